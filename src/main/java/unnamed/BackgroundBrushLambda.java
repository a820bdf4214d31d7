package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A brush supplier the lowered composables remember, picked by kind. Kind 2: the schedule cell's
 * background, a solid brush of the cell's background color (a packed Compose color).
 */
public final class BackgroundBrushLambda implements Function0 {
    public final byte kind;
    public final long color;

    public BackgroundBrushLambda(byte kind, long color) {
        this.kind = kind;
        this.color = color;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 2:
            default:
                return new SolidColorBrush(color);
        }
    }
}
