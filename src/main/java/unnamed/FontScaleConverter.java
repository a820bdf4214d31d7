package unnamed;

/**
 * Converts font sizes between sp and dp for one font scale, as text is laid out and measured.
 */
public interface FontScaleConverter {
    float convertSpToDp(float sp);

    float convertDpToSp(float dp);
}
