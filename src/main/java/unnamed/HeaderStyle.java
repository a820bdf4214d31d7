package unnamed;

/** The style a header is laid out with (HeaderLayouts.HeaderLayout); no site reads a member of it. */
public final class HeaderStyle {
}
