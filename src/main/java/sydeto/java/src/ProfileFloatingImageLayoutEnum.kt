package sydeto.java.src

/** How the floating images of a profile tile are laid out, one layout per kind of tile. */
enum class ProfileFloatingImageLayoutEnum {
    TransitModeTile,
    BikesTile,
    WalkingTile,
    CarsTile,
    FavoriteLinesTile,
    FavoriteAddressesTile,
}
