/*
 * Wraps one zzawd together with an int and a zzbal, keeping a single default instance zzb and
 * answering operations by index. Index 4 builds a fresh zzawe, index 5 a zzawb, index 6 returns
 * zzb, and index 7 returns a parser built once from zzb.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzawe extends zzbrs implements zzbth {
  static final zzawe zzb;
  static {
    // Registration goes through a local, so zzb stays null until zzaf has returned.
    zzawe defaultInstance = new zzawe();
    zzaf(zzawe.class, defaultInstance);
    zzb = defaultInstance;
  }
  private zzawe() {}

  private int zzf;
  private zzawd zzg;
  private int zzh;
  private zzbal zzi;

  @Override
  protected final Object zzb(
      int method, Object arg1, Object arg2) {
    // The operation index selects what is returned; unlisted indices yield null.
    switch (method - 1) {
      case 0:
        // Index 1 makes method - 1 equal 0, landing here; index 2 gives 1, which has no case and
        // returns null.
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
        return new zzawe();
      }
      case 4: {
        return new zzawb(null);
      }
      case 5: {
        return zzb;
      }
      case 6: {
        zzbto parser = zze;
        if (parser == null) {
          synchronized (zzawe.class) {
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
