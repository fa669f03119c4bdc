/*
 * Shows a splash screen: the logo animation plays on the logo view, and when it ends the listener
 * starts ApplicationActivity and finishes this activity, so going back does not return to the
 * logo. onPause clears the animation from the view.
 */
package application.newlook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

public class LogoActivity extends Activity
{
	@Override
	public void onCreate(Bundle b)
	{
		super.onCreate(b);
		// A window feature has to be requested before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.logo_layout);
		
		ImageView v = (ImageView) findViewById(R.id.ImageViewLogo);
		
		final Animation logoAnim = AnimationUtils.loadAnimation(this, R.anim.logo_anim);
		logoAnim.setAnimationListener(new AnimationListener() {
			@Override
			public void onAnimationRepeat(Animation animation) {
				
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				Intent intent = new Intent(LogoActivity.this, ApplicationActivity.class);
				startActivity(intent);
				// Finishing removes the splash from the back stack.
				finish();
			}
			
			@Override
			public void onAnimationStart(Animation animation) {
				
			}
		});
		
		v.startAnimation(logoAnim);
	}

	@Override
	protected void onPause() {
		super.onPause();
		
		ImageView v = (ImageView) findViewById(R.id.ImageViewLogo);
		// Stops the logo animation whenever the activity leaves the foreground.
		v.clearAnimation();
	}
}
