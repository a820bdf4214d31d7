// Stand-in for coil.decode.ExifOrientationPolicy: how a decoder treats an image's EXIF orientation.
package coil.decode;

public enum ExifOrientationPolicy {
    RESPECT_PERFORMANCE
}
