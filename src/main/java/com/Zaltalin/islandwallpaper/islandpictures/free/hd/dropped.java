package com.Zaltalin.islandwallpaper.islandpictures.free.hd;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

/**
 * Opened by moldova for a result before an interstitial whose id is nonzero. It shows the
 * "telescope" text and, after "chorus" milliseconds, returns RESULT_OK, so that the caller's
 * onActivityResult hands on to moldova.plus, which shows the ad. Left earlier with back, it
 * returns RESULT_CANCELED and no ad is shown.
 */
public class dropped extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView telescope = new TextView(this);
		telescope.setText(getIntent().getStringExtra("telescope"));
		setContentView(telescope);

		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				if (!isFinishing()) {
					setResult(RESULT_OK);
					finish();
				}
			}
		}, getIntent().getLongExtra("chorus", 0));
	}
}
