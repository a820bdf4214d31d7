package unnamed;

import kotlin.jvm.functions.Function0;

import sydeto.java.src.Button;

/** The click action of a survey button (kind 3): hands the button's tap action to onClick. */
public final class SurveyButtonClickAction implements Function0 {
    public final Button button;
    public final pe4 onClick;
    public final byte kind;

    public SurveyButtonClickAction(Button button, pe4 onClick, byte kind) {
        this.button = button;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.onClick.invoke(this.button.getTapAction());
    }
}
