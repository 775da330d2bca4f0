package com.Zaltalin.islandwallpaper.islandpictures.free.hd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MoldovaTest {

	/** A pins screen with no ad of its own, as the caller of the helper. */
	static pins caller() {
		// fayette and laguna hold the toast texts matched later: "not here" when displaced comes
		// from another screen, and "no network" when a load fails.
		DebugPrefs.edit().putBoolean("toastflag", true).putString("fayette", "not here").putString("laguna", "no network").commit();
		return Robolectric.buildActivity(pins.class).setup().get();
	}

	static void program(pins activity, String network, String unit) {
		moldova.deviprasad(network);
		moldova.program(unit, activity, network);
		ShadowLooper.idleMainLooper();
	}

	static void asserts(pins activity, String network, String unit) {
		moldova.deviprasad(network);
		// Counts from asserts are kept under the tag given here, "tag", which is the tag
		// assertsShowsAFacebookOrUnityAdAsSoonAsItLoads reads back.
		moldova.asserts(unit, activity, 0L, "tag");
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void programLoadsAndDisplacedShowsAndCountsOnEachNetwork() {
		pins activity = caller();
		// Each row holds the name handed to moldova, the unit, and the text the dialog must show.
		// For Unity only the part after '#' reaches the dialog, so "game#place" shows "place". The
		// capital in "Unity" is expected to work like the "unity" stored in thirdnetwork.
		String[][] networks = {{"admob", "unit/a", "unit/a"}, {"facebook", "unit_f", "unit_f"}, {"Unity", "game#place", "place"}};
		for (String[] network : networks) {
			String tag = network[0];
			program(activity, tag, network[1]);
			// Loading alone shows nothing; the dialog appears only on displaced.
			assertNull(DebugPrefs.ad());
			assertTrue(tag, moldova.followed(activity));

			moldova.displaced(activity, 0, tag);
			assertEquals(tag, network[2], DebugPrefs.ad().getText().toString());
			assertEquals(tag, 1, moldova.pineapple(activity, tag));
			// The tap counts the click and also dismisses the dialog, so no dialog is showing when
			// the next row loads.
			DebugPrefs.ad().performClick();
			assertEquals(tag, 1, moldova.tanzania(activity, tag));
		}
		// Three networks with one show and one click each add up to 3 under "total".
		assertEquals(3, moldova.pineapple(activity, "total"));
		assertEquals(3, moldova.tanzania(activity, "total"));
	}

	@Test
	public void displacedFromAnotherScreenIsRefusedAndNotCounted() {
		pins activity = caller();
		program(activity, "admob", "unit/a");
		shankha other = Robolectric.buildActivity(shankha.class).setup().get();
		// The ad was loaded for pins, so followed is false for this second screen.
		assertFalse(moldova.followed(other));

		moldova.displaced(other, 0, "admob");
		assertEquals("not here", ShadowToast.getTextOfLatestToast());
		assertNull(DebugPrefs.ad());
		// The refused show is not counted under the admob tag.
		assertEquals(0, moldova.pineapple(activity, "admob"));
	}

	@Test
	public void displacedWithAnIdOpensDroppedThenShowsOnItsOkResult() {
		pins activity = caller();
		program(activity, "facebook", "unit_f");
		// Because the id 300 is nonzero, dropped is started for a result with 300 as its "chorus"
		// delay, and no dialog is shown yet.
		moldova.displaced(activity, 300, "facebook");
		assertNull(DebugPrefs.ad());
		Intent wait = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(300, wait.getLongExtra("chorus", 0));
		// Delivering RESULT_OK here stands in for dropped finishing after its delay.
		shadowOf(activity).receiveResult(wait, Activity.RESULT_OK, null);
		assertEquals("unit_f", DebugPrefs.ad().getText().toString());
	}

	@Test
	public void assertsShowsAFacebookOrUnityAdAsSoonAsItLoads() {
		pins activity = caller();
		asserts(activity, "facebook", "unit_f");
		// No displaced call is needed, because the dialog is up as soon as the idled load
		// completes.
		assertEquals("unit_f", DebugPrefs.ad().getText().toString());
		DebugPrefs.ad().performClick();

		asserts(activity, "unity", "game#spot");
		assertEquals("spot", DebugPrefs.ad().getText().toString());
		DebugPrefs.ad().performClick();
		// The clicks on both networks are counted under the one tag "tag", giving 2.
		assertEquals(2, moldova.tanzania(activity, "tag"));
	}

	@Test
	public void aBadUnitGivesAToastAndNoAd() {
		pins activity = caller();
		asserts(activity, "admob", "");
		assertEquals(1, ShadowToast.shownToastCount());

		asserts(activity, "unity", "game-without-placement");
		assertEquals("no network", ShadowToast.getTextOfLatestToast());
		assertNull(DebugPrefs.ad());
	}

	@Test
	public void sudhithAllowsOnItsCadenceBelowTheLimit() {
		pins activity = caller();
		StringBuilder answers = new StringBuilder();
		for (int call = 1; call <= 7; call++) {
			answers.append(moldova.sudhith(activity, "k", 2L, 3L, 5L) ? 'y' : 'n');
		}
		assertEquals("nnynnyn", answers.toString());
		// With 5, the limit passed in, written under "shellk", sudhith is expected to refuse from
		// the call after the next one.
		activity.getSharedPreferences("debug", 0).edit().putLong("shellk", 5).commit();
		moldova.sudhith(activity, "k", 2L, 3L, 5L);
		assertFalse(moldova.sudhith(activity, "k", 2L, 3L, 5L));
	}

	@Test
	public void lifeReleasesTheLoadedAds() {
		pins activity = caller();
		for (String network : new String[] {"admob", "facebook"}) {
			program(activity, network, "unit");
			assertTrue(network, moldova.followed(activity));
			moldova.life(activity);
			assertFalse(network, moldova.followed(activity));
		}
	}

	@Test
	public void droppedReturnsOkAfterItsDelayOrCanceledWhenLeftEarlier() {
		// The 400 ms idle leaves dropped open, and the further 100 ms reach the 500 ms delay, at
		// which point it sets RESULT_OK and finishes.
		Intent intent = new Intent().putExtra("chorus", 500L).putExtra("telescope", "wait");
		ActivityController<dropped> waited = Robolectric.buildActivity(dropped.class, intent).setup();
		ViewGroup content = waited.get().findViewById(android.R.id.content);
		assertEquals("wait", ((TextView) content.getChildAt(0)).getText().toString());
		ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
		assertFalse(waited.get().isFinishing());
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		assertTrue(waited.get().isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(waited.get()).getResultCode());

		dropped left = Robolectric.buildActivity(dropped.class, intent).setup().get();
		// Back finishes the activity first with the default RESULT_CANCELED. The posted runnable
		// then sees isFinishing and leaves that result alone.
		left.onBackPressed();
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertEquals(Activity.RESULT_CANCELED, shadowOf(left).getResultCode());
	}
}
