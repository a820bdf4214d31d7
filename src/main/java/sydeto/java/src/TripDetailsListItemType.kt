package sydeto.java.src

enum class TripDetailsListItemType {
    InstructionCard,
    PathSegments,
    TransitLeg,
    WalkEntranceLeg,
    WalkOutsideLeg,
    RideshareSelectionLeg,
}
