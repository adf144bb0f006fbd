/*
 * Helpers that play everything around the app under Robolectric, shared with AppTest, plus run(),
 * a scripted session driven by the system properties grant, fixes and calls. send calls a channel
 * handler and returns its reply. playAndroid turns queued start and stop intents into a service
 * lifecycle kept in the static service field. fix pushes a GPS location and drains the main
 * looper. playAndroid must follow the send that queued an intent, and fixes need a running service
 * to be stored.
 */
package eth.covid19.tracker;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.nabinbhandari.android.permissions.PermissionsActivity;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The start: runs the app, playing the user, the GPS, the Dart screens and Android (see README). */
@RunWith(RobolectricTestRunner.class)
public class Example {
    /**
     * Set by playAndroid when it finds a start intent and destroyed when it finds a stop intent;
     * run reads it for the notification.
     */
    static ServiceController<LocationService> service;

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void run() {
        System.out.println("channel: " + app().getSystemService(NotificationManager.class).getNotificationChannel("locations").getName());
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        System.out.println("asks: " + request());
        // Boolean.getBoolean reads the system property grant; when it is absent the answer is
        // false, so the user denies.
        boolean grant = Boolean.getBoolean("grant");
        answerPermissions(grant);
        System.out.println(grant ? "user grants" : "user denies; asks again: " + request());
        // fixes and calls must both be set, e.g. fixes 9.0301,38.7469;9.0322,38.7495 and calls
        // location:startLocationService; a missing one is null and split throws.
        String[] fixes = System.getProperty("fixes").split(";");
        for (String call : System.getProperty("calls").split(",")) {
            String[] parts = call.split(":");
            System.out.println(call + " -> " + send(activity, parts[0], parts[1]));
            if (playAndroid()) {
                System.out.println("notification: " + shadowOf(service.get()).getLastForegroundNotification().extras.get(Notification.EXTRA_TITLE));
                // Every start replays all fixes, the first at minute 1, so fix n gets time
                // 1600000000000 + n * 60000.
                for (int minute = 0; minute < fixes.length; minute++) {
                    fix(fixes[minute], minute + 1);
                }
            }
            // Taking the next started activity shows a share intent; answerPermissions cleared the
            // permissions helper's start, so it never appears here.
            Intent shared = shadowOf(app()).getNextStartedActivity();
            if (shared != null) {
                System.out.println("shares: " + shared.getAction() + ", " + shared.getType() + ", " + shared.getParcelableExtra(Intent.EXTRA_STREAM) + ", flags 0x" + Integer.toHexString(shared.getFlags()));
            }
        }
        rows().forEach(row -> System.out.println("Locations: " + row));
    }

    static String request() {
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        return "request " + ShadowDialog.getShownDialogs().size() + ", " + dialog.getTitle() + ": " + dialog.getMessage();
    }

    /** The user takes the rationale's OK, then grants or denies. */
    static void answerPermissions(boolean grant) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The button's click reaches its listener through a posted message, so the looper must run
        // before the helper activity has been started.
        shadowOf(Looper.getMainLooper()).idle();
        // setup runs the helper's onCreate, which requests the permissions that Robolectric then
        // records.
        PermissionsActivity helper = Robolectric.buildActivity(PermissionsActivity.class, shadowOf(app()).getNextStartedActivity()).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(helper).getLastRequestedPermission();
        shadowOf(app()).clearNextStartedActivities();
        if (grant) {
            shadowOf(app()).grantPermissions(request.requestedPermissions);
        }
        // Each result is what checkSelfPermission now says, so only a grant above yields
        // PERMISSION_GRANTED.
        int[] results = Arrays.stream(request.requestedPermissions).mapToInt(app()::checkSelfPermission).toArray();
        helper.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** A Dart screen sends the method on the channel; gives the reply. */
    static String send(MainActivity activity, String channel, String method) {
        // An array so the callback can write it; the stub messenger replies before send returns,
        // and a handler that never replies leaves null.
        String[] reply = {null};
        // Every call carries the same path and share_to arguments, whatever the method.
        MethodCall call = new MethodCall(method, Map.of("path", "/storage/emulated/0/GashaData/LocationData.csv", "share_to", "mail"));
        activity.getFlutterEngine().getDartExecutor().getBinaryMessenger().send("eth.covid19.tracker/" + channel, call, new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                reply[0] = String.valueOf(result);
            }

            @Override
            public void notImplemented() {
                reply[0] = "not implemented";
            }
        });
        return reply[0];
    }

    /** Android runs or stops the service that the app asked for; true when it started it. */
    static boolean playAndroid() {
        ActivityManager manager = app().getSystemService(ActivityManager.class);
        Intent started = shadowOf(app()).getNextStartedService();
        if (started != null) {
            // Flags 0 and start id 1; the RunningServiceInfo makes ActivityManager report the
            // service as running.
            service = Robolectric.buildService(LocationService.class, started).create().startCommand(0, 1);
            ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
            info.service = started.getComponent();
            shadowOf(manager).setServices(List.of(info));
        }
        // Checked after the start, so a start and a stop queued together create and then destroy
        // the service.
        if (shadowOf(app()).getNextStoppedService() != null) {
            service.destroy();
            shadowOf(manager).setServices(List.of());
        }
        return started != null;
    }

    /** The GPS gives a fix at "lat,lon", the given minutes after a fixed start time. */
    static void fix(String place, int minute) {
        String[] latLon = place.split(",");
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(Double.parseDouble(latLon[0]));
        location.setLongitude(Double.parseDouble(latLon[1]));
        // Long arithmetic; e.g. minute 2 gives 1600000120000 and an elapsed realtime of
        // 180000000000 ns.
        location.setTime(1600000000000L + minute * 60000L);
        location.setElapsedRealtimeNanos((minute + 1) * 60000000000L);
        shadowOf(app().getSystemService(LocationManager.class)).simulateLocation(location);
        // Updates are posted to the main looper, so it must be drained before the service sees the
        // fix.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<String> rows() {
        List<String> rows = new ArrayList<>();
        // No ORDER BY, so rows come in the table's scan order; each reads like 9.0301, 38.7469,
        // 1600000060000.
        try (DatabaseHelper helper = new DatabaseHelper(app());
             Cursor cursor = helper.getReadableDatabase().rawQuery("SELECT latitude || ', ' || longitude || ', ' || time FROM Locations", null)) {
            while (cursor.moveToNext()) {
                rows.add(cursor.getString(0));
            }
        }
        return rows;
    }
}
