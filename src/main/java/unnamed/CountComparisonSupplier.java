/*
 * Reports as a boxed Boolean where a scrollable list stands: mode 0 asks whether position is below
 * the maximum, any other mode whether it is above zero.
 */
package unnamed;

public final class CountComparisonSupplier implements ValueFactory {
    public final byte mode;
    public final ScrollableListState carousel;

    @Override
    public final Object invoke() {
        final int mode = this.mode;
        boolean b = false;
        final ScrollableListState carousel = this.carousel;
        switch (mode) {
            default: {
                if (carousel.getPosition() > 0) {
                    b = true;
                }
                return b;
            }
            // With position 0 and maximum 3, mode 0 yields true and mode 1 false.
            case 0: {
                if (carousel.getPosition() < carousel.getMaxPosition()) {
                    b = true;
                }
                return b;
            }
        }
    }

    public CountComparisonSupplier(final ScrollableListState carousel, final byte mode) {
        this.mode = mode;
        this.carousel = carousel;
    }
}
