package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;

/**
 * Function object whose behaviour depends on the kind byte given at construction. invoke casts
 * both arguments to the types that kind expects, so a mismatched pair throws ClassCastException.
 * Every branch returns Unit.INSTANCE.
 */
public final class ComposeNodeAction implements ComposeFunction2 {
    public final byte kind;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0: {
                Composer composer = (Composer) obj;
                // Unboxing throws NullPointerException if obj2 is null.
                int flags = (Integer) obj2;
                // changed is false only when the low two bits are exactly 2. Flags 2 or 6 give
                // false; flags 0, 1, 3 or 7 give true.
                boolean changed = (flags & 3) != 2;
                ComposerRuntime runtime = (ComposerRuntime) composer;
                // The low bit is passed on its own. Flags 7 passes 1 with changed true; flags 6
                // passes 0 with changed false. When the runtime says not to execute, the rest of
                // the group is skipped; otherwise this branch has nothing further to run.
                if (!runtime.shouldExecute(flags & 1, changed)) {
                    runtime.skipToGroupEnd();
                }
                return unit;
            }
            // Same body as kind 0. Kinds 1 to 24 differ only in the kind value, so a change to one
            // of these bodies has to be repeated in all of them.
            case 1: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                boolean changed = (flags & 3) != 2;
                ComposerRuntime runtime = (ComposerRuntime) composer;
                if (!runtime.shouldExecute(flags & 1, changed)) {
                    runtime.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                boolean changed = (flags & 3) != 2;
                ComposerRuntime runtime = (ComposerRuntime) composer;
                if (!runtime.shouldExecute(flags & 1, changed)) {
                    runtime.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                boolean changed = (flags & 3) != 2;
                ComposerRuntime runtime = (ComposerRuntime) composer;
                if (!runtime.shouldExecute(flags & 1, changed)) {
                    runtime.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                boolean changed = (flags & 3) != 2;
                ComposerRuntime runtime = (ComposerRuntime) composer;
                if (!runtime.shouldExecute(flags & 1, changed)) {
                    runtime.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                boolean changed = (flags & 3) != 2;
                ComposerRuntime runtime = (ComposerRuntime) composer;
                if (!runtime.shouldExecute(flags & 1, changed)) {
                    runtime.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                boolean changed = (flags & 3) != 2;
                ComposerRuntime runtime = (ComposerRuntime) composer;
                if (!runtime.shouldExecute(flags & 1, changed)) {
                    runtime.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                boolean changed = (flags & 3) != 2;
                ComposerRuntime runtime = (ComposerRuntime) composer;
                if (!runtime.shouldExecute(flags & 1, changed)) {
                    runtime.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                boolean changed = (flags & 3) != 2;
                ComposerRuntime runtime = (ComposerRuntime) composer;
                if (!runtime.shouldExecute(flags & 1, changed)) {
                    runtime.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                boolean changed = (flags & 3) != 2;
                ComposerRuntime runtime = (ComposerRuntime) composer;
                if (!runtime.shouldExecute(flags & 1, changed)) {
                    runtime.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                boolean changed = (flags & 3) != 2;
                ComposerRuntime runtime = (ComposerRuntime) composer;
                if (!runtime.shouldExecute(flags & 1, changed)) {
                    runtime.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                boolean changed = (flags & 3) != 2;
                ComposerRuntime runtime = (ComposerRuntime) composer;
                if (!runtime.shouldExecute(flags & 1, changed)) {
                    runtime.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                boolean changed = (flags & 3) != 2;
                ComposerRuntime runtime = (ComposerRuntime) composer;
                if (!runtime.shouldExecute(flags & 1, changed)) {
                    runtime.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                boolean changed = (flags & 3) != 2;
                ComposerRuntime runtime = (ComposerRuntime) composer;
                if (!runtime.shouldExecute(flags & 1, changed)) {
                    runtime.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                boolean changed = (flags & 3) != 2;
                ComposerRuntime runtime = (ComposerRuntime) composer;
                if (!runtime.shouldExecute(flags & 1, changed)) {
                    runtime.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                boolean changed = (flags & 3) != 2;
                ComposerRuntime runtime = (ComposerRuntime) composer;
                if (!runtime.shouldExecute(flags & 1, changed)) {
                    runtime.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                boolean changed = (flags & 3) != 2;
                ComposerRuntime runtime = (ComposerRuntime) composer;
                if (!runtime.shouldExecute(flags & 1, changed)) {
                    runtime.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                boolean changed = (flags & 3) != 2;
                ComposerRuntime runtime = (ComposerRuntime) composer;
                if (!runtime.shouldExecute(flags & 1, changed)) {
                    runtime.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                boolean changed = (flags & 3) != 2;
                ComposerRuntime runtime = (ComposerRuntime) composer;
                if (!runtime.shouldExecute(flags & 1, changed)) {
                    runtime.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                boolean changed = (flags & 3) != 2;
                ComposerRuntime runtime = (ComposerRuntime) composer;
                if (!runtime.shouldExecute(flags & 1, changed)) {
                    runtime.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                boolean changed = (flags & 3) != 2;
                ComposerRuntime runtime = (ComposerRuntime) composer;
                if (!runtime.shouldExecute(flags & 1, changed)) {
                    runtime.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                boolean changed = (flags & 3) != 2;
                ComposerRuntime runtime = (ComposerRuntime) composer;
                if (!runtime.shouldExecute(flags & 1, changed)) {
                    runtime.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                boolean changed = (flags & 3) != 2;
                ComposerRuntime runtime = (ComposerRuntime) composer;
                if (!runtime.shouldExecute(flags & 1, changed)) {
                    runtime.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                boolean changed = (flags & 3) != 2;
                ComposerRuntime runtime = (ComposerRuntime) composer;
                if (!runtime.shouldExecute(flags & 1, changed)) {
                    runtime.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                boolean changed = (flags & 3) != 2;
                ComposerRuntime runtime = (ComposerRuntime) composer;
                if (!runtime.shouldExecute(flags & 1, changed)) {
                    runtime.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                // Kinds 25 to 28 each hand their value to one LayoutNode method. The UiNode must
                // actually be a LayoutNode, or the cast throws.
                UiNode node = (UiNode) obj;
                Modifier3 modifier = (Modifier3) obj2;
                ((androidx.compose.ui.node.d) node).h0(modifier);
                return unit;
            }
            case 26: {
                UiNode node = (UiNode) obj;
                androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) obj2;
                ((androidx.compose.ui.node.d) node).d0(density);
                return unit;
            }
            case 27: {
                UiNode node = (UiNode) obj;
                MeasurePolicy constraints = (MeasurePolicy) obj2;
                ((androidx.compose.ui.node.d) node).c0(constraints);
                return unit;
            }
            case 28: {
                UiNode node = (UiNode) obj;
                CompositionLocalMap setting = (CompositionLocalMap) obj2;
                ((androidx.compose.ui.node.d) node).g0(setting);
                return unit;
            }
            default: {
                UiNode node = (UiNode) obj;
                LayoutDirection direction = (LayoutDirection) obj2;
                androidx.compose.ui.node.d layoutNode = (androidx.compose.ui.node.d) node;
                // Applies a changed layout direction and notifies the parent or owner and every modifier node
                if (layoutNode.I0 != direction) {
                    // Stored before the calls below, so any of them that read I0 see the new
                    // direction. An equal direction never gets here, so setting the same value
                    // again triggers nothing.
                    layoutNode.I0 = direction;
                    layoutNode.F();
                    // A node with a parent notifies only the parent. A root invalidates its owner
                    // instead, and that owner must be an AndroidComposeView or the cast throws. A
                    // root with no owner notifies nothing outside itself.
                    androidx.compose.ui.node.d v = layoutNode.v();
                    if (v != null) {
                        v.D();
                    } else {
                        ComposeOwner composeOwner = layoutNode.z;
                        if (composeOwner != null) {
                            ((AndroidComposeView) composeOwner).invalidate();
                        }
                    }
                    layoutNode.E();
                    // Follows next from O0.g until it reaches null, so an empty chain gets no
                    // callbacks. Each node sees the direction already stored in I0.
                    for (NodeKind2 current = (NodeKind2) layoutNode.O0.g; current != null; current = current.next) {
                        current.onLayoutDirectionChange();
                    }
                }
                return unit;
            }
        }
    }

    public ComposeNodeAction(byte b) {
        this.kind = b;
    }
}
