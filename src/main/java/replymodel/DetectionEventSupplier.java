/*
 * Builds the detection event for one smart reply request when the event logger asks for it. It
 * nests three records: the detection details inside the smart reply metadata, and that metadata
 * inside the request info. The request info also records the model type. The result is wrapped at
 * version 0.
 */
package replymodel;

import com.google.android.gms.internal.mlkit_smart_reply_common.zziq;
import com.google.android.gms.internal.mlkit_smart_reply_common.zziy;
import com.google.android.gms.internal.mlkit_smart_reply_common.zzjb;
import com.google.android.gms.internal.mlkit_smart_reply_common.zzkt;
import com.google.android.gms.internal.mlkit_smart_reply_common.zzku;
import com.google.android.gms.internal.mlkit_smart_reply_common.zzmo;
import com.google.android.gms.internal.mlkit_smart_reply_common.zzms;

/** Builds a smart reply detection event with the request's status and number of replies. */
public class DetectionEventSupplier implements zzmo {
    private final boolean isThick;
    /**
     * This builder is the caller's mutable object, and it is read only inside zza(), so anything
     * set on it before logging appears in the event.
     */
    private final zziq detectionInfo;
    private final zzku status;
    private final int count;

    public DetectionEventSupplier(boolean isThick, zziq detectionInfo, zzku status, int count) {
        this.isThick = isThick;
        this.detectionInfo = detectionInfo;
        this.status = status;
        this.count = count;
    }

    @Override
    public zzms zza() {
        // With a thick model, a success status and 3 replies, the event reads "{type=TYPE_THICK,
        // smartReply={detection={...}, status=STATUS_SUCCESS, replies=3}} v0".
        zzjb requestInfo = new zzjb();
        requestInfo.zzc(isThick ? zziy.TYPE_THICK : zziy.TYPE_THIN);
        zzkt smartReplyMetadata = new zzkt();
        smartReplyMetadata.zzb(detectionInfo.zzf());
        smartReplyMetadata.zzc(status);
        smartReplyMetadata.zzd(count);
        requestInfo.zze(smartReplyMetadata.zzf());
        return zzms.zzf(requestInfo);
    }
}
