/*
 * Keeps packed ranges in an IntervalTree over a span from min to max, and moves either edge of
 * that span while carrying along the ranges that touch it. shiftMax and shiftMin have one shape.
 * An iterative in-order walk gathers the nodes that overlap the band swept by the moving edge.
 * Each gathered range is recomputed against the new edge. Ranges that become empty are freed, and
 * ranges whose start no longer fits walk order are unlinked and reinserted. finishUpdate runs
 * before the edge field changes. Both methods borrow the tree's scratch list and leave its size at
 * zero.
 */
package unnamed;

public final class IntervalSet {
    public final IntervalTree tree;
    /**
     * Stored from the constructor flag; equals and hashCode ignore it.
     */
    public final boolean isMirrored;
    /**
     * min and max bound the span. shiftMin lowers min by its argument and shiftMax raises max by
     * its argument, each only after the tree has been rewritten.
     */
    public int min;
    public int max;

    public IntervalSet(IntervalSet intervalSet, boolean z) {
        this.isMirrored = z;
        IntervalTree intervalTree;
        if (intervalSet != null) {
            IntervalTree intervalTree2 = intervalSet.tree;
            intervalTree2.prepareCopy();
            intervalTree = new IntervalTree(intervalTree2);
        } else {
            intervalTree = new IntervalTree(null);
        }
        this.tree = intervalTree;
        // A copy takes the source's bounds. With no source, the tree starts empty and the span
        // defaults to 0..1000.
        if (intervalSet != null) {
            this.min = intervalSet.min;
            this.max = intervalSet.max;
        } else {
            this.min = 0;
            this.max = 1000;
        }
    }

