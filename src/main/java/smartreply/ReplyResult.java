/*
 * The status and the replies for one request. The status numbers match the ordinals of zzku, which
 * DetectionResultLogger relies on when it turns a status into an enum.
 */
package smartreply;

import java.util.Collections;
import java.util.List;

/** The replies suggested for a conversation, with the status of the request. */
public class ReplyResult {
    public static final int STATUS_SUCCESS = 0;
    public static final int STATUS_NOT_SUPPORTED_LANGUAGE = 1;

    private final int status;
    private final List<String> suggestions;

    /**
     * A result without replies, used for statuses such as an unsupported language; the list is the
     * shared empty immutable list.
     */
    public ReplyResult(int status) {
        this(status, Collections.emptyList());
    }

    /**
     * The list is stored as given and is not copied.
     */
    public ReplyResult(int status, List<String> suggestions) {
        this.status = status;
        this.suggestions = suggestions;
    }

    public int getStatus() {
        return status;
    }

    public List<String> getSuggestions() {
        return suggestions;
    }
}
