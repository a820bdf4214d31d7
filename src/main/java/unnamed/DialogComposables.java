/*
 * Renders a dialog with Compose. DialogContent lays out an optional title, an optional message and
 * a spacer in a column. It splits the dialog's actions into DEFAULT-style buttons and the first
 * CANCEL-style action, then hands both to DialogActionRow or DialogActionColumn, each of which
 * emits DialogActionButton calls. Every function follows the same restart-group protocol: it folds
 * per-parameter change bits into a dirty mask, asks the composer whether the body must run, and
 * either emits layout nodes or skips to the group end. Child masks are built by shifting the
 * caller's slots to the child's parameter positions.
 */
package unnamed;

import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.Dialog;
import com.calvalio.droid.shared.model.cpp.DialogAction;

import java.util.ArrayList;
import java.util.Iterator;
import androidx.compose.ui.text.TextStyle;
import kotlinx.collections.immutable.PersistentList;
import kotlinx.collections.immutable.implementations.immutableList.AbstractPersistentList;

public abstract class DialogComposables {
    /**
     * The changed mask packs three bits per parameter, starting at bit 1 in argument order; 4 in a
     * slot means changed and 2 means the same. A slot left 0 is compared here through the
     * composer. In changed1, bit 16 requests the default modifier and bit 64 the default maxLines.
     */
    public static final void DialogActionButton(
            DialogAction action,
            Colors colors,
            boolean isDarkTheme,
            Action1 onClick,
            Modifier3 modifier,
            ContentPadding contentPadding,
            int maxLines,
            Composer composer,
            int changed,
            int changed1
    ) {
        ComposerImpl composerKtX = (ComposerImpl) composer;
        composerKtX.startRestartGroup(377428259);
        int i = changed;

        if ((i & 6) == 0) {
            i |= composerKtX.changed(action) ? 4 : 2;
        }

        if ((i & 48) == 0) {
            i |= composerKtX.changed(colors) ? 32 : 16;
        }

        if ((i & 384) == 0) {
            i |= composerKtX.changed(isDarkTheme) ? 256 : 128;
        }

        if ((i & 3072) == 0) {
            i |= composerKtX.changedInstance(onClick) ? 2048 : 1024;
        }

        // A defaulted modifier gets both slot bits (24576) and is never compared. Otherwise the
        // modifier is checked only if the caller left its slot empty.
        if ((changed1 & 16) != 0) {
            i |= 24576;
        } else if ((changed & 24576) == 0) {
            i |= composerKtX.changed(modifier) ? 16384 : 8192;
        }

        if ((196608 & changed) == 0) {
            i |= composerKtX.changed(contentPadding) ? 131072 : 65536;
        }

        if ((1572864 & changed) == 0) {
            // A defaulted maxLines is always recorded as unchanged (524288), since its value is
            // about to be replaced by 5.
            i |= (changed1 & 64) == 0 && composerKtX.changed(maxLines) ? 1048576 : 524288;
        }

        int i2 = i;

        // Skipping is possible only when bit 0 is clear and every parameter's "same" bit is set.
        // 599186 is 2+16+128+1024+8192+65536+524288, one such bit for each of the seven
        // parameters, and 599187 adds bit 0.
        if (composerKtX.shouldExecute(i2 & 1, (i2 & 599187) != 599186)) {
            composerKtX.startDefaults();
            // When bit 0 of changed is set and the defaults are still valid, the defaults group is
            // skipped and the arguments are kept. Otherwise a defaulted modifier becomes
            // ModifierCompanion.Default and a defaulted maxLines becomes 5. For example,
            // DialogActionRow passes changed1 = 80 (16 + 64), so the 0 it passes for maxLines
            // becomes 5.
            if ((changed & 1) != 0 && !composerKtX.getDefaultsInvalid()) {
                composerKtX.skipToGroupEnd();
            } else {
                if ((changed1 & 16) != 0) {
                    modifier = ModifierCompanion.Default;
                }

                if ((changed1 & 64) != 0) {
                    maxLines = 5;
                }
            }

            composerKtX.endDefaults();

            // All button parameters are captured in DialogActionButtonContent, which is remembered
            // as a composable lambda under its own key and passed to AnimationSpecs.provide
            // together with a value built from a zero Dp.
            AnimationSpecs.provide(androidx.compose.material3.q.c.a(new Dp(0.0f)),
                    ComposableLambdas.rememberComposableLambda(-596382621, composerKtX,
                    new DialogActionButtonContent(onClick, action, modifier, colors, isDarkTheme, maxLines, contentPadding)),
                    composerKtX, 56);
        } else {
            composerKtX.skipToGroupEnd();
        }

        // endRestartGroup returns a scope only when this group can recompose by itself. The
        // updater stores every argument plus the original changed and changed1 masks, not the
        // computed dirty mask.
        ComposeScopeUpdate scopeUpdate = composerKtX.endRestartGroup();

        if (scopeUpdate != null) {
            scopeUpdate.block = new DialogActionButtonUpdater(action, colors, isDarkTheme, onClick, modifier, contentPadding, maxLines, changed, changed1);
        }
    }

