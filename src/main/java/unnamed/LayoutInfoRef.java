package unnamed;

/** The layout information DispatchLambda3's case-16 form is built with (it is not kept); no site reads a member of it. */
public interface LayoutInfoRef {
}
