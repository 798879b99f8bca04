/*
 * Index 5 of zzawq's dispatcher returns this type; both constructors start from zzawq.zzb and
 * ignore the zzatz argument.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzawn extends
    com.google.android.gms.internal.mlkit_entity_extraction.zzbrl<zzawq, zzawn> implements
    com.google.android.gms.internal.mlkit_entity_extraction.zzbth {
  private zzawn() {
    super(zzawq.zzb);
  }

  zzawn(zzatz unused) {
    super(zzawq.zzb);
  }
}
