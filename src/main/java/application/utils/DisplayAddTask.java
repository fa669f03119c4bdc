/*
 * Repeatedly tells the listener to show the layout with the add for sixty seconds, then without it
 * for fifteen seconds, for as long as the activity reference stays set.
 */
package application.utils;

import android.os.AsyncTask;

import application.data.ApplicationEvents;
import application.newlook.ApplicationActivity;

public class DisplayAddTask extends AsyncTask<String, Void, String> 
{
	OnCustomEventListener moListener;

	public DisplayAddTask(OnCustomEventListener oListener)
	{
		moListener = oListener;
	}
	
	@Override
	protected String doInBackground(String... params) {
		// The reference is checked once per cycle, so after it is cleared up to 75 seconds can
		// pass before the loop ends.
		while (ApplicationActivity.moAppActivityRef != null)
		{
			try {
				if (moListener != null)
				{
					// onEvent runs on this worker thread, not on the UI thread.
					moListener.onEvent(ApplicationEvents.LAYOUT_WITH_ADD);
				}
				
				Thread.sleep(60000);
				
				if (moListener != null)
				{
					moListener.onEvent(ApplicationEvents.LAYOUT_WITHOUT_ADD);
				}
				
				Thread.sleep(15000);
			} catch (Exception e) {
				System.out.println("Error: " + e.toString());
			}
		}
		return "";
	}

	@Override
	protected void onPostExecute(String result) 
	{
	}

}
