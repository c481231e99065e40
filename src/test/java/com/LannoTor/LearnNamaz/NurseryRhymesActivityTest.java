/*
 * Robolectric test of the picture pager in NurseryRhymesActivity. It checks that the pager holds
 * 24 pages, opens on the last, index 23, and that the page on screen shows imag15.
 */
package com.LannoTor.LearnNamaz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NurseryRhymesActivityTest {

	@Test
	public void pagerHoldsThePicturesAndOpensOnTheLast() {
		NurseryRhymesActivity activity = Robolectric.setupActivity(NurseryRhymesActivity.class);
		assertEquals(24, activity.vFlipper.getAdapter().getCount());
		assertEquals(23, activity.vFlipper.getCurrentItem());

		// Pages on either side of the current one may also be children, so the page shown is the
		// one whose left edge equals the pager's scroll offset.
		View shown = null;
		for (int i = 0; i < activity.vFlipper.getChildCount(); i++) {
			View page = activity.vFlipper.getChildAt(i);
			if (page.getLeft() == activity.vFlipper.getScrollX()) {
				shown = page;
			}
		}
		// getCreatedFromResId tells which resource the drawable came from, and that id is compared
		// with the expected picture.
		assertEquals(R.drawable.imag15, shadowOf(((ImageView) shown).getDrawable()).getCreatedFromResId());
	}
}
