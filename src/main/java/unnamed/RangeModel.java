package unnamed;

/** A range RangeBits.RangeSelector offers; no site reads a member of it. */
public final class RangeModel {
}
