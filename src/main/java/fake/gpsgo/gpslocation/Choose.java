/*
 * Shows a screen with two images, and tapping either one does the same two things: it asks AdMob
 * for an interstitial and opens MainActivity. Both handlers share the one interstitial and the
 * request built in onCreate, so each tap reloads the same ad object and replaces its listener.
 */
package fake.gpsgo.gpslocation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Choose extends Activity {

	private ImageView img1;
    private ImageView img2;
    private InterstitialAd interstitial;
    private AdRequest adRequest;

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.choose);
		this.img1 = findViewById(R.id.imageView1);
		this.img2 = findViewById(R.id.imageView2);
		
		interstitial = new InterstitialAd(this);
	    // The ad unit id comes from a string resource, so it can be changed without touching code.
	    interstitial.setAdUnitId(this.getResources().getString(R.string.admob_interstitial));
		adRequest = new AdRequest.Builder().build();
		
		img1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				interstitial.loadAd(adRequest);
				// The listener only calls show once a load completes, so the ad can appear over
				// MainActivity after it has opened.
				interstitial.setAdListener(new AdListener() {
				    @Override
				    public void onAdLoaded() {
				        interstitial.show();
				    }
				});  
				// MainActivity starts right away without waiting for the ad, so navigation never
				// depends on the ad loading.
				final Intent i = new Intent(
						Choose.this.getApplicationContext(),
						MainActivity.class);
				Choose.this.startActivity(i);
			}
		});
		
		img2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				interstitial.loadAd(adRequest);
				interstitial.setAdListener(new AdListener() {
				    @Override
				    public void onAdLoaded() {
				        interstitial.show();
				    }
				});  
				final Intent i = new Intent(Choose.this.getApplicationContext(),
						MainActivity.class);
				Choose.this.startActivity(i);
				
			}
		});
	}
	
	@Override
	public void onBackPressed() {
	    // not calling super will disable the button
	    return;
	}
	
}
