/*
 * Shows a list of other apps built from four parallel arrays, with each row a map under the keys
 * "txt", "cur" and "flag" that SimpleAdapter binds to the row layout. Tapping a row opens the
 * market details page for the package at the same index. The exit button brings up the home screen
 * and ends the process, the cancel button returns to MenuScreen without its splash ad, and the
 * back key does nothing.
 */
package com.mkyong.android;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.pridenor.solarbatterychargingprank.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddActivity extends Activity {
	Button exiButton, cancleButton;
	/**
	 * moreapps, appNames, icons and descriptions run in parallel, so index i of each belongs to
	 * the same row; they must keep one length and order, because the loop runs to moreapps.length
	 * and indexes the other three with the same i.
	 */
	String[] moreapps = { "com.pridenor.fakecallprank",
			"com.nevways.applock", "com.appphobia.chathackprank",
			"com.appphobia.girlvoicechanger",
			"com.appphobia.fackcallgirlsms",
			"com.appphobia.Crackscreenprank", "com.appphobia.xrayscanner",
			"com.appphobia.wifihackermaster",

	};

	String[] appNames = { "Fake Call Prank", "AppLock", "Fake Chat",
			"Girl Voice Changer", "Fake Call GirlFriend & SMS",
			"Crack My SCREEN", "Xray Scanner", "Wifi Hacker Master"

	};

	int[] icons = { R.drawable.ram, R.drawable.lazer, R.drawable.chatghack,
			R.drawable.girlvoice, R.drawable.gfsmscall, R.drawable.crackscreen,
			R.drawable.xray, R.drawable.wifibl };
	String[] descriptions = {
			"Fake Caller ID is a professional and beautiful fake caller id application in Android Market! Get out the trouble, give yourself a fake-call id!",

			"With AppLock you can lock Facebook, Whatsapp, Gallery, Messenger, SMS, Contacts, Gmail, Settings, incoming calls and any app you choose behind a passcode or pattern. ",
			"Chat Hacker makes it look like you can hack chats of your friends and contacts",
			"Girl voice changer is an entertainment App. This app Changes your voice into Different tone girl voice.",
			"With Best Fake Call & SMS application, you can create fake incoming calls to avoid any intolerable situation of your life.",
			"Very funny prank app,Perfect way to fool your friends and girlfriends with this amazing prank app!",
			"If you lover of joke and Prank,then sure you will love X-ray Scanner!",
			"Wifi Hacker Prank is a prank app for fun and entertainment purpose to hack Wifi."

	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.mainadd);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
			getActionBar();
		}

		exiButton = (Button) findViewById(R.id.exit);
		cancleButton = (Button) findViewById(R.id.cancle);

		List<HashMap<String, String>> aList = new ArrayList<HashMap<String, String>>();

		// Rows are added in array order, so a list position later equals the index into moreapps.
		for (int i = 0; i < moreapps.length; i++) {
			HashMap<String, String> hm = new HashMap<String, String>();
			hm.put("txt", appNames[i]);
			hm.put("cur", descriptions[i]);
			// SimpleAdapter binds string values; when the target is an ImageView, a numeric string
			// is used as a drawable resource id, so the icon id is stored as text.
			hm.put("flag", Integer.toString(icons[i]));
			aList.add(hm);
		}

		// from and to pair by position: "flag" fills R.id.flag, "txt" fills R.id.txt and "cur"
		// fills R.id.cur.
		String[] from = { "flag", "txt", "cur" };
		int[] to = { R.id.flag, R.id.txt, R.id.cur };

		SimpleAdapter adapter = new SimpleAdapter(getBaseContext(), aList,
				R.layout.listview_layout, from, to);
		ListView listView = (ListView) findViewById(R.id.listview);
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				Intent intent = new Intent(Intent.ACTION_VIEW);
				// position is the tapped row, for example 1 gives the second package in moreapps.
				intent.setData(Uri
						.parse("market://details?id=" + moreapps[position]));
				startActivity(intent);

			}

		});
		exiButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The home intent brings the launcher to the front before System.exit ends the
				// process, so the user lands on the home screen and not on a blank task.
				Intent homeIntent = new Intent(Intent.ACTION_MAIN);
				homeIntent.addCategory(Intent.CATEGORY_HOME);
				homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(homeIntent);
				System.exit(0);
				android.os.Process.killProcess(android.os.Process.myPid());

			}
		});
		cancleButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Clearing splshAdd stops MenuScreen.onCreate from showing the splash ad when this
				// opens it again.
				MenuScreen.splshAdd = false;
				
				Intent i = new Intent(AddActivity.this, MenuScreen.class);
				startActivity(i);
				
			}
		});

	}

	/**
	 * The empty body swallows the back key, so leaving this screen takes a list item or one of the
	 * two buttons.
	 */
	@Override
	public void onBackPressed() {
		
		

	}

}
