package com.google.mlkit.common.sdkinternal;

import android.content.Context;

/** Holds the application context that the app hands the library once at start. */
public class i_2 {
    private static volatile i_2 instance;
    private final Context context;

    private i_2(Context context) {
        this.context = context;
    }

    public static i_2 a(Context context) {
        instance = new i_2(context.getApplicationContext());
        return instance;
    }

    public static i_2 c() {
        return instance;
    }

    public Context b() {
        return context;
    }
}
