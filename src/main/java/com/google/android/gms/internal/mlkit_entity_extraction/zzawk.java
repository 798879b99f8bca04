/*
 * Index 5 of zzawl's dispatcher returns this type; both constructors start from zzawl.zzb and
 * ignore the zzatz argument.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzawk extends
    com.google.android.gms.internal.mlkit_entity_extraction.zzbrl<zzawl, zzawk> implements
    com.google.android.gms.internal.mlkit_entity_extraction.zzbth {
  private zzawk() {
    super(zzawl.zzb);
  }

  zzawk(zzatz unused) {
    super(zzawl.zzb);
  }
}
