// Stand-in for Google Mobile Ads' AdView: the ad service is not rebuilt. An empty view; no ad is shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	// With no ad to show, wrap_content is no height, so the views beside it keep their room.
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(resolveSize(0, widthMeasureSpec), resolveSize(0, heightMeasureSpec));
	}

	public void loadAd(AdRequest request) {
	}
}
