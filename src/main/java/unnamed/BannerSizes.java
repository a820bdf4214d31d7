package unnamed;

/**
 * The offline banner's height and offset (Dp states, fixed or animated) and whether it shows.
 */
public final class BannerSizes {
    public final DerivedStateOwner height;
    public final DerivedStateOwner offset;
    public final boolean visible;

    public BannerSizes(DerivedStateOwner height, DerivedStateOwner offset, boolean visible) {
        this.height = height;
        this.offset = offset;
        this.visible = visible;
    }
}
