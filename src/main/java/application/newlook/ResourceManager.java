/*
 * Static state for a short highlight drawn over a tapped toolbar button or frame-grid block. init
 * decodes the highlight bitmap and must run before the other methods, which all rescale the kept
 * original. A highlight call records position, size and start time and raises a flag. draw, called
 * repeatedly, paints the highlight until HIGHLIGHT_DURATION milliseconds have passed, then
 * performs any pending frame and feature-tray close and lowers the flag.
 */
package application.newlook;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;

import application.data.FrameGridBlock;
import application.features.FeatureNames;

public class ResourceManager
{
	/**
	 * Current scaled copy of the highlight, the one draw paints.
	 */
	public static Bitmap moHighlightImage;
	/** The highlight at its full size, which every resize scales */
	private static Bitmap moHighlightOriginal;
	public static Point moHighlightPoint;
	/**
	 * Milliseconds, compared against System.currentTimeMillis in draw.
	 */
	public static final int HIGHLIGHT_DURATION = 500;
	public static long mlHighlightStartTime;
	/**
	 * True from a highlight call until draw sees the highlight expire.
	 */
	public static boolean mbHighlightSelection;
	/**
	 * draw resets this to false after it closes the tray.
	 */
	public static boolean mbCloseFeatureTrayAfterSelection;
	
	public static void init()
	{
		ResourceManager.moHighlightImage = BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.highlight);
		// The original keeps this decoded bitmap even after moHighlightImage is replaced by scaled
		// copies.
		ResourceManager.moHighlightOriginal = ResourceManager.moHighlightImage;
		ResourceManager.moHighlightPoint = new Point();
	}
	
	public static void updateValues()
	{
		// This scales the decoded original. Surface width 480 gives an 80 by 80 square.
		ResourceManager.moHighlightImage = Bitmap.createScaledBitmap(ResourceManager.moHighlightOriginal, 
				(int)(ApplicationView.miSurfaceWidth/6.0f),
				(int)(ApplicationView.miSurfaceWidth/6.0f),
				true);
	}
	
	public static void highlightFrameOptionSelection(FrameGridBlock block, boolean closeFrame)
	{	
		ResourceManager.moHighlightPoint.x = block.getLeft();
		ResourceManager.moHighlightPoint.y = block.getTop();
		ResourceManager.mlHighlightStartTime = System.currentTimeMillis();
		// Each highlight scales the original, so no detail is lost to earlier scaling.
		ResourceManager.moHighlightImage = Bitmap.createScaledBitmap(ResourceManager.moHighlightOriginal, block.getWidth(), block.getHeight(), true);
		ApplicationEngine.mlCloseRequestStartTime = System.currentTimeMillis();
		ResourceManager.mbHighlightSelection = true;
		// When true, draw closes the active frame once the highlight expires.
		OptionFrames.mbCloseFrameAfterHighlight = closeFrame;
	}
	
	/**
	 * The frame-close flag is left as it is, so a close still pending from a frame highlight stays
	 * in effect.
	 */
	public static void highlightToolbarSelection(int x, int y, int w, int h)
	{
		ResourceManager.moHighlightPoint.x = x;
		ResourceManager.moHighlightPoint.y = y;
		ResourceManager.mlHighlightStartTime = System.currentTimeMillis();
		ResourceManager.moHighlightImage = Bitmap.createScaledBitmap(ResourceManager.moHighlightOriginal, w, h, true);
		ApplicationEngine.mlCloseRequestStartTime = System.currentTimeMillis();
		ResourceManager.mbHighlightSelection = true;
	}
	
	public static void draw()
	{
		if(ResourceManager.mbHighlightSelection)
		{
			// A highlight started at 1000 is drawn while the clock reads below 1500; from 1500 on,
			// the expiry branch runs.
			if((ResourceManager.mlHighlightStartTime + ResourceManager.HIGHLIGHT_DURATION) > System.currentTimeMillis())
			{
				ApplicationView.moCanvas.drawBitmap(ResourceManager.moHighlightImage, ResourceManager.moHighlightPoint.x, ResourceManager.moHighlightPoint.y, null);
			}
			else
			{
				// Highlight expired: close the frame and/or feature tray if requested
				if(OptionFrames.mbCloseFrameAfterHighlight)
				{
					// Clears the active option and frame and returns the engine to the editing
					// area with the frame closed.
					OptionFrames.meActiveNewLookOption = null;
					OptionFrames.meActiveFrame = null;
					ApplicationEngine.miCurrentActiveArea = ApplicationEngine.ACTIVE_AREA_EDITING;
					ApplicationEngine.miCurrentFrameStatus = ApplicationEngine.CLOSED;
					OptionFrames.mbCloseFrameAfterHighlight = false;
				}
				
				if(ResourceManager.mbCloseFeatureTrayAfterSelection)
				{
					OptionFrames.meCurrentFeature = FeatureNames.NONE;
					ResourceManager.mbCloseFeatureTrayAfterSelection = false;
				}
				// Lowering the flag makes the close steps run only once for each highlight.
				ResourceManager.mbHighlightSelection = false;
			}
		}
	}
}
