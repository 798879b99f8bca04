package com.google.android.gms.internal.mlkit_smart_reply_common;

/** Builds the detection part of a smart reply event; zzf() gives the record as logged. */
public final class zziq {
    private Boolean zza;
    private Boolean zzb;
    private Long zzc;
    private zziz zzd;
    private Boolean zze;

    public zziq zza(boolean value) {
        zza = value;
        return this;
    }

    public zziq zzb(boolean value) {
        zzb = value;
        return this;
    }

    /** How long the request took, in milliseconds. */
    public zziq zzc(long value) {
        zzc = value;
        return this;
    }

    public zziq zzd(zziz error) {
        zzd = error;
        return this;
    }

    public zziq zze(boolean value) {
        zze = value;
        return this;
    }

    public String zzf() {
        return "{zza=" + zza + ", zzb=" + zzb + ", latency=" + zzc + ", error=" + zzd + ", languageIdFallback=" + zze + "}";
    }
}
