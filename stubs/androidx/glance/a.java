// Stand-in for glance's Image composable under its obfuscated holder (androidx.glance.a, b): as with glance's Text
// stand-in (androidx.glance.text.a) nothing is laid out, so the image provider, modifier and image spec are taken and
// nothing is drawn. Called members only.
package androidx.glance;

public final class a {
    private a() {
    }

    /** Image(provider, modifier, spec). */
    public static void b(Object provider, Object modifier, Object spec, Object composer, int changed) {
    }
}
