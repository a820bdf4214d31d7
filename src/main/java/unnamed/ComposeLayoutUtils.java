/*
 * Lays out a list of items inside the physics layout from de.apuri.physicslayout.lib, sized to the
 * area the layout is given. It first packs each parameter's state into dirty bit masks and fills
 * in defaults chosen by the bits of default1. It then takes one of three paths. When reduceMotion
 * is true, it emits an empty box. When the measured size is not yet large enough, or
 * EnvironmentFlags.isAffected() is true, it skips the content. Otherwise it builds a content box
 * that holds a physics state and an AvatarRingLayout lambda. The measured size is kept in a
 * remembered MutableValue of PackedSize, which is handed to a MeasureAction. Every exit stores a
 * TextFieldMeasure with a distinct tag byte as the restart block, so the call can be repeated with
 * the same arguments.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import android.content.res.Configuration;

import kotlinx.collections.immutable.ImmutableList;

public abstract class ComposeLayoutUtils {
    /**
     * Built once at class load by combining a NodeUpdater and a MappingFunction through
     * AppUiUtils.combineSpecs.
     */
    public static final CodecPair defaultSpec = AppUiUtils.combineSpecs(
            new NodeUpdater((byte) 10), new MappingFunction((byte) 0)
    );

    /**
     * Each bit of default1 marks one optional parameter that takes its default: 4 sets itemAlpha
     * to 1.0, 8 sets backgroundColors to null, 0x10 sets itemScale to 100, 0x20 sets style to
     * TextStyleHolder.DEFAULT, 0x40 sets minBackOffset to 8.0, 0x100 sets isArabic to true and
     * 0x200 sets hasEqualSizeItems to false. On the defaulting path, minSize is set to 46 whatever
     * the bits say.
     */
    public static final void PhysicsLayout(ImmutableList items, Modifier3 modifier, float itemAlpha, ColorConstants backgroundColors, int itemScale, TextStyleHolder textBlockWeights, float minBackOffset, float minSize, boolean isArabic, boolean hasEqualSizeItems, oy1 composer, int changed, int default1) {
        df4 modifierSetter = ComposeKeys.modifierSetter;
        df4 keyHashSetter = ComposeKeys.keyHashSetter;
        df4 localMapSetter = ComposeKeys.localMapSetter;
        df4 measurePolicySetter = ComposeKeys.measurePolicySetter;
        androidx.compose.ui.Alignment alignment = ComposeKeys.boxAlignment;
        // Throws a NullPointerException for a null items before any composer call is made.
        items.getClass();
        di4 composer1 = (di4) composer;
        composer1.f0(206651910);
        int marker = composer1.A();
        // Each parameter owns a bit slot in dirty, and the caller's changed bits are merged in.
        // For example, if composer1.f returns true for both items and modifier and changed is 0,
        // then dirty is 4 | 32 = 36.
        int dirty = (composer1.f(items) ? 4 : 2) | changed | (composer1.f(modifier) ? 32 : 16);
        int defaultAlpha = default1 & 4;
        // A defaulted itemAlpha gets 0x180 in its slot. Otherwise composer1.c is queried only when
        // the caller left that slot empty.
        if (defaultAlpha != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer1.c(itemAlpha) ? 256 : 128;
        }
        int defaultColors = default1 & 8;
        int dirty2;
        if (defaultColors != 0) {
            dirty2 = dirty | 0xc00;
        } else {
            dirty2 = dirty | (composer1.f(backgroundColors) ? 2048 : 1024);
        }
        int defaultScale = default1 & 0x10;
        if (defaultScale != 0) {
            dirty2 |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty2 |= composer1.d(itemScale) ? 16384 : 8192;
        }
        int defaultStyle = default1 & 0x20;
        // The style slot gets 0x30000 when style is defaulted. The minBackOffset slot gets
        // 0x100000 only when minBackOffset is not defaulted and composer1.c returns true;
        // otherwise it gets 0x80000.
        int dirty3 = (defaultStyle != 0 ? dirty2 | 0x30000 : dirty2 | (composer1.f(textBlockWeights) ? 131072 : 65536))
                | ((default1 & 0x40) == 0 && composer1.c(minBackOffset) ? 1048576 : 524288);
        // The 0xc00000 slot that follows minBackOffset is always set.
        int dirty4 = dirty3 | 0xc00000;
        int defaultArabic = default1 & 0x100;
        if (defaultArabic != 0) {
            // This value also contains the 0xc00000 bits, so the slot set just above is kept.
            dirty4 = dirty3 | 0x6c00000;
        } else if ((changed & 0x6000000) == 0) {
            dirty4 |= composer1.g(isArabic) ? 67108864 : 33554432;
        }
        int defaultEqualSize = default1 & 0x200;
        if (defaultEqualSize != 0) {
            dirty4 |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty4 |= composer1.g(hasEqualSizeItems) ? 536870912 : 268435456;
        }
        RestartScope restartScope;
        TextFieldMeasure restart;
        float finalMinSize;
        int finalItemScale;
        ColorConstants colors;
        boolean finalIsArabic;
        TextStyleHolder style;
        // 306783378 is 0x12492492, the mask with bit 0 cleared. The second argument is therefore
        // false only when each masked bit except bit 0 is set in dirty4 and bit 0 is clear.
        if (composer1.T(dirty4 & 1, (dirty4 & 0x12492493) != 306783378)) {
            composer1.Y();
            // When changed bit 0 is set and composer1.C() returns false, the arguments are kept as
            // passed. Only the minBackOffset slot bits are cleared when it is defaulted.
            if ((changed & 1) != 0 && !composer1.C()) {
                composer1.W();
                colors = backgroundColors;
                style = textBlockWeights;
                dirty4 = (default1 & 0x40) != 0 ? dirty4 & ~0x380000 : dirty4;
            } else {
                if (defaultAlpha != 0) {
                    itemAlpha = 1.0F;
                }
                colors = defaultColors != 0 ? null : backgroundColors;
                if (defaultScale != 0) {
                    itemScale = 100;
                }
                if (defaultStyle != 0) {
                    style = TextStyleHolder.DEFAULT;
                } else {
                    style = textBlockWeights;
                }
                if ((default1 & 0x40) != 0) {
                    dirty4 &= ~0x380000;
                    minBackOffset = 8.0F;
                }
                isArabic = defaultArabic != 0 ? true : isArabic;
                if (defaultEqualSize != 0) {
                    hasEqualSizeItems = false;
                }
                minSize = 46.0F;
            }
            composer1.q();
            boolean compact = ComposeUtils5.isCompact(composer1);
            DensityScope density = (DensityScope) composer1.j(ContentColorLocal.density);
            int orientation = ((Configuration) composer1.j(CompositionLocals.primaryLocal)).orientation;
            // The int result of composer1.d(orientation) is used as the reset trigger for the
            // remembered size holder.
            boolean orientationChanged = composer1.d(orientation);
            Object sizeValue = composer1.Q();
            Object empty = ComposeDefaults.emptyValue;
            // The measured size is reset whenever the orientation changes
            if (orientationChanged || sizeValue == empty) {
                sizeValue = androidx.compose.runtime.k.g(new PackedSize(0L));
                composer1.n0(sizeValue);
            }
            // A fresh holder packs 0L, so width and height both read 0 until the MeasureAction is
            // given a size.
            MutableValue sizeHolder = (MutableValue) sizeValue;
            boolean reduceMotion;
            // The reduce-motion local is read only when hasEqualSizeItems is true; otherwise
            // reduceMotion is forced to false.
            if (hasEqualSizeItems) {
                composer1.d0(1024013933);
                reduceMotion = (Boolean) composer1.j(ReduceMotionLocals.LocalReduceMotion);
                composer1.p(false);
            } else {
                composer1.d0(1679662088);
                composer1.p(false);
                reduceMotion = false;
            }
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.d.b1;
            // This branch emits a single full-width, filling box with no content. It closes its
            // groups and stores restart tag 0 before returning.
            if (reduceMotion) {
                composer1.d0(1679673191);
                Modifier3 boxModifier = SizeModifiers.fractionalWidth(modifier, 1.0F).then(SizeModifiers.FillBothSpec);
                MeasurePolicy policy = BoxLayouts.boxMeasurePolicy(alignment, false);
                int keyHash = Long.hashCode(composer1.T);
                ComposerSlot localMap = composer1.l();
                Modifier3 materialized = ComposeKeys.materialize(composer1, boxModifier);
                ComposeInitial.instance.getClass();
                composer1.h0();
                if (composer1.S) {
                    composer1.k(nodeFactory);
                } else {
                    composer1.q0();
                }
                NodeUpdates.updateNode(composer1, measurePolicySetter, policy);
                NodeUpdates.updateNode(composer1, localMapSetter, localMap);
                NodeUpdateHelper.setCompositeKeyHash(keyHash, composer1, keyHashSetter, composer1);
                NodeUpdates.updateNode(composer1, modifierSetter, materialized);
                composer1.p(true);
                composer1.p(false);
                restartScope = composer1.t();
                if (restartScope != null) {
                    restart = new TextFieldMeasure(items, modifier, itemAlpha, colors, itemScale, style, minBackOffset, minSize, isArabic, hasEqualSizeItems, changed, default1, (byte) 0);
                    restartScope.updateBlock = restart;
                    return;
                }
                return;
            }
            composer1.d0(1679785628);
            composer1.p(false);
            Modifier3 alphaModifier = GraphicsModifiers.alpha(SizeModifiers.fractionalWidth(modifier, 1.0F).then(SizeModifiers.FillBothSpec), itemAlpha);
            // The MeasureAction is rebuilt when the style slot equals 0x20000, or when composer1.f
            // reports a change for sizeHolder or density. It captures minSize and style as they
            // are at that moment.
            boolean measureChanged = (dirty4 & 0x70000) == 131072 | (composer1.f(sizeHolder) | composer1.f(density));
            Object measureAction = composer1.Q();
            if (measureChanged || measureAction == empty) {
                measureAction = new MeasureAction(sizeHolder, density, minSize, style);
                composer1.n0(measureAction);
            }
            // The measure action is attached to the full-width modifier that carries the alpha, so
            // the holder it was given is tied to this outer box.
            Modifier3 sizedModifier = LayoutModifiers.attachElementSizeModifier(alphaModifier, (Action1) measureAction);
            Object chainAction = composer1.Q();
            // The chain action has no inputs, so it is created once and reused on every later
            // pass.
            if (chainAction == empty) {
                chainAction = new OpcodeFunction((byte) 29);
                composer1.n0(chainAction);
            }
            Modifier3 outerModifier = PipelineHelper.chainDefault(sizedModifier, (Action1) chainAction);
            MeasurePolicy outerPolicy = BoxLayouts.boxMeasurePolicy(alignment, false);
            int outerKeyHash = Long.hashCode(composer1.T);
            ComposerSlot outerLocalMap = composer1.l();
            Modifier3 outerMaterialized = ComposeKeys.materialize(composer1, outerModifier);
            ComposeInitial.instance.getClass();
            composer1.h0();
            DerivedStateOwner sizeState = sizeHolder;
            if (composer1.S) {
                composer1.k(nodeFactory);
            } else {
                composer1.q0();
            }
            NodeUpdates.updateNode(composer1, measurePolicySetter, outerPolicy);
            NodeUpdates.updateNode(composer1, localMapSetter, outerLocalMap);
            NodeUpdateHelper.setCompositeKeyHash(outerKeyHash, composer1, keyHashSetter, composer1);
            NodeUpdates.updateNode(composer1, modifierSetter, outerMaterialized);
            composer1.d0(-975219380);
            // Width is packed in the high 32 bits, height in the low 32 bits
            float width = DensityUtils.intToDp((int) (((PackedSize) sizeState.getValue()).packedValue >> 32), density);
            float height = density.intToDp((int) (((PackedSize) sizeState.getValue()).packedValue & 0xffffffffL));
            // When either n83.a result is at most zero, the content is skipped. The call goes to
            // composer1.v(marker) and restart tag 1 is stored, so the next pass can retry once the
            // size holder changes.
            if (n83.a(width, minSize) <= 0 || n83.a(height, minSize) <= 0) {
                composer1.v(marker);
                restartScope = composer1.t();
                if (restartScope != null) {
                    restart = new TextFieldMeasure(items, modifier, itemAlpha, colors, itemScale, style, minBackOffset, minSize, isArabic, hasEqualSizeItems, changed, default1, (byte) 1);
                    restartScope.updateBlock = restart;
                    return;
                }
                return;
            }
            // This is the same skip as above, with restart tag 2.
            if (EnvironmentFlags.isAffected()) {
                composer1.v(marker);
                restartScope = composer1.t();
                if (restartScope != null) {
                    restart = new TextFieldMeasure(items, modifier, itemAlpha, colors, itemScale, style, minBackOffset, minSize, isArabic, hasEqualSizeItems, changed, default1, (byte) 2);
                    restartScope.updateBlock = restart;
                    return;
                }
                return;
            }
            composer1.a0(799834541, orientation);
            // The content box is padded by the measured width at the start and by the height
            // vertically. It is then offset by half the style's horizontal span and half the gap
            // between 24 and its height. For example, start 20, end 40 and height 16 give offsets
            // of 10 and 4.
            Modifier3 contentModifier = AppUiUtils.offsetModifier(SizeModifiers.paddingVertical(SizeModifiers.paddingStart(ModifierCompanion.EMPTY, width), height), (style.end - style.start) / 2.0F, (24.0F - style.height) / 2.0F);
            MeasurePolicy contentPolicy = BoxLayouts.boxMeasurePolicy(alignment, false);
            int contentKeyHash = Long.hashCode(composer1.T);
            ComposerSlot contentLocalMap = composer1.l();
            Modifier3 contentMaterialized = ComposeKeys.materialize(composer1, contentModifier);
            composer1.h0();
            if (composer1.S) {
                composer1.k(nodeFactory);
            } else {
                composer1.q0();
            }
            NodeUpdates.updateNode(composer1, measurePolicySetter, contentPolicy);
            NodeUpdates.updateNode(composer1, localMapSetter, contentLocalMap);
            NodeUpdateHelper.setCompositeKeyHash(contentKeyHash, composer1, keyHashSetter, composer1);
            NodeUpdates.updateNode(composer1, modifierSetter, contentMaterialized);
            // The physics state is obtained once per composition. The rotation action is rebuilt
            // only when composer1.h reports that this state changed.
            de.apuri.physicslayout.lib.c physicsState = de.apuri.physicslayout.lib.b.c(composer1);
            boolean stateChanged = composer1.h(physicsState);
            Object rotationAction = composer1.Q();
            if (stateChanged || rotationAction == empty) {
                rotationAction = new DispatchingFunction(physicsState, (byte) 20);
                composer1.n0(rotationAction);
            }
            // Screen rotation is forwarded to the physics state through the remembered action.
            ComposeUtils4.rememberScreenRotation((Action1) rotationAction, composer1, 0);
            // The inline assignments to the final variables let the restart block at the end use
            // the same values that were handed to AvatarRingLayout.
            de.apuri.physicslayout.lib.b.a(null, physicsState, null,
                    ComposableLambdas.composableLambda223(1844468264, composer1, new AvatarRingLayout(width, finalMinSize = minSize, height, finalItemScale = itemScale, items, minBackOffset, density, orientation, colors, finalIsArabic = isArabic, compact)),
                    composer1, 24640, 13);
            // These calls close, in reverse order, the groups and nodes opened for the content
            // box, the keyed group and the outer box.
            composer1.p(true);
            composer1.p(false);
            composer1.p(false);
            composer1.p(true);
        } else {
            // On the skip path, every argument is passed through unchanged to the restart block.
            composer1.W();
            colors = backgroundColors;
            finalItemScale = itemScale;
            style = textBlockWeights;
            finalMinSize = minSize;
            finalIsArabic = isArabic;
        }
        restartScope = composer1.t();
        if (restartScope == null) {
            return;
        }
        // Tag 3 marks the normal end. Every path leaves a restart block whenever the composer
        // returns a scope.
        restart = new TextFieldMeasure(items, modifier, itemAlpha, colors, finalItemScale, style, minBackOffset, finalMinSize, finalIsArabic, hasEqualSizeItems, changed, default1, (byte) 3);
        restartScope.updateBlock = restart;
    }
}
