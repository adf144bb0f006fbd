// Stand-in for Play services' location request.
package com.google.android.gms.location;

import android.location.LocationRequest.Builder;

public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    final Builder builder = new Builder(3600000L);

    public static LocationRequest create() {
        return new LocationRequest();
    }

    /**
     * Returns nothing, while Play services' setters return the request for chaining.
     */
    public void setInterval(long interval) {
        builder.setIntervalMillis(interval);
    }

    public void setFastestInterval(long fastestInterval) {
        builder.setMinUpdateIntervalMillis(fastestInterval);
    }

    // Play services' priorities are the framework's qualities
    public void setPriority(int priority) {
        builder.setQuality(priority);
    }

    public void setSmallestDisplacement(float smallestDisplacement) {
        builder.setMinUpdateDistanceMeters(smallestDisplacement);
    }
}
