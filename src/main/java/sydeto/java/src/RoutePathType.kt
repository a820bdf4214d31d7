package sydeto.java.src

/** Where a stop sits on a drawn route path. */
enum class RoutePathType {
    Start,
    NearestStop,
    FirstAndLastStop,
    Center,
    End,
    Riding,
    CenterPastSelected,
    EndPastSelected,
    Selected,
}
