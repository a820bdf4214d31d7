package com.calvalio.droid.shared.compose.component;

import com.calvalio.droid.shared.compose.ComposeHelpers;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.ImageViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import unnamed.ComposeContext;
import unnamed.ConstraintScope;
import unnamed.ModifierCompanion;
import unnamed.MutableValue;
import unnamed.TagRenderers;
import unnamed.TwoArgFunction;
import unnamed.UiComposer;
import unnamed.UiComposerImpl;

/**
 * The sponsor footer's crown-with-rays ConstraintLayout content in its plainest form: the spinning
 * rays of the image's height in the rays colour, then the crown image, as the footer's Kotlin crown content
 * composes them. The constraints are not laid out; onHelpersChanged runs when the scope's helpers
 * hash moves during the pass.
 */
public final class SponsorFooterComponentComposeKt$CrownWithRays$$inlined$ConstraintLayout$5 extends Lambda<Object> implements TwoArgFunction {
    final MutableValue $contentTracker;
    final ConstraintScope $scope;
    final Function0 $onHelpersChanged;
    final int $imageHeight;
    final Colors $colors;
    final boolean $isDarkMode;
    final ImageViewModel $imageViewModel;

    public SponsorFooterComponentComposeKt$CrownWithRays$$inlined$ConstraintLayout$5(MutableValue $contentTracker, ConstraintScope $scope, Function0 $onHelpersChanged, int $imageHeight, Colors $colors, boolean $isDarkMode, ImageViewModel $imageViewModel) {
        super(2);
        this.$contentTracker = $contentTracker;
        this.$scope = $scope;
        this.$onHelpersChanged = $onHelpersChanged;
        this.$imageHeight = $imageHeight;
        this.$colors = $colors;
        this.$isDarkMode = $isDarkMode;
        this.$imageViewModel = $imageViewModel;
    }

    @Override
    public Object invoke(Object p1, Object $changed) {
        invoke((UiComposer) p1, ((Number) $changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(UiComposer $composer, int $changed) {
        // Nothing changed: skip the whole group
        if (($changed & 3) == 2) {
            UiComposerImpl composer = (UiComposerImpl) $composer;
            if (composer.isSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        this.$contentTracker.setValue(Unit.INSTANCE);
        ConstraintScope scope = this.$scope;
        // The hash is read before reset, so helpers added during this run are compared against it.
        int helpersHashCode = scope.helpersHashCode;
        scope.reset();
        ComposeHelpers.rayImage(this.$imageHeight, this.$colors, this.$isDarkMode, ModifierCompanion.INSTANCE, null, null, null,
                (ComposeContext) $composer, 0, 112);
        TagRenderers.ImageWithOverlay(this.$imageViewModel, this.$imageHeight, ModifierCompanion.INSTANCE,
                (unnamed.Composer) $composer, 0);
        if (this.$scope.helpersHashCode != helpersHashCode) {
            this.$onHelpersChanged.invoke();
        }
    }
}
