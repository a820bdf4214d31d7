package com.calvalio.droid.search.views;

import com.calvalio.droid.shared.model.cpp.ImageViewModel;
import com.calvalio.droid.shared.ui.ImageViewModelComposeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import unnamed.ComposerImpl;
import unnamed.ContentScales;
import unnamed.SizeModifiers;

/**
 * The search edit box's lambdas that capture nothing, built once when the class loads. cancelImage
 * is the content of the cancel button's AnimatedContent: the cancel image, when there is one,
 * filling the 24-unit box; with none the box stays empty.
 */
public abstract class ComposableSingletonsSearchComposables {
    public static final androidx.compose.runtime.internal.a cancelImage = new androidx.compose.runtime.internal.a(-1405137164,
            (Function4<Object, Object, Object, Object, Object>) (scope, image, composer, changedArg) -> {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int changed = (Integer) changedArg;
                // The target state's slot (32 changed, 16 unchanged) is filled in when the caller left it unset.
                if ((changed & 0x30) == 0) {
                    changed |= composerImpl.changed(image) ? 32 : 16;
                }
                if (composerImpl.shouldExecute(changed & 1, (changed & 0x91) != 0x90)) {
                    if (image != null) {
                        ImageViewModelComposeKt.ImageViewModelCompose((ImageViewModel) image, SizeModifiers.FillBothSpec, ContentScales.fit, null, false, null,
                                composerImpl, (changed >> 3 & 0xE) | 3072, 116);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }, false);
}
