package unnamed;

import android.graphics.Outline;
import android.graphics.Path;

public abstract class OutlineHelper2 {

    /**
     * Sets the current path, for geometric outlines
     *
     * @param outline the native {@link Outline} to set the path
     * @param path the native {@link Path} representing the outline path
     */
    public static void applyOutlinePath(Outline outline, Path path) {
        // Not null-checked: a null outline throws NullPointerException here.
        outline.setPath(path);
    }
}
