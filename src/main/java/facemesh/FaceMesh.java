package facemesh;

import android.graphics.Rect;

/** One face found in a frame. */
public class FaceMesh {
    private final Rect boundingBox;

    public FaceMesh(Rect boundingBox) {
        this.boundingBox = boundingBox;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }
}
