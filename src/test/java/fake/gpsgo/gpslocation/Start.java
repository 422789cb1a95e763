/*
 * Walks the app's chain of screens from its launch intent. Each activity is built with the intent
 * that started it, its name is printed and one second of main-looper time is run. The next started
 * intent is then taken, until none is left.
 */
package fake.gpsgo.gpslocation;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

// Starts the app as a phone's launcher does (see README).
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		// Sends Log output, such as the ad stubs' lines, to standard output.
		ShadowLog.stream = System.out;
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("fake.gpsgo.gpslocation");
		while (intent != null) {
			final Activity tela = Robolectric.buildActivity(
					Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
			System.out.println("Screen: " + tela.getClass().getSimpleName());
			shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
			intent = shadowOf(tela).getNextStartedActivity();
		}
	}
}
