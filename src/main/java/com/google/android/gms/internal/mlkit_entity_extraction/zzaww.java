/*
 * Index 5 of zzawx's dispatcher returns this type; both constructors start from zzawx.zzb and
 * ignore the zzatz argument.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzaww extends
    com.google.android.gms.internal.mlkit_entity_extraction.zzbrl<zzawx, zzaww> implements
    com.google.android.gms.internal.mlkit_entity_extraction.zzbth {
  private zzaww() {
    super(zzawx.zzb);
  }

  zzaww(zzatz unused) {
    super(zzawx.zzb);
  }
}
