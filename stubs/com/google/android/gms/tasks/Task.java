// Stand-in for Play services' task: here it is complete when it is made.
package com.google.android.gms.tasks;

public final class Task<T> {
    private final T result;

    public Task(T result) {
        this.result = result;
    }

    public void addOnSuccessListener(OnSuccessListener<? super T> listener) {
        // Calls the listener at once on the caller's thread; Play services calls it later on the
        // main thread.
        listener.onSuccess(result);
    }
}
