/*
 * Checks SmartReplyGeneratorImpl from the outside. Generators are built over a thick model map and
 * a Lingua language detector, and the test reads the logged events back through Robolectric's
 * ShadowLog. Requests run on an executor that runs work in place, so each task is already done
 * when getResult is called. The tests cover creation and detection events, feature lists, language
 * handling, rules on message order, failed language identification, and how close() releases
 * shared models and cancels pending work.
 */
package com.google.mlkit.nl.smartreply.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.internal.mlkit_smart_reply_common.zzmp;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.common.sdkinternal.SdkContext;
import com.google.mlkit.common.sdkinternal.SmartReplyFeatures;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import errors.ErrorCodeException;
import features.ModuleFeature;
import langid.LanguageDetector;
import models.SmartReplyModel;
import replymodel.ReplyModelMap;
import smartreply.ChatMessage;
import smartreply.ReplyResult;

@RunWith(RobolectricTestRunner.class)
public class SmartReplyGeneratorImplTest {
    /**
     * Runs each runnable in place, so a request finishes inside generateReplies and its task can
     * be read at once without waiting.
     */
    private static final Executor DIRECT = Runnable::run;
    /**
     * JUnit makes a new test instance for each test, so each test starts with its own map and no
     * model is loaded yet.
     */
    private final ReplyModelMap thickMap = new ReplyModelMap(true);
    /**
     * Shared by the generators of a test unless one is given another; closing a generator closes
     * the detector it was given, as the close test checks.
     */
    private final LanguageDetector detector = new LanguageDetector();

    @Before
    public void setUp() {
        // Runs before every test, so SdkContext.getInstance() holds the Robolectric application
        // while the generator is used.
        SdkContext.initialize(RuntimeEnvironment.getApplication());
    }

    private SmartReplyGeneratorImpl generator(ReplyModelMap map, LanguageDetector languageDetector, Executor executor) {
        return new SmartReplyGeneratorImpl(map, languageDetector, new zzmp(), "models", executor);
    }

    private static List<ChatMessage> conversation(String... texts) {
        List<ChatMessage> messages = new ArrayList<>();
        for (int i = 0; i < texts.length; i++) {
            // Timestamps rise by 1000 ms from zero, so three texts get 0, 1000 and 2000 and are in
            // time order.
            messages.add(new ChatMessage(texts[i], 1000L * i));
        }
        return messages;
    }

    private static List<String> events(String name) {
        // zzmp writes "<name> <event>", so filtering on the name and a space picks out one kind of
        // event, such as the detection events.
        return ShadowLog.getLogsForTag(zzmp.TAG).stream().map(item -> item.msg)
                .filter(msg -> msg.startsWith(name + " ")).collect(Collectors.toList());
    }

    @Test
    public void creationLogsTheTypeOfTheModelMap() {
        // Building a generator is enough to log a creation event; the thick map is built first, so
        // the first event must show TYPE_THICK.
        generator(thickMap, detector, DIRECT);
        generator(new ReplyModelMap(false), detector, DIRECT);

        List<String> created = events("ON_DEVICE_SMART_REPLY_CREATE");
        assertEquals(2, created.size());
        assertTrue(created.get(0), created.get(0).contains("type=TYPE_THICK"));
        assertTrue(created.get(1), created.get(1).contains("type=TYPE_THIN"));
    }

    @Test
    public void featuresFollowTheModelType() {
        // ModuleFeature does not override equals, so these checks pass only if the generator
        // returns the same feature objects as SmartReplyFeatures.
        assertArrayEquals(SmartReplyFeatures.THICK_MODEL_FEATURES, generator(thickMap, detector, DIRECT).getFeatures());
        assertArrayEquals(new ModuleFeature[] {SmartReplyFeatures.THIN_MODEL_FEATURE},
                generator(new ReplyModelMap(false), detector, DIRECT).getFeatures());
    }

    @Test
    public void englishConversationGetsTheModelsReplies() {
        Task<ReplyResult> task = generator(thickMap, detector, DIRECT).generateReplies(
                conversation("Hi, how was your weekend?", "Great, we went hiking in the mountains. Are you free for lunch tomorrow?"));

        ReplyResult result = task.getResult();
        assertEquals(ReplyResult.STATUS_SUCCESS, result.getStatus());
        // A fresh SmartReplyModel given only the closing question must suggest the same list the
        // generator gave for the whole conversation; the next check makes sure the list is not
        // empty.
        assertEquals(new SmartReplyModel().suggest(Arrays.asList("Are you free for lunch tomorrow?")), result.getSuggestions());
        assertFalse(result.getSuggestions().isEmpty());
        // English was identified, so the "en" model of the thick map was loaded for the request.
        assertTrue(thickMap.get("en").isLoaded());
        List<String> detected = events("ON_DEVICE_SMART_REPLY_DETECT");
        assertEquals(1, detected.size());
        assertTrue(detected.get(0), detected.get(0).contains("error=NO_ERROR"));
        // The counted replies follow the status in the zzkt record, for example
        // "status=STATUS_SUCCESS, replies=3" for three replies.
        assertTrue(detected.get(0), detected.get(0).contains("status=STATUS_SUCCESS, replies=" + result.getSuggestions().size()));
    }

