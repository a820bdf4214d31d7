/*
 * Draws a survey question's text blocks as a Compose column, following the restartable-composable
 * protocol: open a restart group, compute change flags, skip when nothing changed, and register a
 * restarter at the end. The caller's blocks are copied, an optional error paragraph is appended,
 * and each entry is built into a Block and drawn through BlockRenderer. When the question is
 * required, the first block gets a " *" suffix. Under the blocks, an outlined field type gets a
 * spacer plus a footer or the default error message. Any other type gets the title as a faded
 * caption when the title is not blank.
 */
package unnamed;

import com.calvalio.droid.R;

import io.intercom.android.sdk.blocks.lib.BlockType;
import io.intercom.android.sdk.blocks.lib.models.Block;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.builders.ListBuilder;

public abstract class SurveyBlockList {
    /**
     * n packs the caller's per-parameter change flags, three bits per parameter starting at bit 1
     * for blocks. Bits 0x40 and 0x80 of n2 mark footerHandler and errorResId as omitted, and
     * omitted parameters become null.
     */
    public static final void renderSurveyBlocks(final List blocks, final ResolvableText title, final boolean required,
            final TextFieldType fieldType, final BlockStyle style, final long tintColor,
            final BinaryInvoker footerHandler, final Integer errorResId, Composer composer, final int n,
            final int n2) {
        // These getClass() calls throw NullPointerException at once when blocks, fieldType or
        // style is null.
        blocks.getClass();
        fieldType.getClass();
        style.getClass();
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        // Opens the restart group that endRestartGroup() closes at the end; every start call below
        // must be matched by an end before then.
        composerImpl.startRestartGroup(224116790);
        // Collect the "changed" flags of every parameter for skipping.
        int n5;
        if ((n & 0x6) == 0) {
            n5 = (composerImpl.changedInstance(blocks) ? 4 : 2) | n;
        } else {
            n5 = n;
        }
        if ((n & 0x30) == 0) {
            // Bit 0x40 of n selects an identity comparison with changedInstance instead of
            // changed; either way 32 records a change and 16 records the same value.
            n5 |= ((n & 0x40) == 0 ? composerImpl.changed(title) : composerImpl.changedInstance(title)) ? 32 : 16;
        }
        if ((n & 0x180) == 0) {
            n5 |= composerImpl.changed(required) ? 256 : 128;
        }
        if ((n & 0xC00) == 0) {
            n5 |= composerImpl.changed(fieldType) ? 2048 : 1024;
        }
        if ((n & 0x6000) == 0) {
            n5 |= composerImpl.changed(style) ? 16384 : 8192;
        }
        if ((0x30000 & n) == 0) {
            n5 |= composerImpl.changed(tintColor) ? 131072 : 65536;
        }
        final int n25 = n2 & 0x40;
        BinaryInvoker footer;
        if (n25 != 0) {
            // An omitted footer sets both flag bits, which counts as unchanged, because 0x180000
            // includes the 0x80000 same-value bit that the skip test checks.
            n5 |= 0x180000;
            footer = footerHandler;
        } else if ((0x180000 & n) == 0) {
            footer = footerHandler;
            n5 |= composerImpl.changedInstance(footerHandler) ? 1048576 : 524288;
        } else {
            footer = footerHandler;
        }
        final int n28 = n2 & 0x80;
        Integer errorRes;
        if (n28 != 0) {
            n5 |= 0xC00000;
            errorRes = errorResId;
        } else if ((0xC00000 & n) == 0) {
            errorRes = errorResId;
            n5 |= composerImpl.changed(errorResId) ? 8388608 : 4194304;
        } else {
            errorRes = errorResId;
        }
        // Skipping requires bit 0 clear and every parameter's same-value bit set, since the mask
        // 0x492493 keeps bit 0 plus bits 1, 4, 7 and so on. A changed footer contributes 0x100000
        // without 0x80000, so the masked value differs from 0x492492 and the body runs.
        if ((0x492493 & n5) == 0x492492 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            Unit footerResult = null;
            // When bit 0 of n is set and defaults are still valid, the parameters stay as passed;
            // otherwise omitted ones are set to null here.
            if ((n & 0x1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                if (n25 != 0) {
                    footer = null;
                }
                if (n28 != 0) {
                    errorRes = null;
                }
            }
            composerImpl.endDefaults();
            // The column node is created on first insertion and reused afterwards; its measure
            // policy, locals, hash and modifier are written through NodeUpdater on each pass.
            final MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangements.top,
                    ComposeKeys.centerHorizontally, composerImpl, 0);
            final int currentCompositeKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            final CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            final ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            final Modifier resolveModifier = ComposableKt.materializeModifier(composerImpl, modifierCompanion);
            ComposeInitial.INSTANCE.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, ComposeKeys.SetMeasurePolicy, columnMeasurePolicy);
            NodeUpdater.set(composerImpl, ComposeKeys.SetLocals, currentCompositionLocalMap);
            final Integer hashValue = currentCompositeKeyHash;
            NodeUpdater.set(composerImpl, ComposeKeys.SetHash, hashValue);
            NodeUpdater.finishNodeSetup(composerImpl);
            NodeUpdater.set(composerImpl, ComposeKeys.SetModifier, resolveModifier);
            composerImpl.startReplaceableGroup(159743073);
            final ThemeColors colors = (ThemeColors) composerImpl.consume(ThemeLocals.localColors);
            composerImpl.end(false);
            // primaryText colors the required suffix and the outlined error message; it may be
            // swapped for one block and is restored after each iteration.
            long primaryText = colors.primaryText;
            composerImpl.startReplaceableGroup(788845669);
            // The caller's list is copied so the error paragraph can be appended without touching
            // blocks; its entries are Block.Builder objects.
            final ListBuilder list = StringUtils_androidKt.createListBuilder();
            list.addAll(blocks);
            if (errorRes != null) {
                list.add(new Block.Builder().withType(BlockType.PARAGRAPH.getSerializedName())
                        .withText(ResourceUtils.stringResource(composerImpl, errorRes.intValue())));
            }
            final Iterable build = list.build();
            // Each builder gets the text of a block it builds, then is built into a final Block,
            // so resolvedBlocks holds one Block per entry, error paragraph last.
            final ArrayList resolvedBlocks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(build, 10));
            for (final Block.Builder next : (Iterable<Block.Builder>) build) {
                resolvedBlocks.add(next.withText(next.build().getText()).build());
            }
            int i = 0;
            for (final Object next : resolvedBlocks) {
                final int nextIndex = i + 1;
                // i turns negative only after more than Integer.MAX_VALUE blocks, and an index
                // overflow error is thrown then.
                if (i < 0) {
                    StringUtils_androidKt.throwIndexOverflow();
                    throw null;
                }
                final Block block = (Block) next;
                long savedColor;
                if (i == 0 && required) {
                    // The first block of a required question gets a trailing asterisk.
                    composerImpl.startReplaceableGroup(669360702);
                    composerImpl.startReplaceableGroup(-671143346);
                    // An outlined field keeps the primary color for the asterisk; any other type
                    // takes the theme's secondaryText for it, while savedColor keeps the primary
                    // color to restore later.
                    if (fieldType instanceof OutlinedTextFieldType) {
                        savedColor = primaryText;
                    } else {
                        composerImpl.startReplaceableGroup(159743073);
                        final ThemeColors themeColors = (ThemeColors) composerImpl.consume(ThemeLocals.localColors);
                        composerImpl.end(false);
                        final TextFieldTint secondaryText = themeColors.secondaryText;
                        savedColor = primaryText;
                        primaryText = secondaryText.value;
                    }
                    composerImpl.end(false);
                    final String stringResource = ResourceUtils.stringResource(composerImpl,
                            R.string.intercom_surveys_required_response);
                    // The first block draws with a TextSuffix of " *", the required-response
                    // string and the chosen color; every other block draws with no suffix.
                    BlockRenderer.RenderBlock(null,
                            new BlockRenderParams(Objects.requireNonNull(block), null, null, null,
                                    new BlockTextStyle(tintColor, style, 0L, null, 60), 14),
                            false, new TextSuffix(" *", stringResource, primaryText), false, null, null, 0L, null,
                            null, false, null, null, false, null, composerImpl, 0, 0, 32757);
                    composerImpl.end(false);
                } else {
                    savedColor = primaryText;
                    composerImpl.startReplaceableGroup(670260694);
                    BlockRenderer.RenderBlock(null,
                            new BlockRenderParams(Objects.requireNonNull(block), null, null, null,
                                    new BlockTextStyle(tintColor, style, 0L, null, 60), 14),
                            false, null, false, null, null, 0L, null, null, false, null, null, false, null,
                            composerImpl, 0, 0, 32765);
                    composerImpl.end(false);
                }
                i = nextIndex;
                // Restores the color, so the swap above affects only the first block's suffix and
                // the error message below uses the primary color.
                primaryText = savedColor;
            }
            composerImpl.end(false);
            composerImpl.startReplaceableGroup(788890982);
            if (fieldType instanceof OutlinedTextFieldType) {
                composerImpl.startReplaceableGroup(-1314134166);
                Spacers.spacer(composerImpl, SizeModifiers.height(modifierCompanion, 4.0F));
                composerImpl.startReplaceableGroup(788894943);
                if (footer != null) {
                    // The footer's own change flags are the footer slot shifted down: 0x100000 >>
                    // 18 & 0xE gives 4, the changed value for its first slot.
                    footer.invoke(composerImpl, n5 >> 18 & 0xE);
                    footerResult = Unit.INSTANCE;
                }
                composerImpl.end(false);
                // Without a custom footer the default error message is shown.
                if (footerResult == null) {
                    OutlinedTextFieldKt.RenderErrorMessage(null, (OutlinedTextFieldType) fieldType, primaryText,
                            composerImpl, 0);
                }
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceableGroup(788901916);
                // Non-outlined types show the title only when it resolves to non-blank text; it is
                // resolved a second time for drawing.
                final boolean blank = StringUtils.isBlankString(title.resolve(composerImpl));
                composerImpl.end(false);
                if (!blank) {
                    composerImpl.startReplaceableGroup(-1313819423);
                    Spacers.spacer(composerImpl, SizeModifiers.height(modifierCompanion, 4.0F));
                    final String titleText = title.resolve(composerImpl);
                    composerImpl.startReplaceableGroup(-989585502);
                    final ThemeTypography typography = (ThemeTypography) composerImpl
                            .consume(TypographyKt.localTypography);
                    composerImpl.end(false);
                    final TextAppearance caption = typography.caption;
                    composerImpl.startReplaceableGroup(159743073);
                    final ThemeColors themeColors = (ThemeColors) composerImpl.consume(ThemeLocals.localColors);
                    composerImpl.end(false);
                    // The caption is drawn in the theme's secondary text color at 60% alpha.
                    TextRenderer.renderText(titleText, null,
                            ColorUtils.withAlpha(themeColors.secondaryText.value, 0.6F), 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, caption, composerImpl, 0, 0, 131066);
                    composerImpl.end(false);
                }
            }
            composerImpl.end(false);
            // end(true) closes the column node opened by startReusableNode.
            composerImpl.end(true);
        }
        // A non-null scope means this call can be restarted; the restarter keeps the resolved
        // footer and errorRes along with the original n and n2.
        final ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new SurveyBlockListRestarter(blocks, title, required, fieldType, style,
                    tintColor, footer, errorRes, n, n2);
        }
    }
}
