// Stand-in for the permissions helper: shows the rationale, then asks through its activity.
package com.nabinbhandari.android.permissions;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.ArrayList;

public final class b_2 {
    public static void a(Context context, String[] permissions, String rationale, a options, com.nabinbhandari.android.permissions.a handler) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            handler.a();
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle(options.rationaleTitle)
                .setMessage(rationale)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    c.handler = handler;
                    context.startActivity(new Intent(context, c.class)
                            .putExtra("permissions", missing.toArray(new String[0])));
                })
                .show();
    }

    public static final class a {
        String rationaleTitle;

        public void a(String title) {
            rationaleTitle = title;
        }

        public void b(String title) {
        }
    }
}
