/*
 * Stand-in for the AndroidX Lifecycle names, served only as their maker's build. There is no
 * registry here: an app observing its lifecycle calls the tagged method itself.
 */
package androidx.lifecycle;

public abstract class Lifecycle {
    public enum Event {
        ON_DESTROY
    }
}
