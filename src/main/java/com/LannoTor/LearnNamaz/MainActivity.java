/*
 * Home screen with five tappable prayer labels. Each tap shows an ad and loads the next one,
 * stores that label's position in the static namazIndex, then opens ListActivity. ListActivity
 * uses namazIndex to pick the matching line of data.txt, so the fixed values 0 to 4 must follow
 * the order of that file's first section.
 */
package com.LannoTor.LearnNamaz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class MainActivity extends Activity {
	

	TextView fajar,zohar,asar,magrib,isha;
	/**
	 * Read by ListActivity.prepareListData as a line index; it is set here before each
	 * startActivity call.
	 */
	public static int namazIndex=0;
	private StartAppAd startAppAd;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		StartAppSDK.init(MainActivity.this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID",true);
		setContentView(R.layout.activity_main);
		
		loadGui();
		showAds();
		setListener();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	public void loadGui()
	{
		fajar=(TextView)findViewById(R.id.fajar);
		zohar=(TextView)findViewById(R.id.zohar);
		asar=(TextView)findViewById(R.id.asar);
		magrib=(TextView)findViewById(R.id.magrib);
		isha=(TextView)findViewById(R.id.isha);
	}
	
	public void showAds()
	{
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		// Created here so the click handlers can show and reload it; setListener runs after
		// showAds, so it is never null when clicked.
		startAppAd = new StartAppAd(MainActivity.this);
		
	}
	
	public void setListener()
	{
		fajar.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
                startAppAd.showAd();
                startAppAd.loadAd();
				// Index 0 picks the first line of the prayer section in data.txt; the other
				// handlers use 1 to 4.
				namazIndex=0;
				startActivity(new Intent(MainActivity.this, ListActivity.class));
			
			}
		});zohar.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {

				startAppAd.showAd();
				startAppAd.loadAd();

				namazIndex=1;
				startActivity(new Intent(MainActivity.this, ListActivity.class));
			}
		});
		asar.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
                startAppAd.showAd();
                startAppAd.loadAd();

				namazIndex=2;
				startActivity(new Intent(MainActivity.this, ListActivity.class));
			}
		});
		magrib.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
                startAppAd.showAd();
                startAppAd.loadAd();

				namazIndex=3;
				startActivity(new Intent(MainActivity.this, ListActivity.class));
			}
		});
		isha.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
                startAppAd.showAd();
                startAppAd.loadAd();

				namazIndex=4;
				startActivity(new Intent(MainActivity.this, ListActivity.class));
			}
		});
	}
	
	
	
}
