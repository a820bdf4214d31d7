package unnamed;

/** The style of a banner's action row (BannerComposables.ActionRow); no site reads a member of it. */
public final class RowStyle {
}
