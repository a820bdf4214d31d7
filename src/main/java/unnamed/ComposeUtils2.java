/*
 * Mixes Jetpack Compose rendering functions with standalone helpers for map coordinates, vector
 * resources, text selection, stream packets and physics bodies. Each composable opens a restart
 * group and packs per-parameter change bits into a dirty mask. It skips when the mask reports
 * nothing changed; otherwise it emits layout nodes and groups whose starts and ends must stay
 * balanced. renderBlockList draws its header and list items through renderBlockContainer.
 * rememberVectorImage caches an image in the composition and builds it with loadVectorResource,
 * which walks an XML parser into an image builder, and toPhysicsBodies falls back to
 * toPhysicsShape for outlines without a dedicated body shape. The other static helpers keep no
 * state between calls.
 */
package unnamed;

import org.dyn4j.geometry.Vector2;
import androidx.compose.ui.layout.MeasurePolicy;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.util.Xml;

import androidx.compose.foundation.text.input.internal.WedgeAffinity;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.draw.ClipKt;

import com.google.android.gms.maps.model.LatLng;
import com.calvalio.droid.shared.compose.utils.ComposeExtensionsKt;
import com.calvalio.droid.shared.model.cpp.SmartString;
import com.calvalio.droid.shared.ui.PillTextUtils;

import com.calvalio.droid.shared.model.cpp.royale.SubscriptionProduct;
import sydeto.java.src.TransitTextStyle;

import io.intercom.android.sdk.blocks.lib.BlockType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * The two font callbacks are its only instance members; every other member is static and needs no
 * instance.
 */
