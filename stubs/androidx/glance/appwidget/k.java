// Stand-in for androidx.glance.appwidget's LayoutConfiguration under its obfuscated name k: the layouts a
// widget's views were given, which a translation context carries along. No layout is kept here.
package androidx.glance.appwidget;

public final class k {
}
