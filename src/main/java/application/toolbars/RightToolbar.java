/*
 * Slides a bitmap toolbar in from the right edge over the lower half of the surface and maps taps
 * on it to app-level commands. init loads the bitmap, updateValues sizes it and parks it just past
 * the right edge, and repeated opening or closing calls move moRightToolbarPoint until
 * ApplicationEngine's right-toolbar status becomes OPENED or CLOSED; draw paints it whenever that
 * status is not CLOSED. toolbarAction picks a band from y and then records a system request on
 * ApplicationView, starts a save or Facebook publish task, or launches the preference activity.
 */
package application.toolbars;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.view.Gravity;
import android.widget.Toast;

import application.data.SystemRequests;
import application.newlook.ApplicationEngine;
import application.newlook.ApplicationPreferenceActivity;
import application.newlook.ApplicationView;
import application.newlook.R;
import application.newlook.ResourceManager;
import application.utils.FacebookManager;
import application.utils.PublishImageTask;
import application.utils.SaveFileTask;

/**
 *******************************************************************************
 * <p>
 * RightToolbar of the application.
 * </p>
 ******************************************************************************* 
 */
public class RightToolbar
{	
	/** right toolbar image */
	public static Bitmap moRightToolbarImage;
	
	/** right toolbar image at its full size, which updateValues scales */
	private static Bitmap moRightToolbarOriginal;
	
	/** right toolbar x,y points */
	public static Point moRightToolbarPoint;
	
