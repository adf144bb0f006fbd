/*
 * Registers the notification channel used by the foreground location service, as soon as the
 * application process starts and before any activity or service runs.
 */
package eth.covid19.tracker;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

public class GashaApplication extends io.flutter.app.FlutterApplication {

    private void createLocationChannel() {

        // Notification channels exist only from API 26, so earlier versions skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The id "locations" must match the channel id that LocationService passes to its
            // notification builder.
            NotificationChannel locationChannel = new NotificationChannel(
                    "locations", "Location Service Channel", NotificationManager.IMPORTANCE_DEFAULT);

            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(locationChannel);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        createLocationChannel();
    }
}
