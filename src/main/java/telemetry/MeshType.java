/*
 * The kinds of face mesh model, logged by name in events.
 */
package telemetry;

public enum MeshType {
    TYPE_THICK
}
