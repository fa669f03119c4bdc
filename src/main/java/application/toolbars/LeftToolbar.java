/*
 * Slides a bitmap toolbar in from the left edge and maps taps on it to editing tools and look
 * categories. init loads the bitmap and allocates the point array. updateValues sizes everything
 * from ApplicationView's surface dimensions. opening and closing are called repeatedly, each
 * moving moLeftToolbarPoint one step, until they set ApplicationEngine's left-toolbar status to
 * OPENED or CLOSED, and draw paints the bitmap whenever that status is not CLOSED. toolbarAction
 * picks a band from the tap's y, writes the chosen feature into OptionFrames and ApplicationEngine
 * statics, changes the image manager's selection and may show a toast.
 */
package application.toolbars;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.view.Gravity;
import android.widget.Toast;

import application.features.FeatureNames;
import application.newlook.ApplicationEngine;
import application.newlook.ApplicationView;
import application.newlook.OptionFrames;
import application.newlook.R;
import application.newlook.ResourceManager;

/**
 *******************************************************************************
 * <p>
 * Left toolbar of the application, contain all the features of the applications.
 * Along with the hair, mask, hats, glasses & moustache feature.
 * </p>
 ******************************************************************************* 
 */
public class LeftToolbar
{
    /** left toolbar 10 points, for each starting point of the border */
    public static Point[] moLeftToolbarPoints;
    
    /** left toolbar image */
    public static Bitmap moLeftToolbarImage;
    
    /** left toolbar image at its full size, which updateValues scales */
    private static Bitmap moLeftToolbarOriginal;
    
    /** left toolbar x, y value */
    public static Point moLeftToolbarPoint;
    
    /**
     **************************************************************************
     * @description: initialize all the values and data
     **************************************************************************
     */
    public static void init()
    {
        // updateValues replaces this bitmap with a scaled copy of the original and reads
        // moLeftToolbarPoint, so init must run before updateValues.
        moLeftToolbarImage = BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.left_toolbar);
        // Keeping the decoded bitmap lets each updateValues call scale from the full-size source
        // rather than from the previous scaled copy, so repeated screen-size changes do not add up
        // resampling loss.
        moLeftToolbarOriginal = moLeftToolbarImage;
        moLeftToolbarPoint = new Point();
        
