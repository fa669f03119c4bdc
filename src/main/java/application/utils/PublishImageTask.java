/*
 * Renders the current drawing into a bitmap the size of the surface and rotates it when the
 * display is landscape. It then compresses it as PNG or JPEG according to the save setting and
 * uploads it to the user's photos, with the project title as the caption. The upload runs in
 * doInBackground. onPostExecute then clears the pending system request and shows the returned
 * status text as a toast.
 */
package application.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Toast;

import application.newlook.ApplicationActivity;
import application.newlook.ApplicationEngine;
import application.newlook.ApplicationView;

import java.io.ByteArrayOutputStream;

public class PublishImageTask extends AsyncTask<String, Void, String> 
{

	@Override
	protected String doInBackground(String... params) 
	{
		return publishImage();
	}

	@Override
	protected void onPostExecute(String result) 
	{
		ApplicationView.meCurrentSystemRequest = null;
		Toast toast = Toast.makeText(ApplicationView.moContext.getApplicationContext(), result, Toast.LENGTH_LONG);
		toast.show();
	}
		
	public String publishImage()
	{
		String sResult;

		try 
		{
			Bitmap oSaveBitmap = Bitmap.createBitmap(ApplicationView.miSurfaceWidth, ApplicationView.miSurfaceHeight, Bitmap.Config.RGB_565);
	           
       		Canvas oCanvas = new Canvas(oSaveBitmap);
       		ApplicationView.drawToSaveOrPublish(oCanvas);
       		
       		if (ApplicationActivity.mbImageDisplayLandscape == true)
       		{
       			Matrix oMatrix = new Matrix();
       			// A rotation of -90 degrees swaps the dimensions, so a 480x800 render is uploaded
       			// as 800x480.
       			oMatrix.postRotate(-90);
       			oSaveBitmap = Bitmap.createBitmap(oSaveBitmap, 0, 0, oSaveBitmap.getWidth(), oSaveBitmap.getHeight(), oMatrix, true);
       		}

       		ByteArrayOutputStream oStream = new ByteArrayOutputStream();
			
       		// Any format other than "png" is written as JPEG at quality 100.
       		if (ApplicationActivity.msSettings_SaveFormat.equals("png") == true)
				oSaveBitmap.compress(Bitmap.CompressFormat.PNG, 100, oStream);
       		else
       			oSaveBitmap.compress(Bitmap.CompressFormat.JPEG, 100, oStream);
       		
			byte[] byteArray = oStream.toByteArray();
			
			Bundle oParams = new Bundle();
			oParams.putByteArray("picture", byteArray);

			// This is set before the request, so the toolbar is marked as closing even when the
			// upload then fails.
			ApplicationEngine.miCurrentRightToolbarStatus = ApplicationEngine.CLOSING;

			// set image caption
			oParams.putString("caption", ApplicationActivity.msSettings_ProjectTitle);
			
			FacebookManager.moFacebook.request("me/photos", oParams, "POST");

			sResult = "Image published on facebook";
		} 
		catch (Throwable e) 
		{
			// Any Throwable, including running out of memory while building the bitmaps, becomes
			// the message shown in the toast.
			sResult = "Error: " + e.getMessage();
			
			e.printStackTrace();
		}
		return sResult;
	}
}
