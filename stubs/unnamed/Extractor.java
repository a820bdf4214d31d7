// Stand-in for media3's Extractor, under the name the app's code uses: the type an optional decoder extension's
// extractor (FLAC, MIDI) is loaded as by reflection. No extension is on the class path here, so none is loaded.
package unnamed;

public interface Extractor {
}
