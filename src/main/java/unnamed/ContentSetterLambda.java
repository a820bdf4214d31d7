/*
 * Adds items to a lazy list builder: invoke takes the ItemsBuilder, sizes the item count from the
 * span range, and registers one content block that carries every stored setting.
 */
package unnamed;

import kotlin.Unit;

public final class ContentSetterLambda implements Action1 {
    public final RangeValue options;
    public final LimitsSpec listener;
    public final ContentConfig config;
    public final Action1 content;
    public final Long timeoutMillis;
    public final FormatContext callbacks;
    public final RangeBounds span;
    public final PickerColors resolver;
    public final MonthSpec visibility;

    public ContentSetterLambda(RangeBounds span, ContentConfig config, MonthSpec visibility, Action1 content, RangeValue options, Long timeoutMillis, FormatContext callbacks, LimitsSpec listener, PickerColors resolver) {
        this.span = span;
        this.config = config;
        this.visibility = visibility;
        this.content = content;
        this.options = options;
        this.timeoutMillis = timeoutMillis;
        this.callbacks = callbacks;
        this.listener = listener;
        this.resolver = resolver;
    }

    @Override
    public final Object invoke(Object obj) {
        ItemsBuilder lazy = (ItemsBuilder) obj;
        MaterialToken token = androidx.compose.material3.k.a_3;
        // With first 5 and last 7 the range holds 3 values, giving 36 items; when last is below
        // first the count is zero or negative.
        RangeProgression range = this.span;
        // Twelve items for every value in the range
        int items = (range.last - range.first + 1) * 12;
        // All eight settings go to the content, which is built once per invoke and passed in a
        // single addContentItem call.
        ContentSetterContent composable = new ContentSetterContent(this.config, this.visibility, this.content, this.options, this.timeoutMillis, this.callbacks, this.listener, this.resolver);
        ItemsBuilder.addContentItem(lazy, items, new androidx.compose.runtime.internal.a(72599078, composable, true));
        return Unit.INSTANCE;
    }
}
