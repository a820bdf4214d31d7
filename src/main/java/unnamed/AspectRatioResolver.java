package unnamed;

/**
 * Resolves an image request's size from the size its drawing area was last given: size holds that
 * area's packed size (a PackedSize state), sizeMapper turns a real packed size into the request's
 * size.
 */
public final class AspectRatioResolver {
    public final MutableValue size;
    public final SizeMapper sizeMapper;

    public AspectRatioResolver(MutableValue size, SizeMapper sizeMapper) {
        this.size = size;
        this.sizeMapper = sizeMapper;
    }

    /** Maps a packed width and height to the size a request is made at. */
    public interface SizeMapper {
        Object map(long packedSize);
    }
}
