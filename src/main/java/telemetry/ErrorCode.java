/*
 * The errors a face mesh creation event can record, logged by name.
 */
package telemetry;

public enum ErrorCode {
    NO_ERROR
}
