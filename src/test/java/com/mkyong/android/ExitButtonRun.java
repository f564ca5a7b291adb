package com.mkyong.android;

import static org.junit.Assert.fail;

import com.pridenor.solarbatterychargingprank.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Run by AddActivityTest in a child JVM, since the Exit button ends the process that runs it. The
 * intent that the button started is printed as the process ends.
 */
@RunWith(RobolectricTestRunner.class)
public class ExitButtonRun {

	@Test
	public void clickExit() {
		AddActivity exitScreen = AddActivityTest.openExitScreen();
		Runtime.getRuntime().addShutdownHook(new Thread() {
			@Override
			public void run() {
				System.out.println("started " + MenuScreenTest.nextStarted());
			}
		});
		exitScreen.findViewById(R.id.exit).performClick();
		fail("the process is still running");
	}
}
