// Stand-in for coil-gif's PixelOpacity: how an animated transformation changes the image's opacity.
package coil.transform;

public enum PixelOpacity {
    UNCHANGED,
    TRANSLUCENT,
    OPAQUE
}
