// Stand-in for the ad SDK (an ad service, not rebuilt here): a banner that shows nothing.
package com.startapp.android.publish.banner;

import android.content.Context;
import android.view.View;

public class Banner extends View {
	public Banner(Context context) {
		super(context);
	}
}
