/*
 * Robolectric tests for the exit screen, which is reached the way a user does, by pressing Back on
 * the menu. ExitButtonRun also uses openExitScreen. This class runs ExitButtonRun in a child JVM
 * because the Exit button ends the process it runs in, and the child's output carries the intent
 * that Exit started.
 */
package com.mkyong.android;

import static com.mkyong.android.MenuScreenTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.pridenor.solarbatterychargingprank.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AddActivityTest {

	/** Opens the exit screen the way a user does: Back on the menu. */
	static AddActivity openExitScreen() {
		MenuScreenTest.launch().get().onBackPressed();
		// Back on the menu queues the exit screen's intent. Popping it here both empties the queue
		// and supplies the intent the screen is built with.
		return Robolectric.buildActivity(AddActivity.class, nextStarted()).setup().get();
	}

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void listsEveryPromotedAppAndOpensItsStorePage() {
		ListView list = (ListView) openExitScreen().findViewById(R.id.listview);
		// There are eight promoted apps, so position 7 is the last row.
		assertEquals(8, list.getAdapter().getCount());
		View last = list.getAdapter().getView(7, null, list);
		assertEquals("Wifi Hacker Master", text(last, R.id.txt));
		assertTrue(text(last, R.id.cur).startsWith("Wifi Hacker Prank is a prank app"));
		assertEquals(R.drawable.wifibl,
				shadowOf(((ImageView) last.findViewById(R.id.flag)).getDrawable()).getCreatedFromResId());
		list.performItemClick(last, 7, 7);
		Intent store = nextStarted();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.appphobia.wifihackermaster", store.getDataString());
	}

	@Test
	public void exitGoesHomeThenEndsTheProcess() throws Exception {
		// The child runs on the same Java installation and classpath as this test.
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		Process child = new ProcessBuilder(java, "-Drobolectric.usePreinstrumentedJars=false", "-cp",
				System.getProperty("java.class.path"), "org.junit.runner.JUnitCore", ExitButtonRun.class.getName())
				.redirectErrorStream(true).start();
		// Output is read to the end before waitFor, so a child that fills the pipe buffer cannot
		// block forever.
		String output = new String(child.getInputStream().readAllBytes());
		// The exit status must be 0. The output, which is shown on failure, must include the HOME
		// intent that the child's shutdown hook printed.
		assertEquals(output, 0, child.waitFor());
		assertTrue(output, output.contains("started Intent { act=android.intent.action.MAIN cat=[android.intent.category.HOME]"));
	}

	@Test
	public void cancelReturnsToMenuWithoutSplashAndBackStays() {
		AddActivity exitScreen = openExitScreen();
		// Back on this screen does nothing: no activity starts, and the screen keeps running.
		exitScreen.onBackPressed();
		assertNull(nextStarted());
		assertFalse(exitScreen.isFinishing());
		// The flag is set first, so the check after Cancel proves that Cancel cleared it.
		MenuScreen.splshAdd = true;
		exitScreen.findViewById(R.id.cancle).performClick();
		assertEquals(MenuScreen.class.getName(), nextStarted().getComponent().getClassName());
		assertFalse(MenuScreen.splshAdd);
	}
}
