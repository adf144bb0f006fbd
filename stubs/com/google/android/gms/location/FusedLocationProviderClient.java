// Stand-in for Play services' location client, over android.location.LocationManager.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;

public final class FusedLocationProviderClient {
    private final LocationManager manager;

    FusedLocationProviderClient(Context context) {
        manager = context.getSystemService(LocationManager.class);
    }

    public Task<Location> getLastLocation() {
        // Only the GPS provider's last fix, ready at once; Play services fuses providers and
        // answers asynchronously.
        return new Task<>(manager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
    }

    public void requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.builder.build(), new Handler(looper)::post, callback);
    }

    public void removeLocationUpdates(LocationCallback callback) {
        manager.removeUpdates(callback);
    }
}
