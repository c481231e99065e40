/*
 * Shows one prayer step picked in ListActivity, with a title, a drawable and an optional audio
 * clip. onCreate copies the selected group and child indices from ListActivity's static fields.
 * setData then turns ListActivity.stepText into three things: a title, a drawable name through
 * getImageText, and an asset mp3 name through getAudioFilepath. The previous and next buttons move
 * through the same group's list in ListActivity.listDataChild, write the new entry back into
 * ListActivity.stepText, and call setData again. All rendering is driven by that shared static
 * text, not by a local copy.
 */
package com.LannoTor.LearnNamaz;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class DisplayActivity extends Activity {
	/**
	 * Position of the shown step inside its group's child list; the next and previous buttons
	 * change it and use it to index ListActivity.listDataChild.
	 */
	public int selectedChildIndex=0;
	public int selectedGroupIndex= 0;
	public ImageView next,pre;
	public ImageView play;
	public	ImageView displayImage = null;
	/**
	 * Holds the player for the current step; playAudio releases the old instance and creates a new
	 * one each time setData runs.
	 */
	MediaPlayer mediaPlayer=null;
	private StartAppAd startAppAd ;
public static int namazIndex=0;
public DisplayActivity()
{
}
	@Override
	protected void onCreate(Bundle savedInstanceState)  {
		super.onCreate(savedInstanceState);
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		StartAppSDK.init(DisplayActivity.this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID",true);
		setContentView(R.layout.display_page);
		// Views must be looked up first, because showAds, setListener and setData all use the
		// fields loadGui fills.
		loadGui();
		showAds();
		setListener();
		// Both indices only steer the next and previous buttons; setData reads
		// ListActivity.stepText directly.
		selectedChildIndex = ListActivity.childIndex;
		selectedGroupIndex = ListActivity.groupIndex;
		setData();
		
	}
	
	
	
	public void showAds()
	{
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		startAppAd = new StartAppAd(DisplayActivity.this);
		
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	
	public String getImageText(String Image)
	{
		if(Image.contains("@"))
		{
			String image[]=Image.split("@");
			Image=image[1];
			
			// The prefix keeps the space that stood before "@", so each literal needs its trailing
			// space to match with equals.
			if(image[0].equals("Step 5 "))
			{
				Image="rakutadbeer";
			}
			if(image[0].equals("Step 8 "))
			{
				Image="sajdatadbeer";
			}
			if(image[0].equals("Step 10 "))
			{
				Image="sajda2shsdatakbeer";
			}
			if(image[0].equals("Step 11 "))
			{
				Image="shsda2sajdatadbeer";
			}
			if(image[0].equals("Step 13 "))
			{
				Image="sajda2qayamtadbeer";
			}
			if(image[0].equals("Step 14 "))
			{
				Image="sajda2shsdatakbeer";
			}
			if(image[0].equals("Step 16 "))
			{
				// Step 16 is overridden only when its text contains "Takbeer" with that exact
				// case; otherwise the cleaned text name stands.
				if(image[1].contains("Takbeer"))
				{
				Image="shsda2qayamtadbeer";
				}
				
			}
			// The step 17 override applies only inside groups whose header contains "Witr".
			if(ListActivity.groupText.contains("Witr"))
			{
				if(image[0].equals("Step 17 "))
				{
				Image="takbeerolaa";
				}
			}
		
		}
		// Overrides pass through the same cleanup, which leaves them unchanged because they are
		// already lowercase with no stripped characters.
		Image=Image.toLowerCase().replace("-", "").replace(" ", "").replace("(", "").replace("~", "").replace(")", "");
		// Sunnat groups map these two repeat steps to names ending in "s", so they use separate
		// drawables from other groups.
		if(ListActivity.groupText.contains("Sunnat"))
		{
			if(Image.equals("repeatsteps35to12"))
		{
			Image="repeatsteps35to12s";
		}
		if(Image.equals("repeatsteps35to13"))
		{
			Image="repeatsteps35to13s";
		}
		}
		
		
		return Image;
	}
	TextView title;
	public void loadGui()
	{
		title=(TextView)findViewById(R.id.title);
		displayImage = (ImageView) findViewById(R.id.displayImage);
		play= (ImageView) findViewById(R.id.play);
		next= (ImageView) findViewById(R.id.next);
		pre= (ImageView) findViewById(R.id.previous);
	}
	public void setData()
	{
		if(ListActivity.groupText.contains("Sunnat"))
		{
		String text =	ListActivity.stepText.replace("@", "");
		// In Sunnat groups the title also drops "~5"; other groups show any "~" as written.
		text=text.replace("~5", "");
		title.setText(text);
		}else {
		String text =	ListActivity.stepText.replace("@", "");
			title.setText(text);
		}

		// Audio and image names both come from the raw step text, so a step's text decides which
		// asset and which drawable it uses.
		playAudio(getAudioFilepath(ListActivity.stepText));
		displayImage.setImageResource(getImage(getImageText(ListActivity.stepText)));
	}
	public int getImage(String imageName) {
	    
	    // getIdentifier returns 0 when no drawable has that name.
	    int resID = getResources().getIdentifier(imageName, "drawable", getPackageName());
	    return resID;
	}
	
	public String getAudioFilepath(String audio)
	{
		if(audio.contains("@"))
		{
			final String[] audioFile = audio.split("@");
			audio=audioFile[1];
		}
		audio=audio.toLowerCase();
		String fileName="";
		// "takbeer" is tested before "salam", so text containing both plays takbeer.mp3.
		if(audio.contains("takbeer"))
		{
			fileName="takbeer.mp3";
			
		}
		else if(audio.contains("salam"))
		{
			fileName="salam.mp3";
		}
		else
		{
			
			audio=audio.toLowerCase();
			// Unlike getImageText, "~" is not removed here.
			audio=audio.replace("-", "").replace(" ", "").replace("(", "").replace(")", "");
			fileName=audio+".mp3";
		}
		
		
		return fileName;
	}
	public void playAudio(String audioFile) {
		try {
			play.setVisibility(View.VISIBLE);
			// Frees the previous player before replacing it, so only one player at a time holds
			// this activity's audio.
			if(mediaPlayer!=null) mediaPlayer.release();
			mediaPlayer = new MediaPlayer();
			
			// openFd throws when the asset is absent; the catch below then hides the play button.
			AssetFileDescriptor afd = getAssets().openFd(audioFile);
			mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
			afd.close();
			// Synchronous prepare; playback does not start here but waits for the play button.
			mediaPlayer.prepare();
			mediaPlayer.setVolume(1f, 1f);
			mediaPlayer.setLooping(false);


			// Resets the button to its play icon when the clip ends on its own.
			mediaPlayer.setOnCompletionListener( new MediaPlayer.OnCompletionListener(){

				@Override
				public void onCompletion(MediaPlayer mp) {
					play.setImageResource(R.drawable.play_btn_click);
				}});
			
		} catch (Exception e) {
			e.printStackTrace();
			play.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	protected void onDestroy()
	{
		mediaPlayer.stop();
		mediaPlayer.release();
		super.onDestroy();
	}
	public void setListener()
	{
		play.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(mediaPlayer.isPlaying())
				{
					play.setImageResource(R.drawable.play_btn_click);
					mediaPlayer.pause();
				}else
				{
				
					// Steps whose text mentions "repeat" get a toast instead of playback.
					if (ListActivity.stepText.toLowerCase().contains("repeat")) {
						Toast.makeText(getApplicationContext(), "No Audio Found", Toast.LENGTH_LONG).show();
				
				}
					else {
						play.setImageResource(R.drawable.pause_btn_click);
						mediaPlayer.start();
						
					}
				}
			}
		});
		pre.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Stopping is enough because setData below releases this player and builds a new
				// one for the shown step.
				mediaPlayer.stop();
				play.setImageResource(R.drawable.play_btn_click);
				// At the first step the index stays put, but setData still reloads the same step.
				if(selectedChildIndex > 0)
				{
					selectedChildIndex--;
					
					ListActivity.stepText=ListActivity.listDataChild.get(ListActivity.listDataHeader.get(selectedGroupIndex)).get(selectedChildIndex);
				}
				setData();
			}
		});
		
		next.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {

				mediaPlayer.stop();
				play.setImageResource(R.drawable.play_btn_click);
				// The upper bound is the last index of the current group's child list.
				if(selectedChildIndex < ListActivity.listDataChild.get(ListActivity.listDataHeader.get(selectedGroupIndex)).size()-1)
				{
					selectedChildIndex++;
					ListActivity.stepText=ListActivity.listDataChild.get(ListActivity.listDataHeader.get(selectedGroupIndex)).get(selectedChildIndex);
				}
				setData();
			}
		});
	}
}
