/*
 * Builds MainActivity under Robolectric and checks its TabHost. The TabHost must start on "Action"
 * and hold four tabs, each with the expected tag, label, icon resource and intent aimed at its own
 * tab activity.
 */
package com.calvolix.catsound;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TabHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTabHost;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void startsWithFourTabsInOrderAndTheFirstCurrent() {
		TabHost tabHost = Robolectric.buildActivity(MainActivity.class).setup().get().getTabHost();
		assertEquals("Action", tabHost.getCurrentTabTag());

		String[] tags = {"Action", "Meow", "Move", "Cute"};
		String[] labels = {"Actions", "Meows", "Moves", "Cutes"};
		int[] icons = {R.drawable.fightingcat, R.drawable.meow, R.drawable.jumpingcat, R.drawable.kittenicon};
		Class<?>[] tabs = {action.class, meow.class, move.class, cute.class};
		for (int i = 0; i < tags.length; i++) {
			// getSpecByTag hands back a plain TabSpec, so it is shadowed a second time to read the
			// indicator label, the indicator icon and the content intent.
			ShadowTabHost.ShadowTabSpec spec = shadowOf(shadowOf(tabHost).getSpecByTag(tags[i]));
			assertEquals(labels[i], spec.getIndicatorLabel());
			assertEquals(icons[i], shadowOf(spec.getIndicatorIcon()).getCreatedFromResId());
			assertEquals(tabs[i].getName(), spec.getContentAsIntent().getComponent().getClassName());
			// Selecting by index i must give tags[i], which shows the tabs were added in exactly
			// this order.
			tabHost.setCurrentTab(i);
			assertEquals(tags[i], tabHost.getCurrentTabTag());
		}
	}
}
