/*
 * Plain stand-in for the on-device face mesh model, which is not rebuilt here: the pixels that
 * differ from the frame's top-left pixel form one face, and their bounding box is its box.
 */
package models;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class FaceMeshModel {
    /** The box of the one face in the frame, or null for a uniform frame. */
    public Rect detect(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Rect box = null;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (pixels[y * width + x] == pixels[0]) {
                    continue;
                }
                if (box == null) {
                    box = new Rect(x, y, x + 1, y + 1);
                } else {
                    box.union(x, y, x + 1, y + 1);
                }
            }
        }
        return box;
    }
}
