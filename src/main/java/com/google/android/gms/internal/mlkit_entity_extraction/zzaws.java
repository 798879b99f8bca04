/*
 * Index 5 of zzawt's dispatcher returns this type; both constructors start from zzawt.zzb and
 * ignore the zzatz argument.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzaws extends
    com.google.android.gms.internal.mlkit_entity_extraction.zzbrl<zzawt, zzaws> implements
    com.google.android.gms.internal.mlkit_entity_extraction.zzbth {
  private zzaws() {
    super(zzawt.zzb);
  }

  zzaws(zzatz unused) {
    super(zzawt.zzb);
  }
}
