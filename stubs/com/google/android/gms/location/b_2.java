// Stand-in for Play services' location callback: one result a fix.
package com.google.android.gms.location;

import android.location.Location;
import android.location.LocationListener;

import java.util.List;

public abstract class b_2 implements LocationListener {
    public abstract void a(LocationResult locationResult);

    @Override
    public void onLocationChanged(Location location) {
        a(new LocationResult(List.of(location)));
    }
}
