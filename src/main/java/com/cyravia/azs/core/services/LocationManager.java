package com.cyravia.azs.core.services;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.Nullable;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The user's location from Android's location service: the last known one, and updates passed to
 * one listener at a time.
 */
@Singleton
public class LocationManager implements LocationProvider, LocationListener {

    public interface Callbacks {
        void onLocationChanged(Location location);

        void firstKnowLocation(Location location);
    }

    private final Context appContext;
    @Nullable
    private Location lastLocation;
    @Nullable
    private Callbacks callbacks;
    private boolean firstSent;

    @Inject
    public LocationManager(Context appContext) {
        this.appContext = appContext;
    }

    private android.location.LocationManager service() {
        return (android.location.LocationManager) appContext.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * The newest location known, asking the service's providers when none arrived yet; null without
     * one or without the permission.
     */
    @Nullable
    @Override
    @SuppressLint("MissingPermission")
    public Location getLastKnownLocation() {
        if (lastLocation == null) {
            try {
                for (String provider : service().getProviders(true)) {
                    Location location = service().getLastKnownLocation(provider);
                    if (location != null && (lastLocation == null || location.getTime() > lastLocation.getTime())) {
                        lastLocation = location;
                    }
                }
            } catch (SecurityException e) {
                return null;
            }
        }
        return lastLocation;
    }

    public void startLocationListening(Activity activity, Callbacks callbacks) {
        startLocationListening(callbacks);
    }

    /**
     * callbacks gets the last known location at once (or the first update) by firstKnowLocation,
     * then every update by onLocationChanged, until stopLocationListening.
     */
    @SuppressLint("MissingPermission")
    public void startLocationListening(Callbacks callbacks) {
        stopLocationListening();
        this.callbacks = callbacks;
        Location location = getLastKnownLocation();
        firstSent = location != null;
        if (firstSent) {
            callbacks.firstKnowLocation(location);
        }
        try {
            for (String provider : service().getProviders(true)) {
                service().requestLocationUpdates(provider, 5000, 10, this, Looper.getMainLooper());
            }
        } catch (SecurityException ignored) {
            // Without the permission only the last known location is given.
        }
    }

    public void stopLocationListening() {
        service().removeUpdates(this);
        callbacks = null;
    }

    @Override
    public void onLocationChanged(Location location) {
        lastLocation = location;
        if (callbacks == null) return;
        if (firstSent) {
            callbacks.onLocationChanged(location);
        } else {
            firstSent = true;
            callbacks.firstKnowLocation(location);
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
