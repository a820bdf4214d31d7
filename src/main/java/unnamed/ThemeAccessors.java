package unnamed;

/**
 * The Intercom theme's getters as its composables call them: the colors, shapes and type scale the
 * theme provides, each read from its composition local under the getter's group key.
 */
public final class ThemeAccessors {
    private ThemeAccessors() {
    }

    public static ThemeColors colors(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(159743073);
        ThemeColors colors = composerImpl.consume(ThemeLocals.localColors);
        composerImpl.endGroup(false);
        return colors;
    }

    public static IntercomShapes shapes(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(-1809485036);
        IntercomShapes shapes = composerImpl.consume(IntercomShapesLocals.shapes);
        composerImpl.endGroup(false);
        return shapes;
    }

    public static IntercomTypography typography(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(-989585502);
        IntercomTypography typography = composerImpl.consume(IntercomTypographyLocals.typography);
        composerImpl.endGroup(false);
        return typography;
    }
}
