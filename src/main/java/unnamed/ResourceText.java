package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Text from a string resource, with the {key} placeholders that formatArgs (pairs of key and
 * value) fill in.
 */
public final class ResourceText extends ResolvableText {
    public final int resource;
    public final List<kotlin.Pair<String, String>> formatArgs;

    public ResourceText(int resource) {
        this(resource, Collections.emptyList());
    }

    public ResourceText(int resource, List<kotlin.Pair<String, String>> formatArgs) {
        this.resource = resource;
        this.formatArgs = formatArgs;
    }
}
