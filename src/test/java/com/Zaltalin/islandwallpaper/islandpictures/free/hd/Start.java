package com.Zaltalin.islandwallpaper.islandpictures.free.hd;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Starts the app under Robolectric as a phone would: stubs/debug.xml goes in place as the "debug"
 * preferences, then the launcher activity (or the one named by -Dactivity) is started through to
 * resumed, and its title, the texts on its screen and the text of an ad dialog are printed.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		File prefs = new File(app.getDataDir(), "shared_prefs/debug.xml");
		prefs.getParentFile().mkdirs();
		Files.copy(new File("stubs/debug.xml").toPath(), prefs.toPath(), StandardCopyOption.REPLACE_EXISTING);

		String name = System.getProperty("activity");
		Intent launch = name == null ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
				: new Intent().setClassName(app, app.getPackageName() + "." + name);
		Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(type, launch).setup().get();
		ShadowLooper.idleMainLooper();

		System.out.println("title: " + activity.getTitle());
		print(activity.findViewById(android.R.id.content));
		Dialog ad = ShadowDialog.getLatestDialog();
		if (ad != null && ad.isShowing()) {
			System.out.print("ad: ");
			print(ad.findViewById(android.R.id.content));
		}
	}

	private static void print(View view) {
		if (view instanceof TextView) {
			System.out.println(((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
