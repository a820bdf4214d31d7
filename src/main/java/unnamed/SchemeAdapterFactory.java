package unnamed;

/** Makes the adapter of a scheme (ThrowHelper.create gives one with the default settings). */
public interface SchemeAdapterFactory {
    SchemeAdapter create(ColorScheme3 scheme);
}
