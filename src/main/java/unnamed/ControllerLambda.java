/*
 * A no-argument callback bound to one ripple host node, with its job chosen by variant. Variant 0
 * keeps the host's ripple delegate in line with the current ripple configuration: it removes the
 * delegate when the configuration is null and creates one when none exists. Any other variant
 * computes the ripple alpha from the theme and content colour, and variant 0 passes such an
 * instance to each new ripple as its alpha source.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ControllerLambda implements Function0 {
    public final byte variant;
    public final ThemeAwareRippleNode node;

    public ControllerLambda(ThemeAwareRippleNode rippleHost, byte variant) {
        this.variant = variant;
        this.node = rippleHost;
    }

    @Override
    public final Object invoke() {
        byte variant = this.variant;
        ThemeAwareRippleNode rippleHost = this.node;
        switch (variant) {
            case 0:
                RippleConfiguration rippleConfig = (RippleConfiguration) NodeLocals.currentValueOf(rippleHost, RippleDefaults.localRippleConfiguration);
                RippleEffectNode rippleNode = rippleHost.rippleNode;
                // A null configuration turns ripples off for this host.
                if (rippleConfig == null) {
                    if (rippleNode != null) {
                        rippleHost.undelegate(rippleNode);
                    }
                    rippleHost.rippleNode = null;
                } else if (rippleNode == null) {
                    RippleColorProducer colorProducer = new RippleColorProducer(rippleHost, (byte) 1);
                    ControllerLambda alphaProducer = new ControllerLambda(rippleHost, (byte) 1);
                    InteractionHandle interactionSource = rippleHost.interactionSource;
                    boolean bounded = rippleHost.bounded;
                    float radius = rippleHost.radius;
                    RippleSpec defaultSpec = RippleSettings.defaultSpec;
                    RippleEffectNode newRippleNode = new RippleEffectNode(interactionSource, bounded, radius, colorProducer, alphaProducer);
                    // The node is delegated before it is stored, so a later null configuration can
                    // undelegate this same node.
                    rippleHost.delegate(newRippleNode);
                    rippleHost.rippleNode = newRippleNode;
                }
                return Unit.INSTANCE;
            default:
                RippleConfiguration rippleConfig2 = (RippleConfiguration) NodeLocals.currentValueOf(rippleHost, RippleDefaults.localRippleConfiguration);
                long contentColor = ((ContentColor) NodeLocals.currentValueOf(rippleHost, ContentColorLocals.localContentColor)).value;
                // Dark themes always use the dark alpha, whatever the content colour.
                if (!((ThemeColors) NodeLocals.currentValueOf(rippleHost, ThemeColorLocals.localColorScheme)).isLight()) {
                    return RippleDefaults.darkThemeAlpha;
                }
                // A luminance of exactly 0.5 selects the low-contrast alpha.
                return DrawingUtils.luminance(contentColor) > 0.5d ? RippleDefaults.highContrastAlpha : RippleDefaults.lowContrastAlpha;
        }
    }
}
