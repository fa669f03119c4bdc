/*
 * Holds one bitmap placed on the drawing surface, with a top-left position and a rotation in
 * degrees. The untouched source bitmap is kept and a scaled copy is derived from it, and that copy
 * gives the drawn size, the bounds and the hit area. The constructor sizes the copy from
 * percentages of the surface width and centres it. resize and incrementSize rescale from the
 * source and rescale the shared selection border to match, while move shifts the position.
 */
package application.newlook;

import android.graphics.Bitmap;

public class ImageObject
{
	/**
	 * Every rescale starts from moOriginalImage rather than from the previous scaled copy.
	 */
	private Bitmap moImage, moOriginalImage; 
	
	private int miPosX, miPosY, miRotation;
	private int miXPercentage, miYPercentage;
	
	public ImageObject(Bitmap o, int xPercentage, int yPercentage)
	{
		moOriginalImage = o;
		miXPercentage = xPercentage;
		miYPercentage = yPercentage;
		// Both dimensions are taken from the surface width: width 480 with 50 and 25 percent gives
		// 240 by 120, whatever the source's aspect ratio.
		moImage = Bitmap.createScaledBitmap(moOriginalImage, (int) ((ApplicationView.miSurfaceWidth/(float)100) * miXPercentage), (int) ((ApplicationView.miSurfaceWidth/(float)100) * miYPercentage), true);
		// Centres the image: on a 480 by 800 surface a 240 by 120 image lands at (120, 340).
		miPosX = (ApplicationView.miSurfaceWidth - moImage.getWidth())/2;
		miPosY = (ApplicationView.miSurfaceHeight - moImage.getHeight())/2;
		miRotation = 0;
	}
	
	public Bitmap getImage()
	{
		return moImage;
	}

	public int getPosX()
	{
		return miPosX;
	}
	
	public int getPosY()
	{
		return miPosY;
	}
	
	public void rotate(int degree)
	{
		// Wrapping resets rather than carries over: 350 plus 20 becomes 0, not 10, and 0 minus 10
		// becomes 360.
		miRotation += degree;
		
		if (miRotation >= 360)
			miRotation = 0;
		
		if (miRotation < 0)
			miRotation = 360;
	}
	
	public int getRotation()
	{
		return miRotation;
	}
	
	public void resize(int percentage)
	{
		// The step is a percentage of the source width added to the current width: source 400,
		// current 200, 10 percent gives 240. The resize runs only if the new width is 20 to 799;
		// otherwise nothing changes.
		if (moImage.getWidth() + (int) ((moOriginalImage.getWidth()/(float)100) * percentage) < 800 && moImage.getWidth() + (int) ((moOriginalImage.getWidth()/(float)100) * percentage) > 19)
		{
			System.gc();
			moImage = Bitmap.createScaledBitmap(moOriginalImage, moImage.getWidth() + (int) ((moOriginalImage.getWidth()/(float)100) * percentage), moImage.getHeight() + (int) ((moOriginalImage.getHeight()/(float)100) * percentage), true);
			// The resize border, index 3, is rescaled to the new size.
			ApplicationView.moCurrentBoundaryImage = Bitmap.createScaledBitmap(ApplicationView.moSelectionBorderImages[3], moImage.getWidth(), moImage.getHeight(), true);
		}
	}
	
	public void incrementSize(int percentage)
	{
		// Grows the image but never beyond the original bitmap's size
		if (moImage.getWidth() + (int) Math.ceil((moImage.getWidth()/(float)100) * percentage) <= moOriginalImage.getWidth())
		{
			// The step is a percentage of the current size, rounded up: 200 at 10 percent becomes
			// 220, and 15 becomes 17. Only the width is checked.
			moImage = Bitmap.createScaledBitmap(moOriginalImage, moImage.getWidth() + (int) Math.ceil((moImage.getWidth()/(float)100) * percentage), moImage.getHeight() + (int) Math.ceil((moImage.getHeight()/(float)100) * percentage), true);
		}
		else
		{
			// When a step would pass the source width, the image snaps to the source's exact size,
			// so growth stops there.
			moImage = Bitmap.createScaledBitmap(moOriginalImage, moOriginalImage.getWidth(), moOriginalImage.getHeight(), true);
		}
		ApplicationView.moCurrentBoundaryImage = Bitmap.createScaledBitmap(ApplicationView.moSelectionBorderImages[3], moImage.getWidth(), moImage.getHeight(), true);
	}
	
	public void move(int x, int y)
	{
		miPosX += x;
		miPosY += y;
	}
	
	public boolean containsPoint(int x, int y)
	{
		// Edges are inclusive and rotation is ignored: a 240-wide image at x 120 accepts x from
		// 120 to 360.
		return x >= miPosX && x <= miPosX + moImage.getWidth() && y >= miPosY && y <= miPosY + moImage.getHeight();
	}
}
