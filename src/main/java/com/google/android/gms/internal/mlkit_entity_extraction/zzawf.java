package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzawf extends
    com.google.android.gms.internal.mlkit_entity_extraction.zzbrl<zzawi, zzawf> implements
    com.google.android.gms.internal.mlkit_entity_extraction.zzbth {
  private zzawf() {
    super(zzawi.zzb);
  }

  zzawf(zzatz unused) {
    super(zzawi.zzb);
  }
}
