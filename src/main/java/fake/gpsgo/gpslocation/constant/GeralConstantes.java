package fake.gpsgo.gpslocation.constant;

import android.location.LocationManager;

/**
 * Possui as constantes gerais, que nao pertencem necessariamente a um arquivo
 * mais especifico
 */
public class GeralConstantes {
	
	// Constantes gerais
	public static final String FAKE_PROVIDER_NAME = LocationManager.GPS_PROVIDER;
	/**
	 * Shared preferences file name and the keys under which latitude and longitude are stored.
	 */
	public static final String PREFS_SERVICE_NAME = "Service";
    public static final String PREFS_SERVICE_LAT_TAG = "lat";
    public static final String PREFS_SERVICE_LONG_TAG = "long";
    
}
