package sydeto.java.src

/** The elevation profile of a trip's path, which the engine draws; no screen reads its fields. */
class PathElevationGraph
