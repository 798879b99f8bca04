package image;

import android.graphics.Bitmap;

/** A camera frame or picture handed to a detector. */
public class InputFrame {
    private final Bitmap bitmap;

    public InputFrame(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
