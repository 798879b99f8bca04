package smartreply;

/** One message of a conversation. */
public class ChatMessage {
    private final String text;
    private final long timestamp;

    public ChatMessage(String text, long timestamp) {
        this.text = text;
        this.timestamp = timestamp;
    }

    public String getText() {
        return text;
    }

    /** When the message was sent, in milliseconds. */
    public long getTimestamp() {
        return timestamp;
    }
}
