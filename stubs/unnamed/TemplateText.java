// Stands in for Square's Phrase (com.squareup.phrase.Phrase), which the Intercom screens use under the name
// TemplateText: from(context, id) takes a string resource with {key} placeholders, put(key, value) fills one and
// format() gives the text with every filled placeholder replaced.
package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TemplateText {
    private final CharSequence pattern;
    private final Map<String, CharSequence> values = new LinkedHashMap<>();

    private TemplateText(CharSequence pattern) {
        this.pattern = pattern;
    }

    public static TemplateText from(Context context, int patternResourceId) {
        return new TemplateText(context.getResources().getText(patternResourceId));
    }

    public TemplateText put(String key, CharSequence value) {
        values.put(key, value);
        return this;
    }

    public TemplateText put(String key, int value) {
        return put(key, Integer.toString(value));
    }

    public CharSequence format() {
        String text = pattern.toString();
        for (Map.Entry<String, CharSequence> entry : values.entrySet()) {
            text = text.replace("{" + entry.getKey() + "}", entry.getValue());
        }
        return text;
    }
}
