/*
 * Composes the secondary text of a service name inside an animated visibility scope, reading the
 * text from shared mutable state on each pass and drawing it through
 * ServiceNameComposables.drawLabel.
 */
package unnamed;

import com.calvalio.droid.shared.compose.utils.ComposeExtensionsKt;
import com.calvalio.droid.shared.model.cpp.ServiceName;
import com.calvalio.droid.shared.ui.ServiceNameComposables;

import kotlin.Unit;

/**
 * The AnimatedVisibility content of a service name's secondary (colour name) text: the text held
 * in secondaryTextState, kept while it animates out, drawn as the name's label is, in the label
 * colour on the tint, with the label's text-only sizing when textOnly is set.
 */
public final class SecondaryTextContent implements ThreeArgFunction {
    public final ServiceName serviceName;
    /**
     * Read on every pass, so a change to it recomposes this content; null draws nothing.
     */
    public final MutableValue secondaryTextState;
    public final ServiceNameDimensions dimensions;
    public final boolean darkTheme;
    public final boolean textOnly;
    public final long labelColor;
    public final long tintColor;

    public SecondaryTextContent(ServiceName serviceName, MutableValue secondaryTextState, ServiceNameDimensions dimensions,
            boolean darkTheme, boolean textOnly, long labelColor, long tintColor) {
        this.serviceName = serviceName;
        this.secondaryTextState = secondaryTextState;
        this.dimensions = dimensions;
        this.darkTheme = darkTheme;
        this.textOnly = textOnly;
        this.labelColor = labelColor;
        this.tintColor = tintColor;
    }

    @Override
    public Unit invoke(Object scope, Object composer, Object changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        String text = (String) this.secondaryTextState.getValue();
        if (text == null) {
            // The two branches open groups with different keys, so switching between null and a
            // text replaces the group instead of reusing its slots.
            composerImpl.startReplaceGroup(-1402615208);
            composerImpl.endGroup(false);
        } else {
            composerImpl.startReplaceGroup(-1402615207);
            Object rememberedSize = composerImpl.rememberedValue();
            // The sizing block is rebuilt only when dimensions changed since the last pass or no
            // value is remembered yet (the EMPTY sentinel).
            if (composerImpl.changed(this.dimensions) || rememberedSize == ComposeDefaults.EMPTY) {
                rememberedSize = new DimensionModifierLambda(this.dimensions, (byte) 0);
                composerImpl.updateRememberedValue(rememberedSize);
            }
            // applyIf adds the remembered sizing block only when textOnly is set; the tint goes in
            // wrapped as ColorConstants.
            ServiceNameComposables.drawLabel(this.dimensions, text, this.labelColor, new ColorConstants(this.tintColor),
                    ComposeExtensionsKt.applyIf(ModifierCompanion.instance, this.textOnly, (Action1) rememberedSize),
                    composerImpl, 0);
            composerImpl.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
