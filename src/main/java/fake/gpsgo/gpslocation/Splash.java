/*
 * Runs a full-screen splash that waits one second, then requests an Audience Network interstitial
 * and opens Choose in the same step. The ad object is kept in a field so that its listener can
 * show it once it loads and destroy and clear it when it is dismissed. The back button does
 * nothing here.
 */
package fake.gpsgo.gpslocation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Window;
import android.view.WindowManager;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class Splash extends Activity {
	
	private CountDownTimer timer;
	private InterstitialAd interstitialAd;
	
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
    	// The title must be removed before setContentView adds content, and this call comes before
    	// super.onCreate as well.
    	this.requestWindowFeature(Window.FEATURE_NO_TITLE); 
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.splash);
        
        final long delayInMillis = 1000;
        final long waitStartMillis = 0;
        // The total wait is 0 + 1000 = 1000 ms with a 1000 ms tick interval, so onFinish fires
        // after about one second and onTick has no work to do.
        timer = new CountDownTimer(waitStartMillis+delayInMillis,
                1000) {

            @Override
            public void onTick(final long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
            	timer.cancel();
            	// The ad request starts before Choose is launched, and the ad is shown later by
            	// the listener.
            	Splash.this.FaceAds();
            	final Intent it = new Intent(Splash.this.getApplicationContext(),
            			Choose.class);
            	Splash.this.startActivity(it);
            }
        };
        timer.start();
    }
    
    @Override
	public void onBackPressed() {
	    // not calling super will disable the button
	    return;
	}
    
    public void FaceAds(){
        interstitialAd = new InterstitialAd(this, this.getResources().getString(R.string.face_ads));

        // Set the listener
        interstitialAd.setAdListener(new InterstitialAdListener() {

                @Override
                public void onInterstitialDismissed(final Ad ad) {
                        // Destroying the ad frees its resources, and nulling the field drops the
                        // finished instance so a later FaceAds call builds a fresh one.
                        interstitialAd.destroy();
                        interstitialAd = null;
                }

                @Override
                public void onError(final Ad ad, final AdError error) {
                }

                @Override
                public void onAdLoaded(final Ad ad) {
                	// The loaded state is checked again before show so that show only runs on an
                	// ad the SDK reports as ready.
                	if (interstitialAd.isAdLoaded()) {
                        interstitialAd.show();
                    }
                }

                @Override
                public void onAdClicked(final Ad ad) {
                }

                @Override
                public void onInterstitialDisplayed(final Ad ad) {
                }
        });

        // Start loading the ad; it is shown once loaded.
        interstitialAd.loadAd();
        
    }
    
}
