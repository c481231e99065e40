/*
 * Robolectric test that MainActivity labels its prayer buttons. It also checks that tapping Isha
 * stores 4 in the static namazIndex and starts ListActivity.
 */
package com.LannoTor.LearnNamaz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void homeScreenOpensTheTappedPrayer() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		assertEquals("Fajar", main.fajar.getText().toString());
		assertEquals("Isha", main.isha.getText().toString());

		main.isha.performClick();

		assertEquals(4, MainActivity.namazIndex);
		// The shadow records the intent instead of launching anything, so the target class can be
		// checked directly.
		Intent started = shadowOf(main).getNextStartedActivity();
		assertEquals(ListActivity.class.getName(), started.getComponent().getClassName());
	}
}
