/*
 * Compose UI for an actionable item: a box that shows either an actionable image or a text button,
 * with a context menu drawn inside the same box. ActionableItem collects change flags, fills in
 * the omitted modifier and textButton, reads the dark-theme flag once, and wraps the menu
 * callbacks and state into a remembered composable lambda before delegating to
 * ActionableItemContent. ActionableItemContent emits the box node, chooses its child, and invokes
 * the menu lambda last. ContextMenuItemRow draws a single menu entry with an optional destructive
 * divider and an optional leading icon. Each function ends by registering a restart block that
 * reruns it with the same arguments and flags.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.graphics.drawable.Drawable;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.compose.utils.ComposeExtensionsKt;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.search.ActionableImage;
import com.calvalio.droid.shared.ui.ButtonComposeKt;
import com.calvalio.droid.shared.ui.ContextMenuComposable;
import com.calvalio.droid.shared.ui.ImageViews;

import sydeto.java.src.Accessibility;
import sydeto.java.src.ContextMenuItem;
import sydeto.java.src.ContextMenuItemStyle;
import sydeto.java.src.TextButton;
import androidx.compose.foundation.layout.BoxScope;

public abstract class ActionableItemComposables {
    /**
     * changed holds the caller's change slots, three bits per parameter in argument order. In
     * defaults, flag 16 marks an omitted modifier and flag 64 an omitted textButton.
     */
    public static final void ActionableItem(final Function0 onClick, final Action1 onLongClick, final Function0 onMenuDismiss, final ValueProvider3 state, Modifier3 modifier, final ActionableImage actionableImage, final TextButton textButton, final Function0 onMenuAction, final Function0 onMenuSelect, final Composer composer, final int changed, final int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-577420652);
        // Change-tracking bits for each parameter
        int dirty = ((changed & 6) == 0 ? (composerImpl.changedInstance(onClick) ? 4 : 2) | changed : changed) | (composerImpl.changedInstance(onLongClick) ? 32 : 16);
        // onLongClick and state are always compared by the composer, even when the caller already
        // filled their slots. onClick and onMenuDismiss are compared only when their slot in
        // changed is zero. For example, a new onClick instance with an empty slot puts 4 in the
        // lowest slot, and an equal one puts 2.
        int dirty2 = ((changed & 384) == 0 ? dirty | (composerImpl.changedInstance(onMenuDismiss) ? 256 : 128) : dirty) | (composerImpl.changed(state) ? 2048 : 1024);
        // An omitted modifier gets the fixed value 24576 in its slot instead of a comparison. It
        // is replaced by ModifierCompanion.INSTANCE only on the composing path.
        int modifierDefault = defaults & 16;
        int dirty3;
        Modifier3 modifier2;
        if (modifierDefault != 0) {
            dirty3 = dirty2 | 24576;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            dirty3 = dirty2 | (composerImpl.changed(modifier) ? 16384 : 8192);
        }
        int dirty4 = dirty3 | (composerImpl.changed(actionableImage) ? 131072 : 65536);
        // textButton follows the same scheme: when omitted, its slot gets 1572864 and the value
        // becomes null on the composing path.
        int textButtonDefault = defaults & 64;
        int dirty5;
        TextButton textButton2;
        if (textButtonDefault != 0) {
            dirty5 = dirty4 | 1572864;
            textButton2 = textButton;
        } else {
            textButton2 = textButton;
            dirty5 = dirty4 | (composerImpl.changed(textButton) ? 1048576 : 524288);
        }
        if ((12582912 & changed) == 0) {
            dirty5 |= composerImpl.changedInstance(onMenuAction) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            dirty5 |= composerImpl.changedInstance(onMenuSelect) ? 67108864 : 33554432;
        }
        if (composerImpl.T(dirty5 & 1, (38347923 & dirty5) != 38347922)) {
            if (modifierDefault != 0) {
                modifier2 = ModifierCompanion.INSTANCE;
            }
            textButton2 = textButtonDefault != 0 ? null : textButton2;
            // Read once and passed to both the menu lambda and the content, so the item and its
            // menu always use the same theme.
            final boolean isDarkTheme = ComposeUtils5.isDarkTheme(composerImpl);
            // The shift moves the state parameter's slot (values 1024 and 2048) down to the lowest
            // slot, e.g. 2048 >> 9 gives 4.
            DerivedStateOwner menuState = androidx.compose.runtime.k.b(state, composerImpl, (dirty5 >> 9) & 14);
            // The menu callbacks, theme flag, derived menu state and onLongClick are captured in a
            // composable lambda remembered under a fixed key.
            androidx.compose.runtime.internal.a menuContent = ComposableLambdas.rememberComposableLambda(75675997, composerImpl, new ContextMenuComposable(onMenuAction, onMenuSelect, isDarkTheme, onMenuDismiss, menuState, onLongClick));
            int shifted = dirty5 >> 6;
            // The callee's changed is rebuilt from this function's slots. onClick and onLongClick
            // keep their positions, while modifier, actionableImage and textButton move down two
            // slots (a shift by 6) into the callee's third, fourth and fifth slots. The
            // isDarkTheme slot is left empty so the callee compares it, and 1572864 fills the
            // content slot.
            ActionableItemContent(onClick, onLongClick, modifier2, actionableImage, textButton2, isDarkTheme, menuContent, composerImpl, (dirty5 & 14) | 1572864 | (dirty5 & 112) | (shifted & 896) | (shifted & 7168) | (shifted & 57344));
        } else {
            // When skipped, the defaults are not resolved. modifier2 and textButton2 keep the
            // values passed in, and the restart block receives them together with the original
            // defaults flags.
            composerImpl.skipToGroupEnd();
        }
        ComposeScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ActionableItemUpdater(onClick, onLongClick, onMenuDismiss, state, modifier2, actionableImage, textButton2, onMenuAction, onMenuSelect, changed, defaults);
        }
    }

    public static final void ActionableItemContent(final Function0 onClick, final Action1 onLongClick, final Modifier3 modifier, final ActionableImage actionableImage, final TextButton textButton, final boolean isDarkTheme, final androidx.compose.runtime.internal.a content, final Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-849616584);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(onLongClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            // If the caller set 4096 in actionableImage's slot, the image is compared by instance;
            // otherwise it is compared by equality.
            dirty |= ((changed & 4096) == 0 ? composerImpl.changed(actionableImage) : composerImpl.changedInstance(actionableImage)) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changed(textButton) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composerImpl.changed(isDarkTheme) ? 131072 : 65536;
        }
        // ActionableItem always passes 1572864 here, so content is never compared when the call
        // comes from there.
        int dirty2 = (changed & 1572864) == 0 ? dirty | (composerImpl.changedInstance(content) ? 1048576 : 524288) : dirty;
        if (composerImpl.T(dirty2 & 1, (dirty2 & 599187) != 599186)) {
            final String moreIconName = ((Context) composerImpl.consume(CompositionLocals.secondaryLocal)).getResources().getResourceEntryName(R.drawable.more);
            final String imageName = actionableImage != null ? actionableImage.image.getName() : null;
            // The image is the overflow "more" icon
            boolean isMoreIcon = ObjectUtils.areEqual(moreIconName, imageName);
            // The image's accessibility wins. The text button's accessibility is used only when
            // there is no image, and the value is null when neither is given.
            Accessibility accessibilityFromActionableImage = actionableImage != null ? actionableImage.accessibility : textButton != null ? textButton.getAccessibility() : null;
            float verticalPadding = actionableImage != null ? 16.0F : 0.0F;
            Object semanticsLambda = composerImpl.rememberedValue();
            Object empty = ComposeDefaults.Empty;
            if (semanticsLambda == empty) {
                semanticsLambda = new ActionableItemLambdas((byte) 0);
                composerImpl.updateRememberedValue(semanticsLambda);
            }
            // applyIf adds the remembered semantics lambda only for the more icon, before the
            // descendants are merged and the result is clipped to a circle.
            Modifier3 clipped = ModifierExtensions.clip(SemanticsHelpers.mergeDescendants(ComposeExtensionsKt.applyIf(modifier, isMoreIcon, (Action1) semanticsLambda), true, null), CornerRadiusFactory.circle);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier3 innerModifier;
            if (isMoreIcon) {
                // isMoreIcon needs imageName to equal the resource entry name, which
                // getResourceEntryName never returns as null, so actionableImage is present here.
                // The click is enabled only when its action is non-null.
                innerModifier = SizeModifiers.paddingHorizontal(ObjectUtils.padding(DescriptorPrinter.clickable(companion, actionableImage.action != null, null, null, null, onClick, 14), 16.0F), 24.0F);
            } else {
                innerModifier = ObjectUtils.paddingSymmetric(companion, 16.0F, verticalPadding);
            }
            // Shifting by 3 moves onLongClick's slot into the callee's third slot, which matches
            // its position in the argument list.
            Modifier3 accessibleModifier = AccessibilityModifiers.withAccessibility(clipped.then(innerModifier), accessibilityFromActionableImage, onLongClick, false, false, null, composerImpl, ((dirty2 << 3) & 896) | 3072, 24);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = BoxLayouts.boxMeasurePolicy(ComposeKeys.boxContentAlignment, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            ComposerSlot localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier3 materialized = ObjectUtils.materializeModifier(composerImpl, accessibleModifier);
            // The box node is created on first composition and reused afterwards. It is then given
            // its measure policy, composition locals, key hash and modifier, in that order.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composerImpl.useNode();
            }
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.setMeasurePolicy, measurePolicy);
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.setCompositionLocalMap, localMap);
            Integer keyHashValue = keyHash;
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.setCompositeKeyHash, keyHashValue);
            TransitComposables.recordUnit(composerImpl);
            TransitComposables.updateRemembered(composerImpl, ComposeKeys.setModifier, materialized);
            // Each child variant sits in its own replace group, including the empty one, so
            // switching between image, button and nothing discards the old branch's remembered
            // values.
            if (actionableImage != null) {
                composerImpl.startReplaceGroup(-909507164);
                ImageViews.image(actionableImage.image, null, null, null, false, null, composerImpl, 0, 126);
                composerImpl.end(false);
            } else if (textButton != null) {
                composerImpl.startReplaceGroup(-909378917);
                Modifier3 buttonPadding = ObjectUtils.padding(companion, 8.0F, 0.0F, 1.0F, 0.0F, 10);
                Object buttonSemanticsLambda = composerImpl.rememberedValue();
                if (buttonSemanticsLambda == empty) {
                    buttonSemanticsLambda = new ActionableItemLambdas((byte) 1);
                    composerImpl.updateRememberedValue(buttonSemanticsLambda);
                }
                Modifier3 buttonModifier = SemanticsModifiers.semantics(buttonPadding, (Action1) buttonSemanticsLambda);
                // The item's onClick travels inside ButtonOverrides, while the button's own click
                // parameter receives a lambda that is remembered once.
                ButtonOverrides buttonConfig = new ButtonOverrides(null, null, null, null, onClick, null, null, 479);
                Object buttonClickLambda = composerImpl.rememberedValue();
                if (buttonClickLambda == empty) {
                    buttonClickLambda = new ActionableItemLambdas((byte) 2);
                    composerImpl.updateRememberedValue(buttonClickLambda);
                }
                Action1 onButtonClick = (Action1) buttonClickLambda;
                // dirty2 >> 12 moves textButton and isDarkTheme into Button's first two slots, and
                // 384 fills the slot of the remembered click lambda.
                int buttonFlags = dirty2 >> 12;
                ButtonComposeKt.Button(textButton, isDarkTheme, onButtonClick, buttonModifier, null, null, null, null, null, null, false, null, false, buttonConfig, 0, composerImpl, (buttonFlags & 14) | 384 | (buttonFlags & 112), 0, 24560);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-909010544);
                composerImpl.end(false);
            }
            // The menu lambda runs last, inside the box and after the image or button. Its change
            // slot comes from the content bits shifted down by 18.
            ComposeNodeHelpers.invokeContent((dirty2 >> 18) & 14, content, composerImpl, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposeScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ActionableItemContentUpdater(onClick, onLongClick, modifier, actionableImage, textButton, isDarkTheme, content, changed);
        }
    }

    /**
     * boxScope is never compared and is used only to be handed to the restart block.
     */
    public static final void ContextMenuItemRow(final BoxScope boxScope, final ContextMenuItem contextMenuItem, final boolean isDarkTheme, final Action1 onClick, Modifier3 modifier, Composer composer, final int changed) {
        int dirty;
        Modifier3 modifier2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1144159945);
        if ((changed & 0x30) == 0) {
            dirty = changed | (composerImpl.changed(contextMenuItem) ? 32 : 16);
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(isDarkTheme) ? 256 : 128;
        }
        // The modifier slot is always set to 0x6000, so the modifier is never compared.
        int dirty2 = ((changed & 0xc00) == 0 ? dirty | (composerImpl.changedInstance(onClick) ? 2048 : 1024) : dirty) | 0x6000;
        if (composerImpl.T(dirty2 & 1, (dirty2 & 0x2491) != 9360)) {
            Drawable drawable = DrawableUtils2.getDrawableByName((Context) composerImpl.consume(CompositionLocals.secondaryLocal), contextMenuItem.getIconName(), Boolean.FALSE);
            ContextMenuItemStyle contextMenuItemStyle = contextMenuItem.getStyle();
            ModifierCompanion modifier3 = ModifierCompanion.INSTANCE;
            // Destructive items get a full-width divider, padded by 12, in the destructive divider
            // colour for the current theme.
            if (contextMenuItemStyle == ContextMenuItemStyle.Destructive) {
                composerImpl.startReplaceGroup(-808084655);
                Modifier3 dividerModifier = SizeModifiers.fractionalWidth(ObjectUtils.paddingSymmetric(modifier3, 12.0F, 0.0F, 2), 1.0F);
                AppUtils2.showIcon(dividerModifier, 0.0F, Colors.destructiveDivider.asColor_vNxB06k(isDarkTheme), composerImpl, 0x30);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-807844405);
                composerImpl.end(false);
            }
            androidx.compose.runtime.internal.a title = ComposableLambdas.rememberComposableLambda(1288566023, composerImpl, new TransitComposeLambda(contextMenuItem, isDarkTheme, (byte) 2));
            // The click lambda is recreated when the item or the callback changed
            int invalid = ((dirty2 & 0x1c00) == 2048 ? 1 : 0) | ((dirty2 & 0x70) == 32 ? 1 : 0);
            Object clickLambda = composerImpl.rememberedValue();
            // For example, if only onClick changed, dirty2 & 0x1c00 equals 2048 and invalid
            // becomes 1. A new lambda capturing the new callback then replaces the remembered one.
            if (invalid != 0 || clickLambda == ComposeDefaults.Empty) {
                clickLambda = new SwitchActionLambda(onClick, contextMenuItem, (byte) 7);
                composerImpl.updateRememberedValue(clickLambda);
            }
            Function0 function0 = (Function0) clickLambda;
            androidx.compose.runtime.internal.a leadingIcon;
            // If there is no drawable for the item's icon name, the entry has no leading icon.
            if (drawable != null) {
                composerImpl.startReplaceGroup(-807368617);
                leadingIcon = ComposableLambdas.rememberComposableLambda(-1421544667, composerImpl, new TransitComposeLambda(drawable, isDarkTheme, (byte) 3));
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-806943546);
                composerImpl.end(false);
                leadingIcon = null;
            }
            MenuItems.menuItem(title, function0, modifier3, leadingIcon, false, null, null, composerImpl, ((dirty2 >> 6) & 0x380) | 6, 496);
            modifier2 = modifier3;
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        ComposeScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ComponentRenderer(boxScope, contextMenuItem, isDarkTheme, onClick, modifier2, changed, (byte) 3);
        }
    }
}
