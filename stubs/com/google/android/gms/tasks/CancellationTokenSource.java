/* Stand-in for the Play services CancellationTokenSource, which is served only as its maker's build. */
package com.google.android.gms.tasks;

public class CancellationTokenSource {
    private final CancellationToken token = new CancellationToken();

    public CancellationToken getToken() {
        return token;
    }

    public void cancel() {
        token.cancellationRequested = true;
    }
}
