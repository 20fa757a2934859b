// Stand-in for the ads SDK's AdView: an ad service that no registry here serves.
// A plain banner placeholder: a solid colour once an ad is loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest adRequest) {
		// Only paints a colour; the SDK fetches an ad.
		setBackgroundColor(Color.rgb(0x8E, 0x24, 0xAA));
	}
}
