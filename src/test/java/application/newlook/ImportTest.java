package application.newlook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

public class ImportTest extends RunningApp
{
	/** Writes a PNG whose left half is red and right half blue. */
	private static File picture(int iWidth, int iHeight) throws Exception
	{
		Bitmap oBitmap = Bitmap.createBitmap(iWidth, iHeight, Bitmap.Config.ARGB_8888);
		oBitmap.eraseColor(Color.BLUE);
		Canvas oCanvas = new Canvas(oBitmap);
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
		shadowOf(moApp).receiveResult(oPick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(1000, 600))));
		Bitmap oPicture = ApplicationView.moSelectedPicture;
		assertTrue(ApplicationActivity.mbImageDisplayLandscape);
		assertEquals(480, oPicture.getWidth());
		assertEquals(800, oPicture.getHeight());
		// Turned a quarter clockwise: the left half is now on top.
		assertEquals(Color.RED, oPicture.getPixel(240, 100));
		assertEquals(Color.BLUE, oPicture.getPixel(240, 700));
	}

	@Test
	public void decodeHalvesUntilBothHalvedSidesFitTheScreen() throws Exception
	{
		Method oDecode = ApplicationActivity.class.getDeclaredMethod("decodeFile", File.class, int.class, int.class);
		oDecode.setAccessible(true);
		Bitmap oLarge = (Bitmap) oDecode.invoke(moApp, picture(2000, 1000), 480, 800);
		assertEquals(500, oLarge.getWidth());
		Bitmap oSmall = (Bitmap) oDecode.invoke(moApp, picture(400, 300), 480, 800);
		assertEquals(400, oSmall.getWidth());
		assertEquals(null, oDecode.invoke(moApp, new File("missing.png"), 480, 800));
	}
}
