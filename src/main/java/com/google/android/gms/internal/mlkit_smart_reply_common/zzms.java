/*
 * Holds a smart reply event after it is built. zzg renders the request builder to text at once, so
 * later changes to that builder never reach this event; zzf builds it with version 0.
 */
package com.google.android.gms.internal.mlkit_smart_reply_common;

/** A built smart reply event, ready for the event logger. */
public final class zzms {
    private final String requestInfo;
    private final int version;

    private zzms(String requestInfo, int version) {
        this.requestInfo = requestInfo;
        this.version = version;
    }

    public static zzms zzg(zzjb requestInfo, int version) {
        return new zzms(requestInfo.zzf(), version);
    }

    public static zzms zzf(zzjb requestInfo) {
        return zzg(requestInfo, 0);
    }

    /**
     * The logged text is the rendered request followed by " v" and the version, for example
     * "{type=TYPE_THIN, smartReply=null} v0".
     */
    @Override
    public String toString() {
        return requestInfo + " v" + version;
    }
}
