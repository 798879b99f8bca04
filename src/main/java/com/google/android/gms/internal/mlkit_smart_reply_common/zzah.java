package com.google.android.gms.internal.mlkit_smart_reply_common;

import java.util.concurrent.Executor;

/** The executor for task continuations: they are short and run in place. */
public final class zzah {
    private zzah() {
    }

    public static Executor zza() {
        return Runnable::run;
    }
}
