// Stand-in for the ad SDK (an ad service, not rebuilt here): the ad handed to AdEventListener.
package com.startapp.android.publish;

public class Ad {
}
