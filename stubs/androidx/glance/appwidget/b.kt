// Stand-in for a file class of androidx.glance.appwidget under its obfuscated name `b`: a(composer, changed) is a
// glance-appwidget composable that takes no parameters (ComposeLambda2 kind 18 restarts it). It has no content of the
// app's to run and nothing is drawn here, so it composes nothing. d is provideContent as the recovered provideGlance
// calls it: the block gives the widget's content, which the widget being updated composes (f.d).
package androidx.glance.appwidget

import unnamed.Composer

object b {
    @JvmStatic
    fun a(composer: Composer, changed: Int) {
    }

    @JvmStatic
    fun d(content: () -> Any?) {
        f.compose(content())
    }
}
