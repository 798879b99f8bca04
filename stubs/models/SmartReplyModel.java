/*
 * Plain stand-in for the on-device smart reply model, which is not rebuilt here: up to three short
 * replies chosen from the newest message's text.
 */
package models;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SmartReplyModel {
    /** Replies to a conversation given oldest message first. */
    public List<String> suggest(List<String> conversation) {
        String newest = conversation.get(conversation.size() - 1).trim().toLowerCase(Locale.ROOT);
        List<String> replies = new ArrayList<>();
        if (newest.contains("thank")) {
            replies.add("You're welcome!");
        } else if (newest.endsWith("?")) {
            replies.add("Yes");
            replies.add("No");
            replies.add("Not sure");
        } else if (!newest.isEmpty()) {
            replies.add("OK");
            replies.add("Sounds good");
        }
        return replies;
    }
}
