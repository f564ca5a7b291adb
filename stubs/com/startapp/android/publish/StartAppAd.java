// Stand-in for the ad SDK (an ad service, not rebuilt here): loads arrive at once, and showing an
// ad or the splash only writes a log line.
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.startapp.android.publish.splash.SplashConfig;

public class StartAppAd {
	static final String TAG = "StartAppAd";

	public StartAppAd(Context context) {
	}

	public void loadAd(AdEventListener listener) {
		load();
		listener.onReceiveAd(new Ad());
	}

	public void load() {
		Log.i(TAG, "load");
	}

	public void showAd() {
		show();
	}

	public void show() {
		Log.i(TAG, "show");
	}

	public void onResume() {
		Log.i(TAG, "onResume");
	}

	public void onPause() {
		Log.i(TAG, "onPause");
	}

	public static void showSplash(Activity activity, Bundle savedInstanceState, SplashConfig config) {
		Log.i(TAG, "splash");
	}
}
