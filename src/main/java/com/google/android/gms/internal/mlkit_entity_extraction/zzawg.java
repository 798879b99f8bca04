/*
 * Index 5 of zzawi's dispatcher returns this type; both constructors start from zzawi.zzb and
 * ignore the zzatz argument.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzawg extends
    com.google.android.gms.internal.mlkit_entity_extraction.zzbrl<zzawh, zzawg> implements
    com.google.android.gms.internal.mlkit_entity_extraction.zzbth {
  private zzawg() {
    super(zzawh.zzb);
  }

  zzawg(zzatz unused) {
    super(zzawh.zzb);
  }
}
