// Stand-in for Play services' location callback.
package com.google.android.gms.location;

public abstract class b_2 {
    public abstract void a(LocationResult locationResult);
}
