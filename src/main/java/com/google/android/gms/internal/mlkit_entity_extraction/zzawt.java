/*
 * Describes a record of two ints, a zzbbe, a boolean and a zzbij, with one default instance zzb
 * registered at class load. The dispatcher derives every result from zzb: fresh instances, a
 * zzaws, the layout built by zzac, or a parser created once.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzawt extends zzbrs implements zzbth {
  static final zzawt zzb = new zzawt();
  static {
    zzaf(zzawt.class, zzb);
  }
  private zzawt() {}

  private int zzf;
  private int zzg;
  private zzbbe zzh;
  private boolean zzi;
  private zzbij zzj;

  @Override
  protected final Object zzb(
      int method, Object arg1, Object arg2) {
    // The operation index selects what is returned; unlisted indices yield null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2: {
        // The six entries, with zzbam.zza third, go to zzac together with zzb and the info string.
        Object[] objects = new Object[] {
          "",
          "",
          zzbam.zza,
          "",
          "",
          "",
        };
        String info = "";
        return zzac(zzb, info, objects);
      }
      case 3: {
        return new zzawt();
      }
      case 4: {
        return new zzaws(null);
      }
      case 5: {
        return zzb;
      }
      case 6: {
        // The re-read under the class lock means racing threads agree on a single zzbrm, and the
        // volatile field publishes it.
        zzbto parser = zze;
        if (parser == null) {
          synchronized (zzawt.class) {
            parser = zze;
            if (parser == null) {
              parser = new zzbrm(zzb);
              zze = parser;
            }
          }
        }
        return parser;
      }
      default:
        return null;
    }
  }
  private static volatile zzbto zze;
}
