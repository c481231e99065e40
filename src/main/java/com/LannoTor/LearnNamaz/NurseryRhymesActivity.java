/*
 * Shows a fixed set of drawables in a ViewPager through ViewPagerAdapter, and shows a full-screen
 * ad as soon as the activity is created. The images array lists twenty-four resources in
 * descending name order. The pager is given the position one past the last index.
 */
package com.LannoTor.LearnNamaz;

import android.app.Activity;
import android.app.ProgressDialog;
import android.media.SoundPool;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class NurseryRhymesActivity extends Activity {


	/**
	 * The order here is the page order the adapter receives; the last entry, imag15, has the
	 * highest index.
	 */
	int images[]={R.drawable.imag39,R.drawable.imag38,R.drawable.imag37,R.drawable.imag36,
		R.drawable.imag35,R.drawable.imag34,R.drawable.imag33,R.drawable.imag32,
		R.drawable.imag31,R.drawable.imag30,R.drawable.imag29,R.drawable.imag28,
		R.drawable.imag27,R.drawable.imag26,R.drawable.imag25,R.drawable.imag24,
		R.drawable.imag23,R.drawable.imag22,R.drawable.imag21,R.drawable.imag20,
		
	
		R.drawable.imag18,R.drawable.imag17,R.drawable.imag16,R.drawable.imag15
		};
	
    public StartAppAd startAppAd ;
	ViewPager vFlipper; 
	boolean isWallpaperClick  = false;
	TextView pageNo;
	float newX, oldX; 
	private ProgressDialog pDialog;
	Button info,wallpaper;
	public static int index=0;
	public int soundId;
	SoundPool spool;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		StartAppSDK.init(NurseryRhymesActivity.this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID",true);
		setContentView(R.layout.main);
		initGui();
		showAds();
	
	}
	public void showAds()
	{
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		startAppAd = new StartAppAd(NurseryRhymesActivity.this);
         // Shows the ad during onCreate, then loads another.
         startAppAd.showAd();
         startAppAd.loadAd();

	}
	
	public void initGui()
	{
		
		vFlipper = (ViewPager) findViewById(R.id.pageViewer);			
		ViewPagerAdapter adapter = new ViewPagerAdapter(this, images);
		vFlipper.setAdapter(adapter);
		// ViewPager clamps the requested item to the adapter's range, so with a count equal to
		// images.length this opens on the last page.
		vFlipper.setCurrentItem(images.length);


	}
	
}
