// Stand-in for androidx.compose.ui.graphics.StrokeCap: the line-end styles as plain values.
package androidx.compose.ui.graphics

enum class StrokeCap { Butt, Round, Square }
