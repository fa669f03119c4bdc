/*
 * Tests of the two side toolbars. Taps on the bottom corner buttons slide them open and shut, as
 * seen in the engine's static status fields and the toolbars' points. Direct toolbarAction calls
 * check which feature, frame or highlight each height band selects.
 */
package application.newlook;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;

import application.features.FeatureNames;
import application.toolbars.LeftToolbar;
import application.toolbars.RightToolbar;

import org.junit.Test;

public class ToolbarTest extends RunningApp
{
	@Test
	public void bottomLeftButtonSlidesTheLeftToolbarInAndOut() throws Exception
	{
		openLeftToolbar();
		assertEquals(0, LeftToolbar.moLeftToolbarPoint.x);
		waitFor(() -> moSurface.snapshot().getPixel(x(5), y(1)) == Color.rgb(0x37, 0x47, 0x4F));
		tap(x(5), y(96));
		waitFor(() -> ApplicationEngine.miCurrentLeftToolbarStatus == ApplicationEngine.CLOSED);
		// Closed, the left toolbar's point sits at minus x(10), left of the 0 it holds when open.
		assertEquals(-x(10), LeftToolbar.moLeftToolbarPoint.x);
	}

	@Test
	public void bottomRightButtonSlidesTheRightToolbarInAndOut() throws Exception
	{
		openRightToolbar();
		assertEquals(x(91), RightToolbar.moRightToolbarPoint.x);
		tap(x(95), y(96));
		waitFor(() -> ApplicationEngine.miCurrentRightToolbarStatus == ApplicationEngine.CLOSED);
		// Closed, the right toolbar starts at the surface width, off the right edge.
		assertEquals(ApplicationView.miSurfaceWidth, RightToolbar.moRightToolbarPoint.x);
	}

	@Test
	public void bottomButtonsAnswerOnlyBelow93PercentAndInsideTheirWidth()
	{
		// None of these three taps opens a toolbar: one lies on the y(93) line itself, and the
		// others at x(10) and x(90).
		tap(x(5), y(93));
		tap(x(10), y(96));
		tap(x(90), y(96));
		assertEquals(ApplicationEngine.CLOSED, ApplicationEngine.miCurrentLeftToolbarStatus);
		assertEquals(ApplicationEngine.CLOSED, ApplicationEngine.miCurrentRightToolbarStatus);
		// One pixel inside both limits, the left button answers at once, so both edges are
		// exclusive.
		tap(x(10) - 1, y(93) + 1);
		assertEquals(ApplicationEngine.OPENING, ApplicationEngine.miCurrentLeftToolbarStatus);
	}

	@Test
	public void toolbarBandsSplitAtTheirEdges()
	{
		float[] fEdges = {8.45f, 16.9f, 25.36f, 33.81f};
		FeatureNames[] eFeatures = {FeatureNames.SELECT, FeatureNames.SELECTION_MOVE, FeatureNames.SELECTION_ROTATE, FeatureNames.SELECTION_RESIZE, FeatureNames.SELECTION_REMOVE};
		// One pixel above each edge gives feature i and the edge itself gives feature i+1. For
		// example, y(8.45f)-1 gives SELECT and y(8.45f) gives SELECTION_MOVE, so each band
		// includes its lower edge.
		for (int i = 0; i < fEdges.length; i++)
		{
			LeftToolbar.toolbarAction(0, y(fEdges[i]) - 1);
			assertEquals(eFeatures[i], OptionFrames.meCurrentFeature);
			LeftToolbar.toolbarAction(0, y(fEdges[i]));
			assertEquals(eFeatures[i + 1], OptionFrames.meCurrentFeature);
		}
		LeftToolbar.toolbarAction(0, y(84.51f) - 1);
		assertEquals(OptionFrames.Frames.HAT_FRAME_1, OptionFrames.meActiveFrame);

		RightToolbar.toolbarAction(x(95), y(65.1f) - 1);
		assertEquals(y(55.8f), ResourceManager.moHighlightPoint.y);
	}
}
