package unnamed;

/**
 * A button's theme (the colours it is drawn with), carried as it is: ContentWrapper keeps it for
 * ActionButton.render, ThrowHelper's create hands it to a SchemeAdapter, ComposableContentLambda2
 * and TimePickerContentLambda pass it on to their render calls. No site reads a member of it.
 */
public final class ColorScheme3 {
}
