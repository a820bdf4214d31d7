/*
 * Captures the arguments of one ContentComposables.render call and replays them each time the
 * composer invokes this two-argument lambda. The composer is the first argument and the changed
 * flags are the second. The body is skipped only when the low two bits of the flags equal 2 and
 * the composer reports it is skipping. Otherwise render runs with changed flags 0.
 */
package unnamed;

import kotlin.Unit;

public final class AnimatedContentLambda2 implements BinaryInvoker {
    public final Modifier3 $modifier;
    public final ContentState $state;
    public final SuffixText $shape;
    public final boolean $enabled;
    public final Action1 $leadingContent;
    public final Action1 $trailingContent;

    public AnimatedContentLambda2(Modifier3 modifier, ContentState state, SuffixText shape, boolean enabled, Action1 leadingContent, Action1 trailingContent) {
        this.$modifier = modifier;
        this.$state = state;
        this.$shape = shape;
        this.$enabled = enabled;
        this.$leadingContent = leadingContent;
        this.$trailingContent = trailingContent;
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        ComposerApi composer = (ComposerApi) value;
        ComposerCore composerCore;
        if ((((Number) value2).intValue() & 3) == 2 && (composerCore = (ComposerCore) composer).getSkipping()) {
            composerCore.skipToGroupEnd();
        } else {
            Action1 trailingContent = this.$trailingContent;
            ContentComposables.render(this.$modifier, this.$state, this.$shape, this.$enabled, this.$leadingContent, trailingContent, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
