package unnamed;

import sydeto.java.src.Label;
import sydeto.java.src.SmartLabel;

/**
 * The model labels as text, in the form the lowered composables call them: the label, whether the
 * theme is dark, the modifier and the text's layout settings, then the composer, the changed flags
 * and the mask of defaulted settings.
 */
public abstract class BitmapUtils {

    /**
     * A plain label: its text in its letter case. The overflow, line count, wrapping, alignment,
     * line height style and layout callback only shape the laid-out text.
     */
    public static final void renderLabel(Label label, boolean isDark, Object modifier, int overflow, int maxLines,
            boolean softWrap, int textAlign, Object lineHeightStyle, Action1 onTextLayout, Composer composer,
            int changed, int defaults) {
        ((ComposerImpl) composer).addText(LabelComposeKt.applyLetterCase(label.getText(), label.getLetterCase()));
    }

    /** A smart label: its smart string as plain text, in its letter case, colour and style. */
    public static final void renderSmartLabel(SmartLabel label, boolean isDark, UiModifier modifier, int overflow,
            int maxLines, boolean softWrap, int textAlign, Object lineHeightStyle, Composer composer, int changed,
            int defaults) {
        SmartLabelComposeKt.SmartLabelCompose(label, isDark, (defaults & 4) != 0 || modifier == null
                ? ModifierCompanion.INSTANCE : (Modifier3) modifier, (defaults & 16) != 0 || maxLines == 0 ? Integer.MAX_VALUE : maxLines);
    }

    /** The Android bitmap behind an image bitmap. */
    public static final android.graphics.Bitmap toBitmap(BitmapHandle image) {
        return image.bitmap;
    }

    /**
     * An Intercom block, as ComposeLambda kind 16 composes it again (lowered): its text, a tap giving
     * the block to onClick. Nothing is drawn.
     */
    public static final void renderBlock(final io.intercom.android.sdk.blocks.lib.models.Block block, final Action1 onClick, final Modifier3 modifier, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-283046655);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composerImpl.changed(block) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            Texts.text(block.getText(), ClickableModifiers.clickable(modifier, true, null, null, null, () -> onClick.invoke(block), 0), 0L, 0L, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, null, composerImpl, 0, 0, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.updateScope();
        if (scope != null) {
            scope.updateBlock = (kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit>) (c, i) -> {
                renderBlock(block, onClick, modifier, c, RecomposeFlags.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * A styled container, as ComposeLambda3 kind 4 composes it again (lowered, with its defaults mask):
     * its content runs; the style is not drawn.
     */
    public static final void styledContainer(final Modifier3 modifier, final ContainerStyle style, final androidx.compose.runtime.internal.a content, oy1 composer, final int changed, final int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1159384233);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composerImpl.changed(modifier) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(style) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 256 : 128;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            content.invoke(composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.updateScope();
        if (scope != null) {
            scope.updateBlock = (kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit>) (c, i) -> {
                styledContainer(modifier, style, content, c, RecomposeFlags.updateChangedFlags(changed | 1), defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
