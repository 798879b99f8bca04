/*
 * Generates smart reply suggestions for a chat conversation and logs how each request ends. The
 * constructor logs a create event and fixes whether the thick or thin model set is in use.
 * generateReplies keeps the ten newest messages and checks their order, then identifies the
 * language of their joined text. For English it runs a ReplyModel from the client map, logging
 * success through DetectionResultLogger and failure through logSmartReplyDetection. Each model is
 * retained the first time it is used and recorded in a set that close releases, and the
 * cancellation token serves both to cancel pending executions and to mark the generator as closed.
 */
package com.google.mlkit.nl.smartreply.internal;

import errors.ErrorCodeException;

import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_smart_reply_common.zzah;
import com.google.android.gms.internal.mlkit_smart_reply_common.zziq;
import com.google.android.gms.internal.mlkit_smart_reply_common.zziy;
import com.google.android.gms.internal.mlkit_smart_reply_common.zziz;
import com.google.android.gms.internal.mlkit_smart_reply_common.zzja;
import com.google.android.gms.internal.mlkit_smart_reply_common.zzjb;
import com.google.android.gms.internal.mlkit_smart_reply_common.zzkt;
import com.google.android.gms.internal.mlkit_smart_reply_common.zzku;
import com.google.android.gms.internal.mlkit_smart_reply_common.zzmo;
import com.google.android.gms.internal.mlkit_smart_reply_common.zzmp;
import com.google.android.gms.internal.mlkit_smart_reply_common.zzmr;
import com.google.android.gms.internal.mlkit_smart_reply_common.zzms;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.sdkinternal.SdkContext;
import com.google.mlkit.common.sdkinternal.SmartReplyFeatures;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.Executor;

import features.ModuleFeature;

import langid.LanguageDetector;

import replymodel.DetectionEventSupplier;
import replymodel.GenerateRepliesTask;
import replymodel.ReplyModel;
import replymodel.ReplyModelMap;

import smartreply.ChatMessage;
import smartreply.ReplyGenerator;
import smartreply.ReplyResult;

public class SmartReplyGeneratorImpl implements ReplyGenerator {
    private static final GmsLogger LOGGER = new GmsLogger("SmartReply", "");
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Taken from clientMap once at construction; it selects the request type, the reported
     * features and which of the two metric ids is logged.
     */
    private final boolean isThick;
    private final ReplyModelMap clientMap;
    private final LanguageDetector languageIdentifier;
    private final zzmp eventLogger;
    private final Executor executor;
    /**
     * Doubles as the closed flag: generateReplies and close both test whether cancellation was
     * requested before doing anything else.
     */
    private final CancellationTokenSource cancellationTokenSource;
    /**
     * Holds each model retained by this generator, so each is retained once here and released once
     * in close.
     */
    private final Set<ReplyModel> initializedModels;
    private final zzmr metricLogger;


    public SmartReplyGeneratorImpl(ReplyModelMap clientMap, LanguageDetector languageIdentifier, zzmp eventLogger, String modelDir, Executor executor) {
        this.clientMap = clientMap;
        this.languageIdentifier = languageIdentifier;
        this.eventLogger = eventLogger;
        this.executor = executor;
        this.cancellationTokenSource = new CancellationTokenSource();
        this.initializedModels = new HashSet<>();
        this.metricLogger = zzmr.zza(SdkContext.getInstance().getApplicationContext());

        isThick = clientMap.isThickModel();
        zzjb requestInfo = new zzjb();
        requestInfo.zzc(isThick ? zziy.TYPE_THICK : zziy.TYPE_THIN);
        requestInfo.zze(new zzkt().zzf());
        // Records a create event carrying only the thick or thin request type, before any reply is
        // generated.
        eventLogger.zzc(zzms.zzg(requestInfo, 1), zzja.ON_DEVICE_SMART_REPLY_CREATE);
    }

