/*
 * Index 5 of zzawp's dispatcher returns this type; both constructors start from zzawp.zzb and
 * ignore the zzatz argument.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzawo extends
    com.google.android.gms.internal.mlkit_entity_extraction.zzbrl<zzawp, zzawo> implements
    com.google.android.gms.internal.mlkit_entity_extraction.zzbth {
  private zzawo() {
    super(zzawp.zzb);
  }

  zzawo(zzatz unused) {
    super(zzawp.zzb);
  }
}
