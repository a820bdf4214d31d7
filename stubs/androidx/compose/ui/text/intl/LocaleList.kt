// Stand-in for androidx.compose.ui.text.intl.LocaleList: the locales of a text, current being the
// default locale's; like Compose's, it is the collection of its locales (here the platform ones).
package androidx.compose.ui.text.intl

import java.util.Locale

data class LocaleList(val localeList: List<Locale>) : Collection<Locale> by localeList {
    companion object {
        val current: LocaleList get() = LocaleList(listOf(Locale.getDefault()))
    }
}
