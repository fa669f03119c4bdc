/*
 * Checks picture import through left toolbar band 10. The band starts a chooser, the test sends
 * back a result URI, and the decoded picture lands in ApplicationView.moSelectedPicture. The test
 * pictures are red on the left and blue on the right, so a pixel shows which way the picture was
 * turned. PickerProvider answers content URIs for path lookups, and the private decodeFile is
 * called through reflection to check its downsampling.
 */
package application.newlook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

public class ImportTest extends RunningApp
{
	/** Writes a PNG whose left half is red and right half blue. */
	private static File picture(int iWidth, int iHeight) throws Exception
	{
		Bitmap oBitmap = Bitmap.createBitmap(iWidth, iHeight, Bitmap.Config.ARGB_8888);
		oBitmap.eraseColor(Color.BLUE);
		Canvas oCanvas = new Canvas(oBitmap);
		// The clip limits the red fill to the left half, so the blue from eraseColor stays on the
		// right.
		oCanvas.clipRect(0, 0, iWidth / 2, iHeight);
		oCanvas.drawColor(Color.RED);
		File oFile = File.createTempFile("picture", ".png");
		oFile.deleteOnExit();
		try (FileOutputStream oOut = new FileOutputStream(oFile))
		{
			oBitmap.compress(Bitmap.CompressFormat.PNG, 100, oOut);
		}
		return oFile;
	}

	@Test
	public void pickedLandscapePictureIsTurnedUprightAndScaledToTheScreen() throws Exception
	{
		openLeftToolbar();
		leftBand(10);
		IntentForResult oPick = shadowOf(moApp).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_CHOOSER, oPick.intent.getAction());
		// A 1000x600 picture is wider than it is tall, so it comes back turned upright and scaled
		// to the 480x800 screen.
		shadowOf(moApp).receiveResult(oPick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(1000, 600))));
		Bitmap oPicture = ApplicationView.moSelectedPicture;
		assertTrue(ApplicationActivity.mbImageDisplayLandscape);
		assertEquals(480, oPicture.getWidth());
		assertEquals(800, oPicture.getHeight());
		// Turned a quarter clockwise: the left half is now on top.
		assertEquals(Color.RED, oPicture.getPixel(240, 100));
		assertEquals(Color.BLUE, oPicture.getPixel(240, 700));
	}

	/** A picker's provider that answers a cursor with no rows and the one column the URI names. */
	public static class PickerProvider extends ContentProvider
	{
		public boolean onCreate() { return true; }
		public Cursor query(Uri oUri, String[] asColumns, String sSelection, String[] asArgs, String sOrder)
		{ return new MatrixCursor(new String[] {oUri.getQueryParameter("column")}); }
		public String getType(Uri oUri) { return null; }
		public Uri insert(Uri oUri, ContentValues oValues) { return null; }
		public int delete(Uri oUri, String sSelection, String[] asArgs) { return 0; }
		public int update(Uri oUri, ContentValues oValues, String sSelection, String[] asArgs) { return 0; }
	}

	/** Picks through the open left toolbar's last band. */
	private void pick(Uri oUri)
	{
		leftBand(10);
		IntentForResult oPick = shadowOf(moApp).getNextStartedActivityForResult();
		shadowOf(moApp).receiveResult(oPick.intent, Activity.RESULT_OK, new Intent().setData(oUri));
	}

	@Test
	public void picksWithNoPathRowFallBackToTheUriAndAFailedDecodeLeavesNothingToRotate() throws Exception
	{
		// Registers PickerProvider under the authority "picker", which the content URIs below use.
		Robolectric.setupContentProvider(PickerProvider.class, "picker");
		String sPath = picture(300, 500).getAbsolutePath();
		openLeftToolbar();
		for (String sColumn : new String[] {MediaStore.Images.Media.DATA, "title"})
		{
			ApplicationView.moSelectedPicture = null;
			// The URI's path is the picture's real path. Whether or not the DATA column exists,
			// the empty cursor makes the import read that path, and the 300x500 picture comes back
			// 800 high.
			pick(Uri.parse("content://picker" + sPath + "?column=" + sColumn));
			assertEquals(800, ApplicationView.moSelectedPicture.getHeight());
		}
		File oText = File.createTempFile("notes", ".txt");
		oText.deleteOnExit();
		// A text file cannot be decoded, so nothing is selected. Rotating afterwards is still
		// handled and leaves the picture null.
		pick(Uri.fromFile(oText));
		assertNull(ApplicationView.moSelectedPicture);
		RoboMenu oMenu = new RoboMenu(moApp);
		moApp.onCreateOptionsMenu(oMenu);
		assertTrue(moApp.onOptionsItemSelected(oMenu.findMenuItem("Rotate picture")));
		assertNull(ApplicationView.moSelectedPicture);
	}

	@Test
	public void decodeHalvesUntilBothHalvedSidesFitTheScreen() throws Exception
	{
		Method oDecode = ApplicationActivity.class.getDeclaredMethod("decodeFile", File.class, int.class, int.class);
		oDecode.setAccessible(true);
		// 2000x1000 is halved to 1000x500 and then to 500x250, where both halved sides, 250 and
		// 125, would fit 480x800. A 400x300 picture is kept at full size, and a missing file gives
		// null.
		Bitmap oLarge = (Bitmap) oDecode.invoke(moApp, picture(2000, 1000), 480, 800);
		assertEquals(500, oLarge.getWidth());
		Bitmap oSmall = (Bitmap) oDecode.invoke(moApp, picture(400, 300), 480, 800);
		assertEquals(400, oSmall.getWidth());
		assertEquals(null, oDecode.invoke(moApp, new File("missing.png"), 480, 800));
	}
}
