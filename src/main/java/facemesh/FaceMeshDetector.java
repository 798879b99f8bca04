/*
 * Finds faces in one frame and delivers them as an asynchronous task.
 */
package facemesh;

import com.google.android.gms.tasks.Task;

import java.util.List;

import image.InputFrame;

public interface FaceMeshDetector {
    Task<List<FaceMesh>> process(InputFrame image);
}
