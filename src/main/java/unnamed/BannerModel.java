package unnamed;

/** A banner BannerComposables.Banner shows; no site reads a member of it. */
public final class BannerModel {
}
