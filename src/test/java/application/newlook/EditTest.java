/*
 * Checks the left toolbar's editing tools (select, move, rotate, resize and remove) and the limits
 * that ImageObject.rotate and resize keep. Each test first opens the toolbar and then adds a hair
 * item sized 40% by 40% of the surface width. The band it taps picks the tool, and the touches
 * that follow act on whichever item is selected.
 */
package application.newlook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.MotionEvent;

import org.junit.Test;

public class EditTest extends RunningApp
{
	private ImageObject moHair;

	/** Opens the left toolbar (which drops any selection), then adds a selected 192x192 item. */
	private void openToolbarWithItem() throws Exception
	{
		openLeftToolbar();
		moHair = addItem(R.drawable.hair_1, 40, 40);
	}

	@Test
	public void selectPicksTheTopmostItemUnderTheTap() throws Exception
	{
		openToolbarWithItem();
		ImageObject oGlasses = addItem(R.drawable.glasses_1, 30, 15);
		leftBand(0);
		// The first tap lands 5 pixels inside the hair's corner. The second lands on the glasses,
		// which were added last, so the glasses win over anything beneath them.
		tap(moHair.getPosX() + 5, moHair.getPosY() + 5);
		assertSame(moHair, ApplicationView.moImageManager.getSelectedImage());
		tap(oGlasses.getPosX() + 5, oGlasses.getPosY() + 5);
		assertSame(oGlasses, ApplicationView.moImageManager.getSelectedImage());
	}

	@Test
	public void moveDragsTheSelectedItem() throws Exception
	{
		openToolbarWithItem();
		// Band 1 is move. The item shifts by the pointer's change since ACTION_DOWN, which is 20
		// and 30 here, wherever the touch started.
		leftBand(1);
		int iX = moHair.getPosX(), iY = moHair.getPosY();
		touch(MotionEvent.ACTION_DOWN, 240, 400);
		touch(MotionEvent.ACTION_MOVE, 260, 430);
		assertEquals(iX + 20, moHair.getPosX());
		assertEquals(iY + 30, moHair.getPosY());
	}

	@Test
	public void rotateTurnsTwoDegreesPerVerticalMove() throws Exception
	{
		openToolbarWithItem();
		leftBand(2);
		// Band 2 is rotate. Each move with a downward change adds 2 degrees and each upward one
		// takes 2 away: 0+2+2 gives 4, and the move up to 440 gives 2. The sideways move to 300
		// changes nothing.
		touch(MotionEvent.ACTION_DOWN, 240, 400);
		touch(MotionEvent.ACTION_MOVE, 240, 450);
		touch(MotionEvent.ACTION_MOVE, 240, 460);
		assertEquals(4, moHair.getRotation());
		touch(MotionEvent.ACTION_MOVE, 240, 440);
		touch(MotionEvent.ACTION_MOVE, 300, 440);
		assertEquals(2, moHair.getRotation());
	}

	@Test
	public void resizeGrowsDownAndShrinksUp() throws Exception
	{
		openToolbarWithItem();
		leftBand(3);
		int iWidth = moHair.getImage().getWidth();
		// Band 3 is resize. Each move changes the width by 2 pixels: the move down gives +2, and
		// the moves up to 400 and 390 bring it to -2.
		touch(MotionEvent.ACTION_DOWN, 240, 400);
		touch(MotionEvent.ACTION_MOVE, 240, 410);
		assertEquals(iWidth + 2, moHair.getImage().getWidth());
		touch(MotionEvent.ACTION_MOVE, 240, 400);
		touch(MotionEvent.ACTION_MOVE, 240, 390);
		assertEquals(iWidth - 2, moHair.getImage().getWidth());
	}

	@Test
	public void removeTakesTheSelectedItemAway() throws Exception
	{
		openToolbarWithItem();
		leftBand(4);
		assertFalse(ApplicationView.moImageManager.getImageList().contains(moHair));
		assertNull(ApplicationView.moImageManager.getSelectedImage());
	}

	@Test
	public void rotationWrapsAndResizeKeepsTheWidthBetween20And799() throws Exception
	{
		openToolbarWithItem();
		// From 0, a turn of -2 gives 360, and a further turn of 20 from 360 gives 0.
		moHair.rotate(-2);
		assertEquals(360, moHair.getRotation());
		moHair.rotate(20);
		assertEquals(0, moHair.getRotation());
		// The hair bitmap is 100 wide, so a percentage step is that many pixels.
		moHair.resize(800 - 192);
		// A target width of 800 is refused and the width stays 192. Width 799 is accepted, 19 is
		// then refused, and 20 is accepted, so widths from 20 to 799 are allowed.
		assertEquals(192, moHair.getImage().getWidth());
		moHair.resize(799 - 192);
		assertEquals(799, moHair.getImage().getWidth());
		moHair.resize(19 - 799);
		assertEquals(799, moHair.getImage().getWidth());
		moHair.resize(20 - 799);
		assertEquals(20, moHair.getImage().getWidth());
	}
}
