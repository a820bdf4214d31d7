// Stand-in for Compose runtime's Snapshot as the re-homed input-session callback (StateCallback's
// onCommit, TaggedCallback) receives it: a committed state snapshot that carries nothing here.
package unnamed

open class StateSnapshot
