/*
 * Index 5 of zzawu's dispatcher returns this type; both constructors start from zzawu.zzb and
 * ignore the zzatz argument.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzawr extends
    com.google.android.gms.internal.mlkit_entity_extraction.zzbrl<zzawu, zzawr> implements
    com.google.android.gms.internal.mlkit_entity_extraction.zzbth {
  private zzawr() {
    super(zzawu.zzb);
  }

  zzawr(zzatz unused) {
    super(zzawu.zzb);
  }
}