public abstract class ComposeUtils2 {
    /**
     * Draws content on a Surface whose shape comes from the caller and whose background color and
     * border come from commandFactory.style. Each parameter owns a three-bit slot of the changed
     * flags, starting at bit 1: a slot value of 4 means the argument differs from the last
     * composition and 2 means it is the same. Slots the caller already filled are kept as passed.
     */
    public static final void renderBlockContainer(PartContext commandFactory, Modifier modifier, OutlineShape shape,
            androidx.compose.runtime.internal.a content, Composer composer, int changed) {
        BlockStyle style = commandFactory.style;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(311357894);
        // Slot 0 (bits 1-3) is compared only when the caller left it at 0; 0x30 fills the modifier
        // slot (bits 4-6) with both low bits, so the modifier never prevents skipping.
        int dirty = ((changed & 6) == 0 ? (composerImpl.changed(commandFactory) ? 4 : 2) | changed : changed) | 0x30;
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(shape) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 2048 : 1024;
        }
        Modifier modifier2;
        // 0x493 selects bit 0 plus the low bit of slots 0 to 3; the result equals 1170 only when
        // the force bit is clear and every slot reports same or static, and only then is the body
        // skipped.
        if ((dirty & 0x493) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            composerImpl.startDefaults();
            // With bit 0 set and defaults still valid the caller's modifier is kept. Otherwise
            // modifier2 becomes the empty companion modifier, and that value is what reaches the
            // Surface and the restart block.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                modifier2 = modifier;
            } else {
                modifier2 = ModifierCompanion.INSTANCE;
            }
            composerImpl.endDefaults();
            long backgroundColor = style.backgroundColor;
            ComposeBorderStroke border = style.border;
            // The inner lambda is remembered under a fixed key, so the same wrapper object is
            // reused across recompositions of this group.
            androidx.compose.runtime.internal.a surfaceContent = ComposableLambdas.rememberComposableLambda(2000397323,
                    composerImpl, new BlockContainerLambda(commandFactory, content, (byte) 18));
            // Shifting right by 3 moves the modifier slot (bits 4-6) to bits 1-3 and the shape
            // slot (bits 7-9) to bits 4-6, matching Surface's first two parameters. 0xc00000 marks
            // Surface's eighth slot, the content lambda, as static, and 56 sets default bits 3 to
            // 5 for the three zero arguments.
            int shifted = dirty >> 3;
            Surfaces.Surface((Modifier3) modifier2, shape, backgroundColor, 0L, 0.0F, 0.0F, border, surfaceContent, composerImpl,
                    shifted & 0xe | 0xc00000 | shifted & 0x70, 56);
        }
        // A scope comes back only when this group can be restarted; its block captures the
        // original changed flags and modifier2 rather than the incoming modifier.
        ComposeScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableCallback((byte) 14, changed, commandFactory, modifier2, shape, content);
        }
    }

    /**
     * Stacks BlockItem values in a column with spacing 2, optionally led by a header container.
     * Each ListBlockItem is wrapped by renderBlockContainer, and each TableBlockItem is handed to
     * content3. Seven parameter slots are tracked. The modifier slot is forced to static with
     * 0x180000, and both the emitted column and the stored restart block use the companion
     * modifier.
     */
    public static final void renderBlockList(List list, PartContext commandFactory, boolean z,
            androidx.compose.runtime.internal.a content, androidx.compose.runtime.internal.a content2,
            androidx.compose.runtime.internal.a content3, Modifier modifier, Composer composer, int changed) {
        BlockStyle style = commandFactory.style;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1076903475);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(list) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(commandFactory) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(z) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(content2) ? 16384 : 8192;
        }
        // content3 owns slot 5 (bits 16-18); 0x180000 then fills the modifier slot at bits 19-20.
        int dirty2 = ((0x30000 & changed) == 0 ? dirty | (composerImpl.changedInstance(content3) ? 131072 : 65536) : dirty)
                | 0x180000;
        Modifier modifier2;
        // 0x92493 covers bit 0 and the low bit of all seven slots; 599186 is the same mask without
        // bit 0, so skipping needs an unforced call in which every slot reports same or static.
        if ((0x92493 & dirty2) == 599186 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            // Only the first item decides the header. A list that starts with a ListBlockItem
            // never gets one. An empty list yields null here, which is not a ListBlockItem, so z
            // alone decides and the header is drawn with nothing after it.
            BlockItem first = (BlockItem) kotlin.collections.CollectionsKt.firstOrNull(list);
            boolean isList = first instanceof ListBlockItem;
            boolean showHeader = !isList && z;
            // isTable is true only when the first item is a table whose data reports
            // BlockType.TABLE; it is passed to the header lambda.
            boolean isTable = first instanceof TableBlockItem && ((TableBlockItem) first).data.getType() == BlockType.TABLE;
            MeasurePolicy columnPolicy = ColumnPolicies.rememberColumnPolicy(
                    new SpacedArrangement(2.0F, true, new ArrangementAlignment((byte) 9)), ComposeKeys.START,
                    composerImpl, 6);
            // The key hash, the current locals and the materialized modifier are read before
            // startNode because the node updaters below write them into the node.
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            ComposerSlot locals = composerImpl.currentCompositionLocalMap();
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier materialized = ObjectUtils.materialize(composerImpl, modifierCompanion);
            // A new node is created while inserting and the existing one reused otherwise; measure
            // policy, locals, key hash and modifier are written before any child is emitted.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.d.b1);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeUpdater.updateRemembered(composerImpl, ComposeKeys.SetMeasurePolicy, columnPolicy);
            ComposeNodeUpdater.updateRemembered(composerImpl, ComposeKeys.SetResolvedCompositionLocals, locals);
            Integer keyHash = hashCode;
            ComposeNodeUpdater.updateRemembered(composerImpl, ComposeKeys.SetCompositeKeyHash, keyHash);
            ComposeNodeUpdater.commitKeyHash(composerImpl);
            ComposeNodeUpdater.updateRemembered(composerImpl, ComposeKeys.SetModifier, materialized);
            // Each optional part sits in its own replace group, so the composer can match children
            // across recompositions whether or not the header appears.
            composerImpl.startReplaceGroup(-175433216);
            if (showHeader) {
                // The header passes false and true with the same meanings as in the loop below:
                // nothing before it, something after. The flags move the commandFactory slot (bits
                // 4-6) into renderBlockContainer's slot 0 and mark its content slot static with
                // 0xc00.
                renderBlockContainer(commandFactory, null,
                        LayoutPaddings.paddingFor(false, true, true, style.cornerRadius),
                        ComposableLambdas.rememberComposableLambda(-354473133, composerImpl,
                                new BlockListLambda(content, isTable, (byte) 1)),
                        composerImpl, dirty2 >> 3 & 0xe | 0xc00);
            }
            composerImpl.end(false);
            composerImpl.startReplaceGroup(-175418488);
            Iterator iterator = list.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index only turns negative after passing Integer.MAX_VALUE; in that case the loop
                // ends with an exception.
                if (index < 0) {
                    CollectionsUtil.throwIndexOverflow();
                    throw null;
                }
                BlockItem blockItem = (BlockItem) next;
                if (blockItem instanceof ListBlockItem) {
                    composerImpl.startReplaceGroup(1706014394);
                    // The first flag is true when something is drawn above this item (an earlier
                    // item or the header), the second when a later item follows. For three items
                    // without a header: index 0 gives (false, true), index 1 gives (true, true),
                    // index 2 gives (true, false).
                    RoundedShape itemShape = LayoutPaddings.paddingFor(index > 0 || showHeader,
                            index < CollectionsUtil.lastIndex(list), true, style.cornerRadius);
                    // A fresh ItemLambda carrying the index, the list flag, both content slots and
                    // the item is built on each pass and handed to the remembered wrapper under
                    // one key.
                    ItemLambda itemLambda = new ItemLambda(index, isList, content, (ListBlockItem) blockItem, content2);
                    renderBlockContainer(commandFactory, null, itemShape,
                            ComposableLambdas.rememberComposableLambda(256662105, composerImpl, itemLambda), composerImpl,
                            dirty2 >> 3 & 0xe | 0xc00);
                    composerImpl.end(false);
                } else {
                    // Any BlockItem subtype other than list and table items fails through
                    // ComposeErrors.branchMismatch instead of being skipped.
                    if (!(blockItem instanceof TableBlockItem)) {
                        throw ComposeErrors.branchMismatch(1706012590, composerImpl, false);
                    }
                    composerImpl.startReplaceGroup(1706028386);
                    // Tables get the same shape flags as list items; dirty2 >> 9 & 0x380 moves the
                    // content3 slot (bits 16-18) into bits 7-9 of the flags passed to it.
                    content3.invoke(((TableBlockItem) blockItem).data,
                            LayoutPaddings.paddingFor(index > 0 || showHeader, index < CollectionsUtil.lastIndex(list),
                                    true, style.cornerRadius),
                            composerImpl, Integer.valueOf(dirty2 >> 9 & 0x380));
                    composerImpl.end(false);
                }
                index = nextIndex;
            }
            // Closes the loop's replace group; end(true) after it closes the column node opened
            // above.
            composerImpl.end(false);
            composerImpl.end(true);
            modifier2 = modifierCompanion;
        }
        ComposeScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new BlockListCallback(list, commandFactory, z, content, content2, content3, modifier2, changed);
        }
    }

    /**
     * Draws a full-width card for a subscription product that scales when pressed. The card is a
     * rounded, clickable row with a custom-drawn background, holding the name and an optional
     * description in a weighted column, followed by the price. An optional trial badge is drawn
     * over it. Every argument slot is compared whatever the caller passed, and the modifier slot
     * is forced to static.
     */
    public static final void renderSubscriptionProduct(SubscriptionProduct subscriptionProduct, Action1 onClick,
            boolean z, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1576703443);
        // The comparison results are ORed onto changed instead of replacing caller-filled slots,
        // and 0xc00 marks the modifier slot static.
        int dirty = changed | (composerImpl.changed(subscriptionProduct) ? 4 : 2)
                | (composerImpl.changedInstance(onClick) ? 32 : 16) | (composerImpl.changed(z) ? 256 : 128) | 0xc00;
        Modifier modifier2;
        // shouldExecute gets the force bit and whether any slot reported a change; when it
        // declines, the body is skipped and the caller's modifier goes to the restart block.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The interaction source is remembered once here and shared by scaleOnPush and
            // clickable, so both react to the same presses.
            Object remembered = composerImpl.rememberedValue();
            Object empty = ComposeDefaults.EMPTY;
            androidx.compose.foundation.interaction.MutableInteractionSource interactionState = (androidx.compose.foundation.interaction.MutableInteractionSource) (remembered == empty
                    ? InteractionSources.rememberNew(composerImpl)
                    : remembered);
            DensityScope density = (DensityScope) composerImpl.consume(ContentColorLocal.LOCAL_DENSITY);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier boxModifier = ComposeExtensionsKt.scaleOnPush(SizeModifiers.fractionalWidth(modifierCompanion, 1.0F),
                    interactionState, composerImpl);
            MeasurePolicy boxPolicy = ProxyComposition.measurePolicy(ComposeKeys.TOP_START, false);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            ComposerSlot locals = composerImpl.currentCompositionLocalMap();
            Modifier boxMaterialized = ObjectUtils.materialize(composerImpl, boxModifier);
            composerImpl.startNode();
            boolean inserting = composerImpl.inserting;
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.d.b1;
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            df4 setMeasurePolicy = ComposeKeys.SetMeasurePolicy;
            ComposeNodeUpdater.updateRemembered(composerImpl, setMeasurePolicy, boxPolicy);
            df4 setLocals = ComposeKeys.SetResolvedCompositionLocals;
            ComposeNodeUpdater.updateRemembered(composerImpl, setLocals, locals);
            Integer keyHash = hashCode;
            df4 setKeyHash = ComposeKeys.SetCompositeKeyHash;
            ComposeNodeUpdater.updateRemembered(composerImpl, setKeyHash, keyHash);
            ComposeNodeUpdater.commitKeyHash(composerImpl);
            df4 setModifier = ComposeKeys.SetModifier;
            ComposeNodeUpdater.updateRemembered(composerImpl, setModifier, boxMaterialized);
            androidx.compose.ui.unit.LayoutDirection direction = (androidx.compose.ui.unit.LayoutDirection) composerImpl
                    .consume(CompositionLocals.LOCAL_LAYOUT_DIRECTION);
            androidx.compose.ui.Alignment.Vertical centerVertically = ComposeKeys.CENTER_VERTICALLY;
            int productChanged = dirty & 0xe;
            // The background drawer is rebuilt only when the product slot reads 4, the z slot
            // reads 256 or the density changed. The non-short-circuit | keeps
            // composerImpl.changed(density) called every time, so the composer's slot order stays
            // stable.
            boolean backgroundInvalid = productChanged == 4 | (dirty & 0x380) == 256 | composerImpl.changed(density);
            Object background = composerImpl.rememberedValue();
            if (backgroundInvalid || background == empty) {
                background = new MultiCaseLambda2(subscriptionProduct, z, density, (byte) 13);
                composerImpl.updateRememberedValue(background);
            }
            // The drawn background is clipped to a 16-unit rounded corner, and clickable is added
            // after the clip and before the 16 by 24 padding, so its indication is drawn inside
            // the rounded clip.
            Modifier3 cardModifier = ClipKt.clip(DrawModifiers.drawWith(modifierCompanion, (Action1) background),
                    CornerRadiusFactory.rounded(16.0F));
            androidx.compose.foundation.Indication indication = composerImpl.consume(androidx.compose.foundation.BackgroundKt.getLocalIndication());
            // The click handler is rebuilt when the layout direction instance changed, when the
            // onClick slot (mask 0x70) reads 32, or when the product changed.
            boolean clickInvalid = composerImpl.changedInstance(direction) | (dirty & 0x70) == 32 | productChanged == 4;
            Object click = composerImpl.rememberedValue();
            if (clickInvalid || click == empty) {
                click = new ClickLambda(direction, onClick, subscriptionProduct, (byte) 28);
                composerImpl.updateRememberedValue(click);
            }
            Modifier rowModifier = LayoutModifiers.padding(ClickableModifiers.clickable(cardModifier, interactionState,
                    indication, true, null, null, (Action) click, 24), 16.0F, 24.0F);
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.START,
                    centerVertically, composerImpl, 48);
            int rowHashCode = Long.hashCode(composerImpl.compoundKeyHash);
            ComposerSlot rowLocals = composerImpl.currentCompositionLocalMap();
            Modifier rowMaterialized = ObjectUtils.materialize(composerImpl, rowModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeUpdater.updateRemembered(composerImpl, setMeasurePolicy, rowPolicy);
            ComposeNodeUpdater.updateRemembered(composerImpl, setLocals, rowLocals);
            NodeUpdateHelper.setCompositeKeyHash(rowHashCode, composerImpl, setKeyHash, composerImpl);
            ComposeNodeUpdater.updateRemembered(composerImpl, setModifier, rowMaterialized);
            TextStyleDefaults typography = TextStyleDefaults.INSTANCE;
            // Title and price share titleStyle, which takes the product's text color resolved with
            // z.
            TextStyle titleStyle = z5b.a(typography.styleFor(TransitTextStyle.Style_20_24_Bold),
                    subscriptionProduct.getTextColor().asColor_vNxB06k(z), 0L, null, null, null, 0L, null, null, 0, 0L,
                    null, null, 16777214);
            // The column takes weight 1 with fill, so the price button is left only the width it
            // measures to.
            WeightModifier weight = new WeightModifier(1.0F, true);
            MeasurePolicy columnPolicy = ColumnPolicies.rememberColumnPolicy(Arrangements.TOP,
                    ComposeKeys.START, composerImpl, 0);
            int columnHashCode = Long.hashCode(composerImpl.compoundKeyHash);
            ComposerSlot columnLocals = composerImpl.currentCompositionLocalMap();
            Modifier columnMaterialized = ObjectUtils.materialize(composerImpl, weight);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeUpdater.updateRemembered(composerImpl, setMeasurePolicy, columnPolicy);
            ComposeNodeUpdater.updateRemembered(composerImpl, setLocals, columnLocals);
            NodeUpdateHelper.setCompositeKeyHash(columnHashCode, composerImpl, setKeyHash, composerImpl);
            ComposeNodeUpdater.updateRemembered(composerImpl, setModifier, columnMaterialized);
            PillTextUtils.showLinkText(subscriptionProduct.getName(), null, titleStyle, false, null, 0, false, 0, 0,
                    composerImpl, 0, 0, 2042);
            SmartString productDescription = subscriptionProduct.getDescription();
            // A null or empty description still opens and closes an empty replace group with its
            // own key, so both branches keep a matching group structure.
            if (productDescription != null && productDescription.isNotEmpty()) {
                composerImpl.startReplaceGroup(1930908139);
                PillTextUtils.showLinkText(productDescription, null,
                        z5b.a(typography.styleFor(TransitTextStyle.Style_14_18_Regular),
                                subscriptionProduct.getTextColor().asColor_vNxB06k(z), 0L, null, null, null, 0L, null,
                                null, 0, 0L, null, null, 16777214),
                        false, null, 0, false, 0, 0, composerImpl, 0, 0, 2042);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1931281007);
                composerImpl.end(false);
            }
            // Closes the column node; the price button is then emitted as the row's second child
            // with a 12 padding.
            composerImpl.end(true);
            String price = subscriptionProduct.getPrice();
            ActionButton.render(0, 0, 0, 0, 124, composerImpl, null,
                    LayoutModifiers.paddingWithDefaults(modifierCompanion, 12.0F, 0.0F, 0.0F, 0.0F, 14), titleStyle,
                    price, false);
            // Closes the row node; the badge that follows is a second child of the outer box, so
            // it is drawn over the card.
            composerImpl.end(true);
            SmartString badge = subscriptionProduct.getTrialTag();
            if (badge == null) {
                composerImpl.startReplaceGroup(-2009554663);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-2009554662);
                // The badge text uses the product's background color and sits on a pill of the
                // badge background color (corner 300), offset by 16 and -12 and padded 12 by 4.
                TextStyle badgeStyle = z5b.a(typography.styleFor(TransitTextStyle.Style_12_16_Bold),
                        subscriptionProduct.getBackgroundColor().asColor_vNxB06k(z), 0L, null, null, null, 0L, null,
                        null, 0, 0L, null, null, 16777214);
                PillTextUtils.showLinkText(badge,
                        LayoutModifiers.padding(BackgroundModifiers.background(
                                OffsetModifiers.offset(modifierCompanion, 16.0F, -12.0F),
                                subscriptionProduct.getBadgeBackgroundColor().asColor_vNxB06k(z),
                                CornerRadiusFactory.rounded(300.0F)), 12.0F, 4.0F),
                        badgeStyle, false, null, 0, false, 0, 0, composerImpl, 0, 0, 2040);
                composerImpl.end(false);
            }
            // Closes the outer box node.
            composerImpl.end(true);
            modifier2 = modifierCompanion;
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        ComposeScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new SubscriptionProductCallback(subscriptionProduct, onClick, z, modifier2, changed,
                    (byte) 19);
        }
    }

    /**
     * Shows an alert dialog built from slotContent, with confirm, cancel and dismiss actions. Bits
     * 2, 4 and 8 of defaults mark onConfirm, onCancel and onDismiss as defaulted. A defaulted
     * action is marked static in the dirty mask and, when the body runs, replaced by a remembered
     * EmptyActions instance, so the argument passed for it is not used.
     */
    public static final void renderSlottedContainer(AlertDialogTexts slotContent, Action onConfirm, Action onCancel,
            Action onDismiss, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-444387334);
        // slotContent is always compared, and the result is ORed onto the caller's changed bits.
        int dirty = (composerImpl.changed(slotContent) ? 4 : 2) | changed;
        int confirmDefault = defaults & 2;
        int dirty2;
        Action confirm;
        if (confirmDefault != 0) {
            dirty2 = dirty | 0x30;
            confirm = onConfirm;
        } else {
            confirm = onConfirm;
            dirty2 = dirty | (composerImpl.changedInstance(onConfirm) ? 32 : 16);
        }
        int cancelDefault = defaults & 4;
        int dirty3;
        Action cancel;
        if (cancelDefault != 0) {
            dirty3 = dirty2 | 0x180;
            cancel = onCancel;
        } else {
            cancel = onCancel;
            dirty3 = dirty2 | (composerImpl.changedInstance(onCancel) ? 256 : 128);
        }
        int dismissDefault = defaults & 8;
        Action dismiss;
        if (dismissDefault != 0) {
            dirty3 |= 0xc00;
            dismiss = onDismiss;
        } else if ((changed & 0xc00) == 0) {
            dismiss = onDismiss;
            dirty3 |= composerImpl.changedInstance(onDismiss) ? 2048 : 1024;
        } else {
            dismiss = onDismiss;
        }
        if ((dirty3 & 0x493) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Each default action is created once inside its own replace group and the same
            // instance is returned on later compositions.
            Object empty = ComposeDefaults.EMPTY;
            if (confirmDefault != 0) {
                composerImpl.startReplaceGroup(980934010);
                Object remembered = composerImpl.rememberedValue();
                if (remembered == empty) {
                    remembered = new EmptyActions((byte) 13);
                    composerImpl.updateRememberedValue(remembered);
                }
                confirm = (Action) remembered;
                composerImpl.end(false);
            }
            if (cancelDefault != 0) {
                composerImpl.startReplaceGroup(980935002);
                Object remembered = composerImpl.rememberedValue();
                if (remembered == empty) {
                    remembered = new EmptyActions((byte) 14);
                    composerImpl.updateRememberedValue(remembered);
                }
                cancel = (Action) remembered;
                composerImpl.end(false);
            }
            if (dismissDefault != 0) {
                composerImpl.startReplaceGroup(980936026);
                Object remembered = composerImpl.rememberedValue();
                if (remembered == empty) {
                    remembered = new EmptyActions((byte) 15);
                    composerImpl.updateRememberedValue(remembered);
                }
                dismiss = (Action) remembered;
                composerImpl.end(false);
            }
            composerImpl.startReplaceGroup(159743073);
            // The theme colors are read inside a replace group; the dialog's container color is
            // the surface color's packed value.
            ThemeColors colors = composerImpl.consume(ThemeLocals.localColors);
            composerImpl.end(false);
            long containerColor = colors.surface.value;
            composerImpl.startReplaceGroup(980946683);
            // A masked value of 2048 means the dismiss slot reports a change, so the remembered
            // dismiss-request wrapper is rebuilt only when onDismiss changes; a defaulted dismiss
            // slot reads 3072 and keeps the wrapper.
            boolean dismissChanged = (dirty3 & 0x1c00) == 2048;
            Object remembered = composerImpl.rememberedValue();
            if (dismissChanged || remembered == empty) {
                remembered = new DismissRequestLambda(dismiss, (byte) 5);
                composerImpl.updateRememberedValue(remembered);
            }
            Action dismissRequest = (Action) remembered;
            composerImpl.end(false);
            // The dialog gets the dismiss request, a confirm button built from slotContent,
            // confirm and dismiss, a cancel button built from cancel and dismiss, and a text body
            // from slotContent; the null and zero arguments are left to the dialog's own handling.
            Dialogs.alertDialog(dismissRequest,
                    ComposableLambdas.rememberComposableLambda(1477542978, composerImpl,
                            new ConfirmButtonLambda(slotContent, confirm, dismiss, (byte) 4)),
                    null,
                    ComposableLambdas.rememberComposableLambda(2126135748, composerImpl,
                            new CancelButtonLambda(cancel, dismiss, (byte) 1)),
                    null, null,
                    ComposableLambdas.rememberComposableLambda(951541255, composerImpl,
                            new DialogTextLambda(slotContent, (byte) 12)),
                    null, containerColor, 0L, 0L, 0L, null, composerImpl, 1575984, 0, 16052);
        }
        ComposeScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block stores the resolved actions together with the original changed and
            // defaults values.
            scope.block = new SlottedContainerCallback(slotContent, confirm, cancel, dismiss, changed, defaults);
        }
    }

    // Decodes a string in the encoded polyline format into coordinates.
    public static final ArrayList decodePolyline(String encoded) {
        // Each value is a run of characters carrying 5 bits each, lowest group first, and a
        // character below 95 ends the run. lat and lng are running sums because each pair after
        // the first stores a change from the previous point.
        int length = encoded.length();
        ArrayList list = new ArrayList<>();
        int index = 0;
        int lat = 0;
        int lng = 0;
        points: while (index < length) {
            // Starting the sums at 1 and adding each character minus 64 yields the plain 5-bit
            // value, because the +1 and the -1 of each step cancel the continuation bit. For 'A'
            // (65) the run ends at once with result 2, a delta of 1; for '?' (63) the result is 0.
            int lngResult = 1;
            int latShift = 0;
            int latResult = 1;
            while (true) {
                int next = index + 1;
                int latChunk = encoded.charAt(index) - 64;
                latResult += latChunk << latShift;
                latShift += 5;
                if (latChunk < 31) {
                    // Odd results encode negative deltas: result 3 gives ~1, which is -2, while
                    // result 2 gives 1.
                    lat = ((latResult & 1) != 0 ? ~(latResult >> 1) : latResult >> 1) + lat;
                    int lngShift = 0;
                    while (true) {
                        // The longitude run starts right after the latitude run; a string that
                        // ends partway through a pair makes charAt throw
                        // StringIndexOutOfBoundsException.
                        index = next + 1;
                        int lngChunk = encoded.charAt(next) - 64;
                        lngResult += lngChunk << lngShift;
                        lngShift += 5;
                        if (lngChunk < 31) {
                            lng += (lngResult & 1) != 0 ? ~(lngResult >> 1) : lngResult >> 1;
                            // Sums are in units of 1e-5 degrees, so a sum of 3850000 becomes 38.5.
                            list.add(new LatLng(lat * 1e-05, lng * 1e-05));
                            continue points;
                        }
                        next = index;
                    }
                }
                index = next;
            }
        }
        return list;
    }

    /**
     * Returns whatever provider yields at each call; property is never read, so every access
     * invokes the provider again.
     */
    public static final Object getValue(kotlin.jvm.functions.Function0 provider, PropertyRef property) {
        return provider.invoke();
    }

    /**
     * 0x30 masks the night bits of uiMode and 32 is the night-yes value, so both undefined and
     * not-night modes give false.
     */
    public static final boolean isDarkMode(Context context) {
        return (context.getResources().getConfiguration().uiMode & 0x30) == 32;
    }

    /**
     * Parses a vector element into a built image, starting with the parser already on its start
     * tag. Attributes are read by fixed indices into the VectorStyleables arrays, and after each
     * read the array's changing configurations are folded into vectorData.config through
     * updateConfig. Child tags are consumed until the parser leaves the vector element.
     */
    public static final VectorImageEntry loadVectorResource(Resources.Theme theme, Resources resources,
            XmlResourceParser parser, int changingConfigurations) throws IOException, XmlPullParserException {
        AttributeSet attrs = Xml.asAttributeSet(parser);
        VectorData vectorData = new VectorData();
        vectorData.parser = parser;
        vectorData.config = 0;
        vectorData.pathParser = new PathDataParser((byte) 1);
        XmlPullParser pullParser = (XmlPullParser) vectorData.parser;
        TypedArray array = androidx.core.content.res.TypedArrayUtils.obtainAttributes(resources, theme, attrs, VectorStyleables.VECTOR);
        vectorData.updateConfig(array.getChangingConfigurations());
        // autoMirrored is read only when the attribute is literally present; otherwise it is
        // false.
        boolean autoMirrored = !androidx.core.content.res.TypedArrayUtils.hasAttribute(parser, "autoMirrored") ? false : array.getBoolean(5, false);
        vectorData.updateConfig(array.getChangingConfigurations());
        float viewportWidth = vectorData.getNamedFloat(array, "viewportWidth", 7, 0.0F);
        float viewportHeight = vectorData.getNamedFloat(array, "viewportHeight", 8, 0.0F);
        // A viewport dimension of zero or less, including one that is missing and defaults to 0,
        // aborts with an XmlPullParserException carrying the array's position description.
        if (viewportWidth <= 0.0F) {
            throw new XmlPullParserException(array.getPositionDescription().concat(
                    "<VectorGraphic> tag requires viewportWidth > 0"));
        }
        if (viewportHeight <= 0.0F) {
            throw new XmlPullParserException(array.getPositionDescription().concat(
                    "<VectorGraphic> tag requires viewportHeight > 0"));
        }
        float width = array.getDimension(3, 0.0F);
        vectorData.updateConfig(array.getChangingConfigurations());
        float height = array.getDimension(2, 0.0F);
        vectorData.updateConfig(array.getChangingConfigurations());
        long tintColor;
        // Type 2 is TypedValue.TYPE_ATTRIBUTE, an unresolved theme attribute, which leaves the
        // tint unspecified; from a tint list only its default color is kept.
        if (array.hasValue(1)) {
            TypedValue value = new TypedValue();
            array.getValue(1, value);
            if (value.type == 2) {
                tintColor = ColorValues.UNSPECIFIED;
            } else {
                ColorStateList tintList = UiHelpers2.readTintColors(array, parser, theme);
                vectorData.updateConfig(array.getChangingConfigurations());
                tintColor = tintList != null ? ColorConversions.fromArgb(tintList.getDefaultColor()) : ColorValues.UNSPECIFIED;
            }
        } else {
            tintColor = ColorValues.UNSPECIFIED;
        }
        int tintModeValue = array.getInt(6, -1);
        vectorData.updateConfig(array.getChangingConfigurations());
        // Maps the XML tint mode to the blend mode used by the image.
        int blendMode;
        // Mapping: a missing mode (-1), 5 and any unlisted value give 5; 3 and 9 keep their value;
        // 14 gives 13, 15 gives 14 and 16 gives 12.
        if (tintModeValue != -1) {
            if (tintModeValue == 3) {
                blendMode = 3;
            } else if (tintModeValue != 5) {
                if (tintModeValue == 9) {
                    blendMode = 9;
                } else {
                    switch (tintModeValue) {
                        case 14:
                            blendMode = 13;
                            break;
                        case 15:
                            blendMode = 14;
                            break;
                        case 16:
                            blendMode = 12;
                            break;
                        default:
                            blendMode = 5;
                            break;
                    }
                }
            } else {
                blendMode = 5;
            }
        } else {
            blendMode = 5;
        }
        // The dimensions come back in pixels and are divided by display density for the default
        // size; 48 at density 2.0 gives 24.
        float defaultWidth = width / resources.getDisplayMetrics().density;
        float defaultHeight = height / resources.getDisplayMetrics().density;
        // The root array is recycled here; each child tag obtains and recycles its own array.
        array.recycle();
        ImageVectorBuilder builder = new ImageVectorBuilder(null, defaultWidth, defaultHeight, viewportWidth,
                viewportHeight, tintColor, blendMode, autoMirrored, 1);
        // groupDepth counts the builder groups pushed for the current XML group: the group itself
        // plus one per clip-path inside it. Starting a group saves the outer count on
        // vectorData.depthStack and resets it, and ending one pops that many builder groups.
        int groupDepth = 0;
        // Event types: 1 end of document, 2 start tag, 3 end tag.
        while (parser.getEventType() != 1 && (parser.getDepth() >= 1 || parser.getEventType() != 3)) {
            PathDataParser pathParser = (PathDataParser) vectorData.pathParser;
            int eventType = pullParser.getEventType();
            ArrayList groupStack = builder.groupStack;
            if (eventType != 2) {
                // Example: a group holding a clip-path and then a path pushes G (saving 0, count
                // 0), then C (count 1), and the path lands in C. At the group's end tag the count
                // becomes 2, so C is popped into G, G into the enclosing group, and the saved 0 is
                // restored.
                if (eventType == 3 && "group".equals(pullParser.getName())) {
                    groupDepth++;
                    for (int pop = 0; pop < groupDepth; pop++) {
                        if (builder.built) {
                            CheckUtils.illegalState(
                                    "ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                        }
                        // Each popped group becomes a VectorGroup child of the group now on top of
                        // the stack.
                        GroupParams popped = (GroupParams) groupStack.remove(groupStack.size() - 1);
                        ((GroupParams) kotlin.collections.CollectionsKt.last(groupStack)).children.add(new VectorGroup(popped.name,
                                popped.rotate, popped.pivotX, popped.pivotY, popped.scaleX, popped.scaleY,
                                popped.translationX, popped.translationY, popped.clipPathData, popped.children));
                    }
                    // Restores the count saved when this group started; an absent or empty stack
                    // gives 0.
                    int[] depthStack = (int[]) vectorData.depthStack;
                    if (depthStack != null) {
                        int size = vectorData.depthStackSize;
                        if (size != 0) {
                            size--;
                            vectorData.depthStackSize = size;
                            groupDepth = depthStack[size];
                        } else {
                            groupDepth = 0;
                        }
                    } else {
                        groupDepth = 0;
                    }
                }
            } else {
                String name = pullParser.getName();
                if (name != null) {
                    // Tags are matched by hash code and then by equals; start tags with any other
                    // name are passed over.
                    int hashCode = name.hashCode();
                    if (hashCode == -1649314686) {
                        if (name.equals("clip-path")) {
                            TypedArray clipArray = androidx.core.content.res.TypedArrayUtils.obtainAttributes(resources, theme, attrs,
                                    VectorStyleables.CLIP_PATH);
                            vectorData.updateConfig(clipArray.getChangingConfigurations());
                            String string = clipArray.getString(0);
                            vectorData.updateConfig(clipArray.getChangingConfigurations());
                            // A missing name becomes the empty string.
                            String groupName = string == null ? "" : string;
                            String pathData = clipArray.getString(1);
                            vectorData.updateConfig(clipArray.getChangingConfigurations());
                            List clipPath;
                            // A clip-path without path data clips with VectorDefaults.EMPTY_PATH.
                            if (pathData == null) {
                                clipPath = VectorDefaults.EMPTY_PATH;
                            } else {
                                ArrayList nodes = new ArrayList<>();
                                pathParser.parseInto(pathData, nodes);
                                clipPath = nodes;
                            }
                            clipArray.recycle();
                            if (builder.built) {
                                CheckUtils.illegalState(
                                        "ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                            }
                            // The clip path becomes a group with no transform (rotation 0, scale
                            // 1, translation 0); it stays open until the enclosing group's end tag
                            // pops it.
                            groupStack.add(new GroupParams(groupName, 0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 0.0F, 0.0F,
                                    clipPath, 512));
                            groupDepth++;
                        }
                    } else if (hashCode == 3433509) {
                        if (name.equals("path")) {
                            TypedArray pathArray = androidx.core.content.res.TypedArrayUtils.obtainAttributes(resources, theme, attrs,
                                    VectorStyleables.PATH);
                            vectorData.updateConfig(pathArray.getChangingConfigurations());
                            // The check uses the raw attribute in the android namespace, so a path
                            // element without pathData is reported before any node is parsed.
                            if (pullParser.getAttributeValue("http://schemas.android.com/apk/res/android",
                                    "pathData") == null) {
                                ErrorReporter.illegalArgument("No path data available");
                                return null;
                            }
                            String string = pathArray.getString(0);
                            vectorData.updateConfig(pathArray.getChangingConfigurations());
                            String pathName = string == null ? "" : string;
                            String pathData = pathArray.getString(2);
                            vectorData.updateConfig(pathArray.getChangingConfigurations());
                            List nodesList;
                            if (pathData == null) {
                                nodesList = VectorDefaults.EMPTY_PATH;
                            } else {
                                ArrayList nodes = new ArrayList<>();
                                nodesList = nodes;
                                pathParser.parseInto(pathData, nodes);
                            }
                            ColorAttribute fillColor = UiHelpers2.readColorAttribute(pathArray, pullParser, theme,
                                    "fillColor", 1);
                            vectorData.updateConfig(pathArray.getChangingConfigurations());
                            float fillAlpha = vectorData.getNamedFloat(pathArray, "fillAlpha", 12, 1.0F);
                            int lineCapValue;
                            if (!androidx.core.content.res.TypedArrayUtils.hasAttribute(pullParser, "strokeLineCap")) {
                                lineCapValue = -1;
                            } else {
                                lineCapValue = pathArray.getInt(8, -1);
                            }
                            vectorData.updateConfig(pathArray.getChangingConfigurations());
                            int strokeLineCap;
                            // Cap mapping: 1 and 2 keep their value, while 0, a missing attribute
                            // (-1) and any other value give 0. The join below follows the same
                            // table.
                            if (lineCapValue != 0) {
                                if (lineCapValue == 1) {
                                    strokeLineCap = 1;
                                } else if (lineCapValue == 2) {
                                    strokeLineCap = 2;
                                } else {
                                    strokeLineCap = 0;
                                }
                            } else {
                                strokeLineCap = 0;
                            }
                            int lineJoinValue;
                            if (!androidx.core.content.res.TypedArrayUtils.hasAttribute(pullParser, "strokeLineJoin")) {
                                lineJoinValue = -1;
                            } else {
                                lineJoinValue = pathArray.getInt(9, -1);
                            }
                            vectorData.updateConfig(pathArray.getChangingConfigurations());
                            int strokeLineJoin;
                            if (lineJoinValue != 0) {
                                if (lineJoinValue == 1) {
                                    strokeLineJoin = 1;
                                } else if (lineJoinValue == 2) {
                                    strokeLineJoin = 2;
                                } else {
                                    strokeLineJoin = 0;
                                }
                            } else {
                                strokeLineJoin = 0;
                            }
                            // Defaults when attributes are absent: miter limit 4, fill and stroke
                            // alpha 1, stroke width 1, trim end 1, trim start and offset 0.
                            float strokeMiterLimit = vectorData.getNamedFloat(pathArray, "strokeMiterLimit", 10, 4.0F);
                            ColorAttribute strokeColor = UiHelpers2.readColorAttribute(pathArray, pullParser, theme,
                                    "strokeColor", 3);
                            vectorData.updateConfig(pathArray.getChangingConfigurations());
                            float strokeAlpha = vectorData.getNamedFloat(pathArray, "strokeAlpha", 11, 1.0F);
                            float strokeWidth = vectorData.getNamedFloat(pathArray, "strokeWidth", 4, 1.0F);
                            float trimPathEnd = vectorData.getNamedFloat(pathArray, "trimPathEnd", 6, 1.0F);
                            float trimPathOffset = vectorData.getNamedFloat(pathArray, "trimPathOffset", 7, 0.0F);
                            float trimPathStart = vectorData.getNamedFloat(pathArray, "trimPathStart", 5, 0.0F);
                            // Fill type is 0 unless the attribute is present and nonzero; any
                            // nonzero value becomes 1 at the path node.
                            int fillTypeValue = !androidx.core.content.res.TypedArrayUtils.hasAttribute(pullParser, "fillType") ? 0
                                    : pathArray.getInt(13, 0);
                            vectorData.updateConfig(pathArray.getChangingConfigurations());
                            pathArray.recycle();
                            Shader fillShader = (Shader) fillColor.shader;
                            // A shader takes precedence over a color. With no shader and a color
                            // of 0 the brush is null, so a fully transparent color draws no fill.
                            // The stroke follows the same rule.
                            PaintBrush fill = fillShader != null || fillColor.color != 0
                                    ? fillShader != null ? new ShaderPaintBrush(fillShader)
                                            : new SolidPaintBrush(ColorConversions.fromArgb(fillColor.color))
                                    : null;
                            Shader strokeShader = (Shader) strokeColor.shader;
                            PaintBrush stroke = strokeShader != null || strokeColor.color != 0
                                    ? strokeShader != null ? new ShaderPaintBrush(strokeShader)
                                            : new SolidPaintBrush(ColorConversions.fromArgb(strokeColor.color))
                                    : null;
                            int fillType = fillTypeValue == 0 ? 0 : 1;
                            if (builder.built) {
                                CheckUtils.illegalState(
                                        "ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                            }
                            ((GroupParams) kotlin.collections.CollectionsKt.last(groupStack)).children.add(new VectorPath(pathName,
                                    nodesList, fillType, fill, fillAlpha, stroke, strokeAlpha, strokeWidth,
                                    strokeLineCap, strokeLineJoin, strokeMiterLimit, trimPathStart, trimPathEnd,
                                    trimPathOffset));
                        }
                    } else if (hashCode == 98629247 && name.equals("group")) {
                        // Group transforms: rotation, scale and translation default to 0, 1 and 0;
                        // the pivots are read with TypedArray.getFloat and default to 0.
                        TypedArray groupArray = androidx.core.content.res.TypedArrayUtils.obtainAttributes(resources, theme, attrs,
                                VectorStyleables.GROUP);
                        vectorData.updateConfig(groupArray.getChangingConfigurations());
                        float rotation = vectorData.getNamedFloat(groupArray, "rotation", 5, 0.0F);
                        float pivotX = groupArray.getFloat(1, 0.0F);
                        vectorData.updateConfig(groupArray.getChangingConfigurations());
                        float pivotY = groupArray.getFloat(2, 0.0F);
                        vectorData.updateConfig(groupArray.getChangingConfigurations());
                        float scaleX = vectorData.getNamedFloat(groupArray, "scaleX", 3, 1.0F);
                        float scaleY = vectorData.getNamedFloat(groupArray, "scaleY", 4, 1.0F);
                        float translateX = vectorData.getNamedFloat(groupArray, "translateX", 6, 0.0F);
                        float translateY = vectorData.getNamedFloat(groupArray, "translateY", 7, 0.0F);
                        String string = groupArray.getString(0);
                        vectorData.updateConfig(groupArray.getChangingConfigurations());
                        String groupName = string == null ? "" : string;
                        groupArray.recycle();
                        EmptyList emptyPath = VectorDefaults.EMPTY_PATH;
                        if (builder.built) {
                            CheckUtils.illegalState(
                                    "ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                        }
                        groupStack.add(new GroupParams(groupName, rotation, pivotX, pivotY, scaleX, scaleY, translateX,
                                translateY, emptyPath, 512));
                        // The outer group's count is saved. The stack starts with 4 entries and
                        // doubles when full, going from 4 to 8 when a fifth count is saved.
                        int[] depthStack = (int[]) vectorData.depthStack;
                        if (depthStack == null) {
                            depthStack = new int[4];
                            vectorData.depthStack = depthStack;
                        } else if (vectorData.depthStackSize >= depthStack.length) {
                            depthStack = Arrays.copyOf(depthStack, depthStack.length * 2);
                            vectorData.depthStack = depthStack;
                        }
                        depthStack[vectorData.depthStackSize++] = groupDepth;
                        groupDepth = 0;
                    }
                }
            }
            // Advances after every event, so each tag is handled exactly once.
            parser.next();
        }
        // The returned entry reports the resource's own changing configurations together with
        // every one collected from the attribute arrays.
        int config = changingConfigurations | vectorData.config;
        return new VectorImageEntry(builder.build(), config);
    }

    // Maps the selection into the transformed text and collapses each end to its wedge affinity.
    public static long resolveWedgeRange(long range, androidx.compose.foundation.text.input.internal.OffsetMappingCalculator layout, SelectionWedgeAffinityPair affinityPair) {
        int sentinel = TextRanges.SENTINEL;
        // A packed range keeps the start in the high 32 bits and the end in the low 32 bits. Each
        // end is mapped to the range of the transformed text it becomes.
        long startRange = layout.mapFromSource((int) (range >> 32));
        long endRange;
        // A collapsed selection is mapped only once, and its end shares the start's mapped range.
        if (TextRanges.isCollapsed(range)) {
            endRange = startRange;
        } else {
            endRange = layout.mapFromSource((int) (range & 0xffffffffL));
        }
        WedgeAffinity endAffinity = null;
        WedgeAffinity startAffinity;
        // Without an affinity pair neither mapped range is collapsed, so both are kept whole.
        if (affinityPair != null) {
            startAffinity = affinityPair.startAffinity;
        } else {
            startAffinity = null;
        }
        // A collapsed selection uses the start affinity for both ends.
        if (TextRanges.isCollapsed(range)) {
            endAffinity = startAffinity;
        } else if (affinityPair != null) {
            endAffinity = affinityPair.endAffinity;
        }
        // Start keeps the first offset of a mapped range and End its last; an already collapsed
        // range is left alone. A source offset that becomes the transformed span (2, 4) turns into
        // (2, 2) with Start and (4, 4) with End.
        if (startAffinity != null && !TextRanges.isCollapsed(startRange)) {
            switch (startAffinity) {
                case Start:
                    {
                        int edge = (int) (startRange >> 32);
                        startRange = TextRangeFactory.pack(edge, edge);
                        break;
                    }
                case End:
                    {
                        int edge = (int) (startRange & 0xffffffffL);
                        startRange = TextRangeFactory.pack(edge, edge);
                        break;
                    }
                // Any other enum value reaches WhenBranches.noMatch; 0L is returned only if that
                // call returns.
                default:
                    WhenBranches.noMatch();
                    return 0L;
            }
        }
        if (endAffinity != null && !TextRanges.isCollapsed(endRange)) {
            switch (endAffinity) {
                case Start:
                    {
                        int edge = (int) (endRange >> 32);
                        endRange = TextRangeFactory.pack(edge, edge);
                        break;
                    }
                case End:
                    {
                        int edge = (int) (endRange & 0xffffffffL);
                        endRange = TextRangeFactory.pack(edge, edge);
                        break;
                    }
                default:
                    WhenBranches.noMatch();
                    return 0L;
            }
        }
        // The result spans both mapped ends. For source (2, 5), where the start maps to (2, 4)
        // with End affinity and the end maps to (7, 7), min is 4 and max is 7, giving (4, 7); a
        // reversed source returns (7, 4).
        int min = Math.min(TextRanges.min(startRange), TextRanges.min(endRange));
        int max = Math.max(TextRanges.max(startRange), TextRanges.max(endRange));
        if (TextRanges.isReversed(range)) {
            return TextRangeFactory.pack(max, min);
        }
        return TextRangeFactory.pack(min, max);
    }

    // Reads the PCR base from a transport stream packet; returns -9223372036854775807L when it is absent.
    public static long readPcrFromPacket(ByteArrayBuffer packet, int startOfPacket, int pcrPid) {
        // Reading starts at startOfPacket; afterwards the buffer position sits after the last byte
        // consumed, which depends on how far the checks got.
        packet.setPosition(startOfPacket);
        // At least 5 bytes must remain: the 4-byte header plus the adaptation-field length byte.
        if (packet.bytesLeft() >= 5) {
            int header = packet.readInt();
            // The header must have the transport error bit (0x800000) clear, its 13-bit PID (bits
            // 8-20) equal to pcrPid, and the adaptation-field bit (0x20) set. The adaptation field
            // must then be at least 7 bytes long, 7 bytes must remain, and its flags byte must
            // have the PCR bit (0x10). Each read happens only if the previous test passed.
            if ((0x800000 & header) == 0 && (0x1fff00 & header) >> 8 == pcrPid && (header & 0x20) != 0
                    && packet.readUnsignedByte() >= 7 && packet.bytesLeft() >= 7
                    && (packet.readUnsignedByte() & 0x10) == 16) {
                // The 33-bit PCR base spans the first four bytes plus the top bit of the fifth;
                // the masks stop sign extension. Bytes 00 00 00 01 80 give 2 + 1 = 3.
                byte[] pcrBytes = new byte[6];
                packet.readBytes(pcrBytes, 0, 6);
                return (pcrBytes[0] & 0xffL) << 25 | (pcrBytes[1] & 0xffL) << 17 | (pcrBytes[2] & 0xffL) << 9
                        | (pcrBytes[3] & 0xffL) << 1 | (pcrBytes[4] & 0xffL) >> 7;
            }
        }
        return -9223372036854775807L;
    }

    /**
     * Turns an arbitrary outline into a dyn4j polygon. The shape's outline at the item's size
     * becomes a path, which is sampled at 1001 evenly spaced distances. The samples are centred
     * and divided by physics.a_3. Outlines that are not convex are reported through
     * ErrorReporter.illegalArgument.
     */
    public static final GenericShape toPhysicsShape(de.apuri.physicslayout.lib.c physics, ShapedBody item) {
        ColorSpec shape = item.getShape();
        long size = UiComposables.packFloatPair(item.getWidth(), item.getHeight());
        // The outline is always built left-to-right, whatever the surrounding layout direction.
        LayoutDirection direction = LayoutDirection.Ltr;
        DensityScope density = (DensityScope) physics.c;
        ShapeOutline outline = shape.createOutline(size, direction, density);
        PathWrapper pathWrapper = PathFactory.create();
        DrawingUtils.fillGeometry(pathWrapper, outline);
        Path path = pathWrapper.path;
        if (path.isConvex()) {
            PathMeasure measure = new PathMeasure();
            measure.setPath(path, true);
            // Samples lie at i * length / 1001 for i from 0 to 1000, so the last one stops a step
            // short of the start; a path of length 1001 is sampled at every unit from 0 to 1000.
            float step = measure.getLength() / 1001.0F;
            float[] position = new float[2];
            // Points are taken relative to (width / 2, height / 2), so the polygon's origin is the
            // centre of the item's box.
            long center = UiHelpers.packFloats(DpSizes.width(size) / 2.0F, DpSizes.height(size) / 2.0F);
            ListBuilder builder = CollectionsUtil.createListBuilder();
            Iterator iterator = kotlin.ranges.RangesKt.until(0, 1001).iterator();
            while (iterator.hasNext()) {
                measure.getPosTan(((kotlin.collections.IntIterator) iterator).nextInt() * step, position, null);
                long offset = OffsetMath.minus(UiHelpers.packFloats(position[0], position[1]), center);
                builder.add(new PackedOffset(offset));
            }
            Iterable points = builder.build();
            // RoundedShape outlines have their point order reversed, so their vertices wind the
            // opposite way.
            if (shape instanceof RoundedShape) {
                points = kotlin.collections.CollectionsKt.reversed(points);
            }
            int capacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(points, 10);
            ArrayList vertices = new ArrayList<>(capacity);
            for (PackedOffset point : (Iterable<PackedOffset>) points) {
                long packed = point.packed;
                // Each packed offset holds x in the high 32 bits and y in the low 32 bits as float
                // bit patterns.
                double x = Float.intBitsToFloat((int) (packed >> 32));
                double y = Float.intBitsToFloat((int) (packed & 0xffffffffL));
                Vector2 vertex = new Vector2(x, y);
                // A 200-wide outline with a_3 of 100 gives x values from -1 to 1.
                vertex.multiply(1.0 / physics.a_3);
                vertices.add(vertex);
            }
            return new GenericShape(vertices);
        }
        ErrorReporter.illegalArgument("Only convex shapes are supported");
        return null;
    }

    /**
     * Converts each LayoutBody into a WorldBody whose size is divided by a_3. The body's shape is
     * chosen from the layout shape: circle and rectangle are matched by equality, rounded and cut
     * corners by type, and anything else is sampled into a polygon by toPhysicsShape.
     * initialTranslation is multiplied by a_3.
     */
    public static final ArrayList toPhysicsBodies(de.apuri.physicslayout.lib.c physics, ArrayList list) {
        double scale = physics.a_3;
        int capacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10);
        ArrayList bodies = new ArrayList<>(capacity);
        for (LayoutBody layoutBody : (ArrayList<LayoutBody>) list) {
            ColorSpec shape = layoutBody.shape;
            int boxHeight = layoutBody.height;
            int boxWidth = layoutBody.width;
            String id = layoutBody.id;
            double width = boxWidth / scale;
            double height = boxHeight / scale;
            DensityScope density = (DensityScope) physics.c;
            PhysicsShape physicsShape;
            // The radius is half the width, so a 100-wide body with a_3 of 50 gets radius 1; the
            // height is not used.
            if (shape.equals(CornerRadiusFactory.CIRCLE)) {
                double radius = layoutBody.getWidth() / scale / 2.0;
                physicsShape = new CirclePhysicsShape(radius);
            } else if (shape.equals(androidx.compose.ui.graphics.RectangleShape.INSTANCE)) {
                double rectWidth = layoutBody.getWidth() / scale;
                double rectHeight = layoutBody.getHeight() / scale;
                physicsShape = new RectPhysicsShape(rectWidth, rectHeight);
            } else if (shape instanceof RoundedShape) {
                CornerShapeBase cornerShape = (RoundedShape) shape;
                // The corner size is resolved with toPx against the box size and density, then
                // divided by a_3 like the sides.
                double radius = cornerShape.corner.toPx(UiComposables.packFloatPair(boxWidth, boxHeight), density) / scale;
                physicsShape = new RoundedRectPhysicsShape(boxWidth / scale, boxHeight / scale, radius);
            } else if (shape instanceof CutShape) {
                CornerShapeBase cornerShape = (CutShape) shape;
                double radius = cornerShape.corner.toPx(UiComposables.packFloatPair(boxWidth, boxHeight), density) / scale;
                physicsShape = new CutCornerPhysicsShape(boxWidth / scale, boxHeight / scale, radius);
            } else {
                physicsShape = toPhysicsShape(physics, layoutBody);
            }
            boolean isStatic = layoutBody.isStatic;
            // initialTranslation packs x in the high 32 bits and y in the low 32 bits; the
            // resulting vector is multiplied by a_3.
            long velocity = layoutBody.initialTranslation;
            double velocityX = Float.intBitsToFloat((int) (velocity >> 32));
            double velocityY = Float.intBitsToFloat((int) (velocity & 0xffffffffL));
            Vector2 velocityVector = new Vector2(velocityX, velocityY);
            velocityVector.multiply(scale);
            bodies.add(new WorldBody(id, width, height, physicsShape, isStatic, velocityVector));
        }
        return bodies;
    }

    // Moves the "changed" bits of each parameter into the form expected by a restarted composition.
    public static final int updateChangedFlags(int flags) {
        // Parameters use 3-bit slots from bit 1 upward. lowBits picks each slot's first bit and
        // highBits its second, while 0xc9249249 keeps bit 0, each slot's third bit and bit 31.
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        // For each slot the pair (second, first) becomes (first AND second, first OR second): 01
        // stays 01, 10 becomes 01, 11 stays 11 and 00 stays 00. Flags of 4, with slot 0 reading
        // 10, return 2.
        return flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits;
    }

    /**
     * Returns the vector image for resource id, remembered in the composition and rebuilt when the
     * id, resources, theme or configuration change. Any failure, including checked parser and IO
     * exceptions, is rethrown unchanged through sneakyThrow.
     */
    public static final VectorImage rememberVectorImage(Composer composer, int id) {
        try {
            androidx.compose.runtime.ProvidableCompositionLocal contextLocal = CompositionLocals.localContext;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            Context context = (Context) composerImpl.consume(contextLocal);
            Resources resources = composerImpl.consume(CompositionLocals.localContext).getResources();
            Resources.Theme theme = context.getTheme();
            Configuration configuration = resources.getConfiguration();
            // The changed calls are joined with non-short-circuit |, so each key is compared on
            // every pass and consumes its slot in the composer.
            boolean invalid = composerImpl.changed(id) | composerImpl.changed(resources) | composerImpl.changed(theme);
            boolean invalidWithConfig = composerImpl.changed(configuration) | invalid;
            Object remembered = composerImpl.rememberedValue();
            if (invalidWithConfig || remembered == ComposeDefaults.EMPTY) {
                TypedValue value = new TypedValue();
                // Resolving the value with references followed supplies the changingConfigurations
                // passed on to loadVectorResource.
                resources.getValue(id, value, true);
                XmlResourceParser xml = resources.getXml(id);
                int next;
                // Skips ahead to the first start tag (event 2), stopping at end of document (event
                // 1), so a resource with no element fails here.
                for (next = xml.next(); next != 2 && next != 1; next = xml.next()) {}
                if (next != 2) {
                    throw new XmlPullParserException("No start tag found");
                }
                remembered = loadVectorResource(theme, resources, xml, value.changingConfigurations).image;
                composerImpl.updateRememberedValue(remembered);
            }
            return (VectorImage) remembered;
        } catch (Throwable thrown) {
            // T is inferred as RuntimeException here, so checked exceptions leave this method
            // without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Abstract hooks that any concrete subclass must supply: one receives a failure reason code,
     * the other a typeface with a flag for synchronous resolution.
     */
    public abstract void onFontRetrievalFailed(int reason);

    public abstract void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously);

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown as it is and
        // the declared return value is never produced.
        throw (T) thrown;
    }

    /** The changed flags a restart scope passes on when it composes its function again. */
    public static int spreadBits(int flags) {
        return RecomposeFlags.updateChangedFlags(flags);
    }

    /**
     * Same delegation as spreadBits, returning RecomposeFlags.updateChangedFlags(flags) as it
     * comes.
     */
    public static int changedFlags(int flags) {
        return RecomposeFlags.updateChangedFlags(flags);
    }
}
