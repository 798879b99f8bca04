package com.google.android.gms.internal.mlkit_smart_reply_common;

/** The kind of smart reply model. */
public enum zziy {
    TYPE_THICK,
    TYPE_THIN
}
