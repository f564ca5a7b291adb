/*
 * Fakes a charging screen. A battery receiver copies the real percentage into level, an animation
 * thread steps the battery image every 300 ms through posts to the main-thread Handler, and a tick
 * thread every 30 s first copies level into facklavel and then raises it by one until it hits 100,
 * when a "Full" dialog appears. level, facklavel and frameIndex are shared by these threads and
 * the UI thread, and both threads stop once onDestroy sets destroyed. Two ad banners sit at the
 * top and bottom, and 200 ms after creation an ad screen opens while MenuScreen.adshow is still
 * true and a given package is missing.
 */
package com.mkyong.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridenor.solarbatterychargingprank.R;
import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.banner.Banner;

public class MainActivity extends Activity {
	/**
	 * level holds the last real percentage from the receiver; facklavel is the shown value, where
	 * 0 means the first tick has not yet copied level.
	 */
	int level, facklavel = 0;
	int frameIndex = 0;
	int randamdecress = 5;
	/**
	 * Indexes 0 and 1 share one image, so the loop shows five distinct images over six frames.
	 */
	private int battrylable[] = { R.drawable.bettery1, R.drawable.bettery1,
			R.drawable.bettery2, R.drawable.bettery3, R.drawable.bettery4,
			R.drawable.bettery5 };
	ImageView Battry;

