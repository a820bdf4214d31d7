// Stand-in for androidx.constraintlayout.compose's Measurer under its real name, and its placement
// step performLayout as ConstraintLayout's lowered placement lambdas call it. Like the measure
// step of the stand-in d, it places nothing.
package androidx.constraintlayout.compose

typealias Measurer = d

fun d.performLayout(placementScope: Any?, measurables: List<*>, placeables: Map<*, *>) {}
