// Stand-in for Play services' location callback: one result a fix.
package com.google.android.gms.location;

import android.location.Location;
import android.location.LocationListener;

import java.util.List;

public abstract class LocationCallback implements LocationListener {
    public abstract void onLocationResult(LocationResult locationResult);

    @Override
    public void onLocationChanged(Location location) {
        // Each fix is its own one-location result; Play services can batch several.
        onLocationResult(new LocationResult(List.of(location)));
    }
}
