// Stand-in for navigation-compose's PopulateVisibleList under its minified names (a.d): it keeps the visible
// back-stack entries in the given list as the entries in transition come and go. Without navigation's
// lifecycles every entry in transition counts as visible: those not in the list yet are added.
package androidx.navigation.compose

import unnamed.Composer

object a {
    @JvmStatic
    fun d(visible: List<Any?>, inTransition: Collection<Any?>, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val list = visible as? MutableList<Any?> ?: return
        for (entry in inTransition) {
            if (entry !in list) list.add(entry)
        }
    }
}
