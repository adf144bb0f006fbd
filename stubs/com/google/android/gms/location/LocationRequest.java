// Stand-in for Play services' location request: interval, fastest interval, priority and displacement.
package com.google.android.gms.location;

public final class LocationRequest {
    final android.location.LocationRequest.Builder builder = new android.location.LocationRequest.Builder(3600000L);

    public static LocationRequest t() {
        return new LocationRequest();
    }

    public void e(long interval) {
        builder.setIntervalMillis(interval);
    }

    public void d(long fastestInterval) {
        builder.setMinUpdateIntervalMillis(fastestInterval);
    }

    // the priorities 100, 102 and 104 are the framework's quality values too
    public void e(int priority) {
        builder.setQuality(priority);
    }

    public void a(float smallestDisplacement) {
        builder.setMinUpdateDistanceMeters(smallestDisplacement);
    }
}
