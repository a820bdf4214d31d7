package sydeto.java.src

/** How crowded a vehicle is; the ordinal is the level of the crowding drawable. */
enum class TagVehicleOccupancyCrowdingStatus {
    Low,
    Medium,
    High,
}
