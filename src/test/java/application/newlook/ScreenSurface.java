package application.newlook;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Plays the device's part for the app's surface: Robolectric's SurfaceView fires no surface
 * callbacks and gives no canvas, so this holder draws on a screen-sized Bitmap.
 */
public class ScreenSurface implements SurfaceHolder
{
	public final Bitmap moScreen;
	public ActivityController<ApplicationActivity> moController;

	public ScreenSurface(int iWidth, int iHeight)
	{
		moScreen = Bitmap.createBitmap(iWidth, iHeight, Bitmap.Config.ARGB_8888);
	}

	/** Starts the app from its launcher and hands a screen-sized surface to the view and engine. */
	public static ScreenSurface startApp()
	{
		LogoActivity oLogo = Robolectric.buildActivity(LogoActivity.class).setup().get();
		Intent oNext = shadowOf(oLogo).getNextStartedActivity();
		ActivityController<ApplicationActivity> oController = Robolectric.buildActivity(ApplicationActivity.class, oNext).setup();
		ApplicationActivity oApp = oController.get();
		Rect oFrame = new Rect();
		oApp.getWindow().getDecorView().getWindowVisibleDisplayFrame(oFrame);
		ScreenSurface oSurface = new ScreenSurface(oFrame.width(), oFrame.height());
		ApplicationView.moApplicationEngine.moSurfaceHolder = oSurface;
		ApplicationActivity.moApplicationView.surfaceCreated(oSurface);
		ApplicationActivity.moApplicationView.surfaceChanged(oSurface, 0, oFrame.width(), oFrame.height());
		oSurface.moController = oController;
		return oSurface;
	}

	/** A copy of the screen between two engine frames. */
	public Bitmap snapshot()
	{
		synchronized (this)
		{
			return moScreen.copy(Bitmap.Config.ARGB_8888, true);
		}
	}

	public Canvas lockCanvas()
	{
		return new Canvas(moScreen);
	}

	public Canvas lockCanvas(Rect oDirty)
	{
		return lockCanvas();
	}

	public void unlockCanvasAndPost(Canvas oCanvas)
	{
	}

	public Rect getSurfaceFrame()
	{
		return new Rect(0, 0, moScreen.getWidth(), moScreen.getHeight());
	}

	public Surface getSurface()
	{
		return null;
	}

	public void addCallback(Callback oCallback)
	{
	}

	public void removeCallback(Callback oCallback)
	{
	}

	public boolean isCreating()
	{
		return false;
	}

	public void setType(int iType)
	{
	}

	public void setFixedSize(int iWidth, int iHeight)
	{
	}

	public void setSizeFromLayout()
	{
	}

	public void setFormat(int iFormat)
	{
	}

	public void setKeepScreenOn(boolean bScreenOn)
	{
	}
}
