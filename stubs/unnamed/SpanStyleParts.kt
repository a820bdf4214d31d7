// Stand-in for the parts of Compose ui-text's SpanStyle under the names the re-homed SpanStyle in
// `unnamed` gives them: FontWeight (FontWeightSpec, its weight), FontStyle (FontStyleSpec) and
// FontSynthesis (FontSynthesisSpec) as their int values, BaselineShift (BaselineShiftSpec, its
// multiplier), TextGeometricTransform (GeometricTransform), LocaleList (LocaleSpec, its locales),
// TextDecoration (DecorationSpec, its mask) and Shadow (ShadowSpec: packed color, packed offset,
// blur radius). Each is a value: equal parts are equal.
package unnamed

import java.util.Locale

data class FontWeightSpec(@JvmField val weight: Int)

data class FontStyleSpec(@JvmField val value: Int)

data class FontSynthesisSpec(@JvmField val value: Int)

data class BaselineShiftSpec(@JvmField val multiplier: Float)

data class GeometricTransform(@JvmField val scaleX: Float, @JvmField val skewX: Float)

data class LocaleSpec(@JvmField val locales: List<Locale>)

data class DecorationSpec(@JvmField val mask: Int)

data class ShadowSpec(@JvmField val color: Long, @JvmField val offset: Long, @JvmField val blurRadius: Float)
