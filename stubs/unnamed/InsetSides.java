// Stand-in for androidx.core.graphics.Insets as lowered code reads its fields by their obfuscated names:
// a left, b top, c right, d bottom, in pixels.
package unnamed;

public final class InsetSides {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public InsetSides(int a, int b, int c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
