/*
 * Shows a screen of eight image-and-label pairs whose texts, link ids and store settings all come
 * from the private "debug" preferences file, which shankha also reads and writes. Each image click
 * looks up its own preference key and hands that id to transfer, which opens a matching store app
 * or falls back to a plain URL. After building the views, onCreate parses the JSON held under
 * "masonry" into adconfigs, builds an adconfig from its yeast41 entry, and calls the moldova ad
 * methods only when every gate check passes. The options menu shares a link built from storeUrl,
 * and activity results go to moldova.plus.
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
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.List;

public class pins extends Activity  {

	SharedPreferences prefs;
	String varies, nemo, targetPackage, mimeType,renal;
	SharedPreferences.Editor prabhakar;
	String storeUrl, uriPrefix, emptyValue, britValue, adTag;


	public void exits(View view) {
		finish();

	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.composites);
		// The same "debug" file is opened by shankha, so keys such as "brit", "vibhore", "bill"
		// and "specimens" hold one value seen by both screens.
		prefs = getSharedPreferences("debug", MODE_PRIVATE);


		// Used as the getString default, so any missing key reads as an empty string and the
		// labels and URL parts below are never null.
		emptyValue = "";
		britValue = prefs.getString("decker",emptyValue);
		adTag= prefs.getString("abhay",emptyValue);
		uriPrefix= prefs.getString("vibhore",emptyValue);
		// storeUrl serves twice: as the start of the shared text in onOptionsItemSelected and as
		// the fallback URL prefix in transfer.
		storeUrl = prefs.getString("bill",emptyValue);
		varies =  prefs.getString("jaidhara",emptyValue);
		nemo = prefs.getString("hazel",emptyValue);
		// transfer compares each resolved package name against this value to choose the store app
		// to launch.
		targetPackage = prefs.getString("specimens",emptyValue);
		mimeType = prefs.getString("dinnerware",emptyValue);
		renal = prefs.getString("regs",emptyValue);

		// Copies the value read from "decker" into "brit" on every creation, overwriting whatever
		// shankha last stored there.
		getSharedPreferences("debug", MODE_PRIVATE).edit().putString("brit", britValue).apply();

		((TextView) findViewById(R.id.saltwater)).setText(prefs.getString("wraps",emptyValue));
		((TextView) findViewById(R.id.flashes)).setText(prefs.getString("rising",emptyValue));
		ImageView viper = findViewById(R.id.viper);

		((TextView) findViewById(R.id.anyone)).setText(prefs.getString("onions",emptyValue));
		// The listener reads "dynamic" when clicked, not when created, so a change to that key
		// after onCreate is used by the next click.
		viper.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {


				transfer(pins.this , prefs.getString("dynamic",emptyValue));

			}
		});

		((TextView) findViewById(R.id.altar)).setText(prefs.getString("tuck",emptyValue));
		ImageView file = findViewById(R.id.file);
		((TextView) findViewById(R.id.login)).setText(prefs.getString("onions",emptyValue));
		file.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {


				transfer(pins.this , prefs.getString("knox",emptyValue));

			}
		});

		((TextView) findViewById(R.id.eminem)).setText(prefs.getString("chandelier",emptyValue));
		ImageView syrup = findViewById(R.id.syrup);
		((TextView) findViewById(R.id.gray)).setText(prefs.getString("onions",emptyValue));
		syrup.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				transfer(pins.this, prefs.getString("profile", emptyValue));
			}
		});

		((TextView) findViewById(R.id.signifies)).setText(prefs.getString("philippe",emptyValue));
		ImageView imaging = findViewById(R.id.imaging);
		((TextView) findViewById(R.id.weir)).setText(prefs.getString("onions",emptyValue));
		imaging.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				transfer(pins.this, prefs.getString("packed", emptyValue));
			}
		});

		((TextView) findViewById(R.id.attainment)).setText(prefs.getString("oprah",emptyValue));
		ImageView watershed = findViewById(R.id.watershed);
		((TextView) findViewById(R.id.mpeg)).setText(prefs.getString("onions",emptyValue));
		watershed.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				transfer(pins.this, prefs.getString("sparse", emptyValue));
			}
		});
		((TextView) findViewById(R.id.feat)).setText(prefs.getString("stevens",emptyValue));
		ImageView dignity = findViewById(R.id.dignity);
		((TextView) findViewById(R.id.insane)).setText(prefs.getString("onions",emptyValue));
		dignity.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				transfer(pins.this, prefs.getString("satellite", emptyValue));
			}
		});
		((TextView)findViewById(R.id.nabhij)).setText(prefs.getString("badly",emptyValue));
		ImageView atiya = findViewById(R.id.atiya);
		((TextView) findViewById(R.id.essay)).setText(prefs.getString("onions",emptyValue));
		atiya.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				transfer(pins.this, prefs.getString("details", emptyValue));
			}
		});
		((TextView)findViewById(R.id.bingo)).setText(prefs.getString("mudvayne",emptyValue));
		ImageView franc = findViewById(R.id.franc);
		((TextView) findViewById(R.id.threaded)).setText(prefs.getString("onions",emptyValue));
		franc.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				transfer(pins.this, prefs.getString("comedies", emptyValue));
			}
		});
		// The layout is looked up by id, so R.layout.composites must contain mainLL or this line
		// yields null and the next call throws.
		RelativeLayout layout=findViewById(R.id.mainLL);
		layout.setBackgroundColor(Color.BLACK);
		// The resource is decoded to a full bitmap each time the activity is created.
		Bitmap background = BitmapFactory.decodeResource(getResources(), R.drawable.jameson);

		layout.setBackgroundDrawable(new BitmapDrawable(background));

		Gson gson = new Gson();
		// An absent "masonry" key gives "", which Gson parses to null; that case is handled just
		// below.
		adconfigs configs = gson.fromJson(prefs.getString("masonry", "") ,
				adconfigs.class);

		// A missing config or field becomes an empty string so adconfig is never built from null.
		if(configs==null)  configs = new adconfigs();
		if(configs.yeast41==null)  configs.yeast41 ="";
		// Runs before the gate below, so the moldova calls inside the condition come after it.
		moldova.shared(this);
		// This screen reads the yeast41 entry, while shankha reads yeast11 from the same JSON, so
		// the two screens can carry different caps, delays and ad units.
		adconfig  config = new adconfig(configs.yeast41);
		// Every condition must hold: both counts for adTag below the config limits, "notify"
		// still below 1 and "pasture" true. Because && short-circuits, sudhith runs only when the
		// first four pass.
		if(moldova.pineapple(this, adTag) < config.showCap &&
				moldova.tanzania(this,adTag) < config.clickCap &&
				prefs.getLong("notify",0) < 1 &&
				prefs.getBoolean("pasture",false) ==true &&
				moldova.sudhith(this , adTag , config.delay , config.interval ,config.limit)) {
			// deviprasad is called before asserts, and both run only when the whole gate above is
			// true.
			moldova.deviprasad(config.provider);

			moldova.asserts(config.adUnit, this, config.id, adTag);


		}
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {


		getMenuInflater().inflate(R.menu.menu, menu);
		// Returning the superclass result lets the platform decide whether the inflated menu is
		// shown.
		return super.onCreateOptionsMenu(menu);
	}



	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		int id = item.getItemId();
		// The share text is storeUrl followed directly by this app's package name, so with
		// storeUrl "u=" and package "p" the text is "u=p".
		if (id == R.id.action_share) {
			Intent share = new Intent();
			share.setAction(Intent.ACTION_SEND);
			share.putExtra(Intent.EXTRA_TEXT, storeUrl
					+ getPackageName());
			share.setType(mimeType);
			startActivity(share);

			// Returning true marks the share item as handled, so the superclass is not called for
			// it.
			return true;
		}




		// Any other menu item falls through to the default handling.
		return super.onOptionsItemSelected(item);
	}


	protected void onPause(){
		super.onPause();

	}

	protected void onResume(){
		super.onResume();


	}



	// Opens the link in the configured store app if installed, otherwise through the plain URL.
	public void  transfer(Context context , String appId) {
		boolean marketFound = false;


		// The URI is uriPrefix followed by appId with no separator, so "m:" and "abc" give
		// "m:abc".
		Intent marketIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(uriPrefix + appId));
		final PackageManager manager = context.getPackageManager();
		// Flags 0 lists every activity able to handle the view intent, not only the default one.
		List<ResolveInfo> list = manager.queryIntentActivities( marketIntent, 0);

		for (ResolveInfo resolveInfo : list) {
			String packageName = resolveInfo.activityInfo.applicationInfo.packageName;


			// Only an exact package-name match counts; break stops at the first one, so at most
			// one activity is started.
			if (packageName.equals( targetPackage)) {
				ActivityInfo activity = resolveInfo.activityInfo;
				ComponentName name = new ComponentName(
						activity.applicationInfo.packageName, activity.name);

				// NEW_TASK opens the store in its own task; RESET_TASK_IF_NEEDED and CLEAR_TOP
				// bring an existing task for it to the front.
				marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				marketIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
				marketIntent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );
				// Setting the component skips the chooser and targets the matched activity
				// directly.
				marketIntent.setComponent(name);
				context.startActivity(marketIntent);
				marketFound = true;
				break;

			}
		}
		// Reached when the list is empty or no entry matches targetPackage; the fallback uses
		// storeUrl instead of uriPrefix.
		if(!marketFound) {
			context.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(storeUrl+appId)));
		}
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Every result is forwarded to moldova.plus; the superclass method is not called.
		moldova.plus(requestCode, resultCode, data);
	}
}
