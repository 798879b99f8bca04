/*
 * Index 5 of zzawm's dispatcher returns this type; both constructors start from zzawm.zzb and
 * ignore the zzatz argument.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzawj extends
    com.google.android.gms.internal.mlkit_entity_extraction.zzbrl<zzawm, zzawj> implements
    com.google.android.gms.internal.mlkit_entity_extraction.zzbth {
  private zzawj() {
    super(zzawm.zzb);
  }

  zzawj(zzatz unused) {
    super(zzawm.zzb);
  }
}
