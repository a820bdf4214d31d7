package unnamed;

/** A corner's size in pixels for a shape of a packed size (Compose foundation's CornerSize, as AbsoluteCornerSize implements it). */
public interface CornerSizeSpec extends androidx.compose.foundation.shape.CornerSize {
    float toPx(long shapeSize, DensityScope density);
}
