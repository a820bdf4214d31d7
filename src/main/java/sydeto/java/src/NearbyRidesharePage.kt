package sydeto.java.src

/** A page of a rideshare cell: its products, of which the first is shown. */
data class NearbyRidesharePage(
    override val pageType: NearbyPageType,
    override val pageIndicatorImageName: String?,
    override val accessibility: Accessibility?,
    val rideshareProductCells: ArrayList<NearbyRideshareProductCell>,
) : NearbyPage(pageType, pageIndicatorImageName, accessibility)
