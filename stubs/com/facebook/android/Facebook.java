// Stand-in for the Facebook Android SDK's Facebook class. Sign-in and the Graph server can't be had
// here: authorize signs in at once, and request keeps what is posted in the folder that the system
// property facebook.stub.dir names (by default facebook-stub under the temp dir).
package com.facebook.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class Facebook
{
	public interface DialogListener
	{
		void onComplete(Bundle values);

		void onFacebookError(FacebookError e);

		void onError(DialogError e);

		void onCancel();
	}

	private final String msAppId;
	private boolean mbSignedIn;

	public Facebook(String sAppId)
	{
		msAppId = sAppId;
	}

	public void authorize(Activity oActivity, String[] sPermissions, DialogListener oListener)
	{
		mbSignedIn = true;
		Bundle oValues = new Bundle();
		oValues.putString("access_token", msAppId + "|stand-in");
		oListener.onComplete(oValues);
	}

	public boolean isSessionValid()
	{
		return mbSignedIn;
	}

	public void authorizeCallback(int iRequestCode, int iResultCode, Intent oData)
	{
	}

	public boolean extendAccessTokenIfNeeded(Context oContext, Object oListener)
	{
		return false;
	}

	public String request(String sGraphPath) throws IOException
	{
		if (!mbSignedIn)
			return "{\"error\":{\"message\":\"An active access token must be used\"}}";
		return "{\"id\":\"stand-in-user\",\"name\":\"Stand-in user\"}";
	}

	/**
	 * Keeps the post under the folder, in the graph path's subfolder: a picture's bytes as
	 * ID.png or ID.jpg, and the text parameters as name=value lines in ID.txt.
	 */
	public String request(String sGraphPath, Bundle oParams, String sMethod) throws IOException
	{
		if (!mbSignedIn)
			return request(sGraphPath);
		File oFolder = new File(System.getProperty("facebook.stub.dir", System.getProperty("java.io.tmpdir") + "/facebook-stub"), sGraphPath);
		if (!oFolder.isDirectory() && !oFolder.mkdirs())
			throw new IOException("Cannot create " + oFolder);
		String sId = Long.toString(System.nanoTime());
		StringBuilder oText = new StringBuilder();
		for (String sKey : oParams.keySet())
		{
			Object oValue = oParams.get(sKey);
			if (oValue instanceof byte[])
			{
				byte[] bytes = (byte[]) oValue;
				String sType = (bytes.length > 0 && bytes[0] == (byte) 0x89) ? ".png" : ".jpg";
				try (OutputStream oOut = new FileOutputStream(new File(oFolder, sId + sType)))
				{
					oOut.write(bytes);
				}
			}
			else
				oText.append(sKey).append('=').append(oValue).append('\n');
		}
		try (OutputStream oOut = new FileOutputStream(new File(oFolder, sId + ".txt")))
		{
			oOut.write(oText.toString().getBytes("UTF-8"));
		}
		return "{\"id\":\"" + sId + "\"}";
	}
}
