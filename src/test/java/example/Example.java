package example;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.mlkit.vision.facemesh.internal.FaceMeshDetectorImpl;

import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import executor.ExecutorSelector;
import facemesh.FaceMesh;
import image.InputFrame;
import meshinternal.MlKitContext;
import telemetry.EventLogger;

/** Uses the library as an app would. Run with: mvn -q test -Dtest=Example */
@RunWith(RobolectricTestRunner.class)
public class Example {
    private final Executor executor = Runnable::run;

    @Test
    public void run() {
        FaceMeshDetectorImpl detector = new FaceMeshDetectorImpl(new MlKitContext(),
                new ExecutorSelector(executor), FaceMeshDetectorImpl.defaultOptions, new EventLogger());
        Bitmap frame = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.WHITE);
        int[] face = new int[40 * 50];
        java.util.Arrays.fill(face, Color.rgb(224, 172, 105));
        frame.setPixels(face, 0, 40, 60, 30, 40, 50);
        System.out.println("Face drawn at Rect(60, 30 - 100, 80)");
        for (FaceMesh mesh : detector.process(new InputFrame(frame)).getResult()) {
            System.out.println("Face mesh found at " + mesh.getBoundingBox());
        }
    }
}
