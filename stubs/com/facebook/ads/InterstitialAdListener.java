// Stand-in for the Facebook ads SDK.
package com.facebook.ads;

/**
 * Lacks onLoggingImpression, which the real SDK's listener also has.
 */
public interface InterstitialAdListener {
	void onInterstitialDisplayed(Ad ad);
	void onInterstitialDismissed(Ad ad);
	void onError(Ad ad, AdError error);
	void onAdLoaded(Ad ad);
	void onAdClicked(Ad ad);
}
