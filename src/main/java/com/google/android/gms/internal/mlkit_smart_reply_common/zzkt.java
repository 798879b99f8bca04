package com.google.android.gms.internal.mlkit_smart_reply_common;

/** Builds the smart reply part of an event; zzf() gives the record as logged. */
public final class zzkt {
    private String zzb;
    private zzku zzc;
    private Integer zzd;

    public zzkt zzb(String detectionInfo) {
        zzb = detectionInfo;
        return this;
    }

    public zzkt zzc(zzku status) {
        zzc = status;
        return this;
    }

    public zzkt zzd(int replyCount) {
        zzd = replyCount;
        return this;
    }

    public String zzf() {
        return "{detection=" + zzb + ", status=" + zzc + ", replies=" + zzd + "}";
    }
}
