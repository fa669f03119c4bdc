/*
 * Calls the view's key and touch handlers directly and checks the static state they set:
 * background, brush colour and stroke width, the clear flag, and double-tap zoom with the mapping
 * of later touches.
 */
package application.newlook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class InputTest extends RunningApp
{
	@Test
	public void keysSetBackgroundBrushStrokeAndClearFlag()
	{
		key(KeyEvent.KEYCODE_3);
		assertEquals(Color.RED, ApplicationView.miBackgroundColor);
		key(KeyEvent.KEYCODE_6);
		assertEquals(Color.WHITE, ApplicationView.miBackgroundColor);
		key(KeyEvent.KEYCODE_G);
		assertEquals(Color.GREEN, ApplicationView.moPaint.getColor());
		key(KeyEvent.KEYCODE_9);
		assertEquals(4f, ApplicationView.moPaint.getStrokeWidth(), 0f);
		// Reset to false first, so that a true value can only come from the DEL key.
		ApplicationView.mbClearScreen = false;
		key(KeyEvent.KEYCODE_DEL);
		assertTrue(ApplicationView.mbClearScreen);
	}

	@Test
	public void doubleTapZoomsAroundTheTouchAndLaterTouchesMapBack()
	{
		tap(240, 400);
		tap(240, 400);
		assertEquals(2, ApplicationView.miScaleX);
		assertEquals("Zoom In 2x", ShadowToast.getTextOfLatestToast());
		// At 2x around (240,400), the screen point (340,501) maps to 240+100/2=290 and
		// 400+101/2=450, with integer division.
		touch(MotionEvent.ACTION_MOVE, 340, 501);
		assertEquals(290, ApplicationView.miTouchX);
		assertEquals(450, ApplicationView.miTouchY);
		// Z steps the zoom to 3 and centres it on the last mapped touch, 290. A second Z goes back
		// to 1.
		key(KeyEvent.KEYCODE_Z);
		assertEquals(3, ApplicationView.miScaleX);
		assertEquals(290, ApplicationView.miScaleFromPosX);
		key(KeyEvent.KEYCODE_Z);
		assertEquals(1, ApplicationView.miScaleX);
	}
}
