/*
 * Stand-in for the Play services GmsLogger, which is served only as its maker's build: writes
 * through android.util.Log, each message after the logger's prefix.
 */
package com.google.android.gms.common.internal;

import android.util.Log;

public final class GmsLogger {
    private final String prefix;

    public GmsLogger(String tag, String prefix) {
        this.prefix = prefix;
    }

    /** Logs a warning. */
    public void h(String tag, String message) {
        Log.w(tag, prefix + message);
    }

    /** Logs an informational message. */
    public void f(String tag, String message) {
        Log.i(tag, prefix + message);
    }
}
