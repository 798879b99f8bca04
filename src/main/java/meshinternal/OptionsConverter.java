package meshinternal;

import facemesh.FaceMeshDetectorOptions;

/** Turns detector options into the form the creation event records. */
public final class OptionsConverter {
    private OptionsConverter() {
    }

    public static String convert(FaceMeshDetectorOptions options) {
        return "{executor=" + (options.getExecutor() != null ? "custom" : "default") + "}";
    }
}
