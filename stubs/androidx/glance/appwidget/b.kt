// Stand-in for a file class of androidx.glance.appwidget under its obfuscated name `b`: a(composer, changed) is a
// glance-appwidget composable that takes no parameters (ComposeLambda2 kind 18 restarts it). It has no content of the
// app's to run and nothing is drawn here, so it composes nothing.
package androidx.glance.appwidget

import unnamed.Composer

object b {
    @JvmStatic
    fun a(composer: Composer, changed: Int) {
    }
}
