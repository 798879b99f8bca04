/*
 * Both constructors pass zzaxb.zzb to the superclass, so this builder starts from that default;
 * the zzatz argument is ignored.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzaxa extends
    com.google.android.gms.internal.mlkit_entity_extraction.zzbrl<zzaxb, zzaxa> implements
    com.google.android.gms.internal.mlkit_entity_extraction.zzbth {
  private zzaxa() {
    super(zzaxb.zzb);
  }

  zzaxa(zzatz unused) {
    super(zzaxb.zzb);
  }
}
