package replymodel;

import java.util.HashMap;
import java.util.Map;

/** The reply models of one generator kind, one per language tag, made on first use and kept. */
public class ReplyModelMap {
    private final boolean thickModel;
    private final Map<String, ReplyModel> models = new HashMap<>();

    /** Thick models come bundled with the app; thin ones are shared on the device. */
    public ReplyModelMap(boolean thickModel) {
        this.thickModel = thickModel;
    }

    public boolean isThickModel() {
        return thickModel;
    }

    public synchronized ReplyModel get(String languageTag) {
        return models.computeIfAbsent(languageTag, tag -> new ReplyModel());
    }
}
