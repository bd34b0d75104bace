/*
 * Starts each tab activity from the intent that MainActivity attached to its tab, then records
 * every MediaPlayer the app creates. Each test checks that picture clicks play the right raw sound
 * at the slider's volume and release the previous player. It also checks that moving the slider
 * sets the volume of the current player, and on two tabs that destroying the activity releases it.
 */
package com.calvolix.catsound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.SeekBar;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Each tab's activity, started from the intent that MainActivity puts on its tab. */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {

	/** Every player that the app creates, in order. */
	private final List<MediaPlayer> created = new ArrayList<>();

	@Before
	public void knowEverySound() {
		// ShadowMediaPlayer rejects sources it has no media info for, so every source is given a
		// 300 ms duration and no preparation delay.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
		// Players are appended in creation order, so index 0 is the one made during onCreate and
		// the last element is always the newest.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> created.add(player));
	}

	@Test
	public void actionTab() {
		action activity = start(action.class, "Action").get();
		MediaPlayer first = created.get(0);
		// The volume is read before the slider moves, so the exact equality below (delta 0) proves
		// the slide left this released player untouched.
		float volume = shadowOf(first).getLeftVolume();
		// onCreate released its player: the slider has nothing to act on.
		((SeekBar) activity.findViewById(R.id.seek)).setProgress(40);
		assertNull(activity.player);
		assertEquals(volume, shadowOf(first).getLeftVolume(), 0f);

		// The slider was left at 40, so each tapped player must play at 0.4.
		tapEach(activity, R.id.seek, new int[] {R.id.happycat, R.id.fightingcat, R.id.angrycat,
				R.id.hungrycat, R.id.madcat, R.id.talkingcat}, new int[] {R.raw.happy, R.raw.fighting,
				R.raw.angry, R.raw.hungrycat, R.raw.crazy, R.raw.talking});
		// After the taps the slider must act on the newest player: progress 70 gives 0.70 on both
		// channels.
		slide(activity, R.id.seek, created.get(created.size() - 1), 70);
	}

	@Test
	public void meowTab() {
		releasesAtDestroy(checkTabFromItsStartingPlayer(meow.class, "Meow", R.id.seek2,
				new int[] {R.id.regularmeow, R.id.uniquemeow, R.id.catpurring, R.id.oldcatmeow,
				R.id.kittenmeow, R.id.frustratedmeow},
				new int[] {R.raw.regularcat, R.raw.unique, R.raw.catpurring, R.raw.happy, R.raw.kitten,
				R.raw.frustrated}));
	}

	@Test
	public void moveTab() {
		releasesAtDestroy(checkTabFromItsStartingPlayer(move.class, "Move", R.id.seek3,
				new int[] {R.id.yellingcat, R.id.pleadingcat, R.id.hissingcat, R.id.askingfood,
				R.id.infighting, R.id.agingcat},
				new int[] {R.raw.catyelling, R.raw.catpleading, R.raw.hissing, R.raw.askingfood,
				R.raw.infight, R.raw.aging}));
	}

	@Test
	public void cuteTab() {
		checkTabFromItsStartingPlayer(cute.class, "Cute", R.id.seek1, new int[] {R.id.adorablecat,
				R.id.beggingcat, R.id.eatingcat, R.id.nicecat, R.id.siamesecat, R.id.youngcat},
				new int[] {R.raw.kitten, R.raw.begging, R.raw.eating, R.raw.nice, R.raw.siamese,
				R.raw.young});
	}

	private <T extends Activity> ActivityController<T> start(Class<T> type, String tag) {
		// The intent is taken from the real tab spec rather than built by hand, so these tests
		// also cover what MainActivity puts on each tab; setup() then drives the tab through
		// creation to resume.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		Intent intent = shadowOf(shadowOf(main.getTabHost()).getSpecByTag(tag)).getContentAsIntent();
		return Robolectric.buildActivity(type, intent).setup();
	}

	/** Before any tap the slider acts on the regularcat player that onCreate made; then the taps. */
	private ActivityController<? extends Activity> checkTabFromItsStartingPlayer(
			Class<? extends Activity> type, String tag, int seek, int[] pictures, int[] sounds) {
		ActivityController<? extends Activity> tab = start(type, tag);
		Activity activity = tab.get();
		// Taken before any tap, when the only player is the one onCreate created.
		MediaPlayer first = created.get(0);
		assertEquals(R.raw.regularcat, shadowOf(first).getSourceResId());
		slide(activity, seek, first, 40);
		tapEach(activity, seek, pictures, sounds);
		slide(activity, seek, created.get(created.size() - 1), 70);
		return tab;
	}

	/** Closing the tab releases the player that it holds. */
	private void releasesAtDestroy(ActivityController<? extends Activity> tab) {
		tab.destroy();
		// END is the state ShadowMediaPlayer enters once release() is called.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(created.get(created.size() - 1)).getState());
	}

	/**
	 * Each picture creates and starts a player for its own sound at the slider's volume, and
	 * releases the one before.
	 */
	private void tapEach(Activity activity, int seek, int[] pictures, int[] sounds) {
		// Progress is scaled from 0–100 to 0.0–1.0, for example 40 → 0.4.
		float volume = ((SeekBar) activity.findViewById(seek)).getProgress() / 100f;
		for (int i = 0; i < pictures.length; i++) {
			// For the first picture this is the player made in onCreate; for each later picture it
			// is the one the previous tap made.
			MediaPlayer before = created.get(created.size() - 1);
			activity.findViewById(pictures[i]).performClick();
			MediaPlayer player = created.get(created.size() - 1);
			// A new player object must be created for every tap; reusing the old one would fail
			// here.
			assertNotSame(before, player);
			assertEquals(sounds[i], shadowOf(player).getSourceResId());
			assertTrue(player.isPlaying());
			assertEquals(volume, shadowOf(player).getLeftVolume(), 1e-6f);
			assertEquals(volume, shadowOf(player).getRightVolume(), 1e-6f);
			assertEquals(ShadowMediaPlayer.State.END, shadowOf(before).getState());
		}
	}

	/**
	 * Both channels must follow the slider, for example progress 70 → 0.7 on left and right.
	 */
	private void slide(Activity activity, int seek, MediaPlayer player, int progress) {
		((SeekBar) activity.findViewById(seek)).setProgress(progress);
		assertEquals(progress / 100f, shadowOf(player).getLeftVolume(), 1e-6f);
		assertEquals(progress / 100f, shadowOf(player).getRightVolume(), 1e-6f);
	}
}
