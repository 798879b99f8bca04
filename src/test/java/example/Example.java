/*
 * Runs both features end to end under Robolectric, printing what each returns: a smart reply
 * generator gets the chat messages and its status and suggestions are printed, then a face mesh
 * detector gets a white bitmap with one skin-coloured block painted on it and each mesh's bounding
 * box is printed.
 */
package example;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.android.gms.internal.mlkit_smart_reply_common.zzmp;
import com.google.mlkit.common.sdkinternal.SdkContext;
import com.google.mlkit.nl.smartreply.internal.SmartReplyGeneratorImpl;
import com.google.mlkit.vision.facemesh.internal.FaceMeshDetectorImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import executor.ExecutorSelector;
import facemesh.FaceMesh;
import image.InputFrame;
import langid.LanguageDetector;
import meshinternal.MlKitContext;
import replymodel.ReplyModelMap;
import smartreply.ChatMessage;
import smartreply.ReplyResult;
import telemetry.EventLogger;

/** Uses the library as an app would. Run with: mvn -q test -Dtest=Example -Dmessages="first|second" */
@RunWith(RobolectricTestRunner.class)
public class Example {
    /**
     * Runs each task inline on the calling thread, so work handed to this executor finishes before
     * the call that handed it off returns.
     */
    private final Executor executor = Runnable::run;

    @Test
    public void run() {
        SdkContext.initialize(RuntimeEnvironment.getApplication());
        SmartReplyGeneratorImpl generator = new SmartReplyGeneratorImpl(new ReplyModelMap(true), new LanguageDetector(),
                new zzmp(), "models", executor);
        List<ChatMessage> conversation = new ArrayList<>();
        // The pipe is escaped because split takes a regex, where a bare pipe means alternation;
        // without the property, two default messages are used.
        for (String text : System.getProperty("messages", "Are you free for lunch tomorrow?|Sure, where shall we meet?").split("\\|")) {
            System.out.println("Message: " + text);
            conversation.add(new ChatMessage(text, System.currentTimeMillis()));
        }
        // getResult throws IllegalStateException unless the task has already succeeded.
        ReplyResult result = generator.generateReplies(conversation).getResult();
        System.out.println("Status: " + result.getStatus());
        for (String reply : result.getSuggestions()) {
            System.out.println("Reply: " + reply);
        }
        generator.close();

        FaceMeshDetectorImpl detector = new FaceMeshDetectorImpl(new MlKitContext(),
                new ExecutorSelector(executor), FaceMeshDetectorImpl.defaultOptions, new EventLogger());
        Bitmap frame = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.WHITE);
        int[] face = new int[40 * 50];
        java.util.Arrays.fill(face, Color.rgb(224, 172, 105));
        // Stride 40 and a 40 by 50 block at (60, 30) fill columns 60 to 99 and rows 30 to 79,
        // which matches the box printed next; the top-left pixel stays white.
        frame.setPixels(face, 0, 40, 60, 30, 40, 50);
        System.out.println("Face drawn at Rect(60, 30 - 100, 80)");
        for (FaceMesh mesh : detector.process(new InputFrame(frame)).getResult()) {
            System.out.println("Face mesh found at " + mesh.getBoundingBox());
        }
    }
}
