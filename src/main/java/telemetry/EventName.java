/*
 * The face mesh event names, logged by name at the start of each line.
 */
package telemetry;

public enum EventName {
    ON_DEVICE_FACE_MESH_CREATE
}