    /**
     * Moves max by i, with i3 as the new max, and rewrites every range that overlaps the band
     * between the old and new max. Example with min 0, max 1000 and shiftMax(200): 500..1000 ends
     * on max and becomes 500..1200. 0..1000 would cover the whole new span 0..1200, so it
     * collapses and is freed. A range starting at 1000 takes start 1200 and collapses as well.
     */
    public final void shiftMax(int i) {
        int i2 = this.max;
        int i3 = i2 + i;
        // A zero shift returns before touching the tree.
        if (i == 0) {
            return;
        }
        IntervalTree intervalTree = this.tree;
        IntList found = intervalTree.scratchList();
        int i4 = intervalTree.nil;
        int i5 = intervalTree.root;
        // If the root's bounds cannot reach the band, the walk is skipped, found stays empty, and
        // only max changes.
        if (i5 != i4 && intervalTree.maxEnd(i5) >= i2 && intervalTree.minStart(intervalTree.root) <= i3) {
            int i9 = intervalTree.root;
            // Non-recursive in-order walk collecting the nodes that overlap the shifted span
            traversal:
            while (true) {
                // i7 is the walk state: 0 descends left, 1 visits the node and tries the right
                // child, 2 climbs. A left subtree is skipped when its maxEnd is below the old max.
                // A right subtree is also skipped when its minStart is past the new max.
                int i7 = 0;
                while (true) {
                    if (i9 == i4) {
                        break traversal;
                    }
                    if (i7 == 0) {
                        if (intervalTree.left(i9) != i4 && intervalTree.maxEnd(intervalTree.left(i9)) >= i2) {
                            i9 = intervalTree.left(i9);
                            break;
                        }
                        i7 = 1;
                    } else if (i7 == 1) {
                        // The overlap test is inclusive at both ends.
                        if (intervalTree.start(i9) <= i3 && intervalTree.end(i9) >= i2) {
                            found.add(i9);
                        }
                        if (intervalTree.right(i9) == i4 || intervalTree.maxEnd(intervalTree.right(i9)) < i2 || intervalTree.minStart(intervalTree.right(i9)) > i3) {
                            i7 = 2;
                            continue;
                        }
                        i9 = intervalTree.right(i9);
                        break;
                    } else if (i7 == 2) {
                        // Climbing from a left child resumes state 1 at the parent. Climbing from
                        // a right child keeps climbing, and stepping past the root ends the walk.
                        if (intervalTree.parent(i9) != i4) {
                            if (i9 == intervalTree.left(intervalTree.parent(i9))) {
                                i7 = 1;
                            } else {
                                i7 = 2;
                            }
                        }
                        i9 = intervalTree.parent(i9);
                    }
                }
            }
        }
        int i10 = found.size;
        int i11 = i2;
        int i12 = 0;
        for (int i13 = 0; i13 < i10; i13++) {
            int node = found.get(i13);
            long n = intervalTree.range(node);
            int first = RangeBits.start(n);
            // New start: a start equal to the old max follows to the new max. A start inside the
            // band takes min if its start flag is set, otherwise the new max. Other starts stay
            // where they are.
            int i14 = this.max;
            if (first != i14) {
                int second = RangeBits.start(n);
                if (i14 <= second && second <= i3) {
                    i14 = RangeBits.startFlag(n) ? this.min : i3;
                } else {
                    i14 = RangeBits.start(n);
                }
            } else {
                i14 = i3;
            }
            // The low 31 bits of the packed range are its end. The end follows the same rule with
            // the flag reversed: inside the band, a clear end flag sends it to min and a set one
            // sends it to the new max.
            int i15 = (int) (n & 2147483647L);
            int i16 = this.max;
            if (i15 != i16) {
                if (i16 <= i15 && i15 <= i3) {
                    if (!RangeBits.endFlag(n)) {
                        i15 = this.min;
                    } else {
                        i15 = i3;
                    }
                }
            } else {
                i15 = i3;
            }
            // A range that ends up empty, or exactly min to the new max, is replaced by an empty
            // range at its start, which the next step frees.
            if (i14 < i15 && (i14 != this.min || i15 != i3)) {
                n = RangeBits.pack(i14, i15, RangeBits.startFlag(n), RangeBits.endFlag(n));
            } else {
                n = RangeBits.pack(i14, i14, false, false);
            }
            int nodeStart = intervalTree.start(node);
            // The packed range sits at node+2 in the tree's data, and the node's bounds are
            // refreshed before any removal.
            intervalTree.data.set(node + 2, n);
            intervalTree.updateBounds(node);
            int newStart = RangeBits.start(n);
            if (newStart >= ((int) (n & 2147483647L))) {
                intervalTree.remove(node);
                intervalTree.free(node);
            } else {
                // i11 is the last start kept in place. A node stays in place only if its new start
                // lies between i11 and the new max, and the start either did not change or began
                // at or after the old max. Otherwise the node is unlinked and compacted to the
                // front of found.
                if (newStart >= i11 && newStart <= i3 && (newStart == nodeStart || nodeStart >= i2)) {
                    i11 = newStart;
                } else {
                    intervalTree.remove(node);
                    found.set(i12, found.get(i13));
                    i12++;
                }
            }
        }
        // After all nodes are processed, each unlinked node is reset as a fresh leaf (color 0,
        // bounds from its range, no children) and inserted again.
        for (int i17 = 0; i17 < i12; i17++) {
            int a2 = found.get(i17);
            intervalTree.setColor(a2, 0);
            intervalTree.resetBounds(a2, intervalTree.range(a2));
            intervalTree.setLeft(a2, i4);
            intervalTree.setRight(a2, i4);
            intervalTree.insert(a2);
        }
        // Setting the size to zero hands the shared scratch list back empty.
        found.size = 0;
        intervalTree.finishUpdate();
        // max changes last because the loop above reads this.max as the old max.
        this.max += i;
    }

