package sydeto.java.src

/** A tag showing how crowded the vehicle is. */
data class TagCrowdingStatus(val crowdingStatus: TagVehicleOccupancyCrowdingStatus) : Tag(TagType.CrowdingStatus)
