/*
 * Two composables draw an indicator. RippleBox puts IndicatorContent inside a Container with a
 * semantics modifier built from the source location. RippleSpacer emits an empty image of fixed
 * size whose modifier adds IndicatorDrawer in the local color. Each one computes dirty bits and
 * skips when nothing changed. Each then registers a restart object that replays the call with the
 * original $changed and $default.
 */
package unnamed;

public abstract class RippleIndicatorKt {
    public static final float INDICATOR_SIZE;

    static {
        // Works out to about 20.71, which is 50 divided by 2.4142137. RippleSpacer uses it as the
        // width against a height of 25.
        INDICATOR_SIZE = 25.0F * 2.0F / 2.4142137F;
    }

    public static final void RippleBox(TimedSource sourceLocation, Modifier3 modifier, long indicatorColor, Composer composer, int $changed, int $default) {
        ComposerImpl $composer2 = (ComposerImpl) composer;
        $composer2.startRestartGroup(1776202187);
        // 4 or 2 marks sourceLocation as changed or the same, and 32 or 16 does the same for the
        // modifier. 256 or 128 covers the color, but only when the caller has not already set bits
        // in 384.
        int $dirty = ($composer2.changed(sourceLocation) ? 4 : 2) | $changed | ($composer2.changed(modifier) ? 32 : 16);
        if (($changed & 384) == 0) {
            $dirty |= ($default & 4) == 0 && $composer2.changed(indicatorColor) ? 256 : 128;
        }
        // 147 keeps the force bit plus the three "same" bits. The result equals 2|16|128 = 146
        // only when the call is not forced and all three arguments are reported unchanged, which
        // is the one case where the body may be skipped.
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            $composer2.startDefaults();
            if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
                if (($default & 4) != 0) {
                    // -897 clears bits 128, 256 and 512, so the color's change state is dropped
                    // when the color comes from its default.
                    $dirty &= -897;
                }
            } else if (($default & 4) != 0) {
                $dirty &= -897;
                // Unspecified color
                indicatorColor = 16L;
            }
            $composer2.endDefaults();
            int sourceBits = $dirty & 14;
            boolean z4 = sourceBits == 4;
            Object it$iv = $composer2.rememberedValue();
            // The semantics action is rebuilt only when sourceLocation changed (bits equal 4) or
            // nothing is remembered yet. Otherwise the stored instance is reused.
            if (z4 || it$iv == ComposeDefaults.EMPTY) {
                it$iv = new DispatchingFunction(sourceLocation, (byte) 13);
                $composer2.updateRememberedValue(it$iv);
            }
            Modifier3 rippleModifier = SemanticsModifiers.semantics(modifier, false, (Action1) it$iv);
            ContainerComposables.Container(sourceLocation, ComposeKeys.DEFAULT_ALIGNMENT,
                    ComposableLambdas.rememberComposableLambda(-1653527038, $composer2, new IndicatorContent(indicatorColor, rippleModifier)),
                    $composer2, sourceBits | 432);
        } else {
            $composer2.skipToGroupEnd();
        }
        ComposeScopeUpdate endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RippleBoxRestart(sourceLocation, modifier, indicatorColor, $changed, $default);
        }
    }

    public static final void RippleSpacer(int $changed, int $default, Composer composer, Modifier3 modifier) {
        ComposerImpl $composer2 = (ComposerImpl) composer;
        $composer2.startRestartGroup(694251107);
        int modifierDefault = $default & 1;
        int $dirty$iv;
        // A defaulted modifier ORs in 6 without being compared. A passed modifier is compared and
        // adds 4 if changed or 2 if the same.
        if (modifierDefault != 0) {
            $dirty$iv = $changed | 6;
        } else {
            $dirty$iv = ($composer2.changed(modifier) ? 4 : 2) | $changed;
        }
        if ($composer2.shouldExecute($dirty$iv & 1, ($dirty$iv & 3) != 2)) {
            if (modifierDefault != 0) {
                modifier = ModifierCompanion.INSTANCE;
            }
            Modifier3 modifier$iv = SizeModifiers.sizeExact(modifier, RippleIndicatorKt.INDICATOR_SIZE, 25.0F);
            long color = ((ColorHolder) $composer2.consume(ColorLocals.LOCAL_COLOR)).color;
            GlanceRemoteViewsUtils.drawEmptyImage($composer2, lb1.u(modifier$iv, new IndicatorDrawer((byte) 1, color)));
        } else {
            $composer2.skipToGroupEnd();
        }
        ComposeScopeUpdate endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RippleSpacerRestart(modifier, $changed, $default);
        }
    }
}
