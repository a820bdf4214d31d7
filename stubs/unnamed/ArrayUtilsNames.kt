// Stand-ins for outside classes that only ArrayUtils (and WidgetFavoriteViews, as an empty array of
// d9) name by their obfuscated names, each with the members those calls use: cj2 holds a context,
// j96 is a list item with an index and four insets (top/bottom c/h, start/end k/f), d9 one
// key-value pair of parameters and me7 the parameters made from such pairs.
package unnamed

import android.content.Context

class cj2(@JvmField val a: Context)

interface j96 {
    fun getIndex(): Int
    fun c(): Int
    fun h(): Int
    fun k(): Int
    fun f(): Int
}

class d9(@JvmField val a: Any?, @JvmField val b: Any?)

class me7(@JvmField val a: Map<*, *>)
