/* Stand-in for the Play services CancellationToken, which is served only as its maker's build. */
package com.google.android.gms.tasks;

public class CancellationToken {
    volatile boolean cancellationRequested;

    CancellationToken() {
    }

    public boolean isCancellationRequested() {
        return cancellationRequested;
    }
}
