/*
 * Composes one lambda body: when the guard on the passed flags holds, it opens a box node padded
 * 70 horizontally, filling both axes and styled by $modifier, then emits particles of a single
 * colour and launches an effect keyed on the button's pressed and selected values. Otherwise it
 * calls W and emits nothing. The particle emitter's region is sized from the current width and
 * height of $view, and the particle count and observed state come from $particles.
 */
package com.calvalio.droid.shared.ui;

import android.util.Range;
import android.view.View;


import java.util.List;

import kotlin.Unit;

import unnamed.Acceleration;
import unnamed.MutableValue;
import unnamed.AppUiUtils;
import unnamed.BinaryInvoker;
import unnamed.Bounds;
import unnamed.CollectionsUtil;
import unnamed.ColorConstants;
import unnamed.ComposeDefaults;
import unnamed.ComposeInteropUtils;
import unnamed.ComposeKeys;
import unnamed.ComposeNodeUpdater;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.ComposerSlot;
import unnamed.ContainerStyle;
import unnamed.ContentColorLocal;
import unnamed.EnvironmentInfo;
import unnamed.FadeSpec;
import unnamed.ListenerHolder;
import unnamed.MeasurePolicy;
import unnamed.Modifier3;
import unnamed.ModifierCompanion;
import unnamed.ObjectUtils;
import unnamed.ProxyComposition;
import unnamed.SizeModifiers;
import unnamed.StyleModifiers;
import unnamed.UpsellProductButton;
import unnamed.VelocityRange;

/**
 * Captures the style, colour, host view and button that invoke reads each time it runs.
 */
public final class ParticleAnimationContent implements BinaryInvoker {
    public final ContainerStyle $modifier;
    public final long $color;
    public final UpsellProductButton $view;
    public final UpsellProductButton $particles;

    public ParticleAnimationContent(ContainerStyle modifier, long j, UpsellProductButton view, UpsellProductButton upsellProductButton) {
        this.$modifier = modifier;
        this.$color = j;
        this.$view = view;
        this.$particles = upsellProductButton;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        Composer column2 = (Composer) obj;
        int i2 = ((Number) i).intValue();
        ComposerImpl s = (ComposerImpl) column2;
        // The first argument is bit 0 of the flags; the second is false only when the low two bits
        // equal 2, for example i2 = 2.
        if (s.T(i2 & 1, (i2 & 3) != 2)) {
            EnvironmentInfo environment = (EnvironmentInfo) s.j(ContentColorLocal.environment);
            // Horizontal padding is chained before the fill spec, and the caller's style is
            // applied over that chain.
            Modifier3 styled = StyleModifiers.withStyle(SizeModifiers.paddingHorizontal(ModifierCompanion.INSTANCE, 70.0F).then(SizeModifiers.FillBothSpec), this.$modifier);
            MeasurePolicy start = ProxyComposition.boxMeasurePolicy(ComposeKeys.defaultAlignment, false);
            int i3 = Long.hashCode(s.T);
            ComposerSlot locals = s.l();
            Modifier3 materialized = ObjectUtils.materializeModifier(s, styled);
            s.h0();
            if (s.S) {
                s.k(androidx.compose.ui.node.d.b1);
            } else {
                s.q0();
            }
            // The box node receives its measure policy, locals and key hash, then finishKeyUpdate,
            // and only after that the materialized modifier.
            ComposeNodeUpdater.set(s, ComposeKeys.setMeasurePolicy, start);
            ComposeNodeUpdater.set(s, ComposeKeys.setLocals, locals);
            ComposeNodeUpdater.set(s, ComposeKeys.setKeyHash, (Integer) i3);
            ComposeNodeUpdater.finishKeyUpdate(s);
            ComposeNodeUpdater.set(s, ComposeKeys.setModifier, materialized);
            // A one-element list, so every emitted particle uses $color.
            List list = CollectionsUtil.listOf(new ColorConstants(this.$color));
            Modifier3 paddingEnd = SizeModifiers.paddingHorizontal(SizeModifiers.paddingEnd(ModifierCompanion.INSTANCE, 320.0F), 20.0F);
            Modifier3 emitterModifier = ObjectUtils.padding(paddingEnd, 30.0F, 0.0F, 0.0F, 0.0F, 14);
            // Offset and size are each packed as two float bit patterns in one long
            long xy = (long) Float.floatToRawIntBits(20.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            View view = this.$view;
            // Sized from the view's current layout, so a view 1000 by 500 gives a region 800 wide
            // and 50 high, while an unmeasured view gives 0 by 0.
            float width = view.getWidth() * 0.8F;
            float height = view.getHeight() / 10.0F;
            long j = Float.floatToRawIntBits(width);
            // Width goes in the high 32 bits and height in the low 32, the same layout as xy.
            Bounds size2 = ComposeInteropUtils.boundsOf(xy, Float.floatToRawIntBits(height) & 0xffffffffL | j << 32);
            // Horizontal velocity spans -3 to 3 and vertical velocity spans -2 to 1.
            VelocityRange velocity = new VelocityRange(new Range<>(-3.0F, 3.0F), new Range<>(-2.0F, 1.0F));
            UpsellProductButton upsellProductButton = this.$particles;
            ListenerHolder.emitParticles(list, emitterModifier, upsellProductButton.getParticleCount(), 0.0F, velocity, new Acceleration(-0.05F), size2, new FadeSpec(255.0F, 1.0F), s, 32816, 8);
            Boolean pair = (Boolean) ((MutableValue) upsellProductButton.viewPressed).getValue();
            Boolean bool = (Boolean) ((MutableValue) upsellProductButton.productSelected).getValue();
            // A non-short-circuit OR, so h is called for both the button and the environment on
            // every pass.
            boolean changed = s.h(upsellProductButton) | s.h(environment);
            Object rememberedValue = s.Q();
            // The effect lambda is rebuilt when either input changed or the slot reads back as
            // ComposeDefaults.EMPTY, and is then stored with n0.
            if (changed || rememberedValue == ComposeDefaults.EMPTY) {
                rememberedValue = new SubscriptionProductButtonWide$bind$1$8$1$1$1$1(upsellProductButton, environment, null);
                s.n0(rememberedValue);
            }
            // Keyed on the pressed and selected values read just above.
            AppUiUtils.launchedEffect(pair, bool, (BinaryInvoker) rememberedValue, s);
            s.p(true);
        } else {
            s.W();
        }
        return Unit.INSTANCE;
    }
}
