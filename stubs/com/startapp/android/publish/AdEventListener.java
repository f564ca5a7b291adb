// Stand-in for the ad SDK (an ad service, not rebuilt here): told when a requested ad arrives.
package com.startapp.android.publish;

public interface AdEventListener {
	void onReceiveAd(Ad ad);

	void onFailedToReceiveAd(Ad ad);
}
