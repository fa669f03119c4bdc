/*
 * Keeps the placed images in stacking order and tracks which one is selected. Adding an image
 * appends it, selects it, switches the current feature to moving the selection and rescales the
 * shared selection border bitmap to the image's size. selectImage hit-tests from the end of the
 * list backward, so the image added last wins where images overlap.
 */
package application.newlook;

import android.graphics.Bitmap;

import application.features.FeatureNames;

import java.util.concurrent.CopyOnWriteArrayList;

public class ImageManager
{
	/**
	 * Later entries sit above earlier ones for hit testing in selectImage.
	 */
	private CopyOnWriteArrayList<ImageObject> mlImageList;
	private ImageObject moSelectedImage;

	public ImageManager()
	{
		mlImageList = new CopyOnWriteArrayList<ImageObject>();
		moSelectedImage = null;
	}
	
	public void addObject(ImageObject o)
	{
		mlImageList.add(o);
		setSelectedImage(o);
		OptionFrames.meCurrentFeature = FeatureNames.SELECTION_MOVE;
		// This must follow setSelectedImage, which scales border 0; scaling border 1 afterwards
		// makes it the border that is kept for a newly added image.
		ApplicationView.moCurrentBoundaryImage = Bitmap.createScaledBitmap(ApplicationView.moSelectionBorderImages[1], o.getImage().getWidth(), o.getImage().getHeight(), true);
	}
	
	public void removeObject(ImageObject o)
	{
		// The selection is left as it is, so getSelectedImage can still return a removed image.
		mlImageList.remove(o);
	}
	
	public CopyOnWriteArrayList<ImageObject> getImageList()
	{
		// Callers get the live list, so their changes affect this manager.
		return mlImageList;
	}
	
	public void setSelectedImage(ImageObject o)
	{
		moSelectedImage = o;
		// Passing null clears the selection and leaves the border bitmap unchanged.
		if (moSelectedImage != null)
			ApplicationView.moCurrentBoundaryImage = Bitmap.createScaledBitmap(ApplicationView.moSelectionBorderImages[0], moSelectedImage.getImage().getWidth(), moSelectedImage.getImage().getHeight(), true);
	}
	
	public ImageObject getSelectedImage()
	{
		return moSelectedImage;
	}
	
	public void selectImage(int x, int y)
	{
		// Topmost image (last added) wins
		for (int i = mlImageList.size()-1; i >= 0; i--)
		{
			ImageObject current = mlImageList.get(i);
			// If no image contains the point, the current selection stays unchanged.
			if (current.containsPoint(x, y))
			{
				setSelectedImage(current);
				return;
			}
		}
	}
}
