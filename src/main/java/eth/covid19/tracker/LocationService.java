/*
 * Runs as a foreground service that records device positions into the local database.
 * onStartCommand posts the ongoing notification, then asks for the last known location. Only after
 * that request succeeds does startLocationUpdates check permissions and register a callback. Each
 * batch delivered to the callback becomes LocationPoint objects, which are written through the
 * DatabaseHelper created in onCreate. onDestroy unregisters the callback so that no updates arrive
 * after the service stops.
 */
package eth.covid19.tracker;

import android.Manifest;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;

public class LocationService extends Service {

    private static final String TAG = LocationService.class.getSimpleName();

    /**
     * Set by startLocationUpdates and left null if permissions were missing, which is why
     * onDestroy checks it before unregistering.
     */
    private LocationCallback locationCallback;

    private LocationRequest locationRequest;

    private DatabaseHelper dbHelper;
    private FusedLocationProviderClient fusedLocationClient;

    @Override
    public IBinder onBind(Intent intent) {
        // The service is started, not bound; returning null means no client can bind to it.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // initialize location helper
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        // initialize database helper
        dbHelper = new DatabaseHelper(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationCallback != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
    }

    private void requestLastLocation() {

        // The returned location is not used. Success only triggers the periodic updates, so a
        // failed lookup means updates never start.
        fusedLocationClient
                .getLastLocation()
                .addOnSuccessListener(new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        startLocationUpdates();
                    }
                });

    }

    private void startLocationUpdates() {

        // Both coarse and fine access are required. If either is missing, the method returns and
        // the service stays in the foreground without recording anything.
        if(!(hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                && hasPermission(Manifest.permission.ACCESS_FINE_LOCATION))){
            return;
        }

        // Getting location requests setup and priority set up
        locationRequest = LocationRequest.create();
        // Updates are requested about every 60 s, accepted as often as every 10 s, and delivered
        // only after the device moves at least 10 m.
        locationRequest.setInterval(60000L);
        locationRequest.setFastestInterval(10000L);
        // high accuracy priority
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setSmallestDisplacement(10.0F);

        locationCallback = new LocationCallback() {

            @Override
            public void onLocationResult(LocationResult locationResult) {
                Log.d(TAG, "onLocationResult: got location result.");
                // One result may carry several batched locations, and each one becomes its own
                // row.
                if (locationResult != null) {
                    for (Location location :
                            locationResult.getLocations()) {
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
        // Callbacks run on the main looper, so each database insert runs on the main thread.
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());

    }

    public boolean hasPermission(String perm) {
        return (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(this, perm));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "onStartCommand: called.");

        // start notification
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "locations");
        builder.setContentTitle("Gasha Location Manager");
        builder.setContentText("Gasha runs in the background");
        builder.setSmallIcon(R.mipmap.ic_launcher);
        // A service launched with startForegroundService must call startForeground promptly. The
        // notification uses the "locations" channel created in GashaApplication.
        startForeground(1, builder.build());

        requestLastLocation();

        // The system does not recreate the service after killing it; tracking resumes only when
        // startLocationService is called again.
        return START_NOT_STICKY;
    }
}
