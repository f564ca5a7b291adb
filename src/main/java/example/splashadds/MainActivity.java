/*
 * Shows a full-screen promotional layout for one app. Tapping the ad view starts an ACTION_VIEW
 * intent with that app's market URI. Tapping skip only finishes this activity, so whatever started
 * it shows again.
 */
package example.splashadds;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;

import com.pridenor.solarbatterychargingprank.R;

/**
 * The app's own splash ad for AppLock. The ad opens its store page and skip returns to the
 * charging screen.
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splashadd);
		// FLAG_FULLSCREEN hides the status bar while this window is in front.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		findViewById(R.id.add).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse("market://details?id=com.nevways.applock"));
				startActivity(intent);
			}
		});
		findViewById(R.id.skipadd).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// This click starts no intent of its own, so the back stack decides which screen
				// follows.
				finish();
			}
		});
	}
}
