/*
 * Start menu that sets up the StartApp SDK and a static ad object, shows a splash ad while the
 * static splshAdd flag is set, and adds top and bottom banners. The start button opens
 * MainActivity and finishes the menu, the more-apps image opens a store developer page, and the
 * back key opens AddActivity. When started with the "ratepoup" extra, it shows a dialog to exit,
 * see an ad, or rate the app when a network is up. The static flags are shared with the other
 * screens and outlive any one instance.
 */
package com.mkyong.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.pridenor.solarbatterychargingprank.R;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.banner.Banner;
import com.startapp.android.publish.splash.SplashConfig;

import java.util.Random;

/**
 * Start menu. MainActivity's dialog opens it with the extra "ratepoup" to show the exit dialog.
 */
public class MenuScreen extends Activity {
	int upCount = 0;
	int downCount = 5;
	int pStatus = 0;
	private Handler handler = new Handler();
	Button startbutton;
	ImageView moreapps;
	String sPackName;
	public static boolean isbackclick = true;
	public static boolean adshow = true;
	public static boolean splshAdd = true;
	public static MenuScreen menuScreen;
	Animation freegiftblink, animTogether;
	Bundle bundleref;
	public static StartAppAd  startAppAd ;
	// Set in onDestroy. The counter thread stops when it sees it.
	volatile boolean destroyed = false;
	String[] moreappsURL = { "https://play.google.com/store/apps/details?id=com.appphobia.wifihack2015&hl=en",
							"https://play.google.com/store/apps/details?id=com.appphobia.lasersimulator",
							"https://play.google.com/store/apps/details?id=com.appphobia.fakegirlfriendcallprank&hl=en",
							"https://play.google.com/store/apps/details?id=com.appphobia.girlvoicechanger",
							"https://play.google.com/store/apps/details?id=com.appphobia.chathackprank",
							"https://play.google.com/store/apps/details?id=com.appphobia.twincamera&hl=en",
							"https://play.google.com/store/apps/details?id=com.appphobia.fakecallerfakesms2015",
							"https://play.google.com/store/apps/details?id=com.appphobia.fackcallgirlsms",

	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		bundleref = savedInstanceState;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu);
		menuScreen = this;
		sPackName = getPackageName();

		moreapps = (ImageView) findViewById(R.id.moreapps);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
			getActionBar();
		}
		// init runs before any StartAppAd is created or shown in this method.
		StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", true);
		
		// startAppAd is static and replaced on every onCreate, so onResume, onPause and the No
		// button always use the latest menu's instance.
		startAppAd = new StartAppAd(menuScreen);
		
		// splshAdd starts true, and the start, back and cancel paths clear it, so only the first
		// menu of a process shows the splash.
		if (splshAdd) {
			StartAppAd.showSplash(this, savedInstanceState,
			        new SplashConfig().setTheme(SplashConfig.Theme.GLOOMY).setLogo(R.drawable.ic_launcher).setAppName("Solar Battery Charger"));
		}
		RelativeLayout container = (RelativeLayout) findViewById(R.id.menu);
        
        // Create new banner
        Banner banner = new Banner(this);

        // Banner layout and properties
        RelativeLayout.LayoutParams bannerParameters =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);

        bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
        bannerParameters.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        container.addView(banner, bannerParameters);
        
        // Create new banner
        Banner firstBanner = new Banner(this);

        // Banner layout and properties
        RelativeLayout.LayoutParams firstParameters =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);

        firstParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
        firstParameters.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        container.addView(firstBanner, firstParameters);

		startbutton = (Button) findViewById(R.id.startbutton2);
		moreapps.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				randam(0, 7);
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri
						.parse("https://play.google.com/store/apps/developer?id=Play%20Slide&hl=en"));
				startActivity(browserIntent);

			}
		});
		
		new Thread(new Runnable() {
			public void run() {

				// upCount rises by one every 200 ms until it passes 5, after which downCount
				// falls; the posted step sets downCount to 5 when upCount is 5 and sets upCount
				// back to 0 when downCount is 0. Trace: upCount 0 to 6, downCount 5 to 0, then
				// upCount restarts, so the loop only stops when destroyed is set.
				while ((upCount <= 5 || downCount >= 0) && !destroyed) {
					if (upCount <= 5) {
						upCount++;

					} else {
						if (downCount >= 0) {
							downCount--;

						}

					}

					handler.post(new Runnable() {
						public void run() {

							if (upCount <= 5) {

								if (upCount == 5) {
									downCount = 5;

								}

							} else {
								if (downCount >= 0) {

									if (downCount == 0) {
										upCount = 0;

									}

								}
							}

						}
					});
					try {
						Thread.sleep(200);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		}).start();
		startbutton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
				// finish removes this menu, so MainActivity's back key and its Full dialog each
				// open a fresh MenuScreen.
				splshAdd = false;
				Intent i = new Intent(MenuScreen.this, MainActivity.class);
				startActivity(i);
				finish();
			}
		});

		// MainActivity's Full dialog sets this extra, so the exit dialog only opens after a
		// completed fake charge.
		if (getIntent().getBooleanExtra("ratepoup", false)) {
			ratepoup();
		}
	}

	@Override
	protected void onDestroy() {
		destroyed = true;
		super.onDestroy();
	}
	@Override
    public void onResume() {
    super.onResume();
// startAppAd is created in onCreate, so it is set before these lifecycle calls forward to it.
startAppAd.onResume();
}

