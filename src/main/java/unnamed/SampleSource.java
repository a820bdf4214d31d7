/*
 * Extends IndexMapper with a lookup that returns a PlaceableLayer for a long position.
 */
package unnamed;

public interface SampleSource extends IndexMapper {
    PlaceableLayer sampleAt(long position);
}
