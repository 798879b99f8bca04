package langid;

import com.github.pemistahl.lingua.api.Language;
import com.github.pemistahl.lingua.api.LanguageDetectorBuilder;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Identifies the language of a text with Lingua. */
public class LanguageDetector {
    private volatile com.github.pemistahl.lingua.api.LanguageDetector detector =
            LanguageDetectorBuilder.fromAllLanguages().withLowAccuracyMode().build();

    /** Gives the text's language tag, such as "en" or "es", or "und" when it is unknown. */
    public Task<String> detectLanguage(String text) {
        return Tasks.call(Runnable::run, () -> {
            com.github.pemistahl.lingua.api.LanguageDetector current = detector;
            Preconditions.q(current != null, "LanguageDetector has been closed.");
            Language language = current.detectLanguageOf(text);
            return language == Language.UNKNOWN ? "und" : language.getIsoCode639_1().toString();
        });
    }

    public void close() {
        com.github.pemistahl.lingua.api.LanguageDetector current = detector;
        detector = null;
        if (current != null) {
            current.unloadLanguageModels();
        }
    }
}
