package com.google.android.gms.internal.mlkit_smart_reply_common;

/** Supplies an event when the logger asks for it. */
public interface zzmo {
    zzms zza();
}
