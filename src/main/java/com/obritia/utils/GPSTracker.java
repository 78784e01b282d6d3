package com.obritia.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * Reads the device location for the screens that send latitude and longitude with a request
 * (recharge, BBPS, AEPS registration). getLocation returns the last known fix at once (or null)
 * and keeps listening until stopUpdates; each new fix goes to the screen through
 * GPSTrackerInterface.
 */
public class GPSTracker implements LocationListener {

    /**
     * Receives every new fix.
     */
    public interface GPSTrackerInterface {
        void onUserLocationChanged(Location location);
    }

    private static final long MIN_TIME_BW_UPDATES = 60 * 1000;
    private static final float MIN_DISTANCE_CHANGE_FOR_UPDATES = 10;

    private final Context context;
    private final GPSTrackerInterface listener;
    private final LocationManager locationManager;
    private boolean canGetLocation;
    private boolean listening;
    private Location location;

    public GPSTracker(Context context, GPSTrackerInterface listener) {
        this.context = context;
        this.listener = listener;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * The best fix known now: GPS first, then the network provider. Null while there is none, when
     * the location permission is missing or when both providers are off (then canGetLocation is
     * false).
     */
    public Location getLocation() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            canGetLocation = false;
            return null;
        }
        boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        canGetLocation = gpsEnabled || networkEnabled;
        if (!canGetLocation) {
            return null;
        }
        if (!listening) {
            if (gpsEnabled) {
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, MIN_TIME_BW_UPDATES,
                        MIN_DISTANCE_CHANGE_FOR_UPDATES, this, Looper.getMainLooper());
            }
            if (networkEnabled) {
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, MIN_TIME_BW_UPDATES,
                        MIN_DISTANCE_CHANGE_FOR_UPDATES, this, Looper.getMainLooper());
            }
            listening = true;
        }
        Location known = gpsEnabled ? locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER) : null;
        if (known == null && networkEnabled) {
            known = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (known != null) {
            location = known;
        }
        return location;
    }

    /**
     * Ends the updates that getLocation started; the next getLocation starts them again.
     */
    public void stopUpdates() {
        locationManager.removeUpdates(this);
        listening = false;
    }

    public boolean canGetLocation() {
        return canGetLocation;
    }

    @Override
    public void onLocationChanged(@NonNull Location newLocation) {
        location = newLocation;
        listener.onUserLocationChanged(newLocation);
    }

    @Override
    public void onProviderEnabled(@NonNull String provider) {
        canGetLocation = true;
    }

    @Override
    public void onProviderDisabled(@NonNull String provider) {
        canGetLocation = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
