/*
 * Logs a smart reply request after it succeeds and hands the same result on unchanged. Because it
 * is a success continuation, failed requests never reach it, so it never logs them. It measures
 * the latency, turns the numeric status into the logged enum, counts the suggestions and passes
 * all of these to SmartReplyGeneratorImpl.logDetectionResult.
 */
package com.google.mlkit.nl.smartreply.internal;

import android.os.SystemClock;

import com.google.android.gms.internal.mlkit_smart_reply_common.zzku;
import com.google.android.gms.internal.mlkit_smart_reply_common.zzmp;
import com.google.android.gms.internal.mlkit_smart_reply_common.zzmr;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import smartreply.ReplyResult;

/** Logs a successful reply request, then passes its result on. */
final class DetectionResultLogger implements SuccessContinuation<ReplyResult, ReplyResult> {
    private final zzmp eventLogger;
    private final zzmr metricLogger;
    /**
     * The start time must come from SystemClock.elapsedRealtime, since then() subtracts it from
     * that clock; a start of 1000 and a current reading of 1250 give 250 ms.
     */
    private final long eventStartTime;
    private final boolean isThick;
    private final boolean languageIdFallback;

    DetectionResultLogger(zzmp eventLogger, zzmr metricLogger, long eventStartTime, boolean isThick, boolean languageIdFallback) {
        this.eventLogger = eventLogger;
        this.metricLogger = metricLogger;
        this.eventStartTime = eventStartTime;
        this.isThick = isThick;
        this.languageIdFallback = languageIdFallback;
    }

    @Override
    public Task<ReplyResult> then(ReplyResult result) {
        // The status number indexes zzku by ordinal, so 0 gives STATUS_SUCCESS and 1 gives
        // STATUS_NOT_SUPPORTED_LANGUAGE; any other value throws ArrayIndexOutOfBoundsException.
        SmartReplyGeneratorImpl.logDetectionResult(eventLogger, metricLogger, SystemClock.elapsedRealtime() - eventStartTime,
                zzku.values()[result.getStatus()], result.getSuggestions().size(), isThick, languageIdFallback);
        return Tasks.forResult(result);
    }
}
