/* Stand-in for the Play services Preconditions, which is served only as its maker's build. */
package com.google.android.gms.common.internal;

public final class Preconditions {
    private Preconditions() {
    }

    /** Checks the object's state. */
    public static void q(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    /** Checks that a reference is not null, and returns it. */
    public static <T> T l(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    /** Checks an argument. */
    public static void b(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }
}
