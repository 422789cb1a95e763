// Stand-in for the AdMob SDK: a load succeeds at once, show logs.
package com.google.android.gms.ads;

import android.os.*;

public class InterstitialAd {
	private AdListener listener;

	public InterstitialAd(android.content.Context context) {}
	public void setAdUnitId(String id) {}
	public void setAdListener(AdListener listener) { this.listener = listener; }
	/**
	 * Always reports success on the next main-looper turn, while the real SDK loads over the
	 * network and can call onAdFailedToLoad.
	 */
	public void loadAd(AdRequest r) { new Handler(Looper.getMainLooper()).post(() -> this.listener.onAdLoaded()); }
	public void show() { android.util.Log.i("AdMob", "ad shows now"); }
}
