// Stand-in for Play services location, which needs the Play services app.
package com.google.android.gms.location;

import android.content.Context;

public final class d_2 {
    public static a a(Context context) {
        return new a(context);
    }
}
