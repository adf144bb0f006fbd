package eth.covid19.tracker;

import android.Manifest;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.d_2;

import d.b.a.a.h.e_2;

public class LocationService extends Service {

    private static final String TAG = LocationService.class.getSimpleName();

    private com.google.android.gms.location.b_2 locationCallback;

    private LocationRequest locationRequest;

    private DatabaseHelper dbHelper;
    private com.google.android.gms.location.a fusedLocationClient;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // initialize location helper
        fusedLocationClient = d_2.a(this);

        // initialize database helper
        dbHelper = new DatabaseHelper(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationCallback != null) {
            fusedLocationClient.a(locationCallback);
        }
    }

    private void requestLastLocation() {

        fusedLocationClient
                .g()
                .a(new e_2<Location>() {
                    @Override
                    public void a(Location location) {
                        startLocationUpdates();
                    }
                });

    }

    private void startLocationUpdates() {

        if(!(hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                && hasPermission(Manifest.permission.ACCESS_FINE_LOCATION))){
            return;
        }

        // Getting location requests setup and priority set up
        locationRequest = LocationRequest.t();
        locationRequest.e(60000L);
        locationRequest.d(10000L);
        // high accuracy priority
        locationRequest.e(100);
        locationRequest.a(10.0F);

        locationCallback = new com.google.android.gms.location.b_2() {

            @Override
            public void a(LocationResult locationResult) {
                Log.d(TAG, "onLocationResult: got location result.");
                if (locationResult != null) {
                    for (Location location :
                            locationResult.s()) {
                        LocationPoint locationPoint = new LocationPoint();

                        locationPoint.setLatitude(location.getLatitude());
                        locationPoint.setLongitude(location.getLongitude());
                        locationPoint.setTime(location.getTime());

                        // insert location to database
                        dbHelper.insertLocation(locationPoint);

                        Log.d(TAG, "Latitude : " + locationPoint.getLatitude() +
                                " , Longitude : " + locationPoint.getLongitude() +
                                " , Time : " + locationPoint.getTime());

                    }
                }
            }
        };
        Log.d(TAG, "getLocation: getting location information.");
        fusedLocationClient.a(locationRequest, locationCallback, Looper.getMainLooper());

    }

    public boolean hasPermission(String perm) {
        return (PackageManager.PERMISSION_GRANTED == androidx.core.content.ContextCompat.checkSelfPermission(this, perm));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "onStartCommand: called.");

        // start notification
        androidx.core.app.NotificationCompat.Builder builder = new androidx.core.app.NotificationCompat.Builder(this, "locations");
        builder.setContentTitle("Gasha Location Manager");
        builder.setContentText("Gasha runs in the background");
        builder.setSmallIcon(R.mipmap.ic_launcher);
        startForeground(1, builder.build());

        requestLastLocation();

        return START_NOT_STICKY;
    }
}