        // There are ten points, all at (0, 0) until updateValues gives them their y offsets;
        // nothing in this class changes their x.
        moLeftToolbarPoints = new Point[10];
        for(int iPointCounter = 0; iPointCounter < moLeftToolbarPoints.length; iPointCounter++)
        {
            // updateValues writes only the y of each existing Point, so every slot must be
            // allocated here or that loop would hit a null element.
            moLeftToolbarPoints[iPointCounter] = new Point(0, 0);
        }
    }
    
    /**
     **************************************************************************
     * @description: update the values dynamically as per screen size
     **************************************************************************
     */
    public static void updateValues()
    {
        // Sizes the toolbar to 10% of surface width and 93% of surface height; a 900x1000 surface
        // gives a 90x930 bitmap, with filtering on for a smooth resample.
        moLeftToolbarImage = Bitmap.createScaledBitmap(moLeftToolbarOriginal, (int)(ApplicationView.miSurfaceWidth / 100.0F * (10.0F)), 
                                                       (int)(ApplicationView.miSurfaceHeight / 100.0F * (93.0F)), true);
        // Setting x to minus the toolbar's own width puts it fully past the left edge, which is
        // where closing ends and opening starts.
        moLeftToolbarPoint.x = -moLeftToolbarImage.getWidth();
        moLeftToolbarPoint.y = 0;
        
        for(int iPointCounter = 0; iPointCounter < moLeftToolbarPoints.length; iPointCounter++)
        {
            // Spaces the points 9.3% of surface height apart from the top; with a height of 1000
            // they fall at y = 0, 93, 186 and so on, up to 837 for the tenth point.
            moLeftToolbarPoints[iPointCounter].y = (int)(ApplicationView.miSurfaceHeight / 100.0F * (9.3) * iPointCounter);
        }
    }
    
    /**
     **************************************************************************
     * @description: draws the left toolbar
     **************************************************************************
     */
    public static void draw()
    {
        // CLOSED is the only status left out, so the bitmap stays visible for the whole slide in
        // either direction.
        if(ApplicationEngine.miCurrentLeftToolbarStatus == ApplicationEngine.OPENED || ApplicationEngine.miCurrentLeftToolbarStatus == ApplicationEngine.OPENING ||
           ApplicationEngine.miCurrentLeftToolbarStatus == ApplicationEngine.CLOSING)
        {
            // Only x of this point moves during a slide; y stays at 0, the top of the surface.
            ApplicationView.moCanvas.drawBitmap(moLeftToolbarImage, moLeftToolbarPoint.x, moLeftToolbarPoint.y, null);
        }
    }
    
    /**
     **************************************************************************
     * @description: this method is used to open the left toolbar, an effect is set
     *               for the leftToolbar i.e. it slides in from left 
     **************************************************************************
     */
    public static void opening()
    {
        // Each call moves the toolbar right by one thirtieth of surface width, clamping to 0 once
        // the next step would reach or pass it. Example: width 900 gives step 30 and image width
        // 90, so x goes -90, -60, -30, then the third call finds -30 + 30 not below 0, sets x to 0
        // and marks the toolbar OPENED.
        if((moLeftToolbarPoint.x + (int)(ApplicationView.miSurfaceWidth / 30.0F)) < 0)
        {
            moLeftToolbarPoint.x += (int)(ApplicationView.miSurfaceWidth / 30.0F);
        }else
        {
            moLeftToolbarPoint.x = 0;
            // Once OPENED, a further call would find x + step not below 0 and only reassign the
            // same values.
            ApplicationEngine.miCurrentLeftToolbarStatus = ApplicationEngine.OPENED;
        }
    }// Opening Ends
    
    /**
     **************************************************************************
     * @description: this method is used to close the left toolbar, an effect is set for the
     *               leftToolbar i.e. it slides out from left 
     **************************************************************************
     */
    public static void closing()
    {
        // Mirror of opening: x moves left by width/30 until the next step would reach minus the
        // image width, then snaps there and the status becomes CLOSED. On the same 900-wide
        // surface x goes 0, -30, -60, and the third call sets -90.
        if((moLeftToolbarPoint.x - (int)(ApplicationView.miSurfaceWidth / 30.0F)) > -moLeftToolbarImage.getWidth())
        {
            moLeftToolbarPoint.x -= (int)(ApplicationView.miSurfaceWidth / 30.0F);
        }else
        {
            moLeftToolbarPoint.x = -moLeftToolbarImage.getWidth();
            ApplicationEngine.miCurrentLeftToolbarStatus = ApplicationEngine.CLOSED; // status now closed    
        }
    }//  Closing Ends
    
    /**
     **************************************************************************
     * @description: toolbar actions 
     * @parameter: x, y
     **************************************************************************
     */
    public static void toolbarAction(int x, int y)
    {
        // iControlX equals the toolbar's width and iControlY the height of one tap band (8.45% of
        // surface height); every branch below passes both to highlightToolbarSelection as its
        // third and fourth arguments.
        int iControlX = (int)(ApplicationView.miSurfaceWidth / 100.0F * (10.0F));
        int iControlY = (int)(ApplicationView.miSurfaceHeight / 100.0F * (8.45));
        
        // Bands are tested from the top down, so each else-if needs only an upper bound and the
        // first test that y falls below wins. For a surface height of 800, y = 100 fails 67
        // (8.45%) but passes 135 (16.9%) and selects Move. Only y is consulted, and a y at or
        // beyond 93% matches no band and changes nothing.
        if(y < (int)(ApplicationView.miSurfaceHeight / 100.0F * (8.45)))
        {
            ResourceManager.highlightToolbarSelection(0, 0, iControlX, iControlY);
            
            // Choosing Select leaves the current selection in place; only the feature and, below,
            // the boundary bitmap change.
            OptionFrames.meCurrentFeature = FeatureNames.SELECT;
            
            // The boundary image is rebuilt only when something is selected, scaling the first
            // selection-border bitmap to that image's exact width and height; the next three bands
            // do the same with border bitmaps 1, 2 and 3.
            if(ApplicationView.moImageManager.getSelectedImage() != null)
            {
                ApplicationView.moCurrentBoundaryImage = Bitmap.createScaledBitmap(ApplicationView.moSelectionBorderImages[0], 
                                                                                   ApplicationView.moImageManager.getSelectedImage().getImage().getWidth(), 
                                                                                   ApplicationView.moImageManager.getSelectedImage().getImage().getHeight(), true);    
            }
            
            // The toast appears only once the current time has passed mlToastSkipTime; the feature
            // change above happens either way.
            if(System.currentTimeMillis() > ApplicationView.mlToastSkipTime)
            {
                // Calling the Toast Message
                Toast toastMessage = ApplicationView.displayToast("Select", 
                                                                  Gravity.TOP, ApplicationView.miSurfaceWidth / 2, 2);
                toastMessage.show();
            }
            
        }else if(y <  (int)(ApplicationView.miSurfaceHeight / 100.0F * (16.9)))
        {
            // The second argument is this band's top edge, which is the previous band's upper
            // bound, so the highlight lines up with the tapped cell.
            ResourceManager.highlightToolbarSelection(0, (int)(ApplicationView.miSurfaceHeight / 100.0F * (8.45)), iControlX, iControlY);
            
            OptionFrames.meCurrentFeature = FeatureNames.SELECTION_MOVE;
            
            if(ApplicationView.moImageManager.getSelectedImage() != null)
            {
                ApplicationView.moCurrentBoundaryImage = Bitmap.createScaledBitmap(ApplicationView.moSelectionBorderImages[1], 
                                                                                   ApplicationView.moImageManager.getSelectedImage().getImage().getWidth(), 
                                                                                   ApplicationView.moImageManager.getSelectedImage().getImage().getHeight(), true);        
            }
            if(System.currentTimeMillis() > ApplicationView.mlToastSkipTime)
            {
                Toast toastMessage = ApplicationView.displayToast("Move", 
                                           Gravity.TOP, ApplicationView.miSurfaceWidth / 2, 2);
                toastMessage.show();
            }
        }
        else if(y < (int)(ApplicationView.miSurfaceHeight / 100.0F * (25.36)))
        {
            ResourceManager.highlightToolbarSelection(0, (int)(ApplicationView.miSurfaceHeight / 100.0F * (16.9)), iControlX, iControlY);
            
            OptionFrames.meCurrentFeature = FeatureNames.SELECTION_ROTATE;
            
            if(ApplicationView.moImageManager.getSelectedImage() != null)
            {
                ApplicationView.moCurrentBoundaryImage = Bitmap.createScaledBitmap(ApplicationView.moSelectionBorderImages[2], 
                                                                                   ApplicationView.moImageManager.getSelectedImage().getImage().getWidth(), 
                                                                                   ApplicationView.moImageManager.getSelectedImage().getImage().getHeight(), true);       
            }
            if(System.currentTimeMillis() > ApplicationView.mlToastSkipTime)
            {
                Toast toastMessage = ApplicationView.displayToast("Rotate", 
                                           Gravity.TOP, ApplicationView.miSurfaceWidth / 2, 2);
                toastMessage.show();
            }
        }
        else if(y < (int)(ApplicationView.miSurfaceHeight / 100.0F * (33.81)))
        {
            ResourceManager.highlightToolbarSelection(0, (int)(ApplicationView.miSurfaceHeight / 100.0F * (25.36)), iControlX, iControlY);
            
            OptionFrames.meCurrentFeature = FeatureNames.SELECTION_RESIZE;
            
            if(ApplicationView.moImageManager.getSelectedImage() != null)
            {
                ApplicationView.moCurrentBoundaryImage = Bitmap.createScaledBitmap(ApplicationView.moSelectionBorderImages[3], 
                                                                                   ApplicationView.moImageManager.getSelectedImage().getImage().getWidth(), 
                                                                                   ApplicationView.moImageManager.getSelectedImage().getImage().getHeight(), true);            
            }
            if(System.currentTimeMillis() > ApplicationView.mlToastSkipTime)
            {
                Toast toastMessage = ApplicationView.displayToast("Resize", 
                                           Gravity.TOP, ApplicationView.miSurfaceWidth / 2, 2);
                toastMessage.show();
            }
        }
        else if(y < (int)(ApplicationView.miSurfaceHeight / 100.0F * (42.26)) )
        {
            ResourceManager.highlightToolbarSelection(0, (int)(ApplicationView.miSurfaceHeight / 100.0F * (33.81)), iControlX, iControlY);
            
            // The feature is set to SELECTION_REMOVE even when nothing is selected.
            OptionFrames.meCurrentFeature = FeatureNames.SELECTION_REMOVE;
            
            // Removal takes the selected image out of the image manager's list and then clears the
            // selection; with nothing selected nothing is removed and no toast is shown.
            if(ApplicationView.moImageManager.getSelectedImage() != null)
            {
                ApplicationView.moImageManager.getImageList().remove(ApplicationView.moImageManager.getSelectedImage());
                ApplicationView.moImageManager.setSelectedImage(null);
                
                if(System.currentTimeMillis() > ApplicationView.mlToastSkipTime)
                {
                    Toast toastMessage = ApplicationView.displayToast("Selected Object Removed", 
                                               Gravity.TOP, ApplicationView.miSurfaceWidth / 2, 2);
                    toastMessage.show();
                }
            }
        }
        else if(y < (int)(ApplicationView.miSurfaceHeight / 100.0F * (50.71)) )
        {
            ResourceManager.highlightToolbarSelection(0, (int)(ApplicationView.miSurfaceHeight / 100.0F * (42.26)), iControlX, iControlY);
            
            // Look bands switch the active area to the options frame, open the first frame of
            // their category and clear any selected image; the four bands below follow the same
            // steps for glasses, moustaches, masks and hats.
            ApplicationEngine.miCurrentActiveArea = ApplicationEngine.ACTIVE_AREA_OPTIONS_FRAME;
            OptionFrames.meCurrentFeature = FeatureNames.NEWLOOK_HAIR;
            OptionFrames.meActiveNewLookOption = OptionFrames.NewLookOptions.HAIR_SELECTION;
            OptionFrames.meActiveFrame = OptionFrames.Frames.HAIR_FRAME_1;
            
            ApplicationView.moImageManager.setSelectedImage(null);
            if(System.currentTimeMillis() > ApplicationView.mlToastSkipTime)
            {
                Toast toastMessage = ApplicationView.displayToast("Hair Selection", 
                                           Gravity.TOP, ApplicationView.miSurfaceWidth / 2, 2);
                toastMessage.show();
            }
        }
        else if(y < (int)(ApplicationView.miSurfaceHeight / 100.0F * (59.16)) )
        {
            ResourceManager.highlightToolbarSelection(0, (int)(ApplicationView.miSurfaceHeight / 100.0F * (50.71)), iControlX, iControlY);
            
            ApplicationEngine.miCurrentActiveArea = ApplicationEngine.ACTIVE_AREA_OPTIONS_FRAME;
            OptionFrames.meCurrentFeature = FeatureNames.NEWLOOK_GLASSES;
            OptionFrames.meActiveNewLookOption = OptionFrames.NewLookOptions.GLASSES_SELECTION;
            OptionFrames.meActiveFrame = OptionFrames.Frames.GLASSES_FRAME_1;
           
            
            ApplicationView.moImageManager.setSelectedImage(null);
            if(System.currentTimeMillis() > ApplicationView.mlToastSkipTime)
            {
                Toast toastMessage = ApplicationView.displayToast("Glasses/Shades Selection", 
                                           Gravity.TOP, ApplicationView.miSurfaceWidth / 2, 2);
                toastMessage.show();
            }
        }
        else if(y < (int)(ApplicationView.miSurfaceHeight / 100.0F * (67.61)) )
        {
            ResourceManager.highlightToolbarSelection(0, (int)(ApplicationView.miSurfaceHeight / 100.0F * (59.16)), iControlX, iControlY);
            
            ApplicationEngine.miCurrentActiveArea = ApplicationEngine.ACTIVE_AREA_OPTIONS_FRAME;
            OptionFrames.meCurrentFeature = FeatureNames.NEWLOOK_MOUSTACHES;
            OptionFrames.meActiveNewLookOption = OptionFrames.NewLookOptions.MOUSTACHE_SELECTION;
            OptionFrames.meActiveFrame = OptionFrames.Frames.MOUSTACHE_FRAME_1;
            
            ApplicationView.moImageManager.setSelectedImage(null);
            if(System.currentTimeMillis() > ApplicationView.mlToastSkipTime)
            {
                Toast toastMessage = ApplicationView.displayToast("Moustache/Beard Selection", 
                                           Gravity.TOP, ApplicationView.miSurfaceWidth / 2, 2);
                toastMessage.show();
            }
        }
        else if(y < (int)(ApplicationView.miSurfaceHeight / 100.0F * (76.06)) )    
        {
            ResourceManager.highlightToolbarSelection(0, (int)(ApplicationView.miSurfaceHeight / 100.0F * (67.61)), iControlX, iControlY);
            
            ApplicationEngine.miCurrentActiveArea = ApplicationEngine.ACTIVE_AREA_OPTIONS_FRAME;            
            OptionFrames.meCurrentFeature = FeatureNames.NEWLOOK_MASKS;
            OptionFrames.meActiveNewLookOption = OptionFrames.NewLookOptions.MASK_SELECTION;
            OptionFrames.meActiveFrame = OptionFrames.Frames.MASK_FRAME_1;
            
            ApplicationView.moImageManager.setSelectedImage(null);
            if(System.currentTimeMillis() > ApplicationView.mlToastSkipTime)
            {
                Toast toastMessage = ApplicationView.displayToast("Mask Selection", 
                                           Gravity.TOP, ApplicationView.miSurfaceWidth / 2, 2);
                toastMessage.show();
            }
        }
        else if(y < (int)(ApplicationView.miSurfaceHeight / 100.0F * (84.51)) )
        {
            ResourceManager.highlightToolbarSelection(0, (int)(ApplicationView.miSurfaceHeight / 100.0F * (76.06)), iControlX, iControlY);
            
            ApplicationEngine.miCurrentActiveArea = ApplicationEngine.ACTIVE_AREA_OPTIONS_FRAME;
            OptionFrames.meCurrentFeature = FeatureNames.NEWLOOK_HATS;
            OptionFrames.meActiveNewLookOption = OptionFrames.NewLookOptions.HAT_SELECTION;
            OptionFrames.meActiveFrame = OptionFrames.Frames.HAT_FRAME_1;
           
            
            ApplicationView.moImageManager.setSelectedImage(null);
            if(System.currentTimeMillis() > ApplicationView.mlToastSkipTime)
            {
                Toast toastMessage = ApplicationView.displayToast("Hat Selection", 
                                           Gravity.TOP, ApplicationView.miSurfaceWidth / 2, 2);
                toastMessage.show();
            }
        }
        else if(y < (int)(ApplicationView.miSurfaceHeight / 100.0F * (93.0F)))
        {
            // The last band, ending at the toolbar's bottom edge at 93%, clears the selection and
            // calls getBackgroundImage on the activity; it sets no feature and shows no toast.
            ResourceManager.highlightToolbarSelection(0, (int)(ApplicationView.miSurfaceHeight / 100.0F * (84.51)), iControlX, iControlY);
            
            ApplicationView.moImageManager.setSelectedImage(null);
            ApplicationView.moApplicationActivity.getBackgroundImage();
        }
    }
}
