/*
 * Robolectric tests for the charging screen, which is MainActivity in this package, and for the
 * promotion screen, which has the same simple name and is written fully qualified. Each test sets
 * the static MenuScreen.adshow before opening the charging screen, because that flag decides
 * whether the promotion may start. Battery levels arrive as sticky ACTION_BATTERY_CHANGED
 * broadcasts. runFor lets the screen's own threads run in real time while the work they post is
 * run on the main looper.
 */
package com.mkyong.android;

import static com.mkyong.android.MenuScreenTest.adLog;
import static com.mkyong.android.MenuScreenTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridenor.solarbatterychargingprank.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** Opens the charging screen the way a user does: from the launcher, through Start. */
	static MainActivity openCharging() {
		MenuScreenTest.launch().get().findViewById(R.id.startbutton2).performClick();
		// Start on the menu queues the charging screen's intent. Popping it here keeps the queue
		// clear for the test's own checks.
		return Robolectric.buildActivity(MainActivity.class, nextStarted()).setup().get();
	}

	static void sendLevel(int level) {
		// A sticky broadcast stays after it is sent, so a receiver registered later still gets the
		// latest level.
		RuntimeEnvironment.getApplication().sendStickyBroadcast(
				new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", level));
	}

	static String shown(MainActivity charging) {
		return ((TextView) charging.findViewById(R.id.percntage2)).getText().toString();
	}

	/** Lets the app's threads run for real, handing what they post on through the main looper. */
	static void runFor(long millis) throws InterruptedException {
		// Each 20 ms round sleeps so background threads can advance, then runs what they posted.
		// For example, runFor(100) gives about five rounds.
		for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end;) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@Test
	public void batteryLevelShowsAndBatteryAnimates() throws InterruptedException {
		MenuScreen.adshow = false;
		MainActivity charging = openCharging();
		sendLevel(62);
		Set<Integer> frames = new HashSet<Integer>();
		ImageView battery = (ImageView) charging.findViewById(R.id.battry2);
		// Twenty-five samples taken 100 ms apart cover about 2.5 s. Together they must see each of
		// the five battery frames and no other frame.
		for (int i = 0; i < 25; i++) {
			runFor(100);
			frames.add(shadowOf(battery.getDrawable()).getCreatedFromResId());
		}
		assertEquals("BATTERY LEVEL:62%", shown(charging));
		assertEquals(new HashSet<Integer>(Arrays.asList(R.drawable.bettery1, R.drawable.bettery2,
				R.drawable.bettery3, R.drawable.bettery4, R.drawable.bettery5)), frames);
	}

	@Test
	public void fakeChargeClimbsToFullAndInterstitialShows() throws InterruptedException {
		MenuScreen.adshow = false;
		MainActivity nearlyFull = openCharging();
		nearlyFull.facklavel = 99;
		// This screen is built without an intent, unlike the screens opened through the menu.
		MainActivity fresh = Robolectric.buildActivity(MainActivity.class).setup().get();
		ActivityController<MainActivity> left = Robolectric.buildActivity(MainActivity.class).setup();
		left.get().facklavel = 99;
		left.get().onBackPressed();
		nextStarted();
		// The back press queued the menu intent, which was popped above, and the screen is then
		// destroyed. Its counter fulladd is then sampled twice, 700 ms apart, and the two values
		// must match.
		left.pause().stop().destroy();
		sendLevel(62);
		runFor(400);
		int steps = left.get().fulladd;
		runFor(700);
		assertEquals("animation stops with the screen", steps, left.get().fulladd);
		// The test waits 30 s of real time before the final checks, so the screens' threads have
		// time to run.
		runFor(30000);

		assertEquals(62, fresh.facklavel);
		// The level 62 has already been taken. A later, lower level of 50 leaves the shown text at
		// 62%.
		sendLevel(50);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("BATTERY LEVEL:62%", shown(fresh));
		assertTrue("no dialog from a screen left with back", left.get().showdilog);
		assertEquals("BATTERY LEVEL:100%", shown(nearlyFull));
		// containsAll checks only that both calls happened, in any order.
		assertTrue(adLog().containsAll(Arrays.asList("load", "show")));
		AlertDialog full = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Charging level", shadowOf(full).getTitle().toString());
		assertEquals("Full", shadowOf(full).getMessage().toString());
		assertFalse(shadowOf(full).isCancelable());
		// The dialog's positive button starts the menu. When the menu is built from that intent,
		// it opens its exit dialog.
		MenuScreenTest.click(DialogInterface.BUTTON_POSITIVE);
		Intent menu = nextStarted();
		assertEquals(MenuScreen.class.getName(), menu.getComponent().getClassName());
		Robolectric.buildActivity(MenuScreen.class, menu).setup();
		assertEquals("Do you want exit?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void promotionOpensOnceUnlessAppLockIsInstalled() {
		MenuScreen.adshow = true;
		openCharging();
		// Any delayed start of the promotion gets 200 ms of main-looper time before the queue is
		// checked.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		Intent promotion = nextStarted();
		assertEquals(example.splashadds.MainActivity.class.getName(), promotion.getComponent().getClassName());
		// adshow is not reset before this second opening, and this opening starts no promotion.
		openCharging();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		assertNull(nextStarted());

		MenuScreen.adshow = true;
		PackageInfo appLock = new PackageInfo();
		appLock.packageName = "com.nevways.applock";
		// Once the AppLock package is installed, adshow set to true still gives no promotion.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(appLock);
		openCharging();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		assertNull(nextStarted());

		// The promotion screen is built from the intent captured by the first opening.
		example.splashadds.MainActivity screen = Robolectric.buildActivity(
				example.splashadds.MainActivity.class, promotion).setup().get();
		screen.findViewById(R.id.add).performClick();
		Intent store = nextStarted();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.nevways.applock", store.getDataString());
		screen.findViewById(R.id.skipadd).performClick();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void backReturnsToMenuWithoutSplash() {
		MenuScreen.adshow = false;
		MainActivity charging = openCharging();
		// The flag is set first, so the check after Back proves that Back cleared it.
		MenuScreen.splshAdd = true;
		charging.onBackPressed();
		assertEquals(MenuScreen.class.getName(), nextStarted().getComponent().getClassName());
		assertTrue(charging.isFinishing());
		assertFalse(MenuScreen.splshAdd);
	}
}
