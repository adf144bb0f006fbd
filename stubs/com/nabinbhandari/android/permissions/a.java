// Stand-in for the permissions helper's handler.
package com.nabinbhandari.android.permissions;

import android.content.Context;

import java.util.ArrayList;

public abstract class a {
    public abstract void a();

    public abstract void b(Context context, ArrayList<String> deniedPermissions);
}