    public static final void DialogActionColumn(
            PersistentList actions,
            DialogAction cancelAction,
            boolean isDarkTheme,
            Action1 onClick,
            Modifier3 modifier,
            Composer composer,
            int changed
    ) {
        // The four node setters are read once and reused for both the column node and the optional
        // cancel box.
        df4 setModifier = ComposeKeys.setModifier;
        df4 setCompositeKeyHash = ComposeKeys.setCompositeKeyHash;
        df4 setLocalMap = ComposeKeys.setCompositionLocalMap;
        df4 setMeasurePolicy = ComposeKeys.setMeasurePolicy;

        ComposerImpl composerKtX = (ComposerImpl) composer;
        composerKtX.startRestartGroup(1954966519);
        int i = changed;

        if ((changed & 6) == 0) {
            i |= composerKtX.changed(actions) ? 4 : 2;
        }

        // This check reads the partly built mask rather than changed; the result is the same
        // because the previous step only set lower bits.
        if ((i & 48) == 0) {
            i |= composerKtX.changed(cancelAction) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            i |= composerKtX.changed(isDarkTheme) ? 256 : 128;
        }

        if ((changed & 3072) == 0) {
            i |= composerKtX.changedInstance(onClick) ? 2048 : 1024;
        }

        // The modifier slot is forced to static without comparison. In the body the column always
        // uses ModifierCompanion.Default, and the modifier argument reaches the updater only on
        // the skip path.
        i |= 24576;

        Modifier3 modifierCompanion;

        // 9362 is 2+16+128+1024+8192, the "same" bits of the five parameters; 9363 adds bit 0. Any
        // changed parameter or a forced call therefore runs the body.
        if (composerKtX.shouldExecute(i & 1, (i & 9363) != 9362)) {
            Colors.Companion.getClass();
            Colors colors = Colors.BUTTON;

            MeasurePolicy columnMeasurePolicy = ColumnPolicies.columnMeasurePolicy(
                    AnimationSpecs.listArrangement, ComposeKeys.columnAlignment, composerKtX, 0);
            int keyHash = Long.hashCode(composerKtX.compositeKeyHash);
            ComposerSlot persistentCompositionLocalMap = composerKtX.currentCompositionLocalMap();
            modifierCompanion = ModifierCompanion.Default;
            Modifier3 modifierMaterialize = ObjectUtils.materialize(composerKtX, modifierCompanion);

            ComposeInitial.instance.getClass();

            // The layout node is created on the first composition and reused afterwards. The
            // measure policy, composition-local map and key hash are set before recordUnit, and
            // the materialized modifier after it.
            composerKtX.startReusableNode();

            if (composerKtX.inserting) {
                composerKtX.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composerKtX.useNode();
            }

            ComposeNodeUpdater.updateRemembered(composerKtX, setMeasurePolicy, columnMeasurePolicy);
            ComposeNodeUpdater.updateRemembered(composerKtX, setLocalMap, persistentCompositionLocalMap);
            ComposeNodeUpdater.updateRemembered(composerKtX, setCompositeKeyHash, keyHash);
            ComposeNodeUpdater.recordUnit(composerKtX);

            ComposeNodeUpdater.updateRemembered(composerKtX, setModifier, modifierMaterialize);

            composerKtX.startReplaceGroup(668495187);

            // actions must be an AbstractPersistentList, or this cast throws ClassCastException.
            // Each DEFAULT action becomes a full-width button with padding values 24, 12, 24, 12
            // and at most 3 lines.
            Iterator iterator = ((AbstractPersistentList) actions).listIterator(0);
            while (iterator.hasNext()) {
                DialogAction action = (DialogAction) iterator.next();

                // isDarkTheme and onClick sit at the same positions in the child, so their slots
                // (896 and 7168) are passed through unchanged. 24576 marks the modifier static,
                // and the action and colors slots stay 0 so the child compares them. changed1 is
                // 0, so the explicit width and 3 lines are used.
                DialogActionButton(
                        action,
                        colors,
                        isDarkTheme,
                        onClick,
                        SizeModifiers.fractionalWidth(modifierCompanion, 1.0f),
                        new ContentPadding(24.0f, 12.0f, 24.0f, 12.0f), 3, composerKtX,
                        (i & 896) | 24576 | (i & 7168), 0);
            }

            composerKtX.endReplaceGroup(false);

            // Each branch opens a group with its own key, one apart, so the composer records which
            // branch ran. The empty group keeps the group structure balanced when there is no
            // cancel action.
            if (cancelAction == null) {
                composerKtX.startReplaceGroup(-750927031);
                composerKtX.endReplaceGroup(false);
            } else {
                // The cancel button sits inside its own full-width box node, built with the same
                // create-or-reuse step and the same setter order as the column.
                composerKtX.startReplaceGroup(-750927030);

                Modifier3 modifier2FractionalWidth = SizeModifiers.fractionalWidth(modifierCompanion, 1.0f);

                MeasurePolicy boxMeasurePolicy2 = ProxyComposition.boxMeasurePolicy(ComposeKeys.boxAlignment, false);
                int keyHash2 = Long.hashCode(composerKtX.compositeKeyHash);
                ComposerSlot localMap2 = composerKtX.currentCompositionLocalMap();
                Modifier3 modifierMaterialize2 = ObjectUtils.materialize(composerKtX, modifier2FractionalWidth);

                ComposeInitial.instance.getClass();
                composerKtX.startReusableNode();

                if (composerKtX.inserting) {
                    composerKtX.createNode(androidx.compose.ui.node.d.b1);
                } else {
                    composerKtX.useNode();
                }

                ComposeNodeUpdater.updateRemembered(composerKtX, setMeasurePolicy, boxMeasurePolicy2);
                ComposeNodeUpdater.updateRemembered(composerKtX, setLocalMap, localMap2);
                ComposeNodeUpdater.updateRemembered(composerKtX, setCompositeKeyHash, keyHash2);
                ComposeNodeUpdater.recordUnit(composerKtX);

                ComposeNodeUpdater.updateRemembered(composerKtX, setModifier, modifierMaterialize2);

                // The cancelAction slot (bits 4 to 6) is shifted right by 3 into the child's first
                // slot. For example, a cancel slot of 32 ("changed") becomes 4. The isDarkTheme
                // and onClick slots pass through unchanged.
                DialogActionButton(
                        cancelAction,
                        colors,
                        isDarkTheme,
                        onClick,

                        SizeModifiers.fractionalWidth(modifierCompanion, 1.0f),
                        new ContentPadding(24.0f, 12.0f, 24.0f, 12.0f), 3, composerKtX,
                        (i >> 3 & 14) | 24576 | (i & 896) | (i & 7168), 0);

                // The first call pairs with the box's startReusableNode; the second ends the
                // cancel branch group.
                composerKtX.endReplaceGroup(true);
                composerKtX.endReplaceGroup(false);
            }

            // Pairs with the column's startReusableNode above.
            composerKtX.endReplaceGroup(true);
        } else {
            composerKtX.skipToGroupEnd();
            modifierCompanion = modifier;
        }

        ComposeScopeUpdate scopeUpdate = composerKtX.endRestartGroup();

        if (scopeUpdate != null) {
            // DialogActionRow stores the same updater class with byte 0; this function uses byte
            // 1.
            scopeUpdate.block = new DialogActionsUpdater(actions, cancelAction, isDarkTheme, onClick, modifierCompanion, changed, (byte) 1);
        }
    }

