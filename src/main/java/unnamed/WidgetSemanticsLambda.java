package unnamed;

import kotlin.Unit;

/**
 * A widget element's semantics block (kinds 22 and 25: the favourites widget's set-home prompt and
 * a favourite's directions button): the captured text becomes the element's content description in
 * the semantics builder TransitUiUtils.applyBuilder hands it.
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
        ViewDragCallback.putStringValue((OrderedMapHolder) builder, this.description);
        return Unit.INSTANCE;
    }
}