    /**
     * Gives code outside this class a way to call the private logDetection with the same
     * arguments.
     */
    static void logDetectionResult(zzmp eventLogger, zzmr metricLogger, long eventStartTime, zzku status, int numConversations, boolean isThick, Boolean languageIdFallback) {
        SmartReplyGeneratorImpl.logDetection(eventLogger, metricLogger, eventStartTime, status, numConversations, isThick, languageIdFallback);
    }


    private final void logSmartReplyDetection(long eventStartTime, zziz error, Boolean languageIdFallback) {
        // The event payload is built in a supplier, so it is only assembled when the event logger
        // calls it; a null languageIdFallback is recorded as false.
        zzmo detectionSupplier = () -> {
            zzjb requestInfo = new zzjb();
            requestInfo.zzc(isThick ? zziy.TYPE_THICK : zziy.TYPE_THIN);
            zzkt smartReplyMetadata = new zzkt();
            zziq detectionInfo = new zziq();
            detectionInfo.zzc(eventStartTime);
            detectionInfo.zzd(error);
            detectionInfo.zze(languageIdFallback != null && languageIdFallback);
            smartReplyMetadata.zzb(detectionInfo.zzf());
            requestInfo.zze(smartReplyMetadata.zzf());
            return zzms.zzf(requestInfo);
        };
        eventLogger.zze(detectionSupplier, zzja.ON_DEVICE_SMART_REPLY_DETECT);

        long now = System.currentTimeMillis();
        // The metric id depends on isThick, and the error's own code is logged together with the
        // time from eventStartTime to now.
        metricLogger.zzc(isThick ? 24604 : 24606, error.zza(), now - eventStartTime, now);
    }

    /**
     * Logs a successful detection with status and conversation count; unlike the failure path, the
     * fallback flag is only set when one is given, and the metric error code is 0.
     */
    private static void logDetection(zzmp eventLogger, zzmr metricLogger, long eventStartTime, zzku status, int numConversations, boolean isThick, Boolean languageIdFallback) {
        zziq detectionInfo = new zziq();
        detectionInfo.zzc(eventStartTime);
        detectionInfo.zzd(zziz.NO_ERROR);
        detectionInfo.zza(true);
        detectionInfo.zzb(true);
        if (languageIdFallback != null) {
            detectionInfo.zze(languageIdFallback);
        }
        eventLogger.zze(new DetectionEventSupplier(isThick, detectionInfo, status, numConversations), zzja.ON_DEVICE_SMART_REPLY_DETECT);
        long now = System.currentTimeMillis();
        metricLogger.zzc(isThick ? 24604 : 24606, 0, now - eventStartTime, now);
    }

