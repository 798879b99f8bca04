/*
 * Suggests replies asynchronously, names the device features it needs, and can be closed.
 */
package smartreply;

import com.google.android.gms.tasks.Task;

import java.util.List;

import features.ModuleFeature;

public interface ReplyGenerator {
    Task<ReplyResult> generateReplies(List<ChatMessage> conversation);

    ModuleFeature[] getFeatures();

    void close();
}
