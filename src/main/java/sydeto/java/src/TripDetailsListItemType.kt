package sydeto.java.src

/** The kinds of trip details list items, in the engine's order (the list's row content switches on their ordinals). */
enum class TripDetailsListItemType {
    BikeshareDestinationLeg,
    BikeshareOriginLeg,
    OriginDestinationCard,
    InstructionCard,
    PathSegments,
    TransitLeg,
    WalkEntranceLeg,
    WalkOutsideLeg,
    WalkPathwayLeg,
    RideshareSelectionLeg,
}
