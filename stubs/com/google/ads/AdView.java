// Stand-in for an ad network's banner view: ads are a service that is not rebuilt here. It fetches
// nothing and shows a solid banner with the word Ad.
package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class AdView extends TextView
{
	public AdView(Activity oActivity, String sAdUnitId)
	{
		super(oActivity);
		setText("Ad");
		setGravity(Gravity.CENTER);
		setTextColor(Color.BLACK);
		setBackgroundColor(Color.rgb(255, 213, 79));
		// The usual 320 x 50 dp banner, centred at the bottom between the two corner buttons.
		float fDensity = getResources().getDisplayMetrics().density;
		RelativeLayout.LayoutParams oParams = new RelativeLayout.LayoutParams((int) (320 * fDensity), (int) (50 * fDensity));
		oParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		oParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		setLayoutParams(oParams);
	}
}
