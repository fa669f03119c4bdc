/*
 * Checks Facebook publishing. A system property points the client at a temporary folder, where
 * each post shows up as files under its graph path. Before every test a new client replaces the
 * old one, so each test begins with no valid session.
 */
package application.newlook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import application.utils.FacebookManager;

import com.facebook.android.Facebook;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowToast;

public class PublishTest extends RunningApp
{
	@Rule
	public TemporaryFolder moPosts = new TemporaryFolder();

	@Before
	public void signOut()
	{
		System.setProperty("facebook.stub.dir", moPosts.getRoot().getPath());
		FacebookManager.moFacebook = new Facebook("YOUR_FACEBOOK_APP_ID");
	}

	/** The posts kept under a graph path, ending with sEnding. */
	private File[] posts(String sPath, String sEnding)
	{
		return new File(moPosts.getRoot(), sPath).listFiles((oDir, sName) -> sName.endsWith(sEnding));
	}

	@Test
	public void publishSignsInThenPostsThePictureWithTheTitleAsCaption() throws Exception
	{
		ApplicationActivity.msSettings_ProjectTitle = "Holiday";
		ApplicationActivity.mbImageDisplayLandscape = false;
		openRightToolbar();
		// Right band 3 publishes. It signs in, then posts the composed picture, and finishes on
		// another thread, so the test waits for its toast.
		rightBand(3);
		waitFor(() -> "Image published on facebook".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(FacebookManager.moFacebook.isSessionValid());
		Bitmap oPosted = BitmapFactory.decodeStream(new FileInputStream(posts("me/photos", ".png")[0]));
		assertEquals(ApplicationView.miSurfaceWidth, oPosted.getWidth());
		// The post's parameters are saved as key=value lines, with the project title as the
		// caption.
		assertEquals("caption=Holiday\n", Files.readString(posts("me/photos", ".txt")[0].toPath()));
	}

	@Test
	public void managerSignsInAndPostsMessagesOnTheFeed() throws Exception
	{
		FacebookManager.facebookAuthorisation();
		assertTrue(FacebookManager.moFacebook.isSessionValid());
		FacebookManager.postMessageOnFacebook("Hello");
		FacebookManager.postOnWall("Wall");
		String sFeed = "";
		// Both posts go to me/feed. Their texts are joined so the check does not depend on the
		// order of the files.
		for (File oPost : posts("me/feed", ".txt"))
			sFeed += Files.readString(oPost.toPath());
		assertTrue(sFeed.contains("message=Hello\n"));
		assertTrue(sFeed.contains("message=Wall\n"));
	}
}
