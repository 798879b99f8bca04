package com.google.android.gms.internal.mlkit_smart_reply_common;

/** The status of a smart reply request, as logged; the ordinal is the ReplyResult status. */
public enum zzku {
    STATUS_SUCCESS,
    STATUS_NOT_SUPPORTED_LANGUAGE
}
