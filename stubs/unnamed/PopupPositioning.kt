// Stand-in for Compose ui's PopupPositionProvider under the name the re-homed lambdas in `unnamed`
// give it: what places a popup relative to its anchor. Nothing is laid out, so nothing asks it.
package unnamed

interface PositionProvider
