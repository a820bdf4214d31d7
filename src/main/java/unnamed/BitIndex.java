package unnamed;

import androidx.compose.ui.unit.Density;

/** The screen's system bar heights, as the route and trip details screens size their overlays and header padding by them. */
public final class BitIndex {
    private BitIndex() {
    }

    /** The readable names of a camera output's use case targets (1 preview, 2 image capture, 4 video capture), joined by '|'. */
    public static String targetName(int targets) {
        java.util.List<String> names = new java.util.ArrayList<>();
        if ((targets & 1) != 0) {
            names.add("PREVIEW");
        }
        if ((targets & 2) != 0) {
            names.add("IMAGE_CAPTURE");
        }
        if ((targets & 4) != 0) {
            names.add("VIDEO_CAPTURE");
        }
        return String.join("|", names);
    }

    /** The navigation bar's bottom inset in dp at the composition's density (lowered: the composer and its changed flags). */
    public static float bottomBarHeight(Composer composer, int changed) {
        Density density = ((ComposerImpl) composer).consume(ComposeKeys.localDensity);
        return ColorSpecHelper.toDp(InsetsAccess.current(composer).getNavigationBars().getInsets().bottom, density);
    }

    /** The status bar's top inset in dp at the composition's density (lowered: the composer and its changed flags). */
    public static float topInset(Composer composer, int changed) {
        Density density = ((ComposerImpl) composer).consume(ComposeKeys.localDensity);
        return ColorSpecHelper.toDp(InsetsAccess.current(composer).getStatusBars().getInsets().top, density);
    }

    /**
     * The crossed-roads path segments of a trip details path item, as its expanded content composes them (the lowered
     * path segments composable: changed flags first, then the composer, modifier, segments and dark mode): each
     * segment's title in words, then the label of each road it crosses. The path line and its images are not drawn.
     */
    public static final void renderPathSegments(int changed, Composer composer, Modifier3 modifier,
            java.util.List<sydeto.java.src.TripDetailsPathSegment> segments, boolean isDarkMode) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        android.content.Context context = (android.content.Context) composerImpl.consume(CompositionLocals.secondaryLocal);
        for (sydeto.java.src.TripDetailsPathSegment segment : segments) {
            composerImpl.addText(com.calvalio.droid.shared.util.SmartStringUtils.resolve(segment.getTitle(), false, false, context));
            for (sydeto.java.src.Label crossroad : segment.getCrossroads()) {
                BitmapUtils.renderLabel(crossroad, isDarkMode, null, 0, 0, false, 0, null, null, composer, 0, 0);
            }
        }
    }

    /**
     * The sponsor header, in the form the lowered component renderer calls it: the component, its
     * action callback, the modifier, dark mode, the content padding, then the composer and the
     * changed flags. The header model holds only the common component fields, so only its box is
     * composed; nothing is drawn.
     */
    public static final void SponsorHeader(final sydeto.java.src.SponsorHeaderComponent component, final ComposableFunction onAction,
            final Modifier3 modifier, final boolean isDarkMode, final androidx.compose.foundation.layout.PaddingValues contentPadding,
            Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1870262433);
        int dirty = changed | (composerImpl.changed(component) ? 4 : 2) | (composerImpl.changed(modifier) ? 256 : 128)
                | (composerImpl.changed(isDarkMode) ? 2048 : 1024);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ProxyComposition.Box(modifier, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.updateScope();
        if (scope != null) {
            scope.updateBlock = (kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit>) (c, i) -> {
                SponsorHeader(component, onAction, modifier, isDarkMode, contentPadding, c,
                        RecomposeFlags.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * The royale icons, in the form ComposableContentLambda kind 14 composes them again: the icons,
     * their colours, whether the theme is dark, then the composer and the changed flags (restarting
     * itself, as SponsorHeader does). The icons hold images and offsets, nothing in words, and no
     * modifier is given, so only an empty box is composed; nothing is drawn.
     */
    public static final void royaleIcons(final sydeto.java.src.RoyaleIcons icons,
            final com.calvalio.droid.shared.model.cpp.Colors colors, final boolean isDarkMode, Composer composer,
            final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1650330874);
        int dirty = changed | (composerImpl.changed(icons) ? 4 : 2) | (composerImpl.changed(colors) ? 32 : 16)
                | (composerImpl.changed(isDarkMode) ? 256 : 128);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            ProxyComposition.Box(ModifierCompanion.INSTANCE, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.updateScope();
        if (scope != null) {
            scope.updateBlock = (kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit>) (c, i) -> {
                royaleIcons(icons, colors, isDarkMode, c, RecomposeFlags.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
