package unnamed;

import androidx.compose.ui.graphics.Path;

/**
 * Stand-in for androidx.compose.ui.graphics' Path() factory and its Android path helpers under the
 * name the `unnamed` files use: a new path over a platform Path, the failure a bad path argument
 * reports, and the platform direction of a Compose path direction.
 */
public final class PathFactory {
    private PathFactory() {
    }

    public static PathWrapper create() {
        return new PathWrapper(new android.graphics.Path());
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static android.graphics.Path.Direction toPlatformDirection(Path.Direction direction) {
        switch (PathDirectionSwitchMap.$SwitchMap$androidx$compose$ui$graphics$Path$Direction[direction.ordinal()]) {
            case 1:
                return android.graphics.Path.Direction.CCW;
            case 2:
                return android.graphics.Path.Direction.CW;
            default:
                throw new IllegalArgumentException(String.valueOf(direction));
        }
    }
}
