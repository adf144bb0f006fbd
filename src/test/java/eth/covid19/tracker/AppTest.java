/*
 * Robolectric tests of the app's Android side. They use Example's static helpers to play the user,
 * the permission dialogs, the Dart channel calls, Android's service handling and GPS fixes. The
 * helpers work through Robolectric's shadow queues, so order matters: an intent queued by one call
 * is seen only by the next peek, get or playAndroid.
 */
package eth.covid19.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void startCreatesTheLocationsChannel() {
        // No activity or service is set up first, so the channel must already exist once the
        // application has started.
        NotificationChannel channel = app.getSystemService(NotificationManager.class).getNotificationChannel("locations");
        assertEquals("Location Service Channel", channel.getName());
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, channel.getImportance());
    }

    @Test
    public void deniedPermissionsAreAskedForAgainUntilGranted() {
        Robolectric.setupActivity(MainActivity.class);
        assertEquals("request 1, Info: Please provide location permission for Contact Tracking to work", Example.request());
        Example.answerPermissions(false);
        // Denying brings the rationale back, so a second dialog has been shown.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        Example.answerPermissions(true);
        // Granting ends the loop: no third dialog appears.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        // The grant message must be the second entry logged under the MainActivity tag.
        assertEquals("Permissions: location service is granted.", ShadowLog.getLogsForTag("MainActivity").get(1).msg);
    }

    @Test
    public void locationChannelStartsAndStopsTheService() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals("Location Service Stopped", Example.send(activity, "location", "stopLocationService"));
        // A stop with nothing running replies as usual but sends Android no stop request.
        assertNull(shadowOf(app).getNextStoppedService());
        assertEquals("Location Service Started", Example.send(activity, "location", "startLocationService"));
        // peek leaves the start intent queued, so playAndroid below can still take it, build the
        // service and list it as running.
        assertEquals(LocationService.class.getName(), shadowOf(app).peekNextStartedService().getComponent().getClassName());
        assertTrue(Example.playAndroid());
        Example.send(activity, "location", "startLocationService");
        // With the service listed as running, a second start sends no new start request.
        assertNull(shadowOf(app).getNextStartedService());
        Example.send(activity, "location", "stopLocationService");
        assertEquals(LocationService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals("not implemented", Example.send(activity, "location", "pause"));
    }

    @Test
    public void shareChannelSendsTheCsv() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals("Location Service Stopped", Example.send(activity, "share", "shareLocationData"));
        Intent intent = shadowOf(app).getNextStartedActivity();
        Uri uri = Uri.parse("content://eth.covid19.tracker.gashaFileProvider/gasha/LocationData.csv");
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals(uri, intent.getData());
        assertEquals("text/csv", intent.getType());
        assertEquals(uri, intent.getParcelableExtra(Intent.EXTRA_STREAM));
        // Without the read grant, the receiving app could not open the content URI.
        assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertEquals("not implemented", Example.send(activity, "share", "shareLocation"));
    }

    /**
     * Grants both location permissions only when permitted, then builds the service directly with
     * create and startCommand (flags 0, start id 1). It then feeds fixes at minutes 1 and 2, which
     * are stored as times 1600000060000 and 1600000120000.
     */
    private LocationService startService(boolean permitted) {
        if (permitted) {
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        }
        LocationService service = Robolectric.buildService(LocationService.class).create().startCommand(0, 1).get();
        Example.fix("9.0301,38.7469", 1);
        Example.fix("9.0322,38.7495", 2);
        return service;
    }

    @Test
    public void serviceStoresEachFixWithoutALastLocationUntilDestroyed() {
        LocationService service = startService(true);
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("locations", notification.getChannelId());
        assertEquals("Gasha Location Manager", notification.extras.get(Notification.EXTRA_TITLE));
        assertEquals("Gasha runs in the background", notification.extras.get(Notification.EXTRA_TEXT));
        assertEquals(R.mipmap.ic_launcher, notification.getSmallIcon().getResId());
        // After onDestroy, the third fix at minute 3 must not be stored, so only two rows remain,
        // each as latitude, longitude, time.
        service.onDestroy();
        Example.fix("9.0301,38.7469", 3);
        assertEquals("[9.0301, 38.7469, 1600000060000, 9.0322, 38.7495, 1600000120000]", Example.rows().toString());
    }

    @Test
    public void serviceStoresNoFixWithoutPermissions() {
        startService(false);
        // Without the permissions, the two fixes leave the Locations table empty.
        assertTrue(Example.rows().isEmpty());
    }

    @Test
    public void upgradeRecreatesBothTables() {
        DatabaseHelper helper = new DatabaseHelper(app);
        assertTrue(helper.insertLocation(new LocationPoint()));
        SQLiteDatabase db = helper.getWritableDatabase();
        // The point inserted above must be gone afterwards, showing Locations is dropped and
        // recreated; cases must also exist, empty, after the upgrade.
        helper.onUpgrade(db, 1, 2);
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "Locations"));
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "cases"));
        helper.close();
    }
}
