/*
 * Checks the option frames opened from left toolbar bands 5 to 8. A tap on a grid cell adds that
 * cell's item to the image manager. Taps above or below the grid switch frames, and a tap beside
 * it closes the frame. Places are given as percentages of the surface through x() and y(). Grid
 * rows sit y(5) lower for each later option, and some tests pause the engine and call
 * OptionFrames.selectionAction directly.
 */
package application.newlook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import application.features.FeatureNames;
import application.newlook.OptionFrames.Frames;
import application.newlook.OptionFrames.NewLookOptions;

import org.junit.Test;

public class NewLookTest extends RunningApp
{
	@Test
	public void aCellAddsItsItemCentredAndSelectedThenTheFrameCloses() throws Exception
	{
		openLeftToolbar();
		leftBand(5);
		assertEquals(Frames.HAIR_FRAME_1, OptionFrames.meActiveFrame);
		assertEquals(ApplicationEngine.ACTIVE_AREA_OPTIONS_FRAME, ApplicationEngine.miCurrentActiveArea);
		// The first cell sits at 35% of the width, just below 29% of the height.
		tap(x(35), y(29) + 10);
		ImageObject oItem = ApplicationView.moImageManager.getImageList().get(0);
		assertSame(oItem, ApplicationView.moImageManager.getSelectedImage());
		assertEquals(FeatureNames.SELECTION_MOVE, OptionFrames.meCurrentFeature);
		assertEquals(x(40), oItem.getImage().getWidth());
		// The item is square, 40% of the surface width on each side, so x(40) is used for both
		// axes when centring it.
		assertEquals((ApplicationView.miSurfaceWidth - x(40)) / 2, oItem.getPosX());
		assertEquals((ApplicationView.miSurfaceHeight - x(40)) / 2, oItem.getPosY());
		// The frame closes over later engine frames, not at the tap, so the test waits.
		waitFor(() -> OptionFrames.meActiveFrame == null);
		assertEquals(ApplicationEngine.ACTIVE_AREA_EDITING, ApplicationEngine.miCurrentActiveArea);
	}

	@Test
	public void bandsAboveAndBelowTheGridSwitchFramesAndASideTapCloses() throws Exception
	{
		openLeftToolbar();
		leftBand(8);
		// The mask option's rows sit y(5) lower per ordinal, so every tap is shifted by that much.
		int iShift = y(5) * NewLookOptions.MASK_SELECTION.ordinal();
		tap(x(50), y(25) + iShift);
		assertEquals(Frames.MASK_FRAME_2, OptionFrames.meActiveFrame);
		tap(x(50), y(33) + x(50) + iShift);
		assertEquals(Frames.MASK_FRAME_1, OptionFrames.meActiveFrame);
		// A tap at 20% of the width and mid height is beside the grid, so the frame closes and
		// editing takes over.
		tap(x(20), y(50));
		assertNull(OptionFrames.meActiveFrame);
		assertEquals(ApplicationEngine.ACTIVE_AREA_EDITING, ApplicationEngine.miCurrentActiveArea);
	}

	@Test
	public void gridRowsFollowTheOptionAndEmptyCellsAddNothing()
	{
		// Pausing the engine keeps it from changing the frame state while selectionAction is
		// called directly.
		ApplicationEngine.pauseEngine();
		// Rows move down 5% of the height per option: the hair row's place is above the hat grid.
		OptionFrames.meActiveNewLookOption = NewLookOptions.HAT_SELECTION;
		OptionFrames.meActiveFrame = Frames.HAT_FRAME_1;
		OptionFrames.selectionAction(x(35), y(29) + 10, NewLookOptions.HAT_SELECTION);
		assertEquals(0, ApplicationView.moImageManager.getImageList().size());
		assertEquals(Frames.HAT_FRAME_1, OptionFrames.meActiveFrame);

		// Hair has ten items and no second frame; glasses have eleven.
		OptionFrames.meActiveNewLookOption = NewLookOptions.HAIR_SELECTION;
		OptionFrames.meActiveFrame = Frames.HAIR_FRAME_1;
		// The rows are 12.5% of the width apart, so the fourth row is 3×12.5=37.5% below the
		// first.
		int iFourthRow = y(29) + x(37.5f) + 10;
		OptionFrames.selectionAction(x(50), iFourthRow, NewLookOptions.HAIR_SELECTION);
		assertEquals(0, ApplicationView.moImageManager.getImageList().size());
		// Hair has no second frame, so a tap above the grid leaves frame 1 active.
		OptionFrames.selectionAction(x(50), y(25), NewLookOptions.HAIR_SELECTION);
		assertEquals(Frames.HAIR_FRAME_1, OptionFrames.meActiveFrame);
		OptionFrames.meActiveNewLookOption = NewLookOptions.GLASSES_SELECTION;
		// With glasses, the same row sits y(5) lower and holds the eleventh item, a 30% by 15%
		// image.
		OptionFrames.selectionAction(x(50), iFourthRow + y(5), NewLookOptions.GLASSES_SELECTION);
		assertEquals(x(30), ApplicationView.moImageManager.getImageList().get(0).getImage().getWidth());
		assertEquals(x(15), ApplicationView.moImageManager.getImageList().get(0).getImage().getHeight());
	}

	@Test
	public void aNewSurfaceSizeMovesTheGridWithIt()
	{
		ApplicationEngine.pauseEngine();
		// Once the surface is 600x1000 and the values are updated, x() and y() read the new size,
		// so the expected highlight corner moves with the grid.
		ApplicationActivity.moApplicationView.surfaceChanged(moSurface, 0, 600, 1000);
		ApplicationView.updateValues();
		OptionFrames.meActiveNewLookOption = NewLookOptions.HAIR_SELECTION;
		OptionFrames.meActiveFrame = Frames.HAIR_FRAME_1;
		OptionFrames.selectionAction(x(35), y(29) + 10, NewLookOptions.HAIR_SELECTION);
		assertEquals(x(29), ResourceManager.moHighlightPoint.x);
		assertEquals(y(29), ResourceManager.moHighlightPoint.y);
	}
}
