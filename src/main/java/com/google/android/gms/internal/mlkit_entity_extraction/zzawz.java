/*
 * Both constructors pass zzaxc.zzb to the superclass, so this builder starts from that default;
 * the zzatz argument is ignored.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzawz extends
    com.google.android.gms.internal.mlkit_entity_extraction.zzbrl<zzaxc, zzawz> implements
    com.google.android.gms.internal.mlkit_entity_extraction.zzbth {
  private zzawz() {
    super(zzaxc.zzb);
  }

  zzawz(zzatz unused) {
    super(zzaxc.zzb);
  }
}
