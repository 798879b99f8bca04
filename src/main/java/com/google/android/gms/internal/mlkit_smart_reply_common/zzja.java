package com.google.android.gms.internal.mlkit_smart_reply_common;

/** The names of smart reply events. */
public enum zzja {
    ON_DEVICE_SMART_REPLY_CREATE,
    ON_DEVICE_SMART_REPLY_DETECT
}
