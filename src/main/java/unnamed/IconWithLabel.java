/*
 * Composable content lambda for a box scope that lays out a padded row holding an icon, a spacer
 * and a text label, drawing both the icon and the text in the same tint. It emits the row node by
 * hand. It builds the measure policy and modifier, starts a node, and records the policy, local
 * map, key hash and modifier on it. It then emits the three children and closes the node.
 */
package unnamed;


import kotlin.Unit;

public final class IconWithLabel implements Function3 {
    public final int iconResId;
    public final long tintColor;
    public final String label;

    public IconWithLabel(int iconResId, String label, long tintColor) {
        this.iconResId = iconResId;
        this.tintColor = tintColor;
        this.label = label;
    }

    @Override // unnamed.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope Box = (BoxScope) obj;
        Composer Composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Box.getClass();
        // When the changed flags masked with 17 equal 16 and the composer's F check passes, W is
        // called and the lambda returns without emitting the row.
        if ((intValue & 17) == 16) {
            ComposerImpl composerImpl = (ComposerImpl) Composer;
            if (composerImpl.F()) {
                composerImpl.W();
                return Unit.INSTANCE;
            }
        }
        // The row's modifier pads it by 16 and 6 on its two axes.
        Modifier3 Modifier = ObjectUtils.paddingSymmetric(ModifierCompanion.INSTANCE, 16, 6);
        MeasurePolicy measurePolicy = RowLayoutDefaults.rowMeasurePolicy(AnimationSpecs.horizontalArrangement, ComposeKeys.verticalAlignment, Composer, 54);
        ComposerImpl currentComposer = (ComposerImpl) Composer;
        int compositeKeyHash = Long.hashCode(currentComposer.T);
        ComposerSlot composerImpl2 = currentComposer.l();
        Modifier3 modifier$ui_release = ObjectUtils.materialize(Composer, Modifier);
        ComposeInitial.Companion.getClass();
        ComposerImpl composerImpl3 = (ComposerImpl) Composer;
        composerImpl3.h0();
        if (composerImpl3.S) {
            composerImpl3.k(androidx.compose.ui.node.d.b1);
        } else {
            composerImpl3.q0();
        }
        // The policy, local map, key hash and modifier are recorded on the row node before any of
        // its children are emitted.
        TransitComposables.updateRemembered(Composer, ComposeKeys.measurePolicy, measurePolicy);
        TransitComposables.updateRemembered(Composer, ComposeKeys.localMap, composerImpl2);
        Integer num = compositeKeyHash;
        TransitComposables.updateRemembered(Composer, ComposeKeys.compositeKeyHash, num);
        TransitComposables.recordUnit(Composer);
        ComposerImpl composerImpl4 = (ComposerImpl) Composer;
        TransitComposables.updateRemembered(Composer, ComposeKeys.modifier, modifier$ui_release);
        Modifier3 p = SizeModifiers.paddingAll(ModifierCompanion.INSTANCE, 16);
        androidx.compose.ui.graphics.painter.a Painter2 = AppUiUtils.rememberVectorPainterCompat(this.iconResId, Composer, 0);
        long tint = this.tintColor;
        // The icon gets 16 padding on every side and is tinted with tintColor; the label below
        // reuses the same tint.
        IconComposables.drawIcon(Painter2, null, p, tint, Composer, 440, 0);
        GlanceRemoteViewsUtils.drawEmptyImage(Composer, SizeModifiers.paddingEnd(ModifierCompanion.INSTANCE, 8f));
        TextStyle textStyle = TextStyles.defaultStyle(Composer);
        String str = this.label;
        TextComposables.text(str, null, tint, 0, null, 0, null, 0, 0, false, 0, 0, null, textStyle, Composer, 0, 0, 131066);
        // Closes the row node opened above, after all three children have been emitted.
        composerImpl4.p(true);
        return Unit.INSTANCE;
    }
}