    /**
     * Unlike the other functions here, the incoming mask is not consulted before comparing: dialog
     * and the click action are always checked, and 384 marks modifier1 static. The skip test then
     * uses 146 = 2+16+128.
     */
    public static final void DialogContent(
            Dialog dialog,
            Action1 dialogComposables,
            Modifier3 modifier1,
            Composer hoistingModifier2,
            int maskChanged5
    ) {
        ComposerImpl composer = (ComposerImpl) hoistingModifier2;
        composer.startRestartGroup(784835373);
        int i2 = maskChanged5 | (composer.changed(dialog) ? 4 : 2)
                | (composer.changedInstance(dialogComposables) ? 32 : 16) | 384;
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            // Dark theme is read once and passed to every text color and button below.
            final boolean isDarkTheme = ComposeUtils5.isDarkTheme(composer);
            final DialogAction[] actions = dialog.actions;
            final ArrayList list = new ArrayList();

            DialogAction action = null;
            // Collects the DEFAULT-style actions in their original order; CANCEL and any other
            // styles are left out of this list.
            for (DialogAction dialogAction : actions) {
                if (dialogAction.getStyle() == DialogAction.Style.DEFAULT) {
                    list.add(dialogAction);
                }
            }

            // The first cancel action, if any
            for (DialogAction dialogAction : actions) {
                if (dialogAction.getStyle() == DialogAction.Style.CANCEL) {
                    action = dialogAction;
                    break;
                }
            }

            ModifierCompanion companion = ModifierCompanion.Default;

            // The outer column is full width with padding values 24, 24, 24 and 20.
            Modifier3 materializeDialog = ObjectUtils.padding(SizeModifiers.fractionalWidth(companion, 1), 24, 24, 24, 20);

            MeasurePolicy columnMeasurePolicy2 = ColumnPolicies.columnMeasurePolicy(
                    AnimationSpecs.contentArrangement, ComposeKeys.columnAlignment, composer, 54);

            int identityHash = Long.hashCode(composer.compositeKeyHash);
            ComposerSlot composerSlot1 = composer.currentCompositionLocalMap();
            Modifier3 result = ObjectUtils.materialize(composer, materializeDialog);

            ComposeInitial.instance.getClass();

            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composer.useNode();
            }

