/*
 * Holds one shared Facebook client and uses it to authorize with the publish_actions permission
 * and to post to the user's feed. facebookAuthorisation only authorizes and ignores every outcome.
 * authoriseAndPublish starts a PublishImageTask once authorization completes, and shows a toast on
 * a Facebook error. The two posting methods both request "me" first and then POST a message to
 * "me/feed". They log the responses and print any exception instead of throwing it.
 */
package application.utils;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import application.newlook.ApplicationActivity;
import application.newlook.ApplicationView;

import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;

public class FacebookManager {

	/**
	 * PublishImageTask uploads through this same client, so it uses the session that is authorized
	 * here.
	 */
	public static Facebook moFacebook = new Facebook("YOUR_FACEBOOK_APP_ID");

	private static String[] msFaceBookPermissions = new String[] { "publish_actions" };

	public static void facebookAuthorisation()
	{
		FacebookManager.moFacebook.authorize(ApplicationActivity.moAppActivityRef, FacebookManager.msFaceBookPermissions, new Facebook.DialogListener() {
			public void onComplete(Bundle values) {
			}

			@Override
			public void onFacebookError(FacebookError e) {
			}

			@Override
			public void onError(DialogError e) {
			}

			@Override
			public void onCancel() {
			}
		});
	}

	public static void authoriseAndPublish()
	{
		FacebookManager.moFacebook.authorize(ApplicationActivity.moAppActivityRef, FacebookManager.msFaceBookPermissions, new Facebook.DialogListener() {
			public void onComplete(Bundle values) {
				
				// The upload runs as an AsyncTask so that the network request stays off the UI
				// thread; the empty-string argument is ignored.
				new PublishImageTask().execute("");
			}

			@Override
			public void onFacebookError(FacebookError e) {
				// Only Facebook errors are reported to the user; dialog errors and cancels pass
				// silently.
				Toast toast = Toast.makeText(ApplicationView.moContext.getApplicationContext(), "Image publish failed.", Toast.LENGTH_LONG);
				toast.show();
			}

			@Override
			public void onError(DialogError e) {
			}

			@Override
			public void onCancel() {
			}
		});
	}
	
	public static void postMessageOnFacebook(String sMessage) {
		try {
			String str;
			// The response to "me" is only logged; the post below does not depend on it.
			Log.d("Debug", FacebookManager.moFacebook.request("me"));

			Bundle parameters = new Bundle();
			parameters.putString("message", sMessage);
			parameters.putString("description", "test test test");

			str = FacebookManager.moFacebook.request("me/feed", parameters,"POST");
			Log.d("Debug", str);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	//-------------------------------------------------------------------//

	public static void postOnWall(String msg) {
		Log.d("Tests", "Testing graph API wall post");
		try {
			String response = FacebookManager.moFacebook.request("me");
			Bundle parameters = new Bundle();
			parameters.putString("message", msg);
			parameters.putString("description", "test test test");
			response = FacebookManager.moFacebook.request("me/feed", parameters,"POST");
			Log.d("Tests", "got response: " + response);
			// A null, empty or "false" body is only logged, so the caller cannot tell that the
			// post failed.
			if (response == null || response.equals("")|| response.equals("false")) {
				Log.v("Error", "Blank response");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
