/*
 * Checks the right toolbar's system requests (exit, reset and save) and the gate in
 * ApplicationView.checkFileOptions. System.exit is caught by ExitGuard, which records the status
 * and throws instead of ending the JVM. Saves are written under /sdcard/saved_images, and any file
 * there whose name starts with "RequestTest" is deleted after each test.
 */
package application.newlook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.MenuItem;

import application.data.SystemRequests;
import application.utils.SaveFileTask;

import java.io.File;
import java.io.FileInputStream;
import java.security.Permission;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

public class RequestTest extends RunningApp
{
	private static final File SAVED = new File("/sdcard/saved_images");

	/** Refuses System.exit, so that the JVM running the tests goes on, and keeps its status. */
	private static class ExitGuard extends SecurityManager
	{
		/**
		 * Set by whichever thread calls System.exit and read by the test thread, so it is
		 * volatile.
		 */
		volatile Integer miStatus;

		@Override
		public void checkPermission(Permission oPermission)
		{
		}

		@Override
		public void checkExit(int iStatus)
		{
			miStatus = iStatus;
			throw new SecurityException("exit " + iStatus);
		}
	}

	@After
	public void removeSavedFiles()
	{
		// listFiles gives null when the folder does not exist yet, hence the check.
		File[] oFiles = SAVED.listFiles((oDir, sName) -> sName.startsWith("RequestTest"));
		if (oFiles != null)
			for (File oFile : oFiles)
				oFile.delete();
	}

	@Test
	public void exitFromToolbarMenuAndKeyStopsTheEngineAndEndsTheProcess() throws Exception
	{
		ExitGuard oGuard = new ExitGuard();
		System.setSecurityManager(oGuard);
		try
		{
			openRightToolbar();
			// Band 0 only sets the EXIT_APP request. The engine thread then stops itself and calls
			// exit with -1.
			rightBand(0);
			assertEquals(SystemRequests.EXIT_APP, ApplicationView.meCurrentSystemRequest);
			waitFor(() -> oGuard.miStatus != null);
			assertEquals(-1, (int) oGuard.miStatus);
			assertFalse(ApplicationEngine.mIsRunning);
			// Cleared so that the engine does not carry out the exit again.
			ApplicationView.meCurrentSystemRequest = null;

			RoboMenu oMenu = new RoboMenu(moApp);
			moApp.onCreateOptionsMenu(oMenu);
			MenuItem oExit = oMenu.findMenuItem("Exit");
			// The menu item and the X key exit on the test thread, so ExitGuard's exception
			// reaches the catch below. The fail call fires only if no exit happens.
			Runnable[] oExits = {() -> moApp.onOptionsItemSelected(oExit), () -> key(KeyEvent.KEYCODE_X)};
			for (Runnable oRun : oExits)
			{
				oGuard.miStatus = null;
				// Marked as running again so that each path has to stop the engine itself.
				ApplicationEngine.mIsRunning = true;
				try
				{
					oRun.run();
					fail("no exit");
				}
				catch (SecurityException e)
				{
					assertEquals(-1, (int) oGuard.miStatus);
					assertFalse(ApplicationEngine.mIsRunning);
				}
			}
		}
		finally
		{
			// Removed even when an assertion fails, so later tests run without the guard.
			System.setSecurityManager(null);
		}
	}

	@Test
	public void resetClearsItemsAndBringsBackTheDefaultPictureOnBlack() throws Exception
	{
		addItem(R.drawable.hat_1, 40, 40);
		key(KeyEvent.KEYCODE_2);
		ApplicationView.moSelectedPicture = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
		openRightToolbar();
		rightBand(1);
		// The background turns black as soon as the band is tapped. The items and picture are
		// reset later, when the engine handles the request and clears it.
		assertEquals(Color.BLACK, ApplicationView.miBackgroundColor);
		waitFor(() -> ApplicationView.meCurrentSystemRequest == null);
		assertTrue(ApplicationView.moImageManager.getImageList().isEmpty());
		// A pixel of the default picture, which replaces the 10x10 one and is as tall as the
		// surface.
		assertEquals(Color.rgb(0x60, 0x7D, 0x8B), ApplicationView.moSelectedPicture.getPixel(240, 200));
		assertEquals(ApplicationView.miSurfaceHeight, ApplicationView.moSelectedPicture.getHeight());
	}

	@Test
	public void saveWritesTheComposedPictureUnderAFreeNameAndAsksForAScan() throws Exception
	{
		ApplicationActivity.msSettings_ProjectTitle = "RequestTest";
		ApplicationActivity.mbImageDisplayLandscape = false;
		addItem(R.drawable.hat_1, 40, 40);
		openRightToolbar();
		rightBand(2);
		waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("Saved"));
		// The project title gives the file name and the format gives the extension.
		assertEquals("Saved /sdcard/saved_images/RequestTest.png", ShadowToast.getTextOfLatestToast());
		Bitmap oSaved = BitmapFactory.decodeStream(new FileInputStream("/sdcard/saved_images/RequestTest.png"));
		assertEquals(ApplicationView.miSurfaceHeight, oSaved.getHeight());
		// hat_1's light red triangle stands at the picture's centre (saved as RGB 565).
		int iCentre = oSaved.getPixel(240, 420);
		assertTrue(Color.red(iCentre) > 220 && Color.green(iCentre) < 190);
		// The first broadcast asks the media scanner to scan the saved file.
		Intent oScan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
		assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, oScan.getAction());

		// The S key saves again, and since RequestTest.png exists, the new file is numbered 1.
		key(KeyEvent.KEYCODE_S);
		waitFor(() -> ShadowToast.getTextOfLatestToast().endsWith("RequestTest1.png"));
	}

	@Test
	public void jpgFormatWritesAJpeg() throws Exception
	{
		ApplicationActivity.msSettings_ProjectTitle = "RequestTest";
		ApplicationActivity.msSettings_SaveFormat = "jpg";
		// saveImage runs on the test thread and returns the toast text. Its JPEG output begins
		// with the FF D8 start-of-image marker.
		assertEquals("Saved /sdcard/saved_images/RequestTest.jpg", new SaveFileTask().saveImage());
		try (FileInputStream oIn = new FileInputStream("/sdcard/saved_images/RequestTest.jpg"))
		{
			assertEquals(0xFF, oIn.read());
			assertEquals(0xD8, oIn.read());
		}
	}

	@Test
	public void engineHoldsDrawingWhileASaveIsPendingAndResetsOnce()
	{
		ApplicationEngine.pauseEngine();
		// No request means drawing can go on.
		assertTrue(ApplicationView.checkFileOptions());
		ApplicationView.meCurrentSystemRequest = SystemRequests.SAVE_FILE;
		// A pending save holds drawing and keeps the request.
		assertFalse(ApplicationView.checkFileOptions());
		assertEquals(SystemRequests.SAVE_FILE, ApplicationView.meCurrentSystemRequest);
		ApplicationView.meCurrentSystemRequest = SystemRequests.UNDO_CHANGE;
		// An undo request lets drawing go on and stays set.
		assertTrue(ApplicationView.checkFileOptions());
		assertEquals(SystemRequests.UNDO_CHANGE, ApplicationView.meCurrentSystemRequest);
		addItem(R.drawable.hat_1, 40, 40);
		ApplicationView.meCurrentSystemRequest = SystemRequests.RESET_FILE;
		// A reset lets drawing go on, clears the request and removes every item.
		assertTrue(ApplicationView.checkFileOptions());
		assertEquals(null, ApplicationView.meCurrentSystemRequest);
		assertTrue(ApplicationView.moImageManager.getImageList().isEmpty());
	}
}
