// Stand-in for the Facebook ads SDK: a load succeeds at once, show logs and closes the ad.
package com.facebook.ads;

import android.os.*;

public class InterstitialAd implements Ad {
	private InterstitialAdListener listener;
	private boolean loaded;

	public InterstitialAd(android.content.Context context, String id) {}
	public void setAdListener(InterstitialAdListener listener) { this.listener = listener; }
	/**
	 * Always succeeds on the next main-looper turn and never calls onError, unlike the real SDK,
	 * which loads over the network and can fail.
	 */
	public void loadAd() {
		new Handler(Looper.getMainLooper()).post(() -> {
			this.loaded = true;
			this.listener.onAdLoaded(this);
		});
	}
	public boolean isAdLoaded() { return this.loaded; }
	public void show() {
		android.util.Log.i("FacebookAds", "ad shows now");
		// Displayed and dismissed fire at once; the real ad dismisses only when the user closes
		// it.
		this.listener.onInterstitialDisplayed(this);
		this.listener.onInterstitialDismissed(this);
	}
	public void destroy() { this.listener = null; this.loaded = false; }
}
