package com.google.android.gms.internal.mlkit_smart_reply_common;

/** The error of a smart reply request, as logged; zza() is its code. */
public enum zziz {
    NO_ERROR,
    UNKNOWN_ERROR,
    SMART_REPLY_LANG_ID_DETECTAION_FAILURE;

    public int zza() {
        return ordinal();
    }
}
