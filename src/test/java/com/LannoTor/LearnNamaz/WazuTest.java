/*
 * Robolectric tests of the wazu flow. WazuSteps lists eight steps, each as an English line and an
 * Urdu line. Tapping row p stores p in the static WazuSteps.selectIndex and starts WazuActivity.
 * WazuActivity shows that step's number, both texts and picture, and its pre and next buttons stay
 * within steps 1 to 8.
 */
package com.LannoTor.LearnNamaz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WazuTest {

	// Taps row p of the wazu list, as a user does; returns the WazuActivity started.
	private WazuActivity openStep(int p) {
		WazuSteps steps = Robolectric.setupActivity(WazuSteps.class);
		// A null view is enough; the list's item listener reacts to the position alone.
		steps.list.performItemClick(null, p, 0);
		Intent started = shadowOf(steps).getNextStartedActivity();
		return Robolectric.buildActivity(WazuActivity.class, started).setup().get();
	}

	@Test
	public void listShowsEachStepInEnglishAndUrduAndOpensIt() {
		WazuSteps steps = Robolectric.setupActivity(WazuSteps.class);
		assertEquals(8, steps.list.getAdapter().getCount());
		// Row 2 holds the third line of each language file after its heading.
		View row = steps.list.getAdapter().getView(2, null, steps.list);
		assertEquals("Rinse the mouth three times.", ((TextView) row.findViewById(R.id.eng)).getText().toString());
		assertEquals("تین بار کلی کریں۔", ((TextView) row.findViewById(R.id.urdu)).getText().toString());

		WazuActivity page = openStep(2);
		// The tapped row's index is stored as is, while the page shows it counted from 1, as "Step
		// 3".
		assertEquals(2, WazuSteps.selectIndex);
		assertEquals("Step 3", page.title.getText().toString());
		assertEquals("Rinse the mouth three times.", page.eng.getText().toString());
	}

	@Test
	public void pageShowsItsStepAndMovesBetweenStepOneAndEight() {
		WazuActivity page = openStep(0);
		assertEquals("Step 1", page.title.getText().toString());
		assertEquals("وضو کی نیت کریں اور بسم اللہ پڑھیں۔", page.urdu.getText().toString());
		assertEquals(R.drawable.s1, shadowOf(page.displayImage.getDrawable()).getCreatedFromResId());

		page.next.performClick();
		assertEquals("Step 2", page.title.getText().toString());
		// The second press comes at step 1 and leaves the page there, so pre stops at the first
		// step.
		page.pre.performClick();
		page.pre.performClick();
		assertEquals("Step 1", page.title.getText().toString());
		// Ten presses from step 1 would pass step 8; the page stops at step 8 and shows its text
		// and picture.
		for (int i = 0; i < 10; i++) {
			page.next.performClick();
		}
		assertEquals("Step 8", page.title.getText().toString());
		assertEquals("Wash both feet up to the ankles three times, the right one first.", page.eng.getText().toString());
		assertEquals(R.drawable.s8, shadowOf(page.displayImage.getDrawable()).getCreatedFromResId());
	}
}
