/*
 * Decodes the selection, main options, arrow and eight frame bitmaps, rescales them to the drawing
 * surface, paints them, and turns taps on the open frame into new image objects or switches
 * between frames. The calls must run in order: init first, then updateValues (again after each
 * surface size change), and only then draw or selectionAction. This order matters because
 * updateValues scales the bitmaps that init keeps and rebuilds the fourteen hit-test blocks that
 * selectionAction reads by index. All state is static and shared with ApplicationView (context,
 * canvas, paint and surface size), with ResourceManager for highlighting and with
 * ApplicationEngine for the active area. meActiveNewLookOption and meActiveFrame together decide
 * what draw paints and which resource a tapped cell adds.
 */
package application.newlook;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;

import application.data.FrameGridBlock;
import application.features.FeatureNames;

import java.util.ArrayList;

public class OptionFrames {
	
	// Variables
	public static Bitmap moSelectionImage, moMainOptionsImage, moArrowImage;
	/**
	 * Indexed by Frames ordinal, so its length TOTAL_FRAMES must match the number of Frames
	 * values. draw picks the entry for meActiveFrame.
	 */
	public static Bitmap[] moFrameImages;
	/** The full-size bitmaps that init decodes; updateValues scales these, never an earlier scaled copy */
	private static Bitmap moSelectionOriginal, moMainOptionsOriginal, moArrowOriginal;
	private static Bitmap[] moFrameOriginals;
	/**
	 * Used both as the array size in init and as the loop bound in updateValues. It equals the
	 * eight Frames values, and any mismatch would leave slots null or make an ordinal fall outside
	 * the array.
	 */
	public static final int TOTAL_FRAMES = 8;
	/**
	 * Set by updateValues to 10% of the surface width and 93% of its height; on 800 x 1280 that is
	 * (80, 1190).
	 */
	public static Point moFramePosition;
	public static FeatureNames meCurrentFeature = FeatureNames.NONE;
	/**
	 * Holds the fourteen hit-test blocks that initialiseFrameGrid builds. Indexes 0 to 11 are the
	 * item cells, row by row with three columns each; 12 is the strip above the grid and 13 the
	 * strip below it. selectionAction reads them by these indexes.
	 */
	public static ArrayList<FrameGridBlock> moFrameGrid;
	/**
	 * draw uses the ordinal of this value to place the arrow and the frame, and a tap outside the
	 * grid's horizontal span sets it back to null.
	 */
	public static NewLookOptions meActiveNewLookOption;
	public static boolean mbCloseFrameAfterHighlight;
	
	// Enumeration
	public enum NewLookOptions {
		/**
		 * The declaration order fixes each ordinal, from 0 for HAIR_SELECTION to 4 for
		 * HAT_SELECTION. draw multiplies the ordinal into vertical offsets, so reordering these
		 * values moves the arrow and the frame on screen.
		 */
		HAIR_SELECTION, GLASSES_SELECTION, MOUSTACHE_SELECTION, MASK_SELECTION, HAT_SELECTION	
	}
	
	public enum Frames {
		/**
		 * Each ordinal is a slot in moFrameImages, so init's writes follow this order. Only
		 * moustaches, masks and hats have a second frame, and the navigation strips in
		 * selectionAction switch to it.
		 */
		HAIR_FRAME_1, GLASSES_FRAME_1, MOUSTACHE_FRAME_1, MASK_FRAME_1, HAT_FRAME_1,
		MOUSTACHE_FRAME_2, MASK_FRAME_2, HAT_FRAME_2
	}
	/**
	 * Picks the frame image that draw paints. For moustaches, masks and hats it also decides
	 * whether a cell adds an item numbered from 1 or one numbered from 13. It is null while no
	 * frame is open.
	 */
	public static Frames meActiveFrame;
	