	/**
	 **************************************************************************
	 * @description: initialization
	 **************************************************************************
	 */
	public static void init()
	{
		// updateValues replaces this bitmap with a scaled copy of the original and writes into
		// moRightToolbarPoint, so init must run before updateValues.
		moRightToolbarImage = BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), R.drawable.right_toolbar);
		// Keeping the unscaled bitmap means each resize scales from full size rather than from the
		// last scaled copy.
		moRightToolbarOriginal = moRightToolbarImage;
		moRightToolbarPoint = new Point();
	}
	
	/**
	 **************************************************************************
	 * @description: update the values as per the device screen size
	 **************************************************************************
	 */
	public static void updateValues()
	{
		// The toolbar is 9% of surface width and 46.5% of surface height, and its top also sits at
		// 46.5%, so it spans from 46.5% to 93% of the height; x equal to the surface width leaves
		// it just off-screen.
		moRightToolbarImage = Bitmap.createScaledBitmap(moRightToolbarOriginal, (int)(ApplicationView.miSurfaceWidth / 100.0F * (9.0F)), 
				                    (int)(ApplicationView.miSurfaceHeight / 100.0F * (46.5)), true);
		moRightToolbarPoint.x = ApplicationView.miSurfaceWidth;
		moRightToolbarPoint.y = (int)(ApplicationView.miSurfaceHeight / 100.0F * (46.5));
	}
	
	/**
	 **************************************************************************
	 * @description: draws the right toolbar
	 **************************************************************************
	 */
	public static void draw()
	{
		if(ApplicationEngine.miCurrentRightToolbarStatus == ApplicationEngine.OPENED || ApplicationEngine.miCurrentRightToolbarStatus == ApplicationEngine.OPENING ||
		   ApplicationEngine.miCurrentRightToolbarStatus == ApplicationEngine.CLOSING)
		{
			ApplicationView.moCanvas.drawBitmap(moRightToolbarImage, moRightToolbarPoint.x, moRightToolbarPoint.y, null);
		}
	}
	
	
	/**
	 **************************************************************************
	 * @description: this method is used to open the right toolbar, an effect is set
	 *               for the rightToolbar i.e. it slides in from right 
	 **************************************************************************
	 */
	public static void opening()
	{
		// Each call moves the toolbar left by width/30 until the next step would reach 91% of
		// width, the open position, then snaps there. Example: width 900 gives step 30 and target
		// 819, so x goes 900, 870, 840 and the third call sets 819 with status OPENED.
		if((moRightToolbarPoint.x - (int)(ApplicationView.miSurfaceWidth / 30.0F)) > (int)(ApplicationView.miSurfaceWidth / 100.0F * (91.0F)))
		{
			moRightToolbarPoint.x -= (int)(ApplicationView.miSurfaceWidth / 30.0F);
		}else
		{
			moRightToolbarPoint.x = (int)(ApplicationView.miSurfaceWidth / 100.0F * (91.0F));
			ApplicationEngine.miCurrentRightToolbarStatus = ApplicationEngine.OPENED;
		}
	}// Opening Ends
	
	/**
	 **************************************************************************
	 * @description: this method is used to close the right toolbar, an effect is set for the
	 *               rightToolbar i.e. it slides out to the right 
	 **************************************************************************
	 */
	public static void closing()
	{
		// Reverse slide: x grows by width/30 until the next step would reach the surface width,
		// then it is set to that width and the status becomes CLOSED; from 819 on a 900-wide
		// surface that is 849, 879, then 900.
		if((moRightToolbarPoint.x + (int)(ApplicationView.miSurfaceWidth / 30.0F)) < (ApplicationView.miSurfaceWidth ))
		{
			moRightToolbarPoint.x += (int)(ApplicationView.miSurfaceWidth / 30.0F);
		}else
		{
			moRightToolbarPoint.x = ApplicationView.miSurfaceWidth;
			ApplicationEngine.miCurrentRightToolbarStatus = ApplicationEngine.CLOSED; // status now closed    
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
		// iControlX is the open toolbar's left edge and iControlY its top; each band is 9.3% of
		// surface height, and every highlight call passes the band's top with the toolbar width
		// (9%) and band height (9.3%).
		int iControlX = (int)(ApplicationView.miSurfaceWidth / 100.0F * (91.0F));
		int iControlY = (int)(ApplicationView.miSurfaceHeight / 100.0F * (46.5));
		
		// Any y under 55.8% lands here, since no branch tests a lower edge; this band only records
		// EXIT_APP and shows no toast.
		if(y < (int)(ApplicationView.miSurfaceHeight / 100.0F * (55.8)))
		{
			ResourceManager.highlightToolbarSelection(iControlX, iControlY, (int)(ApplicationView.miSurfaceWidth / 100.0F * (9.0F)), (int)(ApplicationView.miSurfaceHeight / 100.0F * (9.3)));
			ApplicationView.meCurrentSystemRequest = SystemRequests.EXIT_APP;
		}else if(y < (int)(ApplicationView.miSurfaceHeight / 100.0F * (65.1)))
		{
			ResourceManager.highlightToolbarSelection(iControlX, (int)(ApplicationView.miSurfaceHeight / 100.0F * (55.8)), (int)(ApplicationView.miSurfaceWidth / 100.0F * (9.0F)), (int)(ApplicationView.miSurfaceHeight / 100.0F * (9.3)));
			// Reset drops the selected picture, sets the background to black and records
			// RESET_FILE, then hints the VM to collect the freed bitmap memory.
			ApplicationView.moSelectedPicture = null;
    	    ApplicationView.miBackgroundColor = Color.BLACK;	
    	    ApplicationView.meCurrentSystemRequest = SystemRequests.RESET_FILE;
    	    System.gc();
    	    
    	    if(System.currentTimeMillis() > ApplicationView.mlToastSkipTime)
			{
    	    	Toast toastMessage = ApplicationView.displayToast("Reset", 
    	    		                                              Gravity.TOP, ApplicationView.miSurfaceWidth / 2, 2);
    			toastMessage.show();
			}
		}else if(y < (int)(ApplicationView.miSurfaceHeight / 100.0F * (74.4)))
		{
			ResourceManager.highlightToolbarSelection(iControlX, (int)(ApplicationView.miSurfaceHeight / 100.0F * (65.1)), (int)(ApplicationView.miSurfaceWidth / 100.0F * (9.0F)), 
					                                  (int)(ApplicationView.miSurfaceHeight / 100.0F * (9.3)));
			
			// The toast is shown before the request is recorded and SaveFileTask is started with
			// an empty-string argument; the toast is gated on mlToastSkipTime, the save is not.
			if(System.currentTimeMillis() > ApplicationView.mlToastSkipTime)
			{
				Toast toastMessage = ApplicationView.displayToast("Saving File", 
						      Gravity.TOP, ApplicationView.miSurfaceWidth / 2, 2);
			    toastMessage.show();
			}
			ApplicationView.meCurrentSystemRequest = SystemRequests.SAVE_FILE;
            SaveFileTask asyncTask = new SaveFileTask();
            asyncTask.execute("");
                   
		}else if(y < (int)(ApplicationView.miSurfaceHeight / 100.0F * (83.7)))
		{
			ResourceManager.highlightToolbarSelection(iControlX, (int)(ApplicationView.miSurfaceHeight / 100.0F * (74.4)), (int)(ApplicationView.miSurfaceWidth / 100.0F * (9.0F)), (int)(ApplicationView.miSurfaceHeight / 100.0F * (9.3)));
			if(System.currentTimeMillis() > ApplicationView.mlToastSkipTime)
			{
				Toast toastMessage = ApplicationView.displayToast("Publishing on Facebook", 
					                                      Gravity.TOP, ApplicationView.miSurfaceWidth / 2, 2);
			    toastMessage.show();
			}
			
			// Without a valid Facebook session the authorise-and-publish path runs instead, so
			// PublishImageTask is started here only when a session already exists.
			if(!FacebookManager.moFacebook.isSessionValid())
			{
				FacebookManager.authoriseAndPublish();
			}else
			{
				PublishImageTask asyncTask = new PublishImageTask();
				asyncTask.execute("");
			}
		}else if(y < (int)(ApplicationView.miSurfaceHeight / 100.0F * (93.0F)))
		{
			ResourceManager.highlightToolbarSelection(iControlX, (int)(ApplicationView.miSurfaceHeight / 100.0F * (83.7)), (int)(ApplicationView.miSurfaceWidth / 100.0F * (9.0F)), (int)(ApplicationView.miSurfaceHeight / 100.0F * (9.3)));
			// The preference activity is started from the application context with
			// FLAG_ACTIVITY_NEW_TASK, which Android requires when an activity is launched from a
			// context that is not an Activity.
			Intent intent = new Intent(ApplicationView.moContext.getApplicationContext(),ApplicationPreferenceActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			ApplicationView.moContext.startActivity(intent);
		}
	}//  Toolbar Actions Ends		
}
