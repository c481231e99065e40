/*
 * Shows one numbered step at a time with an image and text in Urdu and English. loadGui sets the
 * starting step from WazuSteps.selectIndex. setData turns a zero-based step into a one-based
 * number: it picks drawable "s" plus that number, and line number that number of both urdu.txt and
 * english.txt. The previous and next buttons keep the step between 0 and 7 and redraw only when it
 * changes.
 */
package com.LannoTor.LearnNamaz;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.StartAppSDK;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WazuActivity extends Activity {

	/**
	 * Zero-based step; its starting value is replaced by WazuSteps.selectIndex in loadGui.
	 */
	public int selectedChildIndex=1;
	public ImageView next,pre;
	public List<String> engList=null;
	public List<String> urduList=null;
	Typeface font=null;
	TextView title;
	TextView urdu;
	TextView eng;
	public	ImageView displayImage = null;

	@Override
	protected void onCreate(Bundle savedInstanceState)  {
		super.onCreate(savedInstanceState);
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		StartAppSDK.init(WazuActivity.this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID",true);
		setContentView(R.layout.wazu_page);
		loadGui();
		showAds();
		setListener();
		setData();
	}

	public void showAds()
	{
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	public void loadGui()
	{
		selectedChildIndex=WazuSteps.selectIndex;
		// The Urdu view uses the bundled asunaskh.ttf font from assets.
		font=Typeface.createFromAsset(getAssets(), "asunaskh.ttf");
		title=(TextView)findViewById(R.id.title);
		urdu=(TextView)findViewById(R.id.urduTxt);
		urdu.setTypeface(font);
		eng=(TextView)findViewById(R.id.engTxt);
		displayImage = (ImageView) findViewById(R.id.displayImage);
		next= (ImageView) findViewById(R.id.next);
		pre= (ImageView) findViewById(R.id.previous);
	}

	public static int namazIndex=0;
	


	/**
	 * Reads the whole asset in one read, sized by available(), and decodes it with the default
	 * charset. It returns "" if the open or read throws an IOException.
	 */
	public String LoadData(String inFile) {
		String tContents = "";

		try {
			InputStream stream = getAssets().open(inFile);

			int size = stream.available();
			byte[] buffer = new byte[size];
			stream.read(buffer);
			stream.close();
			tContents = new String(buffer);
		} catch (IOException e) {
		}

		return tContents;

	}

	public void setData()
	{

		int index=selectedChildIndex+1;
		title.setText("Step "+index);
		int image=getImage("s"+index);
		// Both files are read and split again on every call, on "\n" only.
		String strUrdu=LoadData("urdu.txt");

		String[] urdu=strUrdu.split("\n");

		urduList=new ArrayList<String>(Arrays.asList(urdu));
		String strEng=LoadData("english.txt");

		String[] eng=strEng.split("\n");
		engList=new ArrayList<String>(Arrays.asList(eng));

		this.urdu.setText(urduList.get(index));
		this.eng.setText(engList.get(index));
		// If no drawable matches the name, getImage returns 0.
		displayImage.setImageResource(image);

	}
	public int getImage(String imageName) {

		int resID = getResources().getIdentifier(imageName, "drawable", getPackageName());
		return resID;
	}
	
	public void setListener()
	{
		pre.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Nothing is redrawn at step 0.
				if(selectedChildIndex > 0)
				{
					selectedChildIndex--;
					setData();
				}
			}
		});
		
		next.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			 
				// Step 7 is the last one, giving number 8; no further step is shown.
				if(selectedChildIndex < 7)
				{
					selectedChildIndex++;
					
					setData();
				}
			}
		});
	}
}
