package unnamed;

/** A header that HeaderLayouts.HeaderLayout lays out; no site reads a member of it. */
public final class HeaderModel {
}
