/*
 * Shows its first string parameter as a long, centred toast. The background step only passes the
 * text through, so that onPostExecute can show it on the UI thread.
 */
package application.utils;

import android.os.AsyncTask;
import android.view.Gravity;
import android.widget.Toast;

import application.newlook.ApplicationView;

public class DisplayMessageTask extends AsyncTask<String, Void, String> 
{

	@Override
	protected String doInBackground(String... params) {
		// At least one parameter is needed; with none, this throws.
		return params[0];
	}

	@Override
	protected void onPostExecute(String result) 
	{
		// toasts must be shown on the UI thread
		Toast toast = Toast.makeText(ApplicationView.moContext.getApplicationContext(), result, Toast.LENGTH_LONG);
		toast.setGravity(Gravity.CENTER, 100, 100);
		toast.show();
	}

}
