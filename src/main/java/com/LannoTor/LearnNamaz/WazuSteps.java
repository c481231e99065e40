/*
 * Fullscreen activity that lists the wazu steps through TipsAdapter, pairing lines from two asset
 * text files. Tapping a row stores its position in the static selectIndex, then starts
 * WazuActivity. selectIndex stays readable by other classes.
 */
package com.LannoTor.LearnNamaz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

public class WazuSteps extends Activity {

	/**
	 * Static, so it outlives this activity and can be read by the next one. It is 0 until a row is
	 * tapped.
	 */
	public static int selectIndex=0;
	ListView list;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, or Android throws, so this call
		// comes first.
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.wazu_list);
		loadGui();
		setListener();
	}

	public void loadGui()
	{
		list=(ListView)findViewById(R.id.list);
		// Both files are read in the same way, so a row pairs the English and Urdu lines at the
		// same index.
		list.setAdapter(new TipsAdapter(this, loadSteps("english.txt"), loadSteps("urdu.txt")));
	}

	// Line 0 of the file is its heading; the steps follow it.
	public List<String> loadSteps(String inFile) {
		List<String> steps = new ArrayList<String>();
		// On an IOException the list keeps whatever lines were read so far, which may be none. The
		// two languages can then differ in length.
		try {
			Scanner scanner = new Scanner(getAssets().open(inFile), "UTF-8");
			// Drops the heading line. On an empty file nextLine throws NoSuchElementException,
			// which this catch does not handle.
			scanner.nextLine();
			while (scanner.hasNextLine()) {
				steps.add(scanner.nextLine());
			}
			scanner.close();
		} catch (IOException e) {
		}
		return steps;
	}

	public void setListener()
	{
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Set before startActivity, so the value is in place when the new activity is
				// created.
				selectIndex=position;
				startActivity(new Intent(WazuSteps.this, WazuActivity.class));
			}
		});
	}
}
