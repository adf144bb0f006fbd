/*
 * Mutable holder for one position fix, made of latitude, longitude and a long timestamp, passed
 * from LocationService to DatabaseHelper.insertLocation.
 */
package eth.covid19.tracker;

public class LocationPoint {

    private double latitude;

    private double longitude;

    /**
     * Copied from the platform Location's time and stored unchanged in the time column.
     */
    private long time;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public long getTime() {
        return time;
    }
}
