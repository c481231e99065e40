// Stand-in for StartApp's interstitial ad: the ad service is not rebuilt. No ad is loaded or shown.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {

	public StartAppAd(Context context) {
	}

	public void showAd() {
	}

	public void loadAd() {
	}
}
