package telemetry;

/** Builds a face mesh event; build() gives the record as logged. */
public class FaceMeshLogEvent {
    private MeshType type;
    private String initInfo;

    public FaceMeshLogEvent setType(MeshType type) {
        this.type = type;
        return this;
    }

    public FaceMeshLogEvent setInitInfo(String initInfo) {
        this.initInfo = initInfo;
        return this;
    }

    public String build() {
        return "{type=" + type + ", initInfo=" + initInfo + "}";
    }
}
