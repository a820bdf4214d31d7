// Stand-in for coil 2's coil.size.SizeResolver: where a request's target size comes from.
package coil.size;

public interface SizeResolver {
}
