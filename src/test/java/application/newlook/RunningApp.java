package application.newlook;

import static org.junit.Assert.assertTrue;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import application.features.FeatureNames;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app from its launcher before each test, on a 480x800 screen, and stops its threads
 * after it. The app keeps its state in static fields, which Robolectric does not reset, so the
 * state a test relies on is set here.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class RunningApp
{
	protected ScreenSurface moSurface;
	protected ApplicationActivity moApp;

	@Before
	public void startApp()
	{
		ApplicationEngine.miCurrentLeftToolbarStatus = ApplicationEngine.CLOSED;
		ApplicationEngine.miCurrentRightToolbarStatus = ApplicationEngine.CLOSED;
		ApplicationEngine.miCurrentFrameStatus = ApplicationEngine.CLOSED;
		ApplicationEngine.miCurrentActiveArea = ApplicationEngine.ACTIVE_AREA_EDITING;
		OptionFrames.meCurrentFeature = FeatureNames.NONE;
		OptionFrames.meActiveFrame = null;
		OptionFrames.meActiveNewLookOption = null;
		ResourceManager.mbHighlightSelection = false;
		ApplicationView.meCurrentSystemRequest = null;
		ApplicationView.miBackgroundColor = Color.BLACK;
		ApplicationView.mbScreenTab_1 = false;
		ApplicationView.mlToastSkipTime = 0;
		while (ApplicationView.miScaleX != 1)
			ApplicationView.zoomScreen();
		moSurface = ScreenSurface.startApp();
		moApp = ApplicationActivity.moAppActivityRef;
	}

	@After
	public void stopApp() throws InterruptedException
	{
		ApplicationView.moApplicationEngine.stopEngine();
		ApplicationView.moApplicationEngine.join(2000);
		ApplicationView.meCurrentSystemRequest = null;
		// Ends the ad loop of DisplayAddTask, which runs for as long as the activity is referenced.
		ApplicationActivity.moAppActivityRef = null;
		for (Thread oThread : Thread.getAllStackTraces().keySet())
			if (oThread.getName().startsWith("AsyncTask"))
				oThread.interrupt();
	}

	protected static int x(float fPercent)
	{
		return (int) (ApplicationView.miSurfaceWidth / 100f * fPercent);
	}

	protected static int y(float fPercent)
	{
		return (int) (ApplicationView.miSurfaceHeight / 100f * fPercent);
	}

	protected static void touch(int iAction, int iX, int iY)
	{
		long lNow = SystemClock.uptimeMillis();
		ApplicationActivity.moApplicationView.onTouchEvent(MotionEvent.obtain(lNow, lNow, iAction, iX, iY, 0));
	}

	protected static void tap(int iX, int iY)
	{
		touch(MotionEvent.ACTION_DOWN, iX, iY);
		touch(MotionEvent.ACTION_UP, iX, iY);
	}

	protected static void key(int iKeyCode)
	{
		ApplicationActivity.moApplicationView.onKeyDown(iKeyCode, new KeyEvent(KeyEvent.ACTION_DOWN, iKeyCode));
	}

	/** Waits for the engine thread or a task, running the main looper meanwhile. */
	protected static void waitFor(BooleanSupplier oCondition) throws InterruptedException
	{
		long lEnd = System.currentTimeMillis() + 10000;
		while (!oCondition.getAsBoolean())
		{
			assertTrue("timed out", System.currentTimeMillis() < lEnd);
			ShadowLooper.idleMainLooper();
			Thread.sleep(20);
		}
	}

	/** Taps the bottom-left button and waits for the left toolbar to slide in. */
	protected static void openLeftToolbar() throws InterruptedException
	{
		tap(x(5), y(96));
		waitFor(() -> ApplicationEngine.miCurrentLeftToolbarStatus == ApplicationEngine.OPENED);
	}

	protected static void openRightToolbar() throws InterruptedException
	{
		tap(x(95), y(96));
		waitFor(() -> ApplicationEngine.miCurrentRightToolbarStatus == ApplicationEngine.OPENED);
	}

	/** Taps band iBand (from 0) of the open left toolbar. */
	protected static void leftBand(int iBand)
	{
		tap(x(5), y(8.45f * iBand + 4));
	}

	/** Taps band iBand (from 0) of the open right toolbar. */
	protected static void rightBand(int iBand)
	{
		tap(x(95), y(46.5f + 9.3f * iBand + 4));
	}

	/** Adds an item as a tap on an option frame's cell does. */
	protected static ImageObject addItem(int iDrawable, int iXPercent, int iYPercent)
	{
		ImageObject oItem = new ImageObject(BitmapFactory.decodeResource(ApplicationView.moContext.getResources(), iDrawable), iXPercent, iYPercent);
		ApplicationView.moImageManager.addObject(oItem);
		return oItem;
	}
}
