package com.google.android.gms.internal.mlkit_smart_reply_common;

/** Builds the request part of a smart reply event; zzf() gives the record as logged. */
public final class zzjb {
    private zziy zzc;
    private String zze;

    public zzjb zzc(zziy type) {
        zzc = type;
        return this;
    }

    public zzjb zze(String smartReply) {
        zze = smartReply;
        return this;
    }

    public String zzf() {
        return "{type=" + zzc + ", smartReply=" + zze + "}";
    }
}
