// Stand-in for androidx.glance.appwidget's SizeBox content lambda under its obfuscated name `l`: it
// runs the widget's content for one size (the size is provided as LocalSize around it).
package androidx.glance.appwidget

import unnamed.Composer

class l(private val content: Any?, private val size: Long, private val info: Any?) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Any?, Any?) -> Any?).invoke(composer, (changed shr 6) and 14)
    }
}
