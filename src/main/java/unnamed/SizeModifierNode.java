/*
 * Layout node that measures its single child within optional minimum and maximum widths and
 * heights. computeConstraints turns those fields into a constraints value through the scope's R,
 * and every measuring method starts from it. In h, an enforced node merges these constraints with
 * the incoming ones, while an unenforced node picks each bound separately. d, f, i and k each
 * return one size.
 */
package unnamed;

public final class SizeModifierNode extends ModifierNode2 implements androidx.compose.ui.node.b {
    /**
     * A NaN in any of the four float bounds marks that bound as unset; every method checks each
     * one with Float.isNaN.
     */
    public float minHeight;
    public float maxWidth;
    public float maxHeight;
    /**
     * When true, h merges the node's constraints into the incoming ones, and d, f, i and k pass n
     * on without first limiting it.
     */
    public boolean enforced;
    public float minWidth;

    @Override
    public final int d(final androidx.compose.ui.node.e e, final IndexMapper indexMapper, final int n) {
        final long computeConstraints = this.computeConstraints(e);
        if (s42.e(computeConstraints)) {
            return s42.g(computeConstraints);
        }
        return ConstraintsUtil.constrainWidth(indexMapper.countItems(!this.enforced ? ConstraintsUtil.constrainHeight(n, computeConstraints) : n), computeConstraints);
    }

    @Override
    public final int f(final androidx.compose.ui.node.e e, final IndexMapper indexMapper, final int n) {
        final long computeConstraints = this.computeConstraints(e);
        if (s42.e(computeConstraints)) {
            return s42.g(computeConstraints);
        }
        return ConstraintsUtil.constrainWidth(indexMapper.mapIndex(!this.enforced ? ConstraintsUtil.constrainHeight(n, computeConstraints) : n), computeConstraints);
    }

    @Override
    public final pz6 h(final qz6 measureScope, final SampleSource sampleSource, final long n) {
        final long computeConstraints = this.computeConstraints(measureScope);
        long childConstraints;
        // The incoming n and the node's constraints are combined by ConstraintsUtil.constrain, and
        // no bound is chosen on its own.
        if (this.enforced) {
            childConstraints = ConstraintsUtil.constrain(n, computeConstraints);
        } else {
            // A set field takes the node's own value. An unset field takes the incoming value,
            // held against the node's limit so a minimum never exceeds it and a maximum never
            // falls below it: an incoming minimum of 300 against a node limit of 200 gives 200.
            int minWidth;
            if (!Float.isNaN(this.minWidth)) {
                minWidth = s42.j(computeConstraints);
            } else {
                minWidth = s42.j(n);
                final int h = s42.h(computeConstraints);
                if (minWidth > h) {
                    minWidth = h;
                }
            }
            int maxWidth;
            if (!Float.isNaN(this.maxWidth)) {
                maxWidth = s42.h(computeConstraints);
            } else {
                maxWidth = s42.h(n);
                final int j = s42.j(computeConstraints);
                if (maxWidth < j) {
                    maxWidth = j;
                }
            }
            int minHeight;
            if (!Float.isNaN(this.minHeight)) {
                minHeight = s42.i(computeConstraints);
            } else {
                minHeight = s42.i(n);
                final int g = s42.g(computeConstraints);
                if (minHeight > g) {
                    minHeight = g;
                }
            }
            int maxHeight;
            if (!Float.isNaN(this.maxHeight)) {
                maxHeight = s42.g(computeConstraints);
            } else {
                maxHeight = s42.g(n);
                final int i = s42.i(computeConstraints);
                if (maxHeight < i) {
                    maxHeight = i;
                }
            }
            childConstraints = ConstraintsUtil.create(minWidth, maxWidth, minHeight, maxHeight);
        }
        // The child is measured once, and the node reports the child's width and height as its own
        // size.
        final MeasuredChild child = sampleSource.measure(childConstraints);
        return qz6.x(measureScope, child.width, child.height, new PlacementLambda(child, (byte) 19));
    }

    @Override
    public final int i(final androidx.compose.ui.node.e e, final IndexMapper indexMapper, final int n) {
        final long computeConstraints = this.computeConstraints(e);
        if (s42.f(computeConstraints)) {
            return s42.h(computeConstraints);
        }
        return ConstraintsUtil.constrainHeight(indexMapper.mapEndIndex(!this.enforced ? ConstraintsUtil.constrainWidth(n, computeConstraints) : n), computeConstraints);
    }

    @Override
    public final int k(final androidx.compose.ui.node.e e, final IndexMapper indexMapper, final int n) {
        final long computeConstraints = this.computeConstraints(e);
        if (s42.f(computeConstraints)) {
            return s42.h(computeConstraints);
        }
        return ConstraintsUtil.constrainHeight(indexMapper.mapStartIndex(!this.enforced ? ConstraintsUtil.constrainWidth(n, computeConstraints) : n), computeConstraints);
    }

    // Integer.MAX_VALUE marks an unbounded maximum; unset minimums fall back to 0.
    public final long computeConstraints(final qz6 measureScope) {
        int minHeight = 0;
        int maxWidth;
        if (!Float.isNaN(this.maxWidth)) {
            maxWidth = measureScope.R(this.maxWidth);
            // A set maximum below 0 is raised to 0.
            if (maxWidth < 0) {
                maxWidth = 0;
            }
        } else {
            maxWidth = Integer.MAX_VALUE;
        }
        int maxHeight;
        if (!Float.isNaN(this.maxHeight)) {
            maxHeight = measureScope.R(this.maxHeight);
            if (maxHeight < 0) {
                maxHeight = 0;
            }
        } else {
            maxHeight = Integer.MAX_VALUE;
        }
        int minWidth;
        if (!Float.isNaN(this.minWidth)) {
            minWidth = measureScope.R(this.minWidth);
            if (minWidth < 0) {
                minWidth = 0;
            }
            // A set minimum is floored at 0 and then capped at its maximum: if R gives 150 for
            // minWidth and 100 for maxWidth, the result is 100.
            if (minWidth > maxWidth) {
                minWidth = maxWidth;
            }
            // A minimum of Integer.MAX_VALUE survives the cap only when its maximum is unbounded,
            // and it is then turned into 0 so no infinite minimum is built.
            if (minWidth == Integer.MAX_VALUE) {
                minWidth = 0;
            }
        } else {
            minWidth = 0;
        }
        if (!Float.isNaN(this.minHeight)) {
            int height = measureScope.R(this.minHeight);
            if (height < 0) {
                height = 0;
            }
            if (height > maxHeight) {
                height = maxHeight;
            }
            // minHeight follows the same rules and replaces the preset 0 only when the result is
            // finite.
            if (height != Integer.MAX_VALUE) {
                minHeight = height;
            }
        }
        return ConstraintsUtil.create(minWidth, maxWidth, minHeight, maxHeight);
    }
}
