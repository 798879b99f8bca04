/*
 * Produces replies from the message texts in list order; timestamps are dropped here.
 */
package replymodel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import smartreply.ChatMessage;
import smartreply.ReplyResult;

/** Asks a loaded reply model for replies to a conversation given oldest message first. */
public class GenerateRepliesTask implements Callable<ReplyResult> {
    private final ReplyModel model;
    private final List<ChatMessage> messages;

    public GenerateRepliesTask(ReplyModel model, List<ChatMessage> messages) {
        this.model = model;
        this.messages = messages;
    }

    @Override
    public ReplyResult call() {
        List<String> texts = new ArrayList<>();
        for (ChatMessage message : messages) {
            texts.add(message.getText());
        }
        // load() loads the shared model if it is not loaded yet, under ReplyModel's lock. This
        // path only ever reports STATUS_SUCCESS; other statuses must come from elsewhere.
        return new ReplyResult(ReplyResult.STATUS_SUCCESS, model.load().suggest(texts));
    }
}
