package com.google.android.gms.internal.mlkit_smart_reply_common;

import android.util.Log;

/** Writes smart reply events to the device log. */
public class zzmp {
    public static final String TAG = "SmartReplyEvent";

    public void zzc(zzms event, zzja name) {
        Log.i(TAG, name + " " + event);
    }

    public void zze(zzmo supplier, zzja name) {
        zzc(supplier.zza(), name);
    }
}
