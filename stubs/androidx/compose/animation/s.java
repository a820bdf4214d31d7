// Stand-in for an entry of androidx.compose.animation's shared transition scope under its minified name
// (s): x, the shared-bounds node (p) the entry is for.
package androidx.compose.animation;

public class s {
    public p x;
}
