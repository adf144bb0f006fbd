// Stand-in for Play services' location callback: each fix that LocationManager gives is one result.
package com.google.android.gms.location;

import android.location.Location;
import android.location.LocationListener;

import java.util.Collections;

public abstract class b_2 implements LocationListener {
    public abstract void a(LocationResult locationResult);

    @Override
    public void onLocationChanged(Location location) {
        a(new LocationResult(Collections.singletonList(location)));
    }
}
