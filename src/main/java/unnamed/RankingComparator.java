package unnamed;

import android.icu.util.ULocale;
import android.speech.tts.Voice;

import java.util.Comparator;

/**
 * Ranks a TextToSpeechHelper's voices for a language tag: voices whose canonical tag is the tag
 * itself come first, then higher quality, then lower latency.
 */
public final class RankingComparator implements Comparator<Voice> {
    public final TextToSpeechHelper helper;
    public final String languageTag;
    public final byte kind;

    public RankingComparator(TextToSpeechHelper helper, String languageTag, byte kind) {
        this.helper = helper;
        this.languageTag = languageTag;
        this.kind = kind;
    }

    @Override
    public int compare(Voice first, Voice second) {
        boolean firstExact = languageTag.equals(ULocale.createCanonical(first.getLocale().toString()).toLanguageTag());
        boolean secondExact = languageTag.equals(ULocale.createCanonical(second.getLocale().toString()).toLanguageTag());
        if (firstExact != secondExact) {
            return firstExact ? -1 : 1;
        }
        if (first.getQuality() != second.getQuality()) {
            return Integer.compare(second.getQuality(), first.getQuality());
        }
        return Integer.compare(first.getLatency(), second.getLatency());
    }
}
