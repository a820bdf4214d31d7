package unnamed;

/**
 * Holds a loaded platform typeface (an android.graphics.Typeface) for a LoadedFontFamily.
 */
public final class TypefaceHolder {
    public final Object typeface;

    public TypefaceHolder(Object typeface) {
        this.typeface = typeface;
    }
}
