/*
 * Lists the groups and steps of the prayer chosen in MainActivity, read from the asset data.txt
 * into an ExpandableListView. prepareListData fills the static listDataHeader and listDataChild,
 * which setAdapter hands to ExpandableListAdapter and which DisplayActivity later walks. A child
 * click records the group, the step text and both indices in public statics, then opens
 * DisplayActivity, which reads them in its onCreate.
 */
package com.LannoTor.LearnNamaz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class ListActivity extends Activity {
	TextView title;	
ExpandableListAdapter listAdapter;
ExpandableListView expListView;
/**
 * Static state shared with DisplayActivity: the header list, each header's step texts, and the
 * latest selection.
 */
public static List<String> listDataHeader;
public static HashMap<String, List<String>> listDataChild;
 public static String  stepText="";
 public static String  groupText="";
 public static int groupIndex=0;
 public static int childIndex=0;
 private StartAppAd startAppAd ;
 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		StartAppSDK.init(ListActivity.this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID",true);
		setContentView(R.layout.list_page);		
		loadGui();
		showAds();
		setListener();
		// prepareListData must follow loadGui because it writes into title, and it must run before
		// setAdapter, which passes its lists on.
		prepareListData();
		setAdapter();
	}
	
	
	
	public void showAds()
	{
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		startAppAd = new StartAppAd(ListActivity.this);
		
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	public void loadGui()
	{
		expListView = (ExpandableListView) findViewById(R.id.list);
		title=(TextView)findViewById(R.id.title);
	}
	public void setAdapter()
	{
		listAdapter = new ExpandableListAdapter(this, listDataHeader, listDataChild);
		 expListView.setAdapter(listAdapter);
	}
	
	
	/**
	 * data.txt holds two sections split by "#####". Each line of the first section is one prayer:
	 * "Title,Group1,Group2". Each line of the second section is "Group,step,step". With
	 * MainActivity.namazIndex 0 and a first line "T,A,B", the title is "T", the headers are [A,
	 * B], and every step line mentioning A or B fills listDataChild.
	 */
	public void prepareListData() {
		listDataHeader = new ArrayList<String>();
		listDataChild = new HashMap<String, List<String>>();
		
		
		String customString=LoadData("data.txt");
		
		// Removing carriage returns lets files saved with CRLF line endings split cleanly on "\n".
		customString=customString.replace("\r", "");
		String[] groupSTr=customString.split("#####");
		
		
		String[] namazGroupin=groupSTr[0].split("\n");
		
		String[] namazGroup=namazGroupin[MainActivity.namazIndex].split(",");
		title.setText(namazGroup[0]);
		
		// Adding group headers
		for (int index=1;index<namazGroup.length;index++) {
			listDataHeader.add(namazGroup[index]);
			}
		
		
		String[] steps=groupSTr[1].split("\n");
		

		List<String> rawArray = new ArrayList<String>();
		
		List<String> stepsList = Arrays.asList(steps);
		
		
		for(int j=0;j<listDataHeader.size();j++ )
		{
			
		
		for(int k=0;k<stepsList.size();k++)
		{
			// Matching is by substring anywhere in the line, so a line is kept for each header it
			// contains.
			if(stepsList.get(k).contains(listDataHeader.get(j)))
			{
				
				rawArray.add(stepsList.get(k));
			}
		}
		
		}
		
	
		for(int l=0;l<rawArray.size();l++)
		{
			String[] val=rawArray.get(l).split(",");
			List<String> finalStepList = new ArrayList<String>();
	
			for(int m=1;m<val.length;m++)
			{
			finalStepList.add(val[m]);
			}
			// The line's first field is the key. It has to equal a header exactly, or that
			// header's lookups in this activity and DisplayActivity find nothing.
			listDataChild.put(val[0], finalStepList); // Header, Child data
        }

	}
	/**
	 * Reads the whole asset in one read, sized by available(), and decodes it with the platform
	 * default charset. It returns "" if the open or read throws an IOException.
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
	
	public void setListener()
	{
		expListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
			
			@Override
			public boolean onChildClick(ExpandableListView parent, View v,
					int groupPosition, int childPosition, long id) {
				groupIndex=groupPosition;
				childIndex=childPosition;
                // Shows the current ad and then requests the next one, so one is loaded for the
                // following click.
                startAppAd.showAd();
                startAppAd.loadAd();
				groupText = listDataHeader.get(groupPosition);
				stepText=listDataChild.get(listDataHeader.get(groupPosition)).get(childPosition);
				
				startActivity(new Intent(ListActivity.this, DisplayActivity.class));
				
				// Returning false leaves the click unconsumed by this listener.
				return false;
			}
		});
	}
}
