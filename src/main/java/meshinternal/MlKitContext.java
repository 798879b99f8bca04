package meshinternal;

import android.graphics.Rect;

import java.util.Collections;
import java.util.List;
import java.util.function.Function;

import facemesh.FaceMesh;
import image.InputFrame;
import models.FaceMeshModel;

/** The detection run on each frame given to a face mesh detector. */
public class MlKitContext implements Function<InputFrame, List<FaceMesh>> {
    private final FaceMeshModel model = new FaceMeshModel();

    @Override
    public List<FaceMesh> apply(InputFrame frame) {
        Rect box = model.detect(frame.getBitmap());
        return box == null ? Collections.emptyList() : Collections.singletonList(new FaceMesh(box));
    }
}
