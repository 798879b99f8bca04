/* Stand-in for the Play services OnFailureListener, which is served only as its maker's build. */
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
