package com.Zaltalin.islandwallpaper.islandpictures.free.hd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PinsTest {

	/**
	 * The arrays line up by index: title view TITLE_IDS[i] shows TITLES[i], and image IMAGE_IDS[i]
	 * opens the link LINKS[i].
	 */
	static final String[] TITLES = {"rising", "tuck", "chandelier", "philippe", "oprah", "stevens", "badly", "mudvayne"};
	static final String[] LINKS = {"dynamic", "knox", "profile", "packed", "sparse", "satellite", "details", "comedies"};
	static final int[] TITLE_IDS = {R.id.flashes, R.id.altar, R.id.eminem, R.id.signifies, R.id.attainment, R.id.feat, R.id.nabhij, R.id.bingo};
	static final int[] IMAGE_IDS = {R.id.viper, R.id.file, R.id.syrup, R.id.imaging, R.id.watershed, R.id.dignity, R.id.atiya, R.id.franc};
	static final int[] CAPTION_IDS = {R.id.anyone, R.id.login, R.id.gray, R.id.weir, R.id.mpeg, R.id.insane, R.id.essay, R.id.threaded};

	/** Each text and link key holds its own name; the ad of pins is on AdMob. */
	static SharedPreferences.Editor prefs(String config) {
		// pasture is set to true because the last test shows no ad when it is false. vibhore and
		// bill are the store-app and web prefixes that a link id is appended to, and specimens
		// names the store app's package.
		SharedPreferences.Editor editor = DebugPrefs.edit()
				.putString("masonry", "{\"yeast41\":\"" + config + "\"}").putBoolean("pasture", true)
				.putString("abhay", "pins").putString("vibhore", "market://details?id=").putString("bill", "https://store/?id=")
				.putString("specimens", "com.store").putString("dinnerware", "text/x-link").putString("tina", "shown");
		// Each key holds its own name, so a view's text shows which key it was read from.
		for (String key : new String[] {"wraps", "onions", "decker"}) editor.putString(key, key);
		for (int i = 0; i < 8; i++) editor.putString(TITLES[i], TITLES[i]).putString(LINKS[i], LINKS[i]);
		return editor;
	}

	static pins open(String config) {
		return open(prefs(config));
	}

	static pins open(SharedPreferences.Editor prefs) {
		// commit, not apply, so the values are written before setup reads them.
		prefs.commit();
		pins activity = Robolectric.buildActivity(pins.class).setup().get();
		ShadowLooper.idleMainLooper();
		return activity;
	}

	@Test
	public void opensWithItsTextsAndBackground() {
		pins activity = open("");
		// The header shows "wraps", and every caption shows the same "onions".
		assertEquals("wraps", ((TextView) activity.findViewById(R.id.saltwater)).getText().toString());
		for (int i = 0; i < 8; i++) {
			assertEquals(TITLES[i], ((TextView) activity.findViewById(TITLE_IDS[i])).getText().toString());
			assertEquals("onions", ((TextView) activity.findViewById(CAPTION_IDS[i])).getText().toString());
		}
		BitmapDrawable background = (BitmapDrawable) activity.findViewById(R.id.mainLL).getBackground();
		assertEquals(R.drawable.jameson, shadowOf(background.getBitmap()).getCreatedFromResId());
		// With no ad shown, brit is given decker's text; adShowsOnOpenAndItsShowAndClickAreCounted
		// sees tina's "shown" instead.
		assertEquals("decker", activity.getSharedPreferences("debug", 0).getString("brit", null));
		assertNull(DebugPrefs.ad());
	}

	@Test
	public void imagesOpenTheirLinksInTheStoreAppOrElseThroughTheStoreUrl() {
		pins activity = open("");
		for (int i = 0; i < 8; i++) {
			// With no store app resolving the intent, each click falls back to bill's web URL plus
			// the link's id.
			activity.findViewById(IMAGE_IDS[i]).performClick();
			Intent link = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, link.getAction());
			assertEquals(Uri.parse("https://store/?id=" + LINKS[i]), link.getData());
		}

		// A handler of another package is passed over; one of "specimens" gets the link.
		Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=dynamic"));
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(market, handler("com.other"));
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(market, handler("com.store"));
		activity.findViewById(R.id.viper).performClick();
		Intent link = shadowOf(activity).getNextStartedActivity();
		assertEquals(market.getData(), link.getData());
		assertEquals("com.store", link.getComponent().getPackageName());
		// The chosen handler is launched as its own component in a new task.
		assertTrue((link.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
	}

	/**
	 * Builds the ResolveInfo that Robolectric's package manager returns for the market intent. The
	 * package name is set on both activityInfo and its applicationInfo so the handler's package
	 * can be read from either.
	 */
	private static ResolveInfo handler(String packageName) {
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.name = packageName + ".Market";
		info.activityInfo.packageName = packageName;
		info.activityInfo.applicationInfo = new ApplicationInfo();
		info.activityInfo.applicationInfo.packageName = packageName;
		return info;
	}

	@Test
	public void shareSendsTheStoreLinkAndCloseFinishes() {
		pins activity = open("");
		assertTrue(shadowOf(activity).clickMenuItem(R.id.action_share));
		Intent share = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		// The share text is bill's prefix plus this app's own package, and its type comes from
		// dinnerware.
		assertEquals("https://store/?id=" + activity.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals("text/x-link", share.getType());

		activity.findViewById(R.id.exits).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void adShowsOnOpenAndItsShowAndClickAreCounted() {
		// Id 0 shows the ad at once. The caps of 2 shows and 2 clicks leave room, and sudhith's
		// delay 0, interval 1 and limit 5 allow the first open.
		pins activity = open("admob,unit/pins,0,2,2,0,1,5");
		assertEquals("unit/pins", DebugPrefs.ad().getText().toString());
		assertEquals(1, moldova.pineapple(activity, "pins"));
		assertEquals(1, moldova.pineapple(activity, "total"));
		assertEquals("shown", activity.getSharedPreferences("debug", 0).getString("brit", null));

		DebugPrefs.ad().performClick();
		// The tap dismisses the dialog while counting the click.
		assertNull(DebugPrefs.ad());
		assertEquals(1, moldova.tanzania(activity, "pins"));
		assertEquals(1, moldova.tanzania(activity, "total"));
	}

	@Test
	public void nonzeroIdShowsTheAdOnlyAfterDroppedReturnsOk() {
		// Each result gets a fresh screen: id 250 opens dropped with a "chorus" of 250, and only
		// RESULT_OK lets the ad show.
		for (int result : new int[] {Activity.RESULT_CANCELED, Activity.RESULT_OK}) {
			pins activity = open("admob,unit/pins,250,2,2,0,1,5");
			assertNull(DebugPrefs.ad());
			Intent wait = shadowOf(activity).getNextStartedActivityForResult().intent;
			assertEquals(dropped.class.getName(), wait.getComponent().getClassName());
			assertEquals(250, wait.getLongExtra("chorus", 0));
			shadowOf(activity).receiveResult(wait, result, null);
			assertEquals(result == Activity.RESULT_OK, DebugPrefs.ad() != null);
		}
	}

	@Test
	public void noAdOnceACapIsReachedOrWhenPastureIsOffOrNotifyIsSetOrNoConfigIsStored() {
		pins activity = open("admob,unit/pins,0,1,5,0,1,5");
		// With a show cap of 1, the first open shows and counts the ad, and the second open is
		// refused, so "pins" stays at 1.
		activity = open("admob,unit/pins,0,1,5,0,1,5");
		assertEquals("shows cap", 1, moldova.pineapple(activity, "pins"));

		// The tag "clicks" has a click cap of 1. One click on the first open's ad is enough to
		// leave the second open without a show.
		open(prefs("admob,unit/pins,0,5,1,0,1,5").putString("abhay", "clicks"));
		DebugPrefs.ad().performClick();
		open(prefs("admob,unit/pins,0,5,1,0,1,5").putString("abhay", "clicks"));
		// Although the count is read through the earlier screen, it still covers the "clicks"
		// opens.
		assertEquals("clicks cap", 1, moldova.pineapple(activity, "clicks"));

		open(prefs("admob,unit/pins,0,5,5,0,1,5").putString("abhay", "off").putBoolean("pasture", false));
		open(prefs("admob,unit/pins,0,5,5,0,1,5").putString("abhay", "notified").putLong("notify", 1));
		// pasture false and notify 1 each keep the ad off, so neither tag counts a show.
		assertEquals(0, moldova.pineapple(activity, "off"));
		assertEquals(0, moldova.pineapple(activity, "notified"));

		// With masonry empty there is no config at all, and nothing is shown or counted.
		open(prefs("").putString("abhay", "unset").putString("masonry", ""));
		assertEquals(0, moldova.pineapple(activity, "unset"));
	}
}
