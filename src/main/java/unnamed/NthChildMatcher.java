/*
 * CSS-style nth-child matcher for SVG nodes. It finds an element's 1-based position among its
 * parent's children, counting from the start or the end and optionally only siblings with one node
 * name, and then tests whether that position equals step times n plus offset for some n of zero or
 * more. toString renders the rule back in selector form.
 */
package unnamed;

import java.util.List;

public final class NthChildMatcher implements SelectorMatcher {
    public final int step;
    public final int offset;
    public final boolean fromStart;
    public final boolean ofType;
    public final String typeName;

    public NthChildMatcher(int i, int i2, boolean z, boolean z2, String str) {
        this.step = i;
        this.offset = i2;
        this.fromStart = z;
        this.ofType = z2;
        this.typeName = str;
    }

    @Override
    public final boolean matches(SvgObject svgObject) {
        boolean z = this.ofType;
        String strN = this.typeName;
        // ofType with no fixed name means counting siblings of the same node name as the tested
        // element.
        if (z && strN == null) {
            strN = svgObject.nodeName();
        }
        String str = strN;
        SvgNodeContainer svgNodeContainer = svgObject.parent;
        int i;
        int i2;
        if (svgNodeContainer != null) {
            i2 = 0;
            int count = 0;
            for (SvgNode child : (List<SvgNode>) svgNodeContainer.getChildren()) {
                SvgObject svgObject2 = (SvgObject) child;
                // Set before the increment, so this holds the number of counted siblings that come
                // before the element.
                if (svgObject2 == svgObject) {
                    i2 = count;
                }
                if (str == null || svgObject2.nodeName().equals(str)) {
                    count++;
                }
            }
            i = count;
        } else {
            // Without a parent the element counts as alone: index 0 of 1.
            i2 = 0;
            i = 1;
        }
        // e.g. the second of five counted siblings (index 1) is position 2 from the start and 4
        // from the end.
        int i4 = this.fromStart ? i2 + 1 : i - i2;
        int i5 = this.offset;
        int i6 = this.step;
        if (i6 != 0) {
            int i7 = i4 - i5;
            // e.g. 2n+1 at position 5: 4 % 2 is 0 and 4 has the step's sign, so it matches; with
            // -n+3, position 2 gives -1 and matches, while position 4 gives 1 and fails the sign
            // test.
            return i7 % i6 == 0 && (Integer.signum(i7) == 0 || Integer.signum(i7) == Integer.signum(i6));
        }
        // A step of 0 needs the position to equal the offset exactly.
        return i4 == i5;
    }

    @Override
    public final String toString() {
        String str;
        if (this.fromStart) {
            str = "";
        } else {
            str = "last-";
        }
        int i = this.offset;
        boolean z = this.ofType;
        int i2 = this.step;
        if (z) {
            return String.format("nth-%schild(%dn%+d of type <%s>)", str, Integer.valueOf(i2), Integer.valueOf(i), this.typeName);
        }
        return String.format("nth-%schild(%dn%+d)", str, Integer.valueOf(i2), Integer.valueOf(i));
    }
}
