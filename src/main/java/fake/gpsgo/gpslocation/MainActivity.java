/*
 * Lets the user type a latitude and longitude and publishes them as a mock location through
 * LocationManager's test-provider API. Each published point is logged in a SQLite history that is
 * shown newest first. onCreate restores the last published pair from shared preferences and lists
 * the history. The button then runs simular, which on success saves the pair, inserts a row with
 * the reverse-geocoded address and the date and time, and rebuilds the list from the table.
 */
package fake.gpsgo.gpslocation;

import static fake.gpsgo.gpslocation.constant.DbConstantes.*;
import static fake.gpsgo.gpslocation.constant.GeralConstantes.*;

import java.text.SimpleDateFormat;

import android.app.Activity;
import android.content.*;
import android.database.Cursor;
import android.database.sqlite.*;
import android.location.*;
import android.os.*;
import android.widget.*;

public class MainActivity extends Activity {

	private EditText editLatitude;
	private EditText editLongitude;
	private SQLiteOpenHelper db;
	private Geocoder geocoder;

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.main);
		this.editLatitude = findViewById(R.id.editLatitude);
		this.editLongitude = findViewById(R.id.editLongitude);
		final SharedPreferences prefs = this.getSharedPreferences(PREFS_SERVICE_NAME, MODE_PRIVATE);
		this.geocoder = new Geocoder(this);
		// Columns other than the id carry no declared type. Their order (id, x, y, address, date,
		// hour) must match the positional INSERT in simular and the column indexes read in
		// listarHistorico. onUpgrade does nothing, so a new DB_VERSION keeps the old table as it
		// is.
		this.db = new SQLiteOpenHelper(this, "gpslocation.db", null, DB_VERSION) {
			@Override
			public void onCreate(final SQLiteDatabase db) {
				db.execSQL("CREATE TABLE " + NOME_TABELA_HISTORICO + " (" + KEY_ID_HISTORICO + " INTEGER PRIMARY KEY, "
						+ KEY_COORD_X_HISTORICO + ", " + KEY_COORD_Y_HISTORICO + ", " + KEY_ENDERECO_HISTORICO + ", "
						+ KEY_DATA_HISTORICO + ", " + KEY_HORA_HISTORICO + ")");
			}

			@Override
			public void onUpgrade(final SQLiteDatabase db, final int antiga, final int nova) {
			}
		};
		this.editLatitude.setText(prefs.getString(PREFS_SERVICE_LAT_TAG, ""));
		this.editLongitude.setText(prefs.getString(PREFS_SERVICE_LONG_TAG, ""));
		this.listarHistorico();
		findViewById(R.id.btnSimular).setOnClickListener(v -> this.simular());
	}

	private void simular() {
		final Location local = new Location(FAKE_PROVIDER_NAME);
		try {
			// An empty or non-numeric field makes parseDouble throw, so a toast appears and
			// nothing is published or stored.
			local.setLatitude(Double.parseDouble(this.editLatitude.getText().toString()));
			local.setLongitude(Double.parseDouble(this.editLongitude.getText().toString()));
		} catch (final NumberFormatException e) {
			Toast.makeText(this, R.string.coordenada_invalida, Toast.LENGTH_SHORT).show();
			return;
		}
		// LocationManager refuses a test location as incomplete unless accuracy, time and
		// elapsed-realtime nanos are all set.
		local.setAccuracy(1);
		local.setTime(System.currentTimeMillis());
		local.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
		final LocationManager lm = this.getSystemService(LocationManager.class);
		// Throws SecurityException unless this app is chosen as the mock location app in developer
		// options.
		lm.addTestProvider(FAKE_PROVIDER_NAME, false, false, false, false, true, true, true, 1, 1);
		lm.setTestProviderEnabled(FAKE_PROVIDER_NAME, true);
		lm.setTestProviderLocation(FAKE_PROVIDER_NAME, local);
		// Saved only after the provider took the point; string concatenation turns an input of -74
		// into -74.0.
		this.getSharedPreferences(PREFS_SERVICE_NAME, MODE_PRIVATE).edit()
				.putString(PREFS_SERVICE_LAT_TAG, "" + local.getLatitude())
				.putString(PREFS_SERVICE_LONG_TAG, "" + local.getLongitude()).apply();

		String endereco = "";
		try {
			// Asks for at most one result; with no result, no address line or any exception, the
			// address stays empty.
			for (final Address a : this.geocoder.getFromLocation(local.getLatitude(), local.getLongitude(), 1)) {
				endereco = a.getMaxAddressLineIndex() < 0 ? "" : a.getAddressLine(0);
			}
		} catch (final Exception e) {
			// fica sem endereco
		}
		// Splitting at the single space gives the date part and the time part, in the device's
		// default time zone.
		final String[] agora = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(local.getTime()).split(" ");
		// NULL for the INTEGER PRIMARY KEY lets SQLite assign the next rowid, so ordering by id
		// DESC lists the newest first.
		this.db.getWritableDatabase().execSQL("INSERT INTO " + NOME_TABELA_HISTORICO + " VALUES (NULL, ?, ?, ?, ?, ?)",
				new Object[] { local.getLatitude(), local.getLongitude(), endereco, agora[0], agora[1] });
		this.listarHistorico();
	}

	private void listarHistorico() {
		final ArrayAdapter<String> historico = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
		final Cursor c = this.db.getReadableDatabase().query(NOME_TABELA_HISTORICO, null, null, null, null, null,
				KEY_ID_HISTORICO + " DESC");
		// Each item has three lines: date and time, then latitude and longitude, then the address.
		while (c.moveToNext()) {
			historico.add(c.getString(4) + " " + c.getString(5) + "\n" + c.getDouble(1) + ", " + c.getDouble(2) + "\n"
					+ c.getString(3));
		}
		c.close();
		((ListView) findViewById(R.id.listaHistorico)).setAdapter(historico);
	}
}
