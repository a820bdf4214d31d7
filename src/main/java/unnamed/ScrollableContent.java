/*
 * Composable body for a text field that scrolls inside its box. invoke receives a composer and
 * changed bits, and either skips the group or rebuilds the field's modifier chain. The chain
 * starts from a padding modifier derived from the cursor width, may add a line-count constraint,
 * and adds a vertical or horizontal scroll layout keyed to a cursor offset worked out from the
 * selection. The chain, with bring-into-view support, goes to a box renderer along with a
 * remembered FieldContent lambda. dragState is shared across calls: each call reads its
 * previousSelection and then overwrites it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.gestures.Orientation;

import kotlin.Unit;

public final class ScrollableContent implements BinaryInvoker
{
    public final Modifier3 startModifier;
    public final Modifier3 endModifier;
    public final DensityScope keyboardActions;
    public final Modifier3 bottomModifier;
    public final BringIntoViewHelper coroutineScope;
    public final ScrollerPosition dragState;
    public final Modifier3 topModifier;
    public final TextFieldUiState scrollState;
    public final TextTransformation scrollConfig;
    public final Action1 onClick;
    public final boolean singleLine, readOnly, enabled;
    public final androidx.compose.foundation.text.selection.g selectionRegistrar;
    public final TextFieldContent textLayout;
    public final FocusTarget focusRequester;
    public final StyleProvider textStyleProvider;
    public final LayoutStateHolder density;
    public final TextStyle overscrollSource;
    public final int minLines, maxLines;
    
    public ScrollableContent(final TextStyle overscrollSource, final TextFieldUiState scrollState, final int minLines, final int maxLines, final boolean enabled, final ScrollerPosition dragState, final TextFieldContent textLayout, final TextTransformation scrollConfig, final Modifier3 startModifier, final Modifier3 endModifier, final Modifier3 topModifier, final Modifier3 bottomModifier, final BringIntoViewHelper coroutineScope, final androidx.compose.foundation.text.selection.g selectionRegistrar, final boolean readOnly, final boolean singleLine, final StyleProvider styleProvider, final LayoutStateHolder density, final Action1 onClick, final FocusTarget focusRequester, final DensityScope keyboardActions) {
        this.overscrollSource = overscrollSource;
        this.scrollState = scrollState;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.enabled = enabled;
        this.dragState = dragState;
        this.textLayout = textLayout;
        this.scrollConfig = scrollConfig;
        this.startModifier = startModifier;
        this.endModifier = endModifier;
        this.topModifier = topModifier;
        this.bottomModifier = bottomModifier;
        this.coroutineScope = coroutineScope;
        this.selectionRegistrar = selectionRegistrar;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.textStyleProvider = styleProvider;
        this.density = density;
        this.onClick = onClick;
        this.focusRequester = focusRequester;
        this.keyboardActions = keyboardActions;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        final int changedBits = (Integer)o2;
        // Only the low two bits decide: 2 or 6 gives false, while 0, 1 or 3 gives true. The low
        // bit is passed on separately as forceBit.
        final boolean shouldRun = (changedBits & 0x3) != 0x2;
        final int forceBit = changedBits & 0x1;
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        // When composerImpl.T returns false, nothing is rebuilt and the composer skips to the end
        // of the group.
        if (composerImpl.T(forceBit, shouldRun)) {
            final TextFieldUiState scrollState = this.scrollState;
            final float width = ((Dp)((MutableValue)scrollState.cursorWidth).getValue()).value;
            float nan;
            // When Dp.b(width, 0) holds, the second argument becomes NaN; otherwise both arguments
            // carry the width.
            if (Dp.b(width, 0.0f)) {
                nan = Float.NaN;
            }
            else {
                nan = width;
            }
            Modifier3 modifier = SizeModifiers.paddingHorizontalVertical(ModifierCompanion.INSTANCE, width, nan);
            // The line limits are checked before either value is used.
            LineLimits.validate(this.minLines, this.maxLines);
            // Added only for non-default limits on an enabled field. minLines 1 with maxLines 3
            // adds it, minLines 1 with Integer.MAX_VALUE does not, and a disabled field never gets
            // it.
            if ((this.minLines != 1 || this.maxLines != Integer.MAX_VALUE) && this.enabled) {
                modifier = modifier.then(new AlignmentElement(this.overscrollSource, this.minLines, this.maxLines));
            }
            final boolean stateChanged = composerImpl.changed(scrollState);
            Object remembered = composerImpl.rememberedValue();
            // The callback is rebuilt when the composer reports that scrollState changed or the
            // slot holds nothing yet. Otherwise the same FieldStateCallback instance is reused
            // across recompositions.
            if (stateChanged || remembered == RememberSentinel.EMPTY) {
                remembered = new FieldStateCallback(scrollState, (byte)5);
                composerImpl.updateRememberedValue(remembered);
            }
            final Function0 scrollCallback = (Function0)remembered;
            final ScrollerPosition dragState = this.dragState;
            final Orientation orientation = (Orientation)((MutableValue)dragState.orientationState).getValue();
            final TextFieldContent textLayout = this.textLayout;
            // The selection is packed into a long, with the start in the high 32 bits and the end
            // in the low 32 bits.
            final long selection = textLayout.selection;
            final int noneIndex = RangeUtils.NONE;
            // Offset to keep in view: the selection edge that moved, else the selection minimum
            int cursorOffset = (int)(selection >> 32);
            final long previousSelection = dragState.previousSelection;
            // Example: previous (4, 4) and current (4, 9) share start 4, so end 9 is used.
            // Previous (4, 9) and current (3, 9) give 3. Identical selections fall through to the
            // minimum.
            if (cursorOffset == (int)(previousSelection >> 32)) {
                cursorOffset = (int)(selection & 4294967295L);
                if (cursorOffset == (int)(previousSelection & 4294967295L)) {
                    cursorOffset = RangeUtils.min(selection);
                }
            }
            // Saved only after the comparison above; storing it earlier would make the current and
            // previous selections always match.
            dragState.previousSelection = textLayout.selection;
            final AnnotatedText text = textLayout.annotatedString;
            final TransformedValue transformed = TransformationUtils.apply(this.scrollConfig, text);
            Modifier3 layoutModifier;
            // The orientation picks the scroll layout. Any value other than Vertical and
            // Horizontal reaches ErrorUtil.unreachable and returns null.
            switch (orientation) {
                default: {
                    ErrorUtil.unreachable();
                    return null;
                }
                case Vertical: {
                    layoutModifier = new VerticalScrollLayout(dragState, cursorOffset, transformed, scrollCallback);
                    break;
                }
                case Horizontal: {
                    layoutModifier = new HorizontalScrollLayout(dragState, cursorOffset, transformed, scrollCallback);
                    break;
                }
            }
            // Modifier order matters. The padded, decorated base comes first, then the scroll
            // layout, the start and end modifiers and the minimum-size element, with the top and
            // bottom modifiers last.
            final Modifier3 scrollModifier = ModifierWrappers.wrap(ModifierDecorations.decorate(modifier)).then(layoutModifier).then(this.startModifier).then(this.endModifier).then(new MinSizeNodeElement(this.overscrollSource)).then(this.topModifier).then(this.bottomModifier);
            final BringIntoViewHelper coroutineScope = this.coroutineScope;
            // The content lambda is remembered under the fixed key 1412697320. It captures a
            // FieldContent built from the selection registrar, style, focus and action fields, the
            // text layout and the scroll state. The renderer receives 48 as its flags.
            TripDetailsComposables.renderBoxWithContent(CollectionUtils.withBringIntoView(scrollModifier, coroutineScope), ComposableLambdas.rememberLambda(1412697320, composerImpl, new FieldContent(this.selectionRegistrar, scrollState, this.readOnly, this.singleLine, this.textStyleProvider, this.density, this.onClick, textLayout, this.focusRequester, this.keyboardActions, coroutineScope, this.maxLines)), composerImpl, 48);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
