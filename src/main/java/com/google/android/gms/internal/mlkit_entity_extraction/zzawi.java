/*
 * Wraps one zzawh together with an int and a zzbal, keeping a single default instance zzb.
 * Operations are chosen by index: index 4 makes a new zzawi, index 5 a zzawf, index 6 returns zzb,
 * and index 7 gives a parser created once.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzawi extends zzbrs implements zzbth {
  static final zzawi zzb = new zzawi();
  static {
    // The field initializer above has already assigned zzb, so the instance registered here is
    // never null.
    zzaf(zzawi.class, zzb);
  }
  private zzawi() {}

  private int zzf;
  private zzawh zzg;
  private int zzh;
  private zzbal zzi;

  @Override
  protected final Object zzb(
      int method, Object arg1, Object arg2) {
    // The operation index selects what is returned; unlisted indices yield null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2: {
        Object[] objects = new Object[] {
          "",
          "",
          "",
          "",
        };
        String info = "";
        return zzac(zzb, info, objects);
      }
      case 3: {
        return new zzawi();
      }
      case 4: {
        // The builder is constructed from zzb, so it begins with the default field values.
        return new zzawf(null);
      }
      case 5: {
        return zzb;
      }
      case 6: {
        zzbto parser = zze;
        if (parser == null) {
          synchronized (zzawi.class) {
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
