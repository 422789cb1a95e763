/*
 * Robolectric tests that Splash moves to Choose, that both Choose images open MainActivity, and
 * that MainActivity publishes points, keeps them across a restart and rejects an empty field.
 */
package fake.gpsgo.gpslocation;

import static fake.gpsgo.gpslocation.constant.GeralConstantes.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.Arrays;

import android.app.Activity;
import android.location.*;
import android.os.Looper;
import android.widget.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTest.ShadowTestProvider.class)
public class AppTest {

	/**
	 * Makes a test provider's location become that provider's last known location, so the test can
	 * read the published point back with getLastKnownLocation.
	 */
	@Implements(LocationManager.class)
	public static class ShadowTestProvider extends ShadowLocationManager {
		@Implementation
		protected void setTestProviderLocation(final String provider, final Location local) {
			this.setLastKnownLocation(provider, local);
		}
	}

	@Test
	public void splashOpensChooseAfterTimer() {
		final Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		// Runs only main-looper tasks that fall due within one second, so Splash must start Choose
		// by then.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertStarted(splash, Choose.class);
	}

	@Test
	public void eachChooseImageOpensMainActivity() {
		final Choose choose = Robolectric.buildActivity(Choose.class).setup().get();
		choose.findViewById(R.id.imageView1).performClick();
		assertStarted(choose, MainActivity.class);
		choose.findViewById(R.id.imageView2).performClick();
		assertStarted(choose, MainActivity.class);
	}

	@Test
	public void mainFakesPointsKeepsHistoryAndRefusesEmptyField() {
		MainActivity tela = Robolectric.buildActivity(MainActivity.class).setup().get();
		final Address endereco = new Address(null);
		endereco.setAddressLine(0, "Rua A");
		// Reads the private field by its name, so renaming geocoder breaks this line; after it,
		// every reverse lookup returns Rua A.
		shadowOf(ReflectionHelpers.<Geocoder>getField(tela, "geocoder")).setFromLocation(Arrays.asList(endereco));
		simular(tela, "-23.5", "-46.6");
		simular(tela, "40.7", "-74");
		final Location local = tela.getSystemService(LocationManager.class).getLastKnownLocation(FAKE_PROVIDER_NAME);
		assertEquals("40.7 -74.0", local.getLatitude() + " " + local.getLongitude());

		// A fresh instance reads the same preferences and database, so it shows the last pair and
		// lists the newest row first.
		tela = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals("40.7", ((EditText) tela.findViewById(R.id.editLatitude)).getText().toString());
		final ListView lista = tela.findViewById(R.id.listaHistorico);
		assertTrue(lista.getItemAtPosition(0).toString().matches("../../.... ..:..:..\n40.7, -74.0\nRua A"));
		simular(tela, "", "10");
		assertEquals(tela.getString(R.string.coordenada_invalida), ShadowToast.getTextOfLatestToast());
		// Still two rows: the rejected input returns before any insert or list rebuild.
		assertEquals(2, lista.getCount());
	}

	private static void simular(final MainActivity tela, final String latitude, final String longitude) {
		((EditText) tela.findViewById(R.id.editLatitude)).setText(latitude);
		((EditText) tela.findViewById(R.id.editLongitude)).setText(longitude);
		tela.findViewById(R.id.btnSimular).performClick();
	}

	private static void assertStarted(final Activity tela, final Class<?> proxima) {
		// getNextStartedActivity consumes the intent, so each call sees the next start; the screen
		// must also stay open after a back press.
		assertEquals(proxima.getName(), shadowOf(tela).getNextStartedActivity().getComponent().getClassName());
		tela.onBackPressed();
		assertFalse(tela.isFinishing());
	}
}
