package unnamed;

import com.calvalio.droid.shared.compose.BackgroundEffectType;

import kotlin.jvm.functions.Function0;

/**
 * The modifier element that draws a background effect behind its content, picked by kind. Kind 6:
 * the schedule cell's background, the brush supplied by brush, finished by the effect for the
 * theme. The stand-in keeps what it is given; nothing is drawn.
 */
public final class BackgroundEffectElement implements Modifier3.Element {
    public final ScreenDensity density;
    public final Function0 brush;
    public final BackgroundEffectType effect;
    /** The fourth argument; the one site passes false and nothing reads it. */
    public final boolean flag;
    public final byte kind;

    public BackgroundEffectElement(ScreenDensity density, Function0 brush, BackgroundEffectType effect, boolean flag, byte kind) {
        this.density = density;
        this.brush = brush;
        this.effect = effect;
        this.flag = flag;
        this.kind = kind;
    }
}
