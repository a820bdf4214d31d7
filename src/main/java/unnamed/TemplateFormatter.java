package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * A string resource with named placeholders in braces ("{delta} weeks ago"): each put gives the text
 * of one key, and format returns the pattern with every key that was put replaced.
 */
public final class TemplateFormatter {
    private final CharSequence pattern;
    private final Map<String, CharSequence> values = new HashMap<>();

    private TemplateFormatter(CharSequence pattern) {
        this.pattern = pattern;
    }

    public static TemplateFormatter from(Context context, int resId) {
        return new TemplateFormatter(context.getText(resId));
    }

    public TemplateFormatter put(CharSequence value, String key) {
        values.put(key, value);
        return this;
    }

    public CharSequence format() {
        String text = pattern.toString();
        for (Map.Entry<String, CharSequence> entry : values.entrySet()) {
            text = text.replace("{" + entry.getKey() + "}", entry.getValue());
        }
        return text;
    }
}
