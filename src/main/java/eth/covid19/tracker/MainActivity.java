/*
 * Hosts the Flutter UI and connects it to native features through two method channels. On creation
 * it asks for location permissions and registers the channel handlers. The location channel starts
 * or stops LocationService, first checking whether the service is already running. The share
 * channel sends a CSV file, at a path supplied by Dart, to another app. serviceIntent is built
 * once in onCreate and reused by both start and stop, so both target the same service. The
 * permission fields are set up at construction, before onCreate reads them.
 */
package eth.covid19.tracker;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.ShareCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

public class MainActivity extends FlutterActivity {

    private static final String TAG = MainActivity.class.getSimpleName();

    private Intent serviceIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Log.i(TAG, "MainActivity: onCreate");

        // initialize service to track location
        serviceIntent = new Intent(this, LocationService.class);
        // Permissions are requested before Dart can start the service, and LocationService checks
        // them again itself before requesting updates.
        requestLocationPermissions(locationPermissions, permissionRationale, permissionOptions);

        // getFlutterEngine is used only after super.onCreate has run. The channel name must match
        // the one the Dart side calls, and unknown method names get notImplemented so the caller
        // receives an error.
        new MethodChannel(getFlutterEngine().getDartExecutor().getBinaryMessenger(), "eth.covid19.tracker/location").setMethodCallHandler(
                new MethodChannel.MethodCallHandler() {
                    @Override
                    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
                        if (call.method.equals("startLocationService")) {
                            startLocationService();
                            result.success("Location Service Started");
                        } else if (call.method.equals("stopLocationService")) {
                            stopLocationService();
                            result.success("Location Service Stopped");
                        } else {
                            result.notImplemented();
                        }
                    }
                }
        );

        new MethodChannel(getFlutterEngine().getDartExecutor().getBinaryMessenger(), "eth.covid19.tracker/share").setMethodCallHandler(
                new MethodChannel.MethodCallHandler() {
                    @Override
                    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
                        if (call.method.equals("shareLocationData")) {
                            // Both values come from the call's argument map and are null if the
                            // caller omitted them.
                            String path = call.argument("path");
                            String shareTo = call.argument("share_to");
                            shareFile(path, shareTo);
                            result.success("Location Service Stopped");
                        } else {
                            result.notImplemented();
                        }
                    }
                }
        );
    }

    /**
     * Instance initializers run before the constructor body, so these fields are ready when
     * onCreate and the retry in onDenied use them.
     */
    String[] locationPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };

    String permissionRationale = "Please provide location permission for Contact Tracking to work";

    Permissions.Options permissionOptions;

    /**
     * Only the two dialog titles are customised; every other Permissions.Options setting keeps its
     * default.
     */
    public MainActivity() {
        permissionOptions = new Permissions.Options();
        permissionOptions.setRationaleDialogTitle("Info");
        permissionOptions.setSettingsDialogTitle("Warning");
    }

    private void shareFile(String path, String shareTo) {

        // The authority must match a FileProvider declared for this app, and the file must lie in
        // a directory that provider exposes; otherwise getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(
                Objects.requireNonNull(getApplicationContext()),
                "eth.covid19.tracker.gashaFileProvider",
                new File(path));

        ShareCompat.IntentBuilder builder = ShareCompat.IntentBuilder.from(this);
        builder.setStream(uri);
        builder.setType("text/csv");
        Intent intent = builder.getIntent();

        intent.setAction(Intent.ACTION_SEND);
        intent.setDataAndType(uri, "text/csv");
        // Without this flag, the receiving app could not open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);

    }

    private void requestLocationPermissions(String[] permissions, String rationale,
                                            Permissions.Options options) {

        Permissions.check(this, permissions, rationale, options,
                new PermissionHandler() {
            @Override
            public void onGranted() {
                Log.d(TAG, "Permissions: location service is granted.");
            }

            // Each denial starts a new check with the same arguments, so the user is asked again
            // until access is granted.
            @Override
            public void onDenied(Context context, ArrayList<String> deniedPermissions) {

                // Handle rejected permissions by requesting them again
                requestLocationPermissions(locationPermissions, permissionRationale, permissionOptions);
            }
        } );
    }

    private boolean isLocationServiceRunning() {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Matches by fully qualified class name, so renaming or moving LocationService requires
        // updating this string.
        for (ActivityManager.RunningServiceInfo serviceInfo : manager.getRunningServices(Integer.MAX_VALUE)) {
            if ("eth.covid19.tracker.LocationService".equals(serviceInfo.service.getClassName())) {
                Log.d(TAG, "isLocationServiceRunning: location service is already running.");
                return true;
            }
        }
        Log.d(TAG, "isLocationServiceRunning: location service is not running.");
        return false;
    }

    private void startLocationService() {
        // Prevents a second startForegroundService call while the service is already running,
        // which would otherwise deliver another onStartCommand.
        if (!isLocationServiceRunning()) {

            ContextCompat.startForegroundService(this, serviceIntent);
        }
    }
    private void stopLocationService() {
        // stopService runs only when the service is found running, so a stop request with nothing
        // running has no effect.
        if (isLocationServiceRunning()) {
            if (serviceIntent != null) {
                stopService(serviceIntent);
            }
        }
    }
}
