/*
 * Checks the settings path and the options menu. Right band 4 and the Settings menu item both
 * start ApplicationPreferenceActivity. The values it stores are read into ApplicationActivity's
 * static fields when the main activity resumes. The menu has four items, among them Rotate picture
 * and Resume.
 */
package application.newlook;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

public class SettingsMenuTest extends RunningApp
{
	@Test
	public void settingsBandOpensThePreferencesThatTheMainScreenReadsOnResume() throws Exception
	{
		openRightToolbar();
		rightBand(4);
		// The band starts the activity through the application context, so the intent is read from
		// the application's shadow.
		Intent oIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(ApplicationPreferenceActivity.class.getName(), oIntent.getComponent().getClassName());
		PreferenceActivity oSettings = Robolectric.buildActivity(ApplicationPreferenceActivity.class, oIntent).setup().get();
		ListPreference oFormat = (ListPreference) oSettings.findPreference("SAVE_FORMAT");
		assertArrayEquals(new CharSequence[] {"png", "jpg"}, oFormat.getEntryValues());
		// Before anything is set, the save format is png.
		assertEquals("png", oFormat.getValue());
		((EditTextPreference) oSettings.findPreference("PROJECT_TITLE")).setText("Holiday");
		oFormat.setValue("jpg");
		// Pausing and resuming the main activity makes it read the stored title and format.
		moSurface.moController.pause().resume();
		assertEquals("Holiday", ApplicationActivity.msSettings_ProjectTitle);
		assertEquals("jpg", ApplicationActivity.msSettings_SaveFormat);
	}

	@Test
	public void menuRotatesThePictureResumesAndOpensSettings()
	{
		RoboMenu oMenu = new RoboMenu(moApp);
		assertTrue(moApp.onCreateOptionsMenu(oMenu));
		assertEquals(4, oMenu.size());
		Bitmap oPicture = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888);
		oPicture.setPixel(0, 0, Color.RED);
		ApplicationView.moSelectedPicture = oPicture;
		assertTrue(moApp.onOptionsItemSelected(oMenu.findMenuItem("Rotate picture")));
		// The red top-left pixel of the 4x2 picture is found at (3,1), so the picture was turned.
		assertEquals(Color.RED, ApplicationView.moSelectedPicture.getPixel(3, 1));
		Bitmap oRotated = ApplicationView.moSelectedPicture;
		assertTrue(moApp.onOptionsItemSelected(oMenu.findMenuItem("Resume")));
		// Resume keeps the same bitmap object rather than replacing it.
		assertSame(oRotated, ApplicationView.moSelectedPicture);
		assertTrue(moApp.onOptionsItemSelected(oMenu.findMenuItem("Settings")));
		assertEquals(ApplicationPreferenceActivity.class.getName(), shadowOf(moApp).getNextStartedActivity().getComponent().getClassName());
	}
}
