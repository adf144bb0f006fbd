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
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.builder.build(), new Handler(looper)::post, callback);
    }

    public void a(b_2 callback) {
        manager.removeUpdates(callback);
    }
}
