package com.Zaltalin.islandwallpaper.islandpictures.free.hd;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The "debug" preferences every test starts from. moldova reads the provider names once in a JVM,
 * so every test gives the same ones.
 */
final class DebugPrefs {

	static SharedPreferences.Editor edit() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("debug", 0).edit()
				.putString("mainstream", "facebook").putString("sewage", "admob").putString("thirdnetwork", "unity")
				.putString("plug", "4711").putString("taipei", "total").putString("masonry", "{}");
	}

	/** The text of the ad dialog that is showing, or null. */
	static TextView ad() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog == null || !dialog.isShowing()) return null;
		return (TextView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
	}
}
