/*
 * Writes one info line to the device log per reported metric, under the SmartReplyMetric tag. Each
 * line carries the app package name, which zza reads from the given Context once, when the logger
 * is made.
 */
package com.google.android.gms.internal.mlkit_smart_reply_common;

import android.content.Context;
import android.util.Log;

/** Writes smart reply metrics to the device log. */
public final class zzmr {
    public static final String TAG = "SmartReplyMetric";
    private final String packageName;

    private zzmr(String packageName) {
        this.packageName = packageName;
    }

    public static zzmr zza(Context context) {
        return new zzmr(context.getPackageName());
    }

    /**
     * Each line reads "<package> metric=<metric> error=<error> start=<start> end=<end>", with the
     * four numbers written exactly as they are passed in.
     */
    public void zzc(int metric, int error, long start, long end) {
        Log.i(TAG, packageName + " metric=" + metric + " error=" + error + " start=" + start + " end=" + end);
    }
}
