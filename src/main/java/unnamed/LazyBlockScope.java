/*
 * Collects lazy-layout intervals. The constructor runs the content lambda against this scope, and
 * each addItem call made from it appends a one-item interval to the list that d() hands to the
 * layout. Each interval carries the fixed key, a content-type wrapper of the given spec, and the
 * item content. hasItems turns true on the first add and is never reset.
 */
package unnamed;

public final class LazyBlockScope extends androidx.compose.foundation.lazy.layout.b {
    public static final ComposeLambda2 DEFAULT_SPEC = new ComposeLambda2((byte) 26);
    public final ScopeHolder scopeHolder = new ScopeHolder(this);
    public final MapLayerParamsAlt intervals = new MapLayerParamsAlt((byte) 9);
    public boolean hasItems;

    public LazyBlockScope(pe4 content) {
        // Field initializers run before this body, so intervals already exists when content adds
        // items.
        content.invoke(this);
    }

    public static void addItem(LazyBlockScope scope, String key, pe4 spec, androidx.compose.runtime.internal.a itemContent) {
        MapLayerParamsAlt intervalList = scope.intervals;
        ConstantLambda keyProvider = new ConstantLambda(key, (byte) 0);
        ContentWrapper contentType = new ContentWrapper(spec, (byte) 2);
        DispatchLambda3 contentAdapter = new DispatchLambda3((byte) 9);
        FunctionAdapter itemProvider = new FunctionAdapter(itemContent, (byte) 2);
        androidx.compose.runtime.internal.a content = new androidx.compose.runtime.internal.a(-291643851, itemProvider, true);
        intervalList.addInterval(1, (Object) new IntervalContent(keyProvider, contentType, contentAdapter, content));
        scope.hasItems = true;
    }

    @Override
    public final MapLayerParamsAlt d() {
        return intervals;
    }
}
