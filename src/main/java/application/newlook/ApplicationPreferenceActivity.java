package application.newlook;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Activity sobre a qual estão expostos as definições da aplicação
 * 
 *
 */
public class ApplicationPreferenceActivity extends PreferenceActivity
{
	/*******************************************
	* Métodos
	*******************************************/
	@Override
	public void onCreate(Bundle poSavedInstanceState)
	{
		super.onCreate(poSavedInstanceState);
		// Writes to the default SharedPreferences, which ApplicationActivity.loadSharedSettings
		// reads on every resume.
		addPreferencesFromResource(R.layout.settings_layout);
	}
}