	/**
	* Initialise variables
	*/	
	public static void init() {
		// Decodes at the resource's own size through ApplicationView.moContext, which must be set
		// before init runs. These decodes become the originals that every later rescale starts
		// from.
		moSelectionImage = BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.selection);
		moMainOptionsImage = BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.main_options);
		// A fresh array of eight slots, filled below by Frames ordinal, so the slot order follows
		// the enum rather than the order of these statements.
		moFrameImages = new Bitmap[TOTAL_FRAMES];
		// Hair
		moFrameImages[Frames.HAIR_FRAME_1.ordinal()] = BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.frame_hair_1);
		// Glasses
		moFrameImages[Frames.GLASSES_FRAME_1.ordinal()] = BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.frame_glasses_1);
		// Moustaches
		moFrameImages[Frames.MOUSTACHE_FRAME_1.ordinal()] = BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.frame_moustaches_1);
		// Masks
		moFrameImages[Frames.MASK_FRAME_1.ordinal()] = BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.frame_masks_1);
		// Hats
		moFrameImages[Frames.HAT_FRAME_1.ordinal()] = BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.frame_hats_1);
		// Moustaches (Frame 2)
		moFrameImages[Frames.MOUSTACHE_FRAME_2.ordinal()] = BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.frame_moustaches_2);
		// Masks (Frame 2)
		moFrameImages[Frames.MASK_FRAME_2.ordinal()] = BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.frame_masks_2);
		// Hats (Frame 2)
		moFrameImages[Frames.HAT_FRAME_2.ordinal()] = BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.frame_hats_2);
		// Both objects are created here so that updateValues can write into the point and
		// initialiseFrameGrid can clear the list; either call would throw NullPointerException if
		// init had not run.
		moFramePosition = new Point();
		moFrameGrid = new ArrayList<FrameGridBlock>();
		moArrowImage = BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.arrow);
		// Keeps the full-size decodes apart from the public fields, which updateValues overwrites
		// with scaled copies. Scaling from these each time means no bitmap is scaled twice in a
		// row of resizes.
		moSelectionOriginal = moSelectionImage;
		moMainOptionsOriginal = moMainOptionsImage;
		moArrowOriginal = moArrowImage;
		// A new array holding the same bitmap references. updateValues stores scaled bitmaps into
		// moFrameImages slot by slot; without this copy the originals array would be that same
		// array and would lose its full-size bitmaps on the first resize.
		moFrameOriginals = moFrameImages.clone();
	}
	
	/**
	* Update values from resolution changes 
	*/	
	public static void updateValues() {
		// Scales the full-size bitmaps that init decoded, so init must have run first. Sizes are
		// percentages of the surface: on 800 x 1280 this image becomes 80 x 102.
		moSelectionImage = Bitmap.createScaledBitmap(moSelectionOriginal, (int)(((float)ApplicationView.miSurfaceWidth / 100) * 10), (int)(((float)ApplicationView.miSurfaceHeight / 100) * 8), true);
		
		// 9% of the width by 8% of the height, 72 x 102 on 800 x 1280. draw places it at 91% of
		// the width, so it fills the strip from 91% to 100%. Bitmap.createScaledBitmap rejects a
		// width or height of zero, so the surface must already be large enough for every size here
		// to reach at least one pixel.
		moMainOptionsImage = Bitmap.createScaledBitmap(moMainOptionsOriginal, (int)(((float)ApplicationView.miSurfaceWidth / 100) * 9), (int)(((float)ApplicationView.miSurfaceHeight / 100) * 8), true);	
		
		// Width and height both come from the surface width, 50% and 75% of it, so every frame
		// keeps a 2 : 3 shape whatever the height; on a width of 800 each frame is 400 x 600. The
		// grid rows in initialiseFrameGrid are also measured in width, so the cells scale with the
		// frame image.
		for (int iFrame = 0; iFrame < TOTAL_FRAMES; iFrame++) {
			moFrameImages[iFrame] = Bitmap.createScaledBitmap(moFrameOriginals[iFrame], (int)(((float)ApplicationView.miSurfaceWidth / 100) * 50), (int)(((float)ApplicationView.miSurfaceWidth / 100) * 75), true);
		}
		// Recomputed at each resize like every size here, so a later updateValues moves it along
		// with the images.
		moFramePosition.x = (int)(((float)ApplicationView.miSurfaceWidth / 100) * 10);
		moFramePosition.y = (int)(((float)ApplicationView.miSurfaceHeight / 100) * 93);
		
		// 15% of the width by 8.45% of the height, 120 x 108 on 800 x 1280. draw steps the arrow
		// down by the same 8.45% of the height per option, so each step moves it by exactly one
		// arrow height.
		moArrowImage = Bitmap.createScaledBitmap(moArrowOriginal, (int)(((float)ApplicationView.miSurfaceWidth / 100) * 15), (int)(((float)ApplicationView.miSurfaceHeight / 100) * 8.45), true);
		
		// selectionAction reads blocks 0 to 13 by position, so the order in which
		// initialiseFrameGrid adds them must stay as it is. The blocks are computed from the
		// current surface size, and replace those of an earlier size.
		initialiseFrameGrid();
	}
	
	/**
	* Draw selection
	*/	
	public static void draw() {		
		// The selection image sits at the left edge and the main options image at 91% of the
		// width, both with their top at 93% of the height, y 1190 on a height of 1280. Both are
		// drawn on every call, whether or not an option is active, and both need updateValues to
		// have produced their scaled bitmaps.
		ApplicationView.moCanvas.drawBitmap(moSelectionImage, 0, (int)(((float)ApplicationView.miSurfaceHeight / 100) * 93), null);
		// The arrow and frame that follow appear only when both meActiveNewLookOption and
		// meActiveFrame are non-null. On 800 x 1280 the arrow sits at x 80 and y 540 + 108 *
		// ordinal, so HAT_SELECTION puts it at 972. The frame sits at x 200, which centres its 50%
		// width, with y 256 + 64 * ordinal.
		ApplicationView.moCanvas.drawBitmap(moMainOptionsImage, (int)(((float)ApplicationView.miSurfaceWidth / 100) * 91), (int)(((float)ApplicationView.miSurfaceHeight / 100) * 93), null);
		
		// Only draw the frame if an option has been selected
		if (meActiveNewLookOption != null && meActiveFrame != null) {
			// Arrow indicating the selected option
			ApplicationView.moCanvas.drawBitmap(moArrowImage, (int)(((float)ApplicationView.miSurfaceWidth / 100) * 10), (int)(((float)ApplicationView.miSurfaceHeight / 100) * 42.26) + (int)(((float)ApplicationView.miSurfaceHeight / 100) * 8.45) * meActiveNewLookOption.ordinal(), null);
			// Active frame, offset by the selected option
			ApplicationView.moCanvas.drawBitmap(moFrameImages[meActiveFrame.ordinal()], (int)(((float)ApplicationView.miSurfaceWidth / 100) * 25), (int)(((float)ApplicationView.miSurfaceHeight / 100) * 20) + (int)(((float)ApplicationView.miSurfaceHeight / 100) * 5) * meActiveNewLookOption.ordinal(), null);
		}
	}
	
	/**
	* Check for selection action
	* @param xPos 		X position of the event
	* @param yPos 		Y position of the event
	* @param eOption	Selected option
	*/	
	public static void selectionAction(int xPos, int yPos, NewLookOptions eOption) {
		// Check if selection took place inside the grid
		if (xPos > moFrameGrid.get(0).getLeft() && xPos <= moFrameGrid.get(2).getRight()) {
			// First Row
			if (yPos >= moFrameGrid.get(0).getTop() && yPos < moFrameGrid.get(0).getBottom()) {
				// Left Option
				if (xPos < moFrameGrid.get(0).getRight()) {
					// Reaching here means the tap passed the horizontal test against blocks 0 and
					// 2 (over 29% and at most 71% of the width) and lies in the first row. Rows
					// are chosen by the y ranges of blocks 0, 3, 6, 9, 12 and 13, tested in that
					// order. Within a row only right edges are compared, so the 1% gaps between
					// cells go to the cell on their right. Item cells pass true to the highlight
					// call, while the navigation strips pass false.
					ResourceManager.highlightFrameOptionSelection(moFrameGrid.get(0), true);
					// Switching on eOption throws NullPointerException if it is null. For a
					// first-frame item the resource number is the cell index plus one, so this
					// top-left cell, block 0, adds item 1.
					switch (eOption) {
						case HAIR_SELECTION:
							// Hair and glasses have no second frame, so their cases ignore
							// meActiveFrame. Each tap decodes the resource again and passes a new
							// ImageObject to the image manager, with two numbers fixed per type:
							// 40, 40 for hair and hats, 30, 15 for glasses, 30, 30 for masks and
							// 25, 25 for moustaches.
							ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.hair_1), 40, 40));
							break;
						case GLASSES_SELECTION:
							ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.glasses_1), 30, 15));
							break;
						case MASK_SELECTION:
							// Any frame other than MASK_FRAME_1, including null, takes the else
							// branch and its second-frame item, whose number is the cell index
							// plus 13: mask_13 for block 0.
							if (meActiveFrame == Frames.MASK_FRAME_1) {
								ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.mask_1), 30, 30));
							}
							else {
								ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.mask_13), 30, 30));
							}
							break;
						case MOUSTACHE_SELECTION:
							if (meActiveFrame == Frames.MOUSTACHE_FRAME_1) {
								ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.moustache_1), 25, 25));
							}
							else {
								ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.moustache_13), 25, 25));
							}
							break;
						case HAT_SELECTION:
							if (meActiveFrame == Frames.HAT_FRAME_1) {
								ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.hat_1), 40, 40));
							}
							else {
								ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.hat_13), 40, 40));
							}
							break;	
					}
				}
				// Middle Option
				else if (xPos < moFrameGrid.get(1).getRight()) {
					// Middle column: x from the right edge of block 0 up to, but not including,
					// the right edge of block 1, which is 336 to 455 on a width of 800. The gap
					// from 42% to 43% of the width therefore lands here.
					ResourceManager.highlightFrameOptionSelection(moFrameGrid.get(1), true);
					switch (eOption) {
						case HAIR_SELECTION:
							ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.hair_2), 40, 40));
							break;
						case GLASSES_SELECTION:
							ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.glasses_2), 30, 15));
							break;
						case MASK_SELECTION:
							if (meActiveFrame == Frames.MASK_FRAME_1) {
								ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.mask_2), 30, 30));
							}
							else {
								ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.mask_14), 30, 30));
							}
							break;
						case MOUSTACHE_SELECTION:
							if (meActiveFrame == Frames.MOUSTACHE_FRAME_1) {
								ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.moustache_2), 25, 25));
							}
							else {
								ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.moustache_14), 25, 25));
							}
							break;
						case HAT_SELECTION:
							if (meActiveFrame == Frames.HAT_FRAME_1) {
								ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.hat_2), 40, 40));
							}
							else {
								ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.hat_14), 40, 40));
							}
							break;	
					}
				}
				// Right Option
				else {
					// Right column: every x from the right edge of block 1 up to the 71% bound
					// checked above, 456 to 568 on a width of 800, so this branch needs no test of
					// its own.
					ResourceManager.highlightFrameOptionSelection(moFrameGrid.get(2), true);
					switch (eOption) {
						case HAIR_SELECTION:
							ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.hair_3), 40, 40));
							break;
						case GLASSES_SELECTION:
							ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.glasses_3), 30, 15));
							break;
						case MASK_SELECTION:
							if (meActiveFrame == Frames.MASK_FRAME_1) {
								ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.mask_3), 30, 30));
							}
							else {
								ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.mask_15), 30, 30));
							}
							break;
						case MOUSTACHE_SELECTION:
							if (meActiveFrame == Frames.MOUSTACHE_FRAME_1) {
								ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.moustache_3), 25, 25));
							}
							else {
								ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.moustache_15), 25, 25));
							}
							break;
						case HAT_SELECTION:
							if (meActiveFrame == Frames.HAT_FRAME_1) {
								ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.hat_3), 40, 40));
							}
							else {
								ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.hat_15), 40, 40));
							}
							break;	
					}
				}
			}
			// Second Row
			else if (yPos >= moFrameGrid.get(3).getTop() && yPos < moFrameGrid.get(3).getBottom()) {
				// Left Option
				if (xPos < moFrameGrid.get(3).getRight()) {
					// Second row, blocks 3 to 5. Its y range begins where row one ends, 471 to 570
					// on 800 x 1280, because both edges come from the same expression in
					// initialiseFrameGrid. Items continue the numbering: 4 to 6 on the first frame
					// and 16 to 18 on the second.
					ResourceManager.highlightFrameOptionSelection(moFrameGrid.get(3), true);
					switch (eOption) {
						case HAIR_SELECTION:
							ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.hair_4), 40, 40));
							break;
						case GLASSES_SELECTION:
							ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.glasses_4), 30, 15));
							break;
						case MASK_SELECTION:
							if (meActiveFrame == Frames.MASK_FRAME_1) {
								ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.mask_4), 30, 30));
							}
							else {
								ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.mask_16), 30, 30));
							}
							break;
						case MOUSTACHE_SELECTION:
							if (meActiveFrame == Frames.MOUSTACHE_FRAME_1) {
								ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.moustache_4), 25, 25));
							}
							else {
								ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.moustache_16), 25, 25));
							}
							break;
						case HAT_SELECTION:
							if (meActiveFrame == Frames.HAT_FRAME_1) {
								ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.hat_4), 40, 40));
							}
							else {
								ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.hat_16), 40, 40));
							}
							break;	
					}
				}
				// Middle Option
				else if (xPos < moFrameGrid.get(4).getRight()) {
					ResourceManager.highlightFrameOptionSelection(moFrameGrid.get(4), true);
					switch (eOption) {
						case HAIR_SELECTION:
							ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.hair_5), 40, 40));
							break;
						case GLASSES_SELECTION:
							ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.glasses_5), 30, 15));
							break;
						case MASK_SELECTION:
							if (meActiveFrame == Frames.MASK_FRAME_1) {
								ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.mask_5), 30, 30));
							}
							else {
								ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.mask_17), 30, 30));
							}
							break;
						case MOUSTACHE_SELECTION:
							if (meActiveFrame == Frames.MOUSTACHE_FRAME_1) {
								ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.moustache_5), 25, 25));
							}
							else {
								ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.moustache_17), 25, 25));
							}
							break;
						case HAT_SELECTION:
							if (meActiveFrame == Frames.HAT_FRAME_1) {
								ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.hat_5), 40, 40));
							}
							else {
								ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.hat_17), 40, 40));
							}
							break;	
					}
				}
				// Right Option
				else {
					ResourceManager.highlightFrameOptionSelection(moFrameGrid.get(5), true);
					switch (eOption) {
						case HAIR_SELECTION:
							ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.hair_6), 40, 40));
							break;
						case GLASSES_SELECTION:
							ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.glasses_6), 30, 15));
							break;
						case MASK_SELECTION:
							if (meActiveFrame == Frames.MASK_FRAME_1) {
								ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.mask_6), 30, 30));
							}
							else {
								ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.mask_18), 30, 30));
							}
							break;
						case MOUSTACHE_SELECTION:
							if (meActiveFrame == Frames.MOUSTACHE_FRAME_1) {
								ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.moustache_6), 25, 25));
							}
							else {
								ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.moustache_18), 25, 25));
							}
							break;
						case HAT_SELECTION:
							if (meActiveFrame == Frames.HAT_FRAME_1) {
								ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.hat_6), 40, 40));
							}
							else {
								ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.hat_18), 40, 40));
							}
							break;	
					}
				}
			}
			// Third Row
			else if (yPos >= moFrameGrid.get(6).getTop() && yPos < moFrameGrid.get(6).getBottom()) {
				// Left Option
				if (xPos < moFrameGrid.get(6).getRight()) {
					// Third row, blocks 6 to 8, y 571 to 670 on 800 x 1280; items 7 to 9 on the
					// first frame and 19 to 21 on the second.
					ResourceManager.highlightFrameOptionSelection(moFrameGrid.get(6), true);
					switch (eOption) {
						case HAIR_SELECTION:
							ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.hair_7), 40, 40));
							break;
						case GLASSES_SELECTION:
							ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.glasses_7), 30, 15));
							break;
						case MASK_SELECTION:
							if (meActiveFrame == Frames.MASK_FRAME_1) {
								ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.mask_7), 30, 30));
							}
							else {
								ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.mask_19), 30, 30));
							}
							break;
						case MOUSTACHE_SELECTION:
							if (meActiveFrame == Frames.MOUSTACHE_FRAME_1) {
								ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.moustache_7), 25, 25));
							}
							else {
								ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.moustache_19), 25, 25));
							}
							break;
						case HAT_SELECTION:
							if (meActiveFrame == Frames.HAT_FRAME_1) {
								ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.hat_7), 40, 40));
							}
							else {
								ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.hat_19), 40, 40));
							}
							break;	
					}
				}
				// Middle Option
				else if (xPos < moFrameGrid.get(7).getRight()) {
					ResourceManager.highlightFrameOptionSelection(moFrameGrid.get(7), true);
					switch (eOption) {
						case HAIR_SELECTION:
							ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.hair_8), 40, 40));
							break;
						case GLASSES_SELECTION:
							ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.glasses_8), 30, 15));
							break;
						case MASK_SELECTION:
							if (meActiveFrame == Frames.MASK_FRAME_1) {
								ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.mask_8), 30, 30));
							}
							else {
								ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.mask_20), 30, 30));
							}
							break;
						case MOUSTACHE_SELECTION:
							if (meActiveFrame == Frames.MOUSTACHE_FRAME_1) {
								ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.moustache_8), 25, 25));
							}
							else {
								ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.moustache_20), 25, 25));
							}
							break;
						case HAT_SELECTION:
							if (meActiveFrame == Frames.HAT_FRAME_1) {
								ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.hat_8), 40, 40));
							}
							else {
								ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.hat_20), 40, 40));
							}
							break;	
					}
				}
				// Right Option
				else {
					ResourceManager.highlightFrameOptionSelection(moFrameGrid.get(8), true);
					switch (eOption) {
						case HAIR_SELECTION:
							ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.hair_9), 40, 40));
							break;
						case GLASSES_SELECTION:
							ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.glasses_9), 30, 15));
							break;
						case MASK_SELECTION:
							if (meActiveFrame == Frames.MASK_FRAME_1) {
								ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.mask_9), 30, 30));
							}
							else {
								ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.mask_21), 30, 30));
							}
							break;
						case MOUSTACHE_SELECTION:
							if (meActiveFrame == Frames.MOUSTACHE_FRAME_1) {
								ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.moustache_9), 25, 25));
							}
							else {
								ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.moustache_21), 25, 25));
							}
							break;
						case HAT_SELECTION:
							if (meActiveFrame == Frames.HAT_FRAME_1) {
								ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.hat_9), 40, 40));
							}
							else {
								ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.hat_21), 40, 40));
							}
							break;	
					}
				}
			}
			// Fourth Row
			else if (yPos >= moFrameGrid.get(9).getTop() && yPos < moFrameGrid.get(9).getBottom()) {
				// Left Option
				if (xPos < moFrameGrid.get(9).getRight()) {
					// Fourth row, blocks 9 to 11, y 671 to 770 on 800 x 1280. Here the item lists
					// run out at different points. Hair ends at item 10 in this cell and glasses
					// at 11 in the middle cell. The first frames of masks, moustaches and hats end
					// at 12 in the right cell. Second frames end at 21 for moustaches and hats and
					// at 23 for masks. Where a case or branch is absent, the cell is highlighted
					// but nothing is added.
					ResourceManager.highlightFrameOptionSelection(moFrameGrid.get(9), true);
					switch (eOption) {
						case HAIR_SELECTION:
							ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.hair_10), 40, 40));
							break;
						case GLASSES_SELECTION:
							ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.glasses_10), 30, 15));
							break;
						case MASK_SELECTION:
							if (meActiveFrame == Frames.MASK_FRAME_1) {
								ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.mask_10), 30, 30));
							}
							else {
								ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.mask_22), 30, 30));
							}
							break;
						case MOUSTACHE_SELECTION:
							if (meActiveFrame == Frames.MOUSTACHE_FRAME_1) {
								ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.moustache_10), 25, 25));
							}
							// A moustache second frame has no items in this row, so only
							// MOUSTACHE_FRAME_1 adds one here; hats below follow the same rule.
							break;
						case HAT_SELECTION:
							if (meActiveFrame == Frames.HAT_FRAME_1) {
								ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.hat_10), 40, 40));
							}
							break;	
					}
				}
				// Middle Option
				else if (xPos < moFrameGrid.get(10).getRight()) {
					// There is no HAIR_SELECTION case from this cell on, so a hair tap here only
					// highlights the block.
					ResourceManager.highlightFrameOptionSelection(moFrameGrid.get(10), true);
					switch (eOption) {
						case GLASSES_SELECTION:
							ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.glasses_11), 30, 15));
							break;
						case MASK_SELECTION:
							if (meActiveFrame == Frames.MASK_FRAME_1) {
								ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.mask_11), 30, 30));
							}
							else {
								ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.mask_23), 30, 30));
							}
							break;
						case MOUSTACHE_SELECTION:
							if (meActiveFrame == Frames.MOUSTACHE_FRAME_1) {
								ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.moustache_11), 25, 25));
							}
							break;
						case HAT_SELECTION:
							if (meActiveFrame == Frames.HAT_FRAME_1) {
								ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.hat_11), 40, 40));
							}
							break;							
					}
				}
				// Right Option
				else {
					// Hair and glasses have no item in this cell, and the mask second frame ends
					// at 23 in the middle cell. Only the first frames of masks, moustaches and
					// hats add anything here.
					ResourceManager.highlightFrameOptionSelection(moFrameGrid.get(11), true);
					switch (eOption) {
						case MASK_SELECTION:
							if (meActiveFrame == Frames.MASK_FRAME_1) {
								ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.mask_12), 30, 30));
							}
							break;
						case MOUSTACHE_SELECTION:
							if (meActiveFrame == Frames.MOUSTACHE_FRAME_1) {
								ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.moustache_12), 25, 25));
							}
							break;
						case HAT_SELECTION:
							if (meActiveFrame == Frames.HAT_FRAME_1) {
								ApplicationView.moImageManager.addObject(new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.hat_12), 40, 40));
							}
							break;							
					}
				}
			}
			// Navigation above the grid: toggles between the two frames
			else if (yPos >= moFrameGrid.get(12).getTop() && yPos < moFrameGrid.get(12).getBottom()) {
				// Strip above the grid, block 12, y 281 to 357 on a height of 1280. Its own x
				// range is not tested: any tap inside the outer 29% to 71% bound and this y range
				// counts. With two frames per type, going up or down has the same effect, so this
				// branch and the next toggle the same way.
				ResourceManager.highlightFrameOptionSelection(moFrameGrid.get(12), false);
				switch (eOption) {
					case MASK_SELECTION:
						if (meActiveFrame == Frames.MASK_FRAME_1) {
							// Only moustaches, masks and hats toggle; hair and glasses have no
							// case and keep their frame. A frame of another type, or null, goes to
							// that type's first frame, because the else branch takes every value
							// except the first frame.
							meActiveFrame = Frames.MASK_FRAME_2;
						}
						else {
							meActiveFrame = Frames.MASK_FRAME_1;
						}
						break;
					case MOUSTACHE_SELECTION:
						if (meActiveFrame == Frames.MOUSTACHE_FRAME_1) {
							meActiveFrame = Frames.MOUSTACHE_FRAME_2;
						}
						else {
							meActiveFrame = Frames.MOUSTACHE_FRAME_1;
						}
						break;
					case HAT_SELECTION:
						if (meActiveFrame == Frames.HAT_FRAME_1) {
							meActiveFrame = Frames.HAT_FRAME_2;
						}
						else {
							meActiveFrame = Frames.HAT_FRAME_1;
						}
						break;							
				}				
			}
			// Navigation below the grid: toggles between the two frames
			else if (yPos >= moFrameGrid.get(13).getTop() && yPos < moFrameGrid.get(13).getBottom()) {
				// Strip below the grid, block 13, y 784 to 859 on 800 x 1280, starting 1% of the
				// height below the last row. The toggle matches the strip above, and taps at y 771
				// to 783 match no branch.
				ResourceManager.highlightFrameOptionSelection(moFrameGrid.get(13), false);
				switch (eOption) {
					case MASK_SELECTION:
						if (meActiveFrame == Frames.MASK_FRAME_1) {
							meActiveFrame = Frames.MASK_FRAME_2;
						}
						else {
							meActiveFrame = Frames.MASK_FRAME_1;
						}
						break;
					case MOUSTACHE_SELECTION:
						if (meActiveFrame == Frames.MOUSTACHE_FRAME_1) {
							meActiveFrame = Frames.MOUSTACHE_FRAME_2;
						}
						else {
							meActiveFrame = Frames.MOUSTACHE_FRAME_1;
						}
						break;
					case HAT_SELECTION:
						if (meActiveFrame == Frames.HAT_FRAME_1) {
							meActiveFrame = Frames.HAT_FRAME_2;
						}
						else {
							meActiveFrame = Frames.HAT_FRAME_1;
						}
						break;							
				}	
			}
		}
		else {
			// Reached only when x fails the 29% to 71% test. A tap inside that span but between
			// the strips and the rows, such as y 358 to 370 on a height of 1280, falls through
			// every branch and leaves the frame open. Clearing both fields stops draw from
			// painting the arrow and the frame.
			meActiveNewLookOption = null;
			meActiveFrame = null;
			// Hands input back to the editing area held in ApplicationEngine.
			ApplicationEngine.miCurrentActiveArea = ApplicationEngine.ACTIVE_AREA_EDITING;	
		}	
	}
		
	/**
	 * Sets the colour on the paint held by ApplicationView, so every later drawing with that paint
	 * uses this colour, not only drawing done by this class.
	 */
	public static void updateColor(int iColor) {
		ApplicationView.moPaint.setColor(iColor);
	}
	
	/**
	* Initialise the Frame Grid
	*/	
	public static void initialiseFrameGrid() {
		// Clearing first lets each updateValues rebuild the list for the new size instead of
		// appending to it, which keeps the fourteen blocks at indexes 0 to 13. The list itself
		// must already exist from init.
		moFrameGrid.clear();
		// First Row
		FrameGridBlock oBlock = new FrameGridBlock();
		// Columns span 29% to 42%, 43% to 57% and 58% to 71% of the width: 232 to 336, 344 to 456
		// and 464 to 568 on a width of 800. All three lie inside the frame drawn from 25% to 75%.
		oBlock.setLeft((int)(((float)ApplicationView.miSurfaceWidth / 100) * 29));
		oBlock.setRight((int)(((float)ApplicationView.miSurfaceWidth / 100) * 42));
		oBlock.setTop((int)(((float)ApplicationView.miSurfaceHeight / 100) * 29));
		// Rows start at 29% of the height and each is 12.5% of the width tall, so the cells grow
		// with the width-based frame image. On 800 x 1280 the top is 371 and this bottom is 471.
		oBlock.setBottom((int)(((float)ApplicationView.miSurfaceHeight / 100) * 29) + (int)(((float)ApplicationView.miSurfaceWidth / 100) * 12.5));
		moFrameGrid.add(oBlock);
		
		// The middle column is one percent wider than the side columns, 14% of the width against
		// 13%.
		FrameGridBlock oBlock2 = new FrameGridBlock();
		oBlock2.setLeft((int)(((float)ApplicationView.miSurfaceWidth / 100) * 43));
		oBlock2.setRight((int)(((float)ApplicationView.miSurfaceWidth / 100) * 57));
		oBlock2.setTop((int)(((float)ApplicationView.miSurfaceHeight / 100) * 29));
		oBlock2.setBottom((int)(((float)ApplicationView.miSurfaceHeight / 100) * 29) + (int)(((float)ApplicationView.miSurfaceWidth / 100) * 12.5));
		moFrameGrid.add(oBlock2);
		
		FrameGridBlock oBlock3 = new FrameGridBlock();
		oBlock3.setLeft((int)(((float)ApplicationView.miSurfaceWidth / 100) * 58));
		oBlock3.setRight((int)(((float)ApplicationView.miSurfaceWidth / 100) * 71));
		oBlock3.setTop((int)(((float)ApplicationView.miSurfaceHeight / 100) * 29));
		oBlock3.setBottom((int)(((float)ApplicationView.miSurfaceHeight / 100) * 29) + (int)(((float)ApplicationView.miSurfaceWidth / 100) * 12.5));
		moFrameGrid.add(oBlock3);
		
		// Second Row
		FrameGridBlock oBlock4 = new FrameGridBlock();
		oBlock4.setLeft((int)(((float)ApplicationView.miSurfaceWidth / 100) * 29));
		oBlock4.setRight((int)(((float)ApplicationView.miSurfaceWidth / 100) * 42));
		// Each row's top repeats the previous row's bottom expression term for term, so the
		// truncated values match exactly and no y lies in two rows or between them. Changing one
		// of these offsets means changing its neighbour too.
		oBlock4.setTop((int)(((float)ApplicationView.miSurfaceHeight / 100) * 29) + (int)(((float)ApplicationView.miSurfaceWidth / 100) * 12.5));
		oBlock4.setBottom((int)(((float)ApplicationView.miSurfaceHeight / 100) * 29) + (int)(((float)ApplicationView.miSurfaceWidth / 100) * 25));
		moFrameGrid.add(oBlock4);
		
		FrameGridBlock oBlock5 = new FrameGridBlock();
		oBlock5.setLeft((int)(((float)ApplicationView.miSurfaceWidth / 100) * 43));
		oBlock5.setRight((int)(((float)ApplicationView.miSurfaceWidth / 100) * 57));
		oBlock5.setTop((int)(((float)ApplicationView.miSurfaceHeight / 100) * 29) + (int)(((float)ApplicationView.miSurfaceWidth / 100) * 12.5));
		oBlock5.setBottom((int)(((float)ApplicationView.miSurfaceHeight / 100) * 29) + (int)(((float)ApplicationView.miSurfaceWidth / 100) * 25));
		moFrameGrid.add(oBlock5);
		
		FrameGridBlock oBlock6 = new FrameGridBlock();
		oBlock6.setLeft((int)(((float)ApplicationView.miSurfaceWidth / 100) * 58));
		oBlock6.setRight((int)(((float)ApplicationView.miSurfaceWidth / 100) * 71));
		oBlock6.setTop((int)(((float)ApplicationView.miSurfaceHeight / 100) * 29) + (int)(((float)ApplicationView.miSurfaceWidth / 100) * 12.5));
		oBlock6.setBottom((int)(((float)ApplicationView.miSurfaceHeight / 100) * 29) + (int)(((float)ApplicationView.miSurfaceWidth / 100) * 25));
		moFrameGrid.add(oBlock6);

		// Third Row
		FrameGridBlock oBlock7 = new FrameGridBlock();
		oBlock7.setLeft((int)(((float)ApplicationView.miSurfaceWidth / 100) * 29));
		oBlock7.setRight((int)(((float)ApplicationView.miSurfaceWidth / 100) * 42));
		// Row three runs from 25% to 37.5% of the width below the grid top, 571 to 671 on 800 x
		// 1280.
		oBlock7.setTop((int)(((float)ApplicationView.miSurfaceHeight / 100) * 29) + (int)(((float)ApplicationView.miSurfaceWidth / 100) * 25));
		oBlock7.setBottom((int)(((float)ApplicationView.miSurfaceHeight / 100) * 29) + (int)(((float)ApplicationView.miSurfaceWidth / 100) * 37.5));
		moFrameGrid.add(oBlock7);
		
		FrameGridBlock oBlock8 = new FrameGridBlock();
		oBlock8.setLeft((int)(((float)ApplicationView.miSurfaceWidth / 100) * 43));
		oBlock8.setRight((int)(((float)ApplicationView.miSurfaceWidth / 100) * 57));
		oBlock8.setTop((int)(((float)ApplicationView.miSurfaceHeight / 100) * 29) + (int)(((float)ApplicationView.miSurfaceWidth / 100) * 25));
		oBlock8.setBottom((int)(((float)ApplicationView.miSurfaceHeight / 100) * 29) + (int)(((float)ApplicationView.miSurfaceWidth / 100) * 37.5));
		moFrameGrid.add(oBlock8);
		
		FrameGridBlock oBlock9 = new FrameGridBlock();
		oBlock9.setLeft((int)(((float)ApplicationView.miSurfaceWidth / 100) * 58));
		oBlock9.setRight((int)(((float)ApplicationView.miSurfaceWidth / 100) * 71));
		oBlock9.setTop((int)(((float)ApplicationView.miSurfaceHeight / 100) * 29) + (int)(((float)ApplicationView.miSurfaceWidth / 100) * 25));
		oBlock9.setBottom((int)(((float)ApplicationView.miSurfaceHeight / 100) * 29) + (int)(((float)ApplicationView.miSurfaceWidth / 100) * 37.5));
		moFrameGrid.add(oBlock9);
		
		// Fourth Row
		FrameGridBlock oBlock10 = new FrameGridBlock();
		oBlock10.setLeft((int)(((float)ApplicationView.miSurfaceWidth / 100) * 29));
		oBlock10.setRight((int)(((float)ApplicationView.miSurfaceWidth / 100) * 42));
		// Row four ends at 29% of the height plus 50% of the width, 771 on 800 x 1280; the lower
		// navigation strip is placed 1% of the height below this edge.
		oBlock10.setTop((int)(((float)ApplicationView.miSurfaceHeight / 100) * 29) + (int)(((float)ApplicationView.miSurfaceWidth / 100) * 37.5));
		oBlock10.setBottom((int)(((float)ApplicationView.miSurfaceHeight / 100) * 29) + (int)(((float)ApplicationView.miSurfaceWidth / 100) * 50));
		moFrameGrid.add(oBlock10);
		
		FrameGridBlock oBlock11 = new FrameGridBlock();
		oBlock11.setLeft((int)(((float)ApplicationView.miSurfaceWidth / 100) * 43));
		oBlock11.setRight((int)(((float)ApplicationView.miSurfaceWidth / 100) * 57));
		oBlock11.setTop((int)(((float)ApplicationView.miSurfaceHeight / 100) * 29) + (int)(((float)ApplicationView.miSurfaceWidth / 100) * 37.5));
		oBlock11.setBottom((int)(((float)ApplicationView.miSurfaceHeight / 100) * 29) + (int)(((float)ApplicationView.miSurfaceWidth / 100) * 50));
		moFrameGrid.add(oBlock11);
		
		FrameGridBlock oBlock12 = new FrameGridBlock();
		oBlock12.setLeft((int)(((float)ApplicationView.miSurfaceWidth / 100) * 58));
		oBlock12.setRight((int)(((float)ApplicationView.miSurfaceWidth / 100) * 71));
		oBlock12.setTop((int)(((float)ApplicationView.miSurfaceHeight / 100) * 29) + (int)(((float)ApplicationView.miSurfaceWidth / 100) * 37.5));
		oBlock12.setBottom((int)(((float)ApplicationView.miSurfaceHeight / 100) * 29) + (int)(((float)ApplicationView.miSurfaceWidth / 100) * 50));
		moFrameGrid.add(oBlock12);
		
		// Navigation above and below the grid
		FrameGridBlock oBlock13 = new FrameGridBlock();
		// The navigation strips span 39% to 61% of the width, 312 to 488 on a width of 800.
		// selectionAction tests only their y range and relies on the outer 29% to 71% check for x.
		oBlock13.setLeft((int)(((float)ApplicationView.miSurfaceWidth / 100) * 39)); 
		oBlock13.setRight((int)(((float)ApplicationView.miSurfaceWidth / 100) * 61)); 
		// From 22% to 28% of the height, ending 1% of the height above the first row at 29%. On a
		// height of 1280 that is 281 to 358, which leaves y 358 to 370 matched by no block.
		oBlock13.setTop((int)(((float)ApplicationView.miSurfaceHeight / 100) * 22));
		oBlock13.setBottom((int)(((float)ApplicationView.miSurfaceHeight / 100) * 28));
		moFrameGrid.add(oBlock13);		
		
		FrameGridBlock oBlock14 = new FrameGridBlock();
		oBlock14.setLeft((int)(((float)ApplicationView.miSurfaceWidth / 100) * 39)); 
		oBlock14.setRight((int)(((float)ApplicationView.miSurfaceWidth / 100) * 61)); 
		// Placed relative to the grid's bottom edge (29% of the height plus 50% of the width) with
		// a gap of 1% of the height, and 6% of the height tall: 784 to 860 on 800 x 1280.
		oBlock14.setTop((int)(((float)ApplicationView.miSurfaceHeight / 100) * 30) + (int)(((float)ApplicationView.miSurfaceWidth / 100) * 50));
		oBlock14.setBottom((int)(((float)ApplicationView.miSurfaceHeight / 100) * 36) + (int)(((float)ApplicationView.miSurfaceWidth / 100) * 50));
		// Added last so it sits at index 13, after the upper strip at 12; these are the indexes
		// selectionAction reads.
		moFrameGrid.add(oBlock14);
	}
}