@Override
    public void onPause() {
    super.onPause();
	startAppAd.onPause();
}
	

	@Override
	public void onBackPressed() {
		splshAdd = false;
		isbackclick = false;
		// The menu is not finished here, so it stays under AddActivity, whose cancel button opens
		// another menu on top.
		Intent i = new Intent(MenuScreen.this, AddActivity.class);
		startActivity(i);
	}

	
	/**
	 * Returns a value from start up to, but not including, end. For example, randam(0, 7) gives
	 * 0..6. Equal bounds divide by zero and throw ArithmeticException.
	 */
	public static int randam(int start, int end)
	{
		
		Random random = new Random();
		int no = Math.abs(random.nextInt());
		return start + no % (end - start);
		
	}
	public void ratepoup() {

		AlertDialog.Builder alertDialog = new AlertDialog.Builder(
				MenuScreen.this);

		alertDialog.setTitle("Solar Battery Charger");
		alertDialog.setMessage("Do you want exit?");
		alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				
				// Yes finishes only this menu; other activities left on the stack remain.
				finish();
				
			}
		});
		alertDialog.setNegativeButton("No",
				new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
						 // The currently loaded ad is shown and then the next one is loaded, so a
						 // later tap has an ad ready.
						 startAppAd.show(); // Show the ad  
startAppAd.load();
					}
				}) ;
				
		alertDialog.setNeutralButton("Rate App", new DialogInterface.OnClickListener() {

			
			public void onClick(DialogInterface dialog,
					int which) {
				if (isNetworkAvaliable(getApplicationContext())) {

					// sPackName is this app's own package, so the market page opened is this app's
					// listing.
					Uri uri = Uri.parse("market://details?id=" + sPackName);
					Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
					try {
						// With no app to handle the market link, ActivityNotFoundException is
						// swallowed and the tap only closes the dialog.
						menuScreen.startActivity(goToMarket);
					} catch (ActivityNotFoundException e) {

					}

				} else {
					Toast.makeText(
							getApplicationContext(),
							"Please check internet connection", Toast.LENGTH_SHORT)
							.show();

				}
			}
		});

		alertDialog.show();
	}

	/**
	 * Returns true when mobile data is connected, or when it is absent or down but wifi is
	 * connected; for example, mobile disconnected and no wifi info gives false. An exception
	 * anywhere leaves the starting value true.
	 */
	public static boolean isNetworkAvaliable(Context ctx) {
		boolean available = true;
		try {
			ConnectivityManager conManager = (ConnectivityManager) ctx
					.getSystemService(Context.CONNECTIVITY_SERVICE);

			// mobile data connected counts as available; otherwise fall back to wifi
			if (conManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) == null
					|| conManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
							.getState() != NetworkInfo.State.CONNECTED) {
				if (conManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null
						&& conManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
								.getState() == NetworkInfo.State.CONNECTED) {
					return available;
				}
				available = false;
			}
		} catch (Exception ex) {

		}
		return available;
	}

	

}
