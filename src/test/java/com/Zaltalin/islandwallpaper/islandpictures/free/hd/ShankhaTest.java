package com.Zaltalin.islandwallpaper.islandpictures.free.hd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ShankhaTest {

	static ActivityController<shankha> open(String config) {
		DebugPrefs.edit().putString("masonry", "{\"yeast11\":\"" + config + "\"}").putBoolean("pasture", true)
				.putString("timer", "exit").putString("tina", "stay").putString("bill", "https://store/?id=")
				.putString("postage", "postage").putString("loyalty", "loyalty").putString("tusharkanti", "tusharkanti")
				.putString("broadcast", "broadcast").commit();
		ActivityController<shankha> controller = Robolectric.buildActivity(shankha.class).setup();
		ShadowLooper.idleMainLooper();
		return controller;
	}

	@Test
	public void opensWithItsLabelsAndPopularityCloses() {
		shankha activity = open("").get();
		assertEquals("postage", ((Button) activity.findViewById(R.id.popularity)).getText().toString());
		assertEquals("loyalty", ((Button) activity.findViewById(R.id.galloway)).getText().toString());
		assertEquals("tusharkanti", ((Button) activity.findViewById(R.id.naman)).getText().toString());
		// With no ad, brit holds broadcast's text.
		assertEquals("broadcast", activity.getSharedPreferences("debug", 0).getString("brit", null));

		activity.findViewById(R.id.popularity).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void gallowaySharesTheStoreLinkAndNamanOpensTheAppsListing() {
		shankha activity = open("").get();
		activity.findViewById(R.id.galloway).performClick();
		Intent share = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		// The share text uses a fixed play.google.com URL, while naman's listing below uses bill's
		// prefix.
		assertEquals("http://play.google.com/store/apps/details?id=" + activity.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals("text/plain", share.getType());

		activity.findViewById(R.id.naman).performClick();
		Intent listing = shadowOf(activity).getNextStartedActivity();
		assertEquals(Uri.parse("https://store/?id=" + activity.getPackageName()), listing.getData());
	}

	@Test
	public void aLaterResumeClosesUnlessTheAdFlowMarkedItToStay() {
		ActivityController<shankha> plain = open("");
		// A pause followed by a resume stands for leaving and returning, and with no ad shown that
		// return finishes the screen.
		plain.pause().resume();
		assertTrue(plain.get().isFinishing());

		// An empty masonry gives no config at all, and the return still finishes the screen.
		DebugPrefs.edit().putString("masonry", "").commit();
		ActivityController<shankha> unset = Robolectric.buildActivity(shankha.class).setup();
		unset.pause().resume();
		assertTrue(unset.get().isFinishing());

		ActivityController<shankha> marked = open("admob,unit/exit,0,2,2,0,1,5");
		assertEquals("unit/exit", DebugPrefs.ad().getText().toString());
		// The ad shown on opening marked the screen to stay, so this first return keeps it open.
		marked.pause().resume();
		assertFalse(marked.get().isFinishing());
		marked.get().findViewById(R.id.galloway).performClick();
		marked.pause().resume();
		// The next return after galloway's share finishes the screen.
		assertTrue(marked.get().isFinishing());
	}
}
