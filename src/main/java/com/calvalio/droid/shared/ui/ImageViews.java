package com.calvalio.droid.shared.ui;

import androidx.compose.ui.Alignment;

import com.calvalio.droid.shared.model.cpp.ImageViewModel;

import kotlin.jvm.functions.Function0;

import unnamed.ColorConstants;
import unnamed.Composer;
import unnamed.Modifier3;
import unnamed.ModifierCompanion;

/**
 * The image view model composable in its lowered form: each bit of defaults set leaves its
 * parameter at ImageViewModelCompose's default (2 the modifier, 4 the overlay, 8 the tint, 16 the
 * intrinsic size, 32 the fallback). A missing image shows nothing.
 */
public final class ImageViews {
    private ImageViews() {
    }

    public static void image(ImageViewModel model, Modifier3 modifier, Alignment overlay, ColorConstants tint,
            boolean hasIntrinsicSize, Function0 fallback, Composer composer, int changed, int defaults) {
        if (model == null) {
            return;
        }
        ImageViewModelComposeKt.ImageViewModelCompose(
                model,
                (defaults & 2) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier,
                (defaults & 4) != 0 ? null : overlay,
                (defaults & 8) != 0 ? null : tint,
                (defaults & 16) != 0 || hasIntrinsicSize,
                (defaults & 32) != 0 ? null : fallback);
    }
}
