/*
 * Checks FaceMeshDetectorImpl built with a real MlKitContext, an ExecutorSelector and an
 * EventLogger that is read back through ShadowLog. The default executor counts its runs and then
 * runs in place, which shows whether detection used it. It also means each task is done when
 * process returns. The tests cover the creation event, finding a drawn square as a face box, and
 * executor choice.
 */
package com.google.mlkit.vision.facemesh.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.android.gms.tasks.Task;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import executor.ExecutorSelector;
import facemesh.FaceMesh;
import facemesh.FaceMeshDetectorOptions;
import image.InputFrame;
import meshinternal.MlKitContext;
import meshinternal.OptionsConverter;
import telemetry.EventLogger;

@RunWith(RobolectricTestRunner.class)
public class FaceMeshDetectorImplTest {
    private final AtomicInteger defaultRuns = new AtomicInteger();
    /**
     * The default executor counts each run and then runs it in place; the count tells the tests
     * whether the selector fell back to the default.
     */
    private final ExecutorSelector selector = new ExecutorSelector(runnable -> {
        defaultRuns.incrementAndGet();
        runnable.run();
    });

    private FaceMeshDetectorImpl detector(FaceMeshDetectorOptions options) {
        return new FaceMeshDetectorImpl(new MlKitContext(), selector, options, new EventLogger());
    }

    /**
     * Draws a black rectangle on a 64 by 48 white bitmap. The pixel array's stride is the
     * rectangle width, and the right and bottom edges are exclusive, so Rect(10, 5, 30, 25) fills
     * 20 by 20 pixels, x 10 to 29 and y 5 to 24.
     */
    private static InputFrame frameWithSquare(Rect square) {
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        int[] pixels = new int[square.width() * square.height()];
        java.util.Arrays.fill(pixels, Color.BLACK);
        bitmap.setPixels(pixels, 0, square.width(), square.left, square.top, square.width(), square.height());
        return new InputFrame(bitmap);
    }

    @Test
    public void creationLogsThickEventWithConvertedOptionsAndNoError() {
        FaceMeshDetectorOptions options = FaceMeshDetectorImpl.defaultOptions;
        detector(options);

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(EventLogger.TAG);
        // Making a detector logs exactly one event, the creation event.
        assertEquals(1, logs.size());
        String event = logs.get(0).msg;
        assertTrue(event, event.startsWith("ON_DEVICE_FACE_MESH_CREATE "));
        assertTrue(event, event.contains("type=TYPE_THICK"));
        // The logged options must be exactly the OptionsConverter text for the same options.
        assertTrue(event, event.contains("options=" + OptionsConverter.convert(options)));
        assertTrue(event, event.contains("errorCode=NO_ERROR"));
    }

    @Test
    public void processFindsTheShapeOnTheDefaultExecutor() {
        Rect square = new Rect(10, 5, 30, 25);
        Task<List<FaceMesh>> task = detector(FaceMeshDetectorImpl.defaultOptions).process(frameWithSquare(square));

        // Detection ran once, on the default executor, when these options are used.
        assertEquals(1, defaultRuns.get());
        List<FaceMesh> meshes = task.getResult();
        assertEquals(1, meshes.size());
        // The reported box must equal the drawn square exactly, edges included.
        assertEquals(square, meshes.get(0).getBoundingBox());
    }

    @Test
    public void executorFromOptionsRunsInsteadOfTheDefault() {
        AtomicInteger optionRuns = new AtomicInteger();
        Executor executor = runnable -> {
            optionRuns.incrementAndGet();
            runnable.run();
        };
        FaceMeshDetectorOptions options = new FaceMeshDetectorOptions.Builder().setExecutor(executor).build();

        Task<List<FaceMesh>> task = detector(options).process(frameWithSquare(new Rect(0, 0, 4, 4)));

        assertTrue(task.isSuccessful());
        // The executor from the options is used once, and the default executor never runs, since
        // ExecutorSelector falls back only when the option is null.
        assertEquals(1, optionRuns.get());
        assertEquals(0, defaultRuns.get());
    }
}
