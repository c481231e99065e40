/*
 * Robolectric tests of the prayer lesson flow. ListActivity builds the step groups for the prayer
 * chosen by the static MainActivity.namazIndex. Tapping a step sets the static groupText and
 * stepText and starts DisplayActivity. DisplayActivity shows the step's title and picture, plays
 * its audio, and moves within the group. The tests share this static state, so each test sets
 * namazIndex or groupText before using it.
 */
package com.LannoTor.LearnNamaz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class PrayerLessonTest {

	@Before
	public void declareAudio() {
		// Every audio source reports a length of 1000 ms and a preparation delay of 0, so players
		// can be prepared and started without real files.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// A call that a device refuses in the player's state puts it in its error state here too.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
	}

	// Opens the list of a prayer and taps a step, as a user does; returns the DisplayActivity started.
	private DisplayActivity openStep(int namaz, int group, int child) {
		// ListActivity picks its prayer from this static when it is created, so it is set before
		// setup.
		MainActivity.namazIndex = namaz;
		ListActivity list = Robolectric.setupActivity(ListActivity.class);
		list.expListView.expandGroup(group);
		// The flat position counts every visible row above the child. For group 3, child 17, with
		// only group 3 expanded: group rows 0 to 3, then children from 4, so the position is 4 +
		// 17 = 21.
		int position = list.expListView.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));
		// A null view is enough here; the click goes to the list's item listener, which starts the
		// next activity.
		list.expListView.performItemClick(null, position, 0);
		Intent started = shadowOf(list).getNextStartedActivity();
		// visible() attaches the window, so layout runs and view sizes such as the picture's
		// height are measured.
		return Robolectric.buildActivity(DisplayActivity.class, started).setup().visible().get();
	}

	@Test
	public void stepListShowsThePrayersGroupsAndOpensAStep() {
		MainActivity.namazIndex = 4;
		ListActivity list = Robolectric.setupActivity(ListActivity.class);
		assertEquals("Isha", list.title.getText().toString());
		assertEquals(List.of("Isha 4 Sunnat", "Isha 4 Farz", "Isha 2 Sunnat", "Isha 3 Witr"), ListActivity.listDataHeader);
		assertEquals(4, list.expListView.getExpandableListAdapter().getGroupCount());
		// The stored child keeps the "@" marker, while the title checked below shows the same step
		// without it.
		assertEquals("Step 17 @Takbeer for Qunoot", list.expListView.getExpandableListAdapter().getChild(3, 17));

		DisplayActivity display = openStep(4, 3, 17);
		// Tapping a child stores its group heading in the static groupText.
		assertEquals("Isha 3 Witr", ListActivity.groupText);
		assertEquals("Step 17 Takbeer for Qunoot", display.title.getText().toString());
	}

	@Test
	public void stepPageShowsPlaysAndMovesWithinItsGroup() {
		DisplayActivity display = openStep(0, 1, 0);
		assertEquals("Step 1 Niyyah", display.title.getText().toString());
		assertEquals(R.drawable.niyyah, shadowOf(display.displayImage.getDrawable()).getCreatedFromResId());
		// The picture keeps its room on the page beside the ad banner.
		assertTrue(display.displayImage.getHeight() > 0);

		display.play.performClick();
		assertTrue(display.mediaPlayer.isPlaying());
		display.play.performClick();
		assertFalse(display.mediaPlayer.isPlaying());

		// At the first step pre stays put, so stepText still holds step 1 with its "@".
		display.pre.performClick();
		assertEquals("Step 1 @Niyyah", ListActivity.stepText);
		MediaPlayer first = display.mediaPlayer;
		display.next.performClick();
		assertEquals("Step 2 Takbeer-e-Tahreema", display.title.getText().toString());
		// Moving to another step puts the previous player in its END state, so a new one is used
		// per step.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
		// Thirty presses from step 2 run past the end. Next stops at the group's last step, 19, so
		// extra presses are harmless.
		for (int i = 0; i < 30; i++) {
			display.next.performClick();
		}
		assertEquals("Step 19 Salam Left", display.title.getText().toString());
		display.play.performClick();
		assertTrue(display.mediaPlayer.isPlaying());
		display.pre.performClick();
		assertEquals("Step 18 @Salam Right", ListActivity.stepText);
		// Destroying the page ends the current player too.
		display.onDestroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(display.mediaPlayer).getState());
	}

	@Test
	public void repeatLineOfASunnatGroupHasItsOwnTitleAndPictureAndNoAudio() {
		// Child 13 of the first group of prayer 0 is a repeat line, not a numbered step. It maps
		// to its own picture and has no audio, so play does not start the player.
		DisplayActivity display = openStep(0, 0, 13);
		assertEquals("Repeat Steps 3 to 12", display.title.getText().toString());
		assertEquals(R.drawable.repeatsteps35to12s, shadowOf(display.displayImage.getDrawable()).getCreatedFromResId());
		display.play.performClick();
		assertFalse(display.mediaPlayer.isPlaying());
	}

	@Test
	public void pictureAndAudioFollowTheStepRules() {
		// Only the name rules are called here, so a bare instance with no lifecycle is used. The
		// rules read the static groupText, which is set before each group of checks.
		DisplayActivity display = new DisplayActivity();
		ListActivity.groupText = "Zohar 4 Farz";
		assertEquals("rakutadbeer", display.getImageText("Step 5 @Takbeer for Ruku"));
		assertEquals("sajda2shsdatakbeer", display.getImageText("Step 14 @Takbeer for Qaida"));
		assertEquals("shsda2qayamtadbeer", display.getImageText("Step 16 @Takbeer for Qayam"));
		assertEquals("durood", display.getImageText("Step 16 @Durood"));
		assertEquals("takbeerforlastqaida", display.getImageText("Step 17 @Takbeer for Last Qaida"));
		assertEquals("repeatsteps35to13", display.getImageText("Repeat Steps 3-5 to 13"));
		assertEquals("qayamsana", display.getImageText("Step 3 @Qayam (Sana)"));
		ListActivity.groupText = "Zohar 4 Sunnat";
		// The same kind of repeat line maps to a name ending in "s" under a Sunnat group, against
		// no suffix in the Farz group above.
		assertEquals("repeatsteps35to13s", display.getImageText("Repeat Steps 3~5 to 13"));
		ListActivity.groupText = "Isha 3 Witr";
		assertEquals("takbeerolaa", display.getImageText("Step 17 @Takbeer for Qunoot"));

		assertEquals("takbeer.mp3", display.getAudioFilepath("Step 2 @Takbeer-e-Tahreema"));
		assertEquals("salam.mp3", display.getAudioFilepath("Step 18 @Salam Right"));
		assertEquals("duaequnoot.mp3", display.getAudioFilepath("Step 18 @Dua-e-Qunoot"));
	}

	@Test
	public void everyStepOfEveryPrayerHasItsPictureAndAudio() throws IOException {
		// The activity is built but not created; it is only used to resolve drawable ids and open
		// assets.
		DisplayActivity display = Robolectric.buildActivity(DisplayActivity.class).get();
		for (int namaz = 0; namaz < 5; namaz++) {
			MainActivity.namazIndex = namaz;
			Robolectric.setupActivity(ListActivity.class);
			for (String group : ListActivity.listDataHeader) {
				ListActivity.groupText = group;
				for (String step : ListActivity.listDataChild.get(group)) {
					// A name with no matching drawable resolves to 0. The message names the group
					// and step that failed.
					assertNotEquals(group + ": " + step, 0, display.getImage(display.getImageText(step)));
					if (!step.startsWith("Repeat")) {
						// open throws IOException when the asset is missing, which fails the test.
						// Repeat lines are skipped because they have no audio.
						display.getAssets().open(display.getAudioFilepath(step)).close();
					}
				}
			}
		}
	}
}
