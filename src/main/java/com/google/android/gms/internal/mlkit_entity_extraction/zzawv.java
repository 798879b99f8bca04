/*
 * Index 5 of zzawy's dispatcher returns this type; both constructors start from zzawy.zzb and
 * ignore the zzatz argument.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzawv extends
    com.google.android.gms.internal.mlkit_entity_extraction.zzbrl<zzawy, zzawv> implements
    com.google.android.gms.internal.mlkit_entity_extraction.zzbth {
  private zzawv() {
    super(zzawy.zzb);
  }

  zzawv(zzatz unused) {
    super(zzawy.zzb);
  }
}