            ComposeNodeUpdater.updateRemembered(composer, ComposeKeys.setMeasurePolicy, columnMeasurePolicy2);

            ComposeNodeUpdater.updateRemembered(composer, ComposeKeys.setCompositionLocalMap, composerSlot1);

            ComposeNodeUpdater.updateRemembered(composer, ComposeKeys.setCompositeKeyHash, identityHash);

            ComposeNodeUpdater.recordUnit(composer);

            ComposeNodeUpdater.updateRemembered(composer, ComposeKeys.setModifier, result);

            // Title and message are each optional. A null string emits an empty group; a non-null
            // one emits a text whose color is taken from Colors for the current theme. Each branch
            // has its own group key.
            String title = dialog.title;

            if (title == null) {
                composer.startReplaceGroup(-2048572565);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(-2048572564);

                TextStyle titleBaseStyle = TextStyleDefaults.Default.titleStyle;

                Colors.Companion.getClass();

                Modifier3 modifier3 = null;

                // Only the color of the base title style is replaced; every other copy argument is
                // left at its default.
                TextStyle titleStyle = TextStyle.copy(titleBaseStyle, Colors.TITLE_TEXT.asColor_vNxB06k(isDarkTheme),
                        0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214);

                ActionButton.text(0, 0, 0, 0, 126, composer, null, modifier3, titleStyle, title, false);

                composer.endReplaceGroup(false);
            }

            String str = dialog.message;

