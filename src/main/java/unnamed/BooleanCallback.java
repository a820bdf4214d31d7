package unnamed;

/** Told whether a load succeeded (TransitImageView's load listener). */
public interface BooleanCallback {
    void invoke(boolean loaded);
}
