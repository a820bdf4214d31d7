package sydeto.java.src

/** A tag showing a route's floating service name. */
data class TagFloatingServiceName(val floatingServiceName: FloatingServiceName) : Tag(TagType.FloatingServiceName)