	TextView bettrypercentage;
	MainActivity mainActivity;
    public static StartAppAd  startAppAd ;
    boolean showdilog=true;
	int pStatus = 0;
	int fulladd = 0;
	// Set in onDestroy. The animation and tick threads stop when they see it.
	volatile boolean destroyed = false;
	public static boolean Categtystatus = true;
	Bundle bundleref;
	private Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		bundleref = savedInstanceState;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mainactivity);
		mainActivity =this;
		RelativeLayout container = (RelativeLayout) findViewById(R.id.mainactivity);
        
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

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}

		Battry = (ImageView) findViewById(R.id.battry2);
		bettrypercentage = (TextView) findViewById(R.id.percntage2);
		try {
			if (facklavel <= 100) {
			// ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current level
			// soon after registering, not just on the next change.
			registerReceiver(this.batteryInfoReceiver, new IntentFilter(
					Intent.ACTION_BATTERY_CHANGED));
			
			if (level == 100) {
				facklavel = 1000;
				
				alartbox();
			}
		
			} else {
				runOnUiThread(new Runnable() {
					public void run() {
						unregisterReceiver(MainActivity.this.batteryInfoReceiver);

					}
				});
				

			}

		} catch (Exception e) {

		}
		// The tick thread is started before the animation thread; both read level and facklavel,
		// which the receiver and ticks update on the UI thread.
		startChargeTicks();
		// Animation loop. It steps frameIndex through 0..5 every 300 ms and shows battrylable
		// at that index. battrylable has six entries, so 5 is the highest allowed index.
		new Thread(new Runnable() {
			public void run() {
				while (frameIndex < 5 && !destroyed) {
					// fulladd counts loop passes, so at 100 passes, about 30 s at 300 ms each, an
					// interstitial is loaded and shown, and the UI thread sets the count back to
					// 0.
					fulladd++;
					if (frameIndex < 5) {
						frameIndex++;
					}
					if (fulladd == 100) {
						runOnUiThread(new Runnable() {
							public void run() {
								fulladd = 0;
								try {
									
final StartAppAd startAppAd = new StartAppAd(mainActivity);
									
									startAppAd.loadAd(new AdEventListener()
									{
									    @Override
									    public void onReceiveAd(Ad arg0)
									    {
									        // The ad is shown only once loading succeeds; a failed
									        // load is ignored and the next count of 100 tries
									        // again.
									        startAppAd.showAd();
									    }
							
									    @Override
									    public void onFailedToReceiveAd(Ad arg0)
									    {
									       
									    }
									});
								
								} catch (Exception e) {

								}
							}
						});
					}
					handler.post(new Runnable() {
						public void run() {
							// Once either value reaches 100 the frame is pinned at the last image;
							// the reset below is then skipped, so the loop condition fails and the
							// thread ends.
							if (level == 100 || facklavel == 100) {

								frameIndex = 5;
							}

							Battry.setImageResource(battrylable[frameIndex]);

							// While neither level is 100 the index restarts at 0, which keeps the
							// loop running and repeats the animation.
							if (frameIndex == 5 && level < 100 && facklavel < 100) {
								
								
									frameIndex = 0;

								

							}

						}
					});
					try {
						Thread.sleep(300);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		}).start();

		new Handler().postDelayed(new Runnable() { /* go to next screen */

			public void run() {

				// adshow is static and is cleared here, so this ad screen opens at most once per
				// process and only when the package is not installed.
				if (MenuScreen.adshow == true) {
					if (!isPackageInstalled("com.nevways.applock",
							getApplicationContext())) {
						MenuScreen.adshow = false;
						Intent i = new Intent(MainActivity.this,
								example.splashadds.MainActivity.class);

						startActivity(i);
					}
				}

			}

		}, 200);
		
	}

	/**
	 * getPackageInfo throws NameNotFoundException for an unknown package; every other outcome
	 * counts as installed.
	 */
	private boolean isPackageInstalled(String packagename, Context context) {
		boolean found = true;
		PackageManager pm = context.getPackageManager();
		try {
			pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
		} catch (NameNotFoundException nex) {
			found = false;
		}
		return found;
	}

	private BroadcastReceiver batteryInfoReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// A missing "level" extra reads as 0.
			level = intent.getIntExtra("level", 0);

			// Once the first tick has copied the level, the climbing facklavel is shown instead.
			if (facklavel == 0) {
				bettrypercentage.setText("BATTERY LEVEL:" + level + "%");
			}

		}
	};

	/**
	 * The dialog cannot be cancelled, so Ok is the only way out. Start has finished the menu, so Ok
	 * opens a new one that shows its exit dialog.
	 */
	private void alartbox() {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
				mainActivity);

		alertDialogBuilder.setTitle("Charging level");

		alertDialogBuilder.setMessage("Full").setCancelable(false)
				.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						startActivity(new Intent(MainActivity.this, MenuScreen.class)
								.putExtra("ratepoup", true));
						
					}

				});

		AlertDialog alertDialog = alertDialogBuilder.create();

		alertDialog.show();
		
		showdilog= false;

	}

	@Override
	public void onBackPressed() {

		
		MenuScreen.splshAdd = false;
		Intent intent = new Intent(MainActivity.this, MenuScreen.class);
		startActivity(intent);
		finish();
	}

	@Override
	protected void onDestroy() {
		destroyed = true;
		// This pairs with the registerReceiver call in onCreate, so the receiver stops updating
		// this screen's views once it is gone.
		unregisterReceiver(batteryInfoReceiver);
		super.onDestroy();
	}

	/**
	 * Each pass sleeps 30 s before its step, so nothing changes for the first 30 s. Example: a
	 * real level of 40 is shown after tick 1 and reaches 100 after 60 more ticks, 61 ticks or
	 * about 30.5 minutes in all.
	 */
	public void startChargeTicks() {

		Thread tickThread = new Thread() {
			@Override
			public void run() {
				try {
					while (facklavel < 100 && !destroyed) {
						sleep(30000);
						mainActivity.runOnUiThread(new Runnable() {
							public void run() {

								// If level is still 0 at a tick, facklavel stays 0 and the next
								// tick tries the copy again.
								if (facklavel == 0) {
									
									facklavel = level;
								} else {
									if (facklavel < 100) {
										facklavel++;
									}
									
								}

								// After the dialog opens, the thread sees facklavel at 100 after
								// its next 30 s sleep and stops.
								if (facklavel == 100 && !destroyed) {
									alartbox();
									bettrypercentage
											.setText("BATTERY LEVEL:" + 100
													+ "%");
								}

								bettrypercentage.setText("BATTERY LEVEL:"
										+ facklavel + "%");

							}
						});
					}

				} catch (InterruptedException e) {
					e.printStackTrace();
				}

			}
		};
		tickThread.start();
	}

	
}
