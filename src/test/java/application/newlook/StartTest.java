/*
 * Robolectric tests of start-up and the main screen. The first clears the stored settings, lets
 * the logo screen hand over to the main screen, and checks the defaults written then. The second
 * checks colours in the drawn picture. It also checks that settings edited while the surface
 * controller is paused show up in the activity's static fields after resume.
 */
package application.newlook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class StartTest extends RunningApp
{
	@Test
	public void logoOpensTheMainScreenAndWritesDefaultSettings()
	{
		Context oContext = RuntimeEnvironment.getApplication();
		// Clearing first makes the asserted values the ones the app writes itself; commit is
		// synchronous, so the store is empty before the logo starts.
		oContext.getSharedPreferences("ApplicationSettings", 0).edit().clear().commit();
		ActivityController<LogoActivity> oLogo = Robolectric.buildActivity(LogoActivity.class).setup();
		// Null here if the logo started nothing during setup, which would fail on the next line.
		Intent oNext = shadowOf(oLogo.get()).getNextStartedActivity();
		assertEquals(ApplicationActivity.class.getName(), oNext.getComponent().getClassName());
		assertTrue(oLogo.get().isFinishing());
		// Starting from the logo's own intent makes the main screen start as it would after the
		// logo.
		Robolectric.buildActivity(ApplicationActivity.class, oNext).setup();
		SharedPreferences oSettings = oContext.getSharedPreferences("ApplicationSettings", 0);
		assertEquals("Untitled", oSettings.getString("PROJECT_TITLE", null));
		assertTrue(oSettings.getBoolean("SAVE_FORMAT", false));
	}

	@Test
	public void mainScreenDrawsThePictureAndButtonsAndPausesAndResumes() throws Exception
	{
		// The other pixels are read only after this pixel holds that colour, so the picture is
		// drawn before the button colours are checked.
		waitFor(() -> moSurface.snapshot().getPixel(240, 200) == Color.rgb(0x60, 0x7D, 0x8B));
		Bitmap oScreen = moSurface.snapshot();
		assertEquals(Color.rgb(0x15, 0x65, 0xC0), oScreen.getPixel(24, 752));
		assertEquals(Color.rgb(0xEF, 0x6C, 0x00), oScreen.getPixel(457, 752));

		moSurface.moController.pause();
		assertTrue(ApplicationEngine.mbPause);
		// The edit goes to the default preferences and is committed while paused, so resume sees
		// it.
		PreferenceManager.getDefaultSharedPreferences(moApp).edit().putString("PROJECT_TITLE", "Trip").putString("SAVE_FORMAT", "jpg").commit();
		moSurface.moController.resume();
		assertEquals(false, ApplicationEngine.mbPause);
		assertEquals("Trip", ApplicationActivity.msSettings_ProjectTitle);
		assertEquals("jpg", ApplicationActivity.msSettings_SaveFormat);
	}
}
