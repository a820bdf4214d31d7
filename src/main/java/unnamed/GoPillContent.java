/*
 * Supplies the GO pill's content to a composition. The constructor only stores what its caller
 * captured. invoke, called with a scope, a composer and changed flags, reads the say-hi pill, the
 * button and onClick, and adds one label's text to the composer.
 */
package unnamed;

import com.calvalio.droid.shared.model.cpp.UserAction;
import com.calvalio.droid.shared.ui.GoPillComposeState;

import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableSharedFlow;

import sydeto.java.src.CrowdsourceIndicatorButton;
import sydeto.java.src.SayHiPill;

/**
 * The GO pill, the content of its visibility: the current say-hi pill shows its label, else the
 * crowdsourcing button its accessibility label; a tap on the button hands its tap action to
 * onClick. Nothing is drawn.
 */
public final class GoPillContent implements ff4 {
    public final SessionState sessionState;
    public final SayHiPill currentSayHiPill;
    public final List backgroundColors;
    public final MutableSharedFlow valueCollector;
    public final DerivedStateOwner animateColorAsState;
    public final PillStyle pillStyle;
    public final CrowdsourceIndicatorButton button;
    public final boolean darkTheme;
    public final Action1 onClick;
    public final GoPillComposeState pillState;

    public GoPillContent(SessionState sessionState, SayHiPill currentSayHiPill, List backgroundColors,
            MutableSharedFlow valueCollector, DerivedStateOwner animateColorAsState, PillStyle pillStyle,
            CrowdsourceIndicatorButton button, boolean darkTheme, Action1 onClick, GoPillComposeState pillState) {
        this.sessionState = sessionState;
        this.currentSayHiPill = currentSayHiPill;
        this.backgroundColors = backgroundColors;
        this.valueCollector = valueCollector;
        this.animateColorAsState = animateColorAsState;
        this.pillStyle = pillStyle;
        this.button = button;
        this.darkTheme = darkTheme;
        this.onClick = onClick;
        this.pillState = pillState;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // The composer arrives untyped through ff4's invoke and must be a ComposerImpl, or the
        // cast throws a ClassCastException.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The say-hi pill takes precedence when both are present; with neither, invoke adds
        // nothing and returns Unit.
        if (this.currentSayHiPill != null) {
            composerImpl.addText(this.currentSayHiPill.getLabel().toString());
        } else if (this.button != null) {
            // The tap action is read once here, while this content composes. A later tap therefore
            // hands onClick the action the button had at that moment, not one read at tap time.
            final UserAction tapAction = this.button.getTapAction();
            ProxyComposition.Box(ClickableModifiers.clickable(ModifierCompanion.INSTANCE, null, null, true, null, null,
                    () -> {
                        // onClick receives the captured action itself, not the button.
                        this.onClick.invoke(tapAction);
                        return Unit.INSTANCE;
                    }, 0), composerImpl, 0);
            composerImpl.addText(this.button.getAccessibility().getLabel().toString());
        }
        return Unit.INSTANCE;
    }
}
