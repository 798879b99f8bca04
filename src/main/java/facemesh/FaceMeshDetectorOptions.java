package facemesh;

import java.util.concurrent.Executor;

public class FaceMeshDetectorOptions {
    private final Executor executor;

    private FaceMeshDetectorOptions(Executor executor) {
        this.executor = executor;
    }

    /** The executor that detection runs on, or null to leave the choice to the detector. */
    public Executor getExecutor() {
        return executor;
    }

    public static class Builder {
        private Executor executor;

        public Builder setExecutor(Executor executor) {
            this.executor = executor;
            return this;
        }

        public FaceMeshDetectorOptions build() {
            return new FaceMeshDetectorOptions(executor);
        }
    }
}
