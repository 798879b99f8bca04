package com.google.mlkit.common.sdkinternal;

import features.ModuleFeature;

/** The features that smart reply generators need. */
public final class n_2 {
    /** The one feature a thin generator needs: the shared smart reply model. */
    public static final ModuleFeature p = new ModuleFeature("smart_reply");
    /** The features a thick generator needs: the model and language identification. */
    public static final ModuleFeature[] a = {p, new ModuleFeature("language_id")};

    private n_2() {
    }
}
