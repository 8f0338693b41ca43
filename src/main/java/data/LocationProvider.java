package data;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import copr.loxi.d2pack.PrimaApplication;

/** The device's last known position, sent with a loan application. */
public final class LocationProvider {
    public static final LocationProvider INSTANCE = new LocationProvider();
    public static double latitude;
    public static double longitude;

    /**
     * Takes the newest last known fix of the enabled providers. Without the location permission
     * or any fix, the values stay as they were.
     */
    public final void refresh() {
        Context context = PrimaApplication.Companion.getPublicApplicationContext();
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            Location best = null;
            // getProviders(true) lists only enabled providers; each keeps its own last fix, so the
            // one with the latest fix time wins.
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
            // With no fix from any provider, the previous coordinates stay; before the first fix
            // both are 0.0.
            if (best != null) {
                latitude = best.getLatitude();
                longitude = best.getLongitude();
            }
        } catch (SecurityException refused) {
        }
    }

    /**
     * Only refreshes from cached fixes; it requests no new location.
     */
    public final void startLocation() {
        refresh();
    }
}
