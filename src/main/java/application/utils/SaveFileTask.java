/*
 * Writes the current drawing to a new file under /sdcard/saved_images, named after the project
 * title, and then asks the media scanner to index it. saveImage picks a free name and renders into
 * a bitmap the size of the selected picture. It rotates that bitmap when the display is landscape
 * and compresses it as PNG or JPEG according to the save setting. doInBackground runs saveImage
 * off the UI thread, and onPostExecute clears the pending system request and toasts the result.
 */
package application.utils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import application.newlook.ApplicationActivity;
import application.newlook.ApplicationView;

import java.io.File;
import java.io.FileOutputStream;

public class SaveFileTask extends AsyncTask<String, Void, String> 
{

	@Override
	protected String doInBackground(String... params) 
	{
		return saveImage();
	}

	@Override
	protected void onPostExecute(String result) 
	{
		ApplicationView.meCurrentSystemRequest = null;
		Toast toast = Toast.makeText(ApplicationView.moContext.getApplicationContext(), result, Toast.LENGTH_LONG);
		toast.show();
	}
		
	public String saveImage()
	{
		String sResult;
		String sFile;
		String sDir;
		
		sDir = "/sdcard/saved_images";

        File oDirectory = new File(sDir);
        // The result is ignored; if the directory cannot be made, opening the stream below fails
        // and the error path reports it.
        oDirectory.mkdirs();

        // get a default name
        if (ApplicationActivity.msSettings_SaveFormat.equals("png") == true)
        	sFile = ApplicationActivity.msSettings_ProjectTitle + ".png";
        else
        	sFile = ApplicationActivity.msSettings_ProjectTitle + ".jpg";

        // append a number if the name already exists
        File oFile = new File(oDirectory, sFile);
        short iFileNumber = 1;
        // Numbers start at 1 after the plain name. With the title "art" and png, the names tried
        // are art.png, then art1.png, art2.png and so on, until one does not exist.
        while (oFile.exists() == true)
        {
        	if (ApplicationActivity.msSettings_SaveFormat.equals("png") == true)
        		sFile = ApplicationActivity.msSettings_ProjectTitle + iFileNumber++ + ".png";
        	else
            	sFile = ApplicationActivity.msSettings_ProjectTitle + iFileNumber++ + ".jpg";

        	oFile = new File(oDirectory, sFile);
        }

		FileOutputStream oFileOutputStream = null;
		try 
		{
			oFileOutputStream = new FileOutputStream(oFile);

       		// The size comes from the selected picture, not from the surface size that
       		// PublishImageTask uses.
       		Bitmap oSaveBitmap = Bitmap.createBitmap(ApplicationView.moSelectedPicture.getWidth(), ApplicationView.moSelectedPicture.getHeight(), Bitmap.Config.RGB_565); 
       		Canvas oCanvas = new Canvas(oSaveBitmap);
       		ApplicationView.drawToSaveOrPublish(oCanvas);

       		if (ApplicationActivity.mbImageDisplayLandscape == true)
       		{
       			Matrix oMatrix = new Matrix();
       			oMatrix.postRotate(-90);
       			
       			oSaveBitmap = Bitmap.createBitmap(oSaveBitmap, 0, 0, oSaveBitmap.getWidth(), oSaveBitmap.getHeight(), oMatrix, true);
       		}
       		
       		if (ApplicationActivity.msSettings_SaveFormat.equals("png") == true)
       			oSaveBitmap.compress(Bitmap.CompressFormat.PNG, 100, oFileOutputStream);
       		else
       			oSaveBitmap.compress(Bitmap.CompressFormat.JPEG, 100, oFileOutputStream);
       		
			// The message is set before the close, so a failing close replaces it with the error
			// text.
			sResult = "Saved " + oFile.getAbsolutePath();

			if (oFileOutputStream != null) 
			{
				oFileOutputStream.close();
				// Closed: the file is complete and is kept whatever follows.
				oFileOutputStream = null;
			}

			// Sent after the stream is closed, so the scan sees the complete file.
			ApplicationView.moApplicationActivity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(oFile)));
		} 
		catch (Throwable e) 
		{
			sResult = "Error: " + e.getMessage();
			
			// A write that failed closes its stream and leaves no partial file behind.
			if (oFileOutputStream != null)
			{
				// A close failure is ignored, so the message returned is the one from the original
				// error.
				try { oFileOutputStream.close(); } catch (Exception eClose) { }
				oFile.delete();
			}
			
			e.printStackTrace();
		} 
		return sResult;
	}
}
