// Stand-in for Play services' location client, over android.location.LocationManager.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import d.b.a.a.h.g;

public final class a {
    private final LocationManager manager;

    a(Context context) {
        manager = context.getSystemService(LocationManager.class);
    }

    public g<Location> g() {
        return new g<>(manager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
    }

    public void a(LocationRequest request, b_2 callback, Looper looper) {
        android.location.LocationRequest built = request.builder.build();
        String provider = built.getQuality() == 100 ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        manager.requestLocationUpdates(provider, built, new Handler(looper)::post, callback);
    }

    public void a(b_2 callback) {
        manager.removeUpdates(callback);
    }
}