    @Test
    public void otherLanguagesAreNotSupportedAndTouchNoModel() {
        ReplyResult result = generator(thickMap, detector, DIRECT).generateReplies(
                conversation("¿Vienes a cenar esta noche con nosotros?", "Sí, claro, llegaré a las nueve")).getResult();

        assertEquals(ReplyResult.STATUS_NOT_SUPPORTED_LANGUAGE, result.getStatus());
        assertTrue(result.getSuggestions().isEmpty());
        // get() makes a ReplyModel entry without loading it, so both checks show that a Spanish
        // conversation stops before any model is loaded.
        assertFalse(thickMap.get("es").isLoaded());
        assertFalse(thickMap.get("en").isLoaded());
        List<String> detected = events("ON_DEVICE_SMART_REPLY_DETECT");
        assertEquals(1, detected.size());
        assertTrue(detected.get(0), detected.get(0).contains("status=STATUS_NOT_SUPPORTED_LANGUAGE"));
    }

    @Test
    public void onlyTheNewestTenMessagesMustBeInTimeOrder() {
        SmartReplyGeneratorImpl generator = generator(thickMap, detector, DIRECT);
        List<ChatMessage> messages = conversation("Good morning, did you sleep well last night?", "I did, thanks for asking",
                "What are your plans for today?", "I need to finish a report for work", "That sounds like a lot of work",
                "It is, but I will be done by the afternoon", "Do you want to go for a walk after that?",
                "Yes, that would be lovely", "Let us meet at the park near the river", "Great, see you there",
                "Should I bring some coffee for us?");
        // Twelve messages in all: the first is stamped 999999 ms, ahead of the next one at 0 ms,
        // so it is out of order but lies outside the newest ten, indices 2 to 11.
        messages.add(0, new ChatMessage("This older message was sent later", 999_999L));

        assertEquals(ReplyResult.STATUS_SUCCESS, generator.generateReplies(messages).getResult().getStatus());

        // Indices 5 and 6 hold 4000 and 5000 ms; swapping them breaks the order inside the newest
        // ten, and the call must throw at once instead of returning a failed task.
        Collections.swap(messages, 5, 6);
        assertThrows(IllegalArgumentException.class, () -> generator.generateReplies(messages));
        // An empty conversation is rejected as illegal, and a null one with NullPointerException,
        // also at the call itself.
        assertThrows(IllegalArgumentException.class, () -> generator.generateReplies(new ArrayList<>()));
        assertThrows(NullPointerException.class, () -> generator.generateReplies(null));
    }

    @Test
    public void failedLanguageIdentificationGivesErrorCode13() {
        // A closed detector no longer holds a Lingua detector, so language identification fails
        // for the request.
        LanguageDetector closedDetector = new LanguageDetector();
        closedDetector.close();

        Task<ReplyResult> task = generator(thickMap, closedDetector, DIRECT).generateReplies(conversation("Are you coming home soon?"));

        assertFalse(task.isSuccessful());
        // The failure reaches the task as an ErrorCodeException with code 13, and the detection
        // event records the language identification error.
        assertEquals(13, ((ErrorCodeException) task.getException()).getErrorCode());
        assertTrue(events("ON_DEVICE_SMART_REPLY_DETECT").get(0).contains("error=SMART_REPLY_LANG_ID_DETECTAION_FAILURE"));
    }

    @Test
    public void closeReleasesEachModelOnceAndClosesTheDetector() {
        SmartReplyGeneratorImpl first = generator(thickMap, detector, DIRECT);
        SmartReplyGeneratorImpl second = generator(thickMap, new LanguageDetector(), DIRECT);
        List<ChatMessage> messages = conversation("Thank you so much for dinner yesterday, it was wonderful");
        // Two requests from the same generator must still count as one user of the "en" model, and
        // the second close of that generator must release nothing more. Otherwise the user count
        // would reach zero and the in-place executor would unload the model at once, failing the
        // next check.
        first.generateReplies(messages).getResult();
        first.generateReplies(messages).getResult();
        second.generateReplies(messages).getResult();

        first.close();
        first.close();

        assertTrue(thickMap.get("en").isLoaded());
        // first.close() also closed the detector it was given, so that detector now fails.
        assertFalse(detector.detectLanguage("Where are you right now?").isSuccessful());
        assertThrows(IllegalStateException.class, () -> first.generateReplies(messages));
        // The second generator was the last user of the model, so its release unloads the model
        // right away on the in-place executor.
        second.close();
        assertFalse(thickMap.get("en").isLoaded());
    }

    @Test
    public void closingBeforeTheModelRunsCancelsTheRequest() {
        List<Runnable> queued = new ArrayList<>();
        // Work is queued instead of run, so the generator can be closed before the model task
        // starts.
        SmartReplyGeneratorImpl generator = generator(thickMap, detector, queued::add);

        Task<ReplyResult> task = generator.generateReplies(conversation("Can you call me back when you are free?"));
        generator.close();
        // Iterates over a copy because a queued runnable may add more work to the same list while
        // it runs.
        new ArrayList<>(queued).forEach(Runnable::run);

        assertTrue(task.isCanceled());
        assertFalse(thickMap.get("en").isLoaded());
        // The model task never loads the model, and since the request did not succeed, no
        // detection event is logged.
        assertTrue(events("ON_DEVICE_SMART_REPLY_DETECT").isEmpty());
    }
}