    static GmsLogger getLogger() {
        return LOGGER;
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void close() {
        // A second call returns here, so models are not released twice and the detector is not
        // closed twice.
        if (cancellationTokenSource.getToken().isCancellationRequested()) {
            return;
        }
        for (ReplyModel modelClient : initializedModels) {
            modelClient.release(executor);
        }
        // After this, running executions see a cancelled token and later generateReplies calls
        // fail their closed check.
        cancellationTokenSource.cancel();

        languageIdentifier.close();
    }

    @Override
    public final ModuleFeature[] getFeatures() {
        // Thick models report all of THICK_MODEL_FEATURES; thin ones report only THIN_MODEL_FEATURE.
        return isThick ? SmartReplyFeatures.THICK_MODEL_FEATURES : new ModuleFeature[] {SmartReplyFeatures.THIN_MODEL_FEATURE};
    }

    @Override
    public final Task<ReplyResult> generateReplies(List<ChatMessage> conversation) {
        Preconditions.q(!cancellationTokenSource.getToken().isCancellationRequested(), "SmartReplyClient has been closed.");
        long eventStartTime = SystemClock.elapsedRealtime();
        Preconditions.l(conversation);
        Preconditions.b(!conversation.isEmpty(), "Please provide a non-empty list of text message inputs");

        // Works on a copy, so the caller's list is only read and the iterator starts just past its
        // last element.
        List<ChatMessage> mostRecentMessages = new ArrayList<>(conversation);
        ListIterator<ChatMessage> iterator = mostRecentMessages.listIterator(mostRecentMessages.size());
        Long lastMessageTime = null;
        StringBuilder conversationTextBuilder = new StringBuilder();
        List<ChatMessage> recentMessages = new ArrayList<>();
        int maxMessages = 10;

        // Walk backwards from the newest message, keeping at most the last ten.
        while (iterator.hasPrevious() && recentMessages.size() < maxMessages) {
            ChatMessage message = iterator.previous();
            if (lastMessageTime != null) {
                // Walking backwards, each older message must not be later than the one after it;
                // for list timestamps 300, 200, 250 the walk sees 250, then 200, then fails on
                // 300. Only the kept ten messages are checked.
                Preconditions.b(message.getTimestamp() <= lastMessageTime, "Please sort text messages in chronological order");
            }

            lastMessageTime = message.getTimestamp();
            recentMessages.add(message);
            if (conversationTextBuilder.length() > 0) {
                conversationTextBuilder.append(" ");
            }

            // Text is joined newest first, so messages "Hello" and " how are you" give "how are
            // you Hello" for language detection.
            conversationTextBuilder.append(message.getText().trim());
        }

        // Restores oldest-first order for the model; with fifteen messages, the last ten are
        // passed in their original order.
        Collections.reverse(recentMessages);
        return languageIdentifier.detectLanguage(conversationTextBuilder.toString()).continueWithTask(zzah.zza(), (task) -> {
            // A cancelled detection gives a cancelled result, with no detection event logged.
            if (task.isCanceled()) {
                return Tasks.forCanceled();
            } else if (!task.isSuccessful()) {
                LOGGER.h("SmartReply", "Failed to identify the language for the conversation");
                this.logSmartReplyDetection(SystemClock.elapsedRealtime() - eventStartTime, zziz.SMART_REPLY_LANG_ID_DETECTAION_FAILURE, null);
                // Failed language detection is logged with a dedicated error and surfaces as error
                // code 13, keeping the detector's exception as the cause.
                return Tasks.forException(new ErrorCodeException("Failed to generate smart reply", 13, task.getException()));
            } else {
                String language = task.getResult();
                Preconditions.l(language);
                LOGGER.f("SmartReply", "Identified language as: ".concat(language));
                // Any tag starting with "en", such as "en-US", goes on; other languages finish
                // successfully with a not-supported result and a conversation count of 0.
                if (!language.startsWith("en")) {
                    logDetection(this.eventLogger, this.metricLogger, SystemClock.elapsedRealtime() - eventStartTime, zzku.STATUS_NOT_SUPPORTED_LANGUAGE, 0, this.isThick, null);
                    return Tasks.forResult(new ReplyResult(ReplyResult.STATUS_NOT_SUPPORTED_LANGUAGE));
                } else {
                    ReplyModel modelClient = this.clientMap.get(language);
                    Preconditions.q(modelClient != null, "SmartReplyClient has been closed.");
                    // add returns true only the first time this model is seen, so retain runs once
                    // per model for this generator.
                    if (this.initializedModels.add(modelClient)) {
                        modelClient.retain();
                    }

                    // Read before execute starts, so both the success and the failure logger
                    // record the model's loaded state as it was when the request began.
                    boolean languageIdFallback = !modelClient.isLoaded();
                    return modelClient.execute(this.executor, new GenerateRepliesTask(modelClient, recentMessages), this.cancellationTokenSource.getToken()).onSuccessTask(zzah.zza(), new DetectionResultLogger(this.eventLogger, this.metricLogger, eventStartTime, this.isThick, languageIdFallback)).addOnFailureListener((e) -> {
                        logSmartReplyDetection(SystemClock.elapsedRealtime() - eventStartTime, zziz.UNKNOWN_ERROR, languageIdFallback);
                    });
                }
            }
        });
    }
}
