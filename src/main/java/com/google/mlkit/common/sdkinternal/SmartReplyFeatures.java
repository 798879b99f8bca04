package com.google.mlkit.common.sdkinternal;

import features.ModuleFeature;

/** The features that smart reply generators need. */
public final class SmartReplyFeatures {
    /** The one feature a thin generator needs: the shared smart reply model. */
    public static final ModuleFeature THIN_MODEL_FEATURE = new ModuleFeature("smart_reply");
    /** The features a thick generator needs: the model and language identification. */
    public static final ModuleFeature[] THICK_MODEL_FEATURES = {THIN_MODEL_FEATURE, new ModuleFeature("language_id")};

    private SmartReplyFeatures() {
    }
}
