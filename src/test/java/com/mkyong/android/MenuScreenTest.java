/*
 * Robolectric tests for the menu screen, plus helpers that the other test classes share. launch
 * starts the menu from the manifest's launcher intent, nextStarted pops the next started activity,
 * adLog reads the ad calls from the log, click presses a dialog button, and network sets what the
 * connectivity service reports. The static MenuScreen.splshAdd flag affects whether a launch shows
 * the splash, so the tests that check this set it before launching.
 */
package com.mkyong.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import com.pridenor.solarbatterychargingprank.R;
import com.startapp.android.publish.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MenuScreenTest {

	/** Starts the activity that the manifest names as the launcher, as the home screen does. */
	static ActivityController<MenuScreen> launch() {
		Application app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// This fails early if the manifest names another launcher activity.
		assertEquals(MenuScreen.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(MenuScreen.class, intent).setup();
	}

	static Intent nextStarted() {
		// This removes the intent it returns and gives null once none are left, so each started
		// activity is seen only once.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** What the app asked of the ad stand-in, in order. */
	static List<String> adLog() {
		List<String> calls = new ArrayList<String>();
		// The ad class logs each call's name under this tag, so entries read load, show, onResume,
		// onPause or splash.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("StartAppAd")) {
			calls.add(item.msg);
		}
		return calls;
	}

	/** Clicks a button of the dialog on screen; the dialog hands the click on through the main looper. */
	static void click(int which) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void network(boolean mobile, boolean wifi) {
		ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Application.CONNECTIVITY_SERVICE);
		// Both network types are set on every call, so each call replaces the earlier state. For
		// example, network(false, true) leaves only wifi connected.
		shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, info(ConnectivityManager.TYPE_MOBILE, mobile));
		shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, info(ConnectivityManager.TYPE_WIFI, wifi));
	}

	static NetworkInfo info(int type, boolean connected) {
		// The arguments are the detailed state, the network type, subtype 0, the availability and
		// then the state, and each follows the connected flag.
		return ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED
				: NetworkInfo.DetailedState.DISCONNECTED, type, 0, connected,
				connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
	}

	@Test
	public void launchShowsMenuBannersAndSplashOnFirstStartOnly() {
		MenuScreen.splshAdd = true;
		ActivityController<MenuScreen> controller = launch();
		RelativeLayout layout = (RelativeLayout) controller.get().findViewById(R.id.menu);
		assertTrue(layout.findViewById(R.id.startbutton2).isShown());
		String banners = "";
		// The loop walks only the menu layout's direct children. A Banner aligned to the parent
		// top adds "top" and any other Banner adds "bottom", in child order.
		for (int i = 0; i < layout.getChildCount(); i++) {
			View child = layout.getChildAt(i);
			if (child instanceof Banner) {
				RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) child.getLayoutParams();
				banners += params.getRule(RelativeLayout.ALIGN_PARENT_TOP) != 0 ? "top " : "bottom ";
			}
		}
		assertEquals("bottom top ", banners);
		// The SDK's init only writes a log entry under this tag, so that entry shows init was
		// called.
		assertFalse(ShadowLog.getLogsForTag("StartAppSDK").isEmpty());
		// Pausing logs onPause. The second launch, with splshAdd false, logs onResume but no
		// splash.
		controller.pause();
		MenuScreen.splshAdd = false;
		launch();
		assertEquals(Arrays.asList("splash", "onResume", "onPause", "onResume"), adLog());
	}

	@Test
	public void startOpensChargingScreenAndClosesMenu() {
		MenuScreen menu = launch().get();
		menu.findViewById(R.id.startbutton2).performClick();
		assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
		assertTrue(menu.isFinishing());
	}

	@Test
	public void exitDialogYesNoAndRateApp() {
		MenuScreen.splshAdd = false;
		MenuScreen menu = launch().get();
		menu.ratepoup();
		click(DialogInterface.BUTTON_NEGATIVE);
		// The log holds the first launch's onResume, then the negative button's show and load, in
		// that order.
		assertEquals(Arrays.asList("onResume", "show", "load"), adLog());

		// With mobile data connected, the neutral button opens this app's store page. With no
		// network it shows a toast instead.
		network(true, false);
		menu.ratepoup();
		click(DialogInterface.BUTTON_NEUTRAL);
		Intent market = nextStarted();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=com.pridenor.solarbatterychargingprank", market.getDataString());

		network(false, false);
		menu.ratepoup();
		click(DialogInterface.BUTTON_NEUTRAL);
		assertEquals("Please check internet connection", ShadowToast.getTextOfLatestToast());

		menu.ratepoup();
		assertEquals("Do you want exit?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		// The positive button on the exit dialog finishes the menu.
		click(DialogInterface.BUTTON_POSITIVE);
		assertTrue(menu.isFinishing());
	}

	@Test
	public void networkFallsBackToWifiWithoutMobileData() {
		network(false, true);
		assertTrue(MenuScreen.isNetworkAvaliable(RuntimeEnvironment.getApplication()));
	}

	@Test
	public void moreAppsOpensDeveloperPage() {
		launch().get().findViewById(R.id.moreapps).performClick();
		Intent page = nextStarted();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		assertEquals("https://play.google.com/store/apps/developer?id=Play%20Slide&hl=en", page.getDataString());
	}

	@Test
	public void randamStaysFromStartUpToEnd() {
		Set<Integer> seen = new HashSet<Integer>();
		// A thousand draws from randam(0, 7) must hit each of 0 to 6 and never return 7.
		for (int i = 0; i < 1000; i++) {
			seen.add(MenuScreen.randam(0, 7));
		}
		assertEquals(new HashSet<Integer>(Arrays.asList(0, 1, 2, 3, 4, 5, 6)), seen);
	}
}
