// Stand-in for androidx.compose.ui.text.intl.LocaleList: the locales of a text, current being the
// default locale's.
package androidx.compose.ui.text.intl

import java.util.Locale

data class LocaleList(val localeList: List<Locale>) {
    companion object {
        val current: LocaleList get() = LocaleList(listOf(Locale.getDefault()))
    }
}
