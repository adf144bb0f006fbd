// Stand-in for Play services' location request.
package com.google.android.gms.location;

import android.location.LocationRequest.Builder;

public final class LocationRequest {
    final Builder builder = new Builder(3600000L);

    public static LocationRequest t() {
        return new LocationRequest();
    }

    public void e(long interval) {
        builder.setIntervalMillis(interval);
    }

    public void d(long fastestInterval) {
        builder.setMinUpdateIntervalMillis(fastestInterval);
    }

    // Play services' priorities are the framework's qualities
    public void e(int priority) {
        builder.setQuality(priority);
    }

    public void a(float smallestDisplacement) {
        builder.setMinUpdateDistanceMeters(smallestDisplacement);
    }
}
