package unnamed;

import java.util.Collections;

import kotlin.Unit;

/**
 * A widget element's semantics block (kinds 22 and 25: the favourites widget's set-home prompt and
 * a favourite's directions button): the captured text becomes the element's content description in
 * the semantics builder TransitUiUtils.applyBuilder hands it, a one-element list under the
 * ContentDescription key (glance's contentDescription setter; the Glance stand-in names its semantics
 * keys by string, as the Compose semantics stand-in does).
 */
public final class WidgetSemanticsLambda implements pe4 {
    public final String description;
    public final byte kind;

    public WidgetSemanticsLambda(String description, byte kind) {
        this.description = description;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object builder) {
        ((OrderedMapHolder) builder).entries.put("ContentDescription", Collections.singletonList(this.description));
        return Unit.INSTANCE;
    }
}
