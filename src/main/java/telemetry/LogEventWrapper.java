/*
 * Holds a built face mesh event. wrap() renders it to text at once, so later changes to the
 * builder are not logged.
 */
package telemetry;

/** A built event ready for the event logger. */
public class LogEventWrapper {
    private final String event;
    private final int version;

    private LogEventWrapper(String event, int version) {
        this.event = event;
        this.version = version;
    }

    public static LogEventWrapper wrap(FaceMeshLogEvent event, int version) {
        return new LogEventWrapper(event.build(), version);
    }

    /**
     * For example "{type=TYPE_THICK, initInfo=...} v1" when the version is 1.
     */
    @Override
    public String toString() {
        return event + " v" + version;
    }
}
