/*
 * Tests of background tasks: layout events take the ad banner out of the main layout and put it
 * back, and a message task toasts its first argument.
 */
package application.newlook;


import application.data.ApplicationEvents;
import application.utils.DisplayMessageTask;

import com.google.ads.AdView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class TasksTest extends RunningApp
{
	/**
	 * True as soon as any child of the static layout is an AdView; false for an empty layout.
	 */
	private static boolean bannerShown()
	{
		for (int i = 0; i < ApplicationActivity.moLayout.getChildCount(); i++)
			if (ApplicationActivity.moLayout.getChildAt(i) instanceof AdView)
				return true;
		return false;
	}

	@Test
	public void adTaskPutsTheBannerInTheLayoutAndTakesItOut() throws Exception
	{
		waitFor(TasksTest::bannerShown);
		moApp.onEvent(ApplicationEvents.LAYOUT_WITHOUT_ADD);
		waitFor(() -> !bannerShown());
		moApp.onEvent(ApplicationEvents.LAYOUT_WITH_ADD);
		waitFor(TasksTest::bannerShown);
	}

	@Test
	public void messageTaskToastsItsFirstArgument() throws Exception
	{
		// The second argument must not reach the toast.
		new DisplayMessageTask().execute("Hello", "ignored");
		waitFor(() -> "Hello".equals(ShadowToast.getTextOfLatestToast()));
	}
}
