// Stand-in for the permissions helper: shows the rationale, then asks through its activity.
package com.nabinbhandari.android.permissions;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.ArrayList;

public final class Permissions {
    public static void check(Context context, String[] permissions, String rationale, Options options, PermissionHandler handler) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            handler.onGranted();
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle(options.rationaleTitle)
                .setMessage(rationale)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    PermissionsActivity.handler = handler;
                    context.startActivity(new Intent(context, PermissionsActivity.class)
                            .putExtra("permissions", missing.toArray(new String[0])));
                })
                .show();
    }

    public static final class Options {
        String rationaleTitle;

        public void setRationaleDialogTitle(String title) {
            rationaleTitle = title;
        }

        /**
         * Ignored here; the library uses this title for the dialog offering settings after a
         * permanent denial.
         */
        public void setSettingsDialogTitle(String title) {
        }
    }
}
