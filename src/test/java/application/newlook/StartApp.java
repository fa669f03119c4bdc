package application.newlook;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

/**
 * Starts the app under Robolectric from its launcher and writes its screen to target/screen.png.
 * Not a test: run it by name (see the README).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp
{
	@Test
	public void start() throws Exception
	{
		ScreenSurface oSurface = ScreenSurface.startApp();
		for (int i = 0; i < 20; i++)
		{
			Thread.sleep(100);
			ShadowLooper.idleMainLooper();
		}
		Bitmap oScreen = oSurface.snapshot();
		// The views over the surface, such as the ad banner, are drawn on top as the window would.
		Canvas oCanvas = new Canvas(oScreen);
		for (int i = 0; i < ApplicationActivity.moLayout.getChildCount(); i++)
		{
			View oChild = ApplicationActivity.moLayout.getChildAt(i);
			if (oChild != ApplicationActivity.moApplicationView)
			{
				oCanvas.save();
				oCanvas.translate(oChild.getLeft(), oChild.getTop());
				oChild.draw(oCanvas);
				oCanvas.restore();
			}
		}
		try (FileOutputStream oOut = new FileOutputStream("target/screen.png"))
		{
			oScreen.compress(Bitmap.CompressFormat.PNG, 100, oOut);
		}
		ApplicationActivity.moApplicationView.getEngine().stopEngine();
	}
}