            if (str == null) {
                composer.startReplaceGroup(-2048299610);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(-2048299609);

                // The message text gets padding built from the value 12 and the body style
                // recolored for the theme.
                Modifier3 paddingEdges2 = ObjectUtils.paddingEdgesDefault(companion, 0, 12, 0, 0, 13);

                TextStyle bodyBaseStyle = TextStyleDefaults.Default.bodyStyle;

                Colors.Companion.getClass();

                long bodyColor = Colors.BODY_TEXT.asColor_vNxB06k(isDarkTheme);

                TextStyle bodyStyle = TextStyle.copy(bodyBaseStyle, bodyColor, 0L, null, null, null, 0L, null, null, 0,
                        0L, null, null, 16777214);

                ActionButton.text(0, 0, 0, 0, 124, composer, null, paddingEdges2, bodyStyle, str, false);

                composer.endReplaceGroup(false);
            }

            // A spacer built from the value 20 separates the texts from the buttons.
            Modifier3 paddingEdges3 = ObjectUtils.paddingEdgesDefault(companion, 0, 20, 0, 0, 13);
            Spacers.spacer(composer, paddingEdges3);
            // Up to two actions are laid out in a row, more in a column
            if (actions.length <= 2) {
                // The count includes every action, not only the DEFAULT ones in list. For example,
                // one default plus one cancel (2) goes to the row, while two defaults plus a
                // cancel (3) go to the column.
                composer.startReplaceGroup(-2047896113);
                // (i2 << 6) & 7168 moves the click action from the second slot (bits 4 to 6) to
                // the child's fourth slot, so 32 becomes 2048. The other slots are left 0 so the
                // child compares them, and the child marks the null modifier static.
                DialogComposables.DialogActionRow(kotlinx.collections.immutable.ExtensionsKt.toPersistentList(list), action, isDarkTheme,
                        dialogComposables,

                        null, composer, (i2 << 6) & 7168);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(-2047620337);
                DialogComposables.DialogActionColumn(kotlinx.collections.immutable.ExtensionsKt.toPersistentList(list), action, isDarkTheme,
                        dialogComposables,

                        null, composer, (i2 << 6) & 7168);
                composer.endReplaceGroup(false);
            }
            // Ends the outer column node. modifier1 is then replaced with
            // ModifierCompanion.Default before being stored, together with the original
            // maskChanged5, in the restart updater.
            composer.endReplaceGroup(true);
            modifier1 = companion;
        } else {
            composer.skipToGroupEnd();
        }
        ComposeScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new ComposeContentLambda4((byte) 1, maskChanged5, dialog, dialogComposables, modifier1);
        }
    }

    /**
     * Places buttons in a full-width row. The $changed layout and the 9362 skip test match
     * DialogActionColumn.
     */
    public static final void DialogActionRow(PersistentList actions, DialogAction cancelAction, boolean isDarkTheme, Action1 onClick, Modifier3 modifier, Composer $composer, int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(170873514);

        int $dirty = $changed;

        if (($changed & 6) == 0) {
            $dirty |= $composer2.changed(actions) ? 4 : 2;
        }

        if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(cancelAction) ? 32 : 16;
        }

        if (($changed & 384) == 0) {
            $dirty |= $composer2.changed(isDarkTheme) ? 256 : 128;
        }

        if (($changed & 3072) == 0) {
            $dirty |= $composer2.changedInstance(onClick) ? 2048 : 1024;
        }

        int $dirty2 = $dirty | 24576;
        Modifier3 result;

        if ($composer2.shouldExecute($dirty2 & 1, ($dirty2 & 9363) != 9362)) {
            androidx.compose.ui.Alignment.Horizontal alignment = ComposeKeys.spacingAlignment;

            // The row spaces its children by 8, using the spacing alignment wrapped in a
            // SwitchingDelegate.
            SpacedArrangement spacedArrangement = new SpacedArrangement(8.0f, true, new SwitchingDelegate(alignment, (byte) 7));
            ModifierCompanion companion = ModifierCompanion.Default;
            Modifier3 result1 = SizeModifiers.fractionalWidth(companion, 1.0f);

            MeasurePolicy rowMeasurePolicy = RowLayoutDefaults.rowMeasurePolicy(spacedArrangement, ComposeKeys.rowAlignment, $composer2, 0);

            int identityHash = Long.hashCode($composer2.compositeKeyHash);
            ComposerSlot persistentCompositionLocalMap = $composer2.currentCompositionLocalMap();
            Modifier3 resultMaterialize = ObjectUtils.materialize($composer2, result1);

            ComposeInitial.instance.getClass();

            $composer2.startReusableNode();

            if ($composer2.inserting) {
                $composer2.createNode(androidx.compose.ui.node.d.b1);
            } else {
                $composer2.useNode();
            }
            ComposeNodeUpdater.updateRemembered($composer2, ComposeKeys.setMeasurePolicy, rowMeasurePolicy);
            ComposeNodeUpdater.updateRemembered($composer2, ComposeKeys.setCompositionLocalMap, persistentCompositionLocalMap);

            ComposeNodeUpdater.updateRemembered($composer2, ComposeKeys.setCompositeKeyHash, identityHash);

            ComposeNodeUpdater.recordUnit($composer2);

            ComposeNodeUpdater.updateRemembered($composer2, ComposeKeys.setModifier, resultMaterialize);

            Colors.Companion.getClass();

            // The first list item always uses PRIMARY_BUTTON colors, while the second action and
            // the cancel action use BUTTON.
            Colors colors = Colors.BUTTON;

            Colors colors2 = Colors.PRIMARY_BUTTON;

            // With exactly two actions the second one is placed first
            if (((kotlin.collections.AbstractCollection) actions).size() == 2) {
                // cancelAction is not drawn in this branch. Both buttons get $dirty2 & 8064, which
                // passes through the isDarkTheme (896) and onClick (7168) slots. changed1 = 80
                // requests the default modifier and maxLines, so the 0 passed for maxLines becomes
                // 5.
                $composer2.startReplaceGroup(1122787159);

                DialogAction action = (DialogAction) actions.get(1);

                ContentPadding contentPadding = new ContentPadding(8.0f, 8.0f, 8.0f, 8.0f);

                DialogComposables.DialogActionButton(action, colors, isDarkTheme, onClick,

                        null, contentPadding, 0, $composer2, $dirty2 & 8064, 80);

                DialogComposables.DialogActionButton((DialogAction) actions.get(0), colors2, isDarkTheme, onClick,

                        null, new ContentPadding(8.0f, 8.0f, 8.0f, 8.0f), 0, $composer2, $dirty2 & 8064, 80);

                $composer2.endReplaceGroup(false);
            } else {
                // Otherwise the cancel button, if any, comes first, followed by only the first
                // list item when the list is not empty.
                $composer2.startReplaceGroup(1123374733);

                if (cancelAction == null) {
                    $composer2.startReplaceGroup(1123395688);
                    $composer2.endReplaceGroup(false);
                } else {
                    $composer2.startReplaceGroup(1123395689);

                    // As in the column, the cancel slot is shifted right by 3 into the child's
                    // first slot.
                    DialogComposables.DialogActionButton(cancelAction, colors, isDarkTheme, onClick,

                            null, new ContentPadding(8.0f, 8.0f, 8.0f, 8.0f), 0, $composer2,
                            ($dirty2 >> 3 & 14) | ($dirty2 & 896) | ($dirty2 & 7168), 80);

                    $composer2.endReplaceGroup(false);
                }

                if (!actions.isEmpty()) {
                    $composer2.startReplaceGroup(1123788180);

                    DialogComposables.DialogActionButton((DialogAction) actions.get(0), colors2, isDarkTheme, onClick,

                            null, new ContentPadding(8.0f, 8.0f, 8.0f, 8.0f), 0, $composer2, $dirty2 & 8064, 80);

                    $composer2.endReplaceGroup(false);
                } else {
                    $composer2.startReplaceGroup(1124086524);
                    $composer2.endReplaceGroup(false);
                }
                $composer2.endReplaceGroup(false);
            }

            $composer2.endReplaceGroup(true);

            // The stored modifier becomes ModifierCompanion.Default when the body ran, and the
            // passed modifier when it was skipped.
            result = companion;
        } else {
            $composer2.skipToGroupEnd();
            result = modifier;
        }

        ComposeScopeUpdate endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DialogActionsUpdater(actions, cancelAction, isDarkTheme, onClick, result, $changed, (byte) 0);
        }
    }
}
