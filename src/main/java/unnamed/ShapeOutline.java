package unnamed;

/**
 * Stand-in for androidx.compose.ui.graphics' Outline under the name the `unnamed` files use: a rectangle
 * (RectOutline), a rounded rectangle (RoundRectOutline) or a path (PathOutline). It stays beside
 * PathWrapper (Compose's Android path here), whose paths the outlines hold.
 */
public abstract sealed class ShapeOutline permits RectOutline, RoundRectOutline, PathOutline {
}
