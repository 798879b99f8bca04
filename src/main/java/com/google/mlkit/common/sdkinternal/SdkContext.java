package com.google.mlkit.common.sdkinternal;

import android.content.Context;

/** Holds the application context that the app hands the library once at start. */
public class SdkContext {
    private static volatile SdkContext instance;
    private final Context context;

    private SdkContext(Context context) {
        this.context = context;
    }

    public static SdkContext initialize(Context context) {
        instance = new SdkContext(context.getApplicationContext());
        return instance;
    }

    public static SdkContext getInstance() {
        return instance;
    }

    public Context getApplicationContext() {
        return context;
    }
}
