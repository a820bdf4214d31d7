// Stand-in for coil3's SizeResolver: where a request finds the size to load its image at.
package unnamed;

public interface SizeSource {
}
