/*
 * Shows a screen with three preference-labelled buttons: share a store link, open this app's own
 * store page, or close. onCreate runs the same ad gate as pins, but with the yeast11 config entry.
 * When that gate passes, stayMark is set to adBritValue. onResume counts resumes and, from the
 * second one on, writes "brit" and closes the screen unless stayMark still equals adBritValue. The
 * button handlers change stayMark before leaving, so the order is onCreate, then the buttons, then
 * each resume check.
 */
package com.Zaltalin.islandwallpaper.islandpictures.free.hd;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.gson.Gson;

import java.util.List;

public class shankha extends Activity implements View.OnClickListener

{

	/**
	 * Counts onResume calls since the last onCreate; a recreated activity starts again at zero.
	 */
	long resumeCount;
	SharedPreferences prefs;
	String varies, nemo, targetPackage, mimeType;
	String emptyValue;
	String britValue, adTag, adBritValue, zoofilia;
	Boolean blvd;
	String storeUrl, uriPrefix, stayMark;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resumeCount =0;
		prefs = getSharedPreferences("debug", MODE_PRIVATE);
		emptyValue = "";
		// This screen takes "brit" from "broadcast", while pins takes it from "decker"; whichever
		// screen ran last sets the shared key.
		britValue =prefs.getString("broadcast","");
		adTag = prefs.getString("timer","");
		// Read with a "" default, so adBritValue is never null and the equals call in onResume
		// cannot throw.
		adBritValue = prefs.getString("tina","");
		zoofilia = prefs.getString("infect","");


		uriPrefix= prefs.getString("vibhore",emptyValue);
		storeUrl = prefs.getString("bill",emptyValue);
		varies =  prefs.getString("jaidhara",emptyValue);
		nemo = prefs.getString("hazel",emptyValue);
		targetPackage = prefs.getString("specimens",emptyValue);
		mimeType = prefs.getString("dinnerware",emptyValue);

		// Must run before the findViewById calls below, which return null until the layout is set.
		setContentView(R.layout.memorandum);

		Button moreappsbut=findViewById(R.id.popularity);
		moreappsbut.setText(prefs.getString("postage",""));
		moreappsbut.setOnClickListener(this);
		Button sharebut=findViewById(R.id.galloway);
		sharebut.setText(prefs.getString("loyalty",""));
		sharebut.setOnClickListener(this);
		Button ratebut=findViewById(R.id.naman);
		ratebut.setText(prefs.getString("tusharkanti",""));
		ratebut.setOnClickListener(this);

		prefs.edit().putString("brit", britValue).apply();
		blvd = true;
		findViewById(R.id.popularity).setOnClickListener(this);
		Gson gson = new Gson();
		adconfigs configs = gson.fromJson(prefs.getString("masonry", "") ,
				adconfigs.class);

		if(configs==null)  configs = new adconfigs();
		if(configs.yeast11==null)  configs.yeast11 ="";
		moldova.shared(this);
		// Built from yeast11, which is set to "" when absent, so adconfig is never given null.
		adconfig  config = new adconfig(configs.yeast11);
		// This is the same five-part gate as in pins, applied to this screen's adTag and config.
		if(moldova.pineapple(this, adTag) < config.showCap &&
				moldova.tanzania(this,adTag) < config.clickCap &&
				prefs.getLong("notify",0) < 1 &&
				prefs.getBoolean("pasture",false) ==true &&
				moldova.sudhith(this , adTag , config.delay , config.interval ,config.limit)) {

		 // Marks the screen to stay: stayMark equals adBritValue only from here until a button
		 // clears it. Otherwise stayMark stays null and adBritValue.equals(null) is false.
		 stayMark = adBritValue;


			moldova.deviprasad(config.provider);

			moldova.asserts(config.adUnit, this, config.id, adTag);


		}




	}


	@Override
	protected void onDestroy() {

super.onDestroy();
	}



	@Override
	protected void onResume() {

		super.onResume();
		super.onResume();

		// The preferences are fetched again from the same "debug" file before "brit" may be
		// written.
		prefs = getSharedPreferences("debug", MODE_PRIVATE);

	// Example: first resume gives 1 and the screen stays. Returning from the share sheet gives 2,
	// and it closes unless stayMark still equals adBritValue.
	resumeCount+=1;
		// From the second resume on, close unless the ad flow marked this screen to stay.
		if( (resumeCount >1) && (resumeCount >1 &&  adBritValue.equals(stayMark))  == false
			)
		{

			// "brit" is rewritten with this screen's value just before closing.
			prefs.edit().putString("brit", britValue).apply();
			finish();
		}

	}


	@Override
	public void onClick(View v) {
		// The switch handles only the three button ids; clicks from any other view do nothing.
		switch (v.getId()) {
			case R.id.galloway:

				// Clearing stayMark makes the next resume close the screen, even when adBritValue is empty.
				stayMark = null;


				Intent share = new Intent();
				share.setAction(Intent.ACTION_SEND);
				// Unlike pins, the share text and type here are fixed and are not read from
				// preferences; the package name is appended to the link.
				share.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + getPackageName());
				share.setType("text/plain");
				startActivity(share);
				break;
			case R.id.naman:

				stayMark = null;

				// Passing this app's own package as appId opens its own store page through the
				// configured store app or the fallback URL.
				transfer(shankha.this, getPackageName());

				break;
			case R.id.popularity:

				// finish is called directly here, so this button closes the screen without waiting
				// for the resume check.
				stayMark = "";
				finish();
				break;
		}

	}

	// Opens the link in the configured store app if installed, otherwise through the plain URL.
	public void transfer(Context context, String appId) {
		boolean marketFound = false;


		Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uriPrefix + appId));
		final PackageManager manager = context.getPackageManager();
		List<ResolveInfo> list = manager.queryIntentActivities(marketIntent, 0);

		for (ResolveInfo resolveInfo : list) {
			String packageName = resolveInfo.activityInfo.applicationInfo.packageName;


			if (packageName.equals(targetPackage)) {
				ActivityInfo activity = resolveInfo.activityInfo;
				ComponentName name = new ComponentName(
						activity.applicationInfo.packageName, activity.name);

				marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				marketIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
				marketIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				marketIntent.setComponent(name);
				context.startActivity(marketIntent);
				marketFound = true;
				break;

			}
		}
		if (!marketFound) {
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl + appId)));
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// As in pins, all results are forwarded to moldova.plus without calling the superclass
		// method.
		moldova.plus(requestCode, resultCode, data);
	}


}
