package telemetry;

/** Builds the initialization part of a face mesh event; build() gives the record as logged. */
public class DetectorInitInfo {
    private String options;
    private ErrorCode errorCode;

    public DetectorInitInfo setOptions(String options) {
        this.options = options;
        return this;
    }

    public DetectorInitInfo setErrorCode(ErrorCode errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public String build() {
        return "{options=" + options + ", errorCode=" + errorCode + "}";
    }
}
