/*
 * Composable body that draws a map card inside a box-constraints scope. It is run as a
 * three-argument function of the scope, the composer and a change bitmask. When expanded, it picks
 * an inset width from the available width and wraps the base ColorSpec in an InsetColorSpec. It
 * then layers a background, an optional thin gradient border and a clip, and emits a Box node. The
 * card's label, description, image loader, two slot lambdas and three remembered callbacks go to a
 * shared renderer. The width and color states are written here before being read. paddingState
 * supplies the background color and is handed to every callback.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.Unit;

public final class MapCardContent implements Function3 {
    public final CardContent content;
    public final ColorSpec baseColor;
    public final boolean expanded;
    public final boolean showBorder;
    public final long textTint;
    public final ColorConstants contentColor;
    public final long iconTint;
    public final long containerColor;
    public final MutableValue widthState;
    public final MutableValue colorState;
    public final MutableValue paddingState;

    public MapCardContent(boolean expanded, ColorSpec baseColor, boolean showBorder, MutableValue widthState, MutableValue colorState, MutableValue paddingState, CardContent content, long containerColor, ColorConstants contentColor, long iconTint, long textTint) {
        this.expanded = expanded;
        this.baseColor = baseColor;
        this.showBorder = showBorder;
        this.widthState = widthState;
        this.colorState = colorState;
        this.paddingState = paddingState;
        this.content = content;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.iconTint = iconTint;
        this.textTint = textTint;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxConstraintsScope scope = (BoxConstraintsScope)scopeArg;
        Composer composer = (Composer)composerArg;
        int changed = ((Number)changedArg).intValue();
        scope.getClass();
        // The mask-6 bits describe the scope argument. If neither is set, 4 is stored when the
        // composer reports the scope as changed, and 2 otherwise.
        if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) composer).changed(scope) ? 4 : 2;
        }

        // (changed & 19) == 18 needs the 16 and 2 bits set and the 1 bit clear. Only then, and
        // only while the composer is skipping, is the whole group skipped.
        if ((changed & 19) == 18 && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else {
            ColorSpec paramColor = this.baseColor;
            boolean expanded = this.expanded;
            MutableValue widthState = this.widthState;
            MutableValue colorValue = this.colorState;
            MutableValue paddingValue = this.paddingState;

            Modifier3 backgroundMod3;
            if (expanded) {
                // The width is 16 dp when the max width is over 36 dp, and 8 dp otherwise. For
                // example, a 40 dp box gives 16 and a 36 dp box gives 8. The inset spec reads the
                // width just stored, so the two steps must stay in this order.
                this.widthState.setValue(new Dp(Dp.compare(scope.getMaxWidth(), 36.0F) > 0 ? 16.0F : 8.0F));
                this.colorState.setValue(new InsetColorSpec(paramColor, ((Dp)widthState.getValue()).value));
            } else {
                this.colorState.setValue(paramColor);
            }

            // The background takes its color from paddingState and its ColorSpec from colorState,
            // which holds the inset spec when expanded.
            Modifier3 recompose = BackgroundModifiers.background(scope.matchParentSize(ModifierCompanion.INSTANCE), ((ColorConstants)paddingValue.getValue()).value, (ColorSpec)colorValue.getValue());
            ColorSpec colorParam = (ColorSpec)colorValue.getValue();
            recompose.getClass();
            colorParam.getClass();
            Modifier3 bordered;
            if (this.showBorder) {
                List args = CollectionsUtil.listOf(
                        new ColorConstants[]{new ColorConstants(DrawingUtils.shiftToHighBits(872415231)), new ColorConstants(DrawingUtils.shiftToHighBits(872415231))}
                );
                // Each long packs two floats, one in the high 32 bits and one in the low 32. The
                // start is zero in both halves. The end has infinity in the high half and zero in
                // the low.
                long offset = (Float.floatToRawIntBits(0.0F) & 0xFFFFFFFFL ) | (long)Float.floatToRawIntBits(0.0F) << 32;
                long size = (Float.floatToRawIntBits(0.0F) & 0xFFFFFFFFL ) | (long)Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32;
                // The border is 0.5 wide, uses a gradient between two identical colors, and
                // follows the current ColorSpec.
                bordered = CoroutineIntrinsics.border(recompose, 0.5F, new LinearGradientBrush(args, null, offset, size, 0), colorParam);
            } else {
                bordered = recompose;
            }

            // The clip uses the same colorState value as the background and border, so all three
            // layers share one outline.
            backgroundMod3 = androidx.compose.ui.draw.ClipKt.clip(bordered, (ColorSpec)this.colorState.getValue());
            MeasurePolicy paramBoxMeasurePolicy = BoxMeasurePolicies.create(ComposeKeys.boxAlignment, false);
            ComposerImpl keyComposer = (ComposerImpl) composer;
            int keyHash = Long.hashCode(keyComposer.compoundKeyHash);
            ComposerSlot slot = keyComposer.getCurrentLocalMap();
            Modifier3 mod = ObjectUtils.materializeModifier(composer, backgroundMod3);
            ComposeInitial.COMPANION.getClass();
            ComposerImpl impl = (ComposerImpl) composer;
            // An existing node is reused on recomposition, and a new one is created only while
            // inserting. The setters below must come after this and before end(true).
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(androidx.compose.ui.node.d.b1);
            } else {
                impl.useNode();
            }

            // The measure policy, local map, key hash and modifier are written to the node in that
            // order.
            ComposeNodeUpdater.updateRemembered(composer, ComposeKeys.measurePolicySetter, paramBoxMeasurePolicy);
            ComposeNodeUpdater.updateRemembered(composer, ComposeKeys.localMapSetter, slot);
            ComposeNodeUpdater.updateRemembered(composer, ComposeKeys.keyHashSetter, keyHash);
            ComposeNodeUpdater.recordUnit(composer);
            ComposeNodeUpdater.updateRemembered(composer, ComposeKeys.modifierSetter, mod);
            CardContent unitContent = this.content;
            String label = unitContent.label(composer);
            BoxAlignment alignment = ComposeKeys.labelAlignment;
            Modifier3 contentModifier = BoxScopeImpl.INSTANCE.align(ModifierCompanion.INSTANCE, alignment).then(SizeModifiers.fillMaxSize);
            String contentDescription = unitContent.description;
            ImageLoaderInstance imageLoader = ComposeUtils4.getSingletonImageLoader((Context)impl.consume(CompositionLocals.secondaryLocal));
            // The two slot lambdas share the content and tints and differ only in kind, 0 or 1.
            // Each is remembered under its own fixed key.
            androidx.compose.runtime.internal.a iconComposable = ComposableLambdas.rememberLambda(-1513639009, composer, new CardSlotLambda(unitContent, this.iconTint, this.textTint, (byte) 0));
            androidx.compose.runtime.internal.a textComposable = ComposableLambdas.rememberLambda(427755177, composer, new CardSlotLambda(unitContent, this.iconTint, this.textTint, (byte) 1));
            // Each replace group rebuilds its callback when one of its inputs changed or nothing
            // was remembered yet. The first and third both depend only on containerColor but use
            // ColorActionLambda kinds 0 and 1.
            impl.startReplaceGroup(1981535699);
            long color = this.containerColor;
            paddingValue = this.paddingState;
            boolean colorChanged = impl.changedLong(color);
            Object colorFactory = impl.rememberedValue();
            Object empty = ComposeDefaults.EMPTY;

            if (colorChanged || colorFactory == empty) {
                colorFactory = new ColorActionLambda(color, paddingValue, (byte) 0);
                impl.updateRememberedValue(colorFactory);
            }

            Action1 colorAction = (Action1)colorFactory;
            impl.end(false);
            impl.startReplaceGroup(1981548379);
            ColorConstants contentColor = this.contentColor;
            paddingValue = this.paddingState;
            boolean contentColorChanged = impl.changed(contentColor);
            boolean invalid = impl.changedLong(color);
            Object contentFactory = impl.rememberedValue();
            // The content callback is rebuilt if either contentColor or containerColor changed.
            if (!contentColorChanged && !invalid) {
                invalid = false;
            } else {
                invalid = true;
            }

            if (invalid || contentFactory == empty) {
                contentFactory = new ContentColorLambda(contentColor, color, paddingValue, (byte) 0);
                impl.updateRememberedValue(contentFactory);
            }

            Action1 contentAction = (Action1)contentFactory;
            impl.end(false);
            impl.startReplaceGroup(1981542035);
            long sameColor = this.containerColor;
            paddingValue = this.paddingState;
            boolean each = impl.changedLong(sameColor);
            Object container = impl.rememberedValue();
            if (each || container == empty) {
                container = new ColorActionLambda(sameColor, paddingValue, (byte) 1);
                impl.updateRememberedValue(container);
            }

            Action1 containerChanged = (Action1)container;
            impl.end(false);
            androidx.glance.appwidget.protobuf.z.b(label, contentDescription, imageLoader, contentModifier, iconComposable, textComposable, colorAction, contentAction, containerChanged, composer, 12779520, 384, 256080);
            // end(true) closes the node started above. The divider that follows is emitted after
            // it, aligned in the outer scope.
            impl.end(true);
            if (this.expanded) {
                // The divider is a square whose side equals the width chosen above, so it is 8 or
                // 16 dp.
                Modifier3 divend = scope.align(SizeModifiers.size(ModifierCompanion.INSTANCE, ((Dp)this.widthState.getValue()).value), ComposeKeys.dividerAlignment);
                CardDivider.render(divend, composer, 0);
            }
        }

        return Unit.INSTANCE;
    }
}