    /**
     * Mirror of shiftMax for the lower edge: i3 = min - i is the new min, so a positive i widens
     * the span downward. Example with min 0, max 1000 and shiftMin(100): 0..300 starts on min and
     * becomes -100..300.
     */
    public final void shiftMin(int i) {
        int i2 = this.min;
        int i3 = i2 - i;
        if (i == 0) {
            return;
        }
        IntervalTree intervalTree = this.tree;
        IntList found = intervalTree.scratchList();
        int i4 = intervalTree.nil;
        int i5 = intervalTree.root;
        // The walk skips subtrees that cannot reach the band from the new min to the old min.
        if (i5 != i4 && intervalTree.maxEnd(i5) >= i3 && intervalTree.minStart(intervalTree.root) <= i2) {
            int i9 = intervalTree.root;
            // Non-recursive in-order walk collecting the nodes that overlap the shifted span
            traversal:
            while (true) {
                int i7 = 0;
                while (true) {
                    if (i9 == i4) {
                        break traversal;
                    }
                    if (i7 == 0) {
                        if (intervalTree.left(i9) != i4 && intervalTree.maxEnd(intervalTree.left(i9)) >= i3) {
                            i9 = intervalTree.left(i9);
                            break;
                        }
                        i7 = 1;
                    } else if (i7 == 1) {
                        if (intervalTree.start(i9) <= i2 && intervalTree.end(i9) >= i3) {
                            found.add(i9);
                        }
                        if (intervalTree.right(i9) == i4 || intervalTree.maxEnd(intervalTree.right(i9)) < i3 || intervalTree.minStart(intervalTree.right(i9)) > i2) {
                            i7 = 2;
                            continue;
                        }
                        i9 = intervalTree.right(i9);
                        break;
                    } else if (i7 == 2) {
                        if (intervalTree.parent(i9) != i4) {
                            if (i9 == intervalTree.left(intervalTree.parent(i9))) {
                                i7 = 1;
                            } else {
                                i7 = 2;
                            }
                        }
                        i9 = intervalTree.parent(i9);
                    }
                }
            }
        }
        int i10 = found.size;
        int i11 = i3;
        int i12 = 0;
        for (int i13 = 0; i13 < i10; i13++) {
            int node = found.get(i13);
            long n = intervalTree.range(node);
            int first = RangeBits.start(n);
            int i14 = this.min;
            if (first != i14) {
                int second = RangeBits.start(n);
                // The band here excludes the old min. Inside it the start flag works the other way
                // from shiftMax: a clear flag sends the start to max and a set flag sends it to
                // the new min.
                if (i3 <= second && second < i14) {
                    i14 = !RangeBits.startFlag(n) ? this.max : i3;
                } else {
                    i14 = RangeBits.start(n);
                }
            } else {
                i14 = i3;
            }
            int i15 = (int) (n & 2147483647L);
            int i16 = this.min;
            if (i15 != i16) {
                // Inside the band, a set end flag sends the end to max and a clear one sends it to
                // the new min.
                if (i3 <= i15 && i15 < i16) {
                    if (RangeBits.endFlag(n)) {
                        i15 = this.max;
                    } else {
                        i15 = i3;
                    }
                }
            } else {
                i15 = i3;
            }
            // Ranges that end up empty, or exactly the new min to max, collapse to empty and are
            // freed.
            if (i14 < i15 && (i14 != i3 || i15 != this.max)) {
                n = RangeBits.pack(i14, i15, RangeBits.startFlag(n), RangeBits.endFlag(n));
            } else {
                n = RangeBits.pack(i14, i14, false, false);
            }
            int nodeStart = intervalTree.start(node);
            intervalTree.data.set(node + 2, n);
            intervalTree.updateBounds(node);
            int newStart = RangeBits.start(n);
            if (newStart >= ((int) (n & 2147483647L))) {
                intervalTree.remove(node);
                intervalTree.free(node);
            } else {
                // Same keep-in-place test as shiftMax, with i11 starting at the new min and the
                // old min as the upper bound.
                if (newStart >= i11 && newStart <= i2 && (newStart == nodeStart || nodeStart >= i3)) {
                    i11 = newStart;
                } else {
                    intervalTree.remove(node);
                    found.set(i12, found.get(i13));
                    i12++;
                }
            }
        }
        for (int i17 = 0; i17 < i12; i17++) {
            int a2 = found.get(i17);
            intervalTree.setColor(a2, 0);
            intervalTree.resetBounds(a2, intervalTree.range(a2));
            intervalTree.setLeft(a2, i4);
            intervalTree.setRight(a2, i4);
            intervalTree.insert(a2);
        }
        found.size = 0;
        intervalTree.finishUpdate();
        // min moves last for the same reason as max in shiftMax.
        this.min -= i;
    }

    public final int span() {
        return this.max - this.min;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof IntervalSet) {
            IntervalSet intervalSet = (IntervalSet) obj;
            if (this.min == intervalSet.min && this.max == intervalSet.max && this.tree.equals(intervalSet.tree)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (((this.tree.hashCode() * 31) + this.min) * 31) + this.max;
    }
}
