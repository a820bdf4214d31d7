package com.calvalio.droid.shared.compose.component;

import android.content.Context;

import androidx.compose.ui.unit.Density;

import com.calvalio.droid.R;

import kotlin.Unit;

import unnamed.BinaryInvoker;

/**
 * The profile header's crown height effect, started once: the crown height goes to the height of
 * the crown drawable, in dp (nothing is animated here, so it is set at once).
 */
public final class AvatarHeaderComponentComposeKt$updateHeaderTransitions$2$1 implements BinaryInvoker {
    public final Context context;
    public final androidx.compose.animation.core.a crownHeight;
    public final Density density;

    public AvatarHeaderComponentComposeKt$updateHeaderTransitions$2$1(Context context, androidx.compose.animation.core.a crownHeight,
            Density density, Object continuation) {
        this.context = context;
        this.crownHeight = crownHeight;
        this.density = density;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        crownHeight.c.b.setValue(density.toDp(context.getDrawable(R.drawable.crown).getIntrinsicHeight()));
        return Unit.INSTANCE;
    }
}
