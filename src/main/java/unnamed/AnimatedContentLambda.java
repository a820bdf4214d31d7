/*
 * Runs one of three behaviours picked by kind, with both constructors filling the same five
 * untyped fields that invoke casts back per kind. Kind 0 builds the enter and exit transform for
 * animated content from four captured transition arguments. Kind 1, the only kind the typed
 * constructor creates, records anchor layout bounds and writes their width, and the tallest height
 * that fits in the visible window frame, into two int states. Any other kind handles a focus event
 * by running a directional search from a captured rectangle.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.compose.ui.platform.AndroidComposeView;

import kotlin.Unit;

public final class AnimatedContentLambda implements Action1 {
    public final byte kind;
    public final Object owner;
    public final Object offsetState;
    public final Object focusSource;
    /**
     * Serves three roles: the argument to SlideTransform for kind 0, the pixel inset from the
     * frame edges for kind 1, and the direction passed to searchInDirection for the focus kind.
     */
    public final int padding;
    public final Object rectHolder;

    public AnimatedContentLambda(WindowHolder window, int i, MutableValue xCoord, IntState yCoord, IntState height) {
        this.kind = 1;
        this.owner = window;
        this.padding = i;
        this.offsetState = xCoord;
        this.focusSource = yCoord;
        this.rectHolder = height;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                TransitionScope slideAnim = (TransitionScope) owner;
                TransitionScope fadeAnim = (TransitionScope) offsetState;
                TransitionScope shrinkAnim = (TransitionScope) focusSource;
                TransitionScope expandAnim = (TransitionScope) rectHolder;
                androidx.compose.animation.c cVar = (androidx.compose.animation.c) obj;
                // Target state value 1 puts FadeTransform on the enter side and SlideTransform on
                // the exit side; any other value reverses them.
                EnterExitTransform transform = ((TransitionState) cVar.b()).value == 1
                        ? androidx.compose.animation.a.n(androidx.compose.animation.n.s(slideAnim, new FadeTransform((byte) 5))
                        .a(androidx.compose.animation.n.h(fadeAnim, 0.0f, 2)),
                        androidx.compose.animation.n.i(shrinkAnim, 2)
                        .a(androidx.compose.animation.n.x(slideAnim, new SlideTransform(padding, (byte) 3))))
                        : androidx.compose.animation.a.n(androidx.compose.animation.n.s(slideAnim, new SlideTransform(padding, (byte) 3))
                        .a(androidx.compose.animation.n.h(fadeAnim, 0.0f, 2)),
                        androidx.compose.animation.n.x(slideAnim, new FadeTransform((byte) 5))
                        .a(androidx.compose.animation.n.i(shrinkAnim, 2)));
                ExitCallback exitCallback = new ExitCallback(expandAnim, (byte) 8);
                return cVar.c(transform, new AnimationConfig(true, exitCallback));
            }
            case 1: {
                WindowHolder windowHolder = (WindowHolder) owner;
                MutableValue mutableValue = (MutableValue) offsetState;
                IntState intState = (IntState) focusSource;
                IntState intState2 = (IntState) rectHolder;
                LayoutBounds anchorInRootLayout = (LayoutBounds) obj;
                mutableValue.setValue(anchorInRootLayout);
                // Width sits in the high 32 bits of the packed size, so a size holding 300 there
                // gives 300.
                int width = (int) (anchorInRootLayout.getSize() >> 32);
                ((MutableIntState) intState).setIntValue(width);
                View view = windowHolder.view;
                Rect rect = new Rect();
                view.getWindowVisibleDisplayFrame(rect);
                int top = rect.top;
                int bottom = rect.bottom;
                LayoutBounds anchorInRootLayout2 = (LayoutBounds) mutableValue.getValue();
                FloatRect anchorRect;
                // Null or detached bounds fall back to FloatRect.ZERO.
                if (anchorInRootLayout2 != null && anchorInRootLayout2.isAttached()) {
                    anchorRect = RectFactory.fromOffsetAndSize(anchorInRootLayout2.toRootOffset(0L), ComposeInteropUtils.toSize(anchorInRootLayout2.getSize()));
                } else {
                    anchorRect = FloatRect.ZERO;
                }
                int visibleTop = top + padding;
                int visibleBottom = bottom - padding;
                float anchorTop = anchorRect.top;
                float anchorBottom;
                int available;
                // Overlap is tested against the raw frame edges, but space is measured from the
                // edges inset by padding. Example: frame 0..2000, padding 48 and anchor 500..600
                // give max(500-48, 1952-600) = 1352. An anchor wholly outside the frame gets the
                // full 1904 between the insets.
                if (!(anchorTop > bottom) && !((anchorBottom = anchorRect.bottom) < top)) {
                    // Largest space above or below the anchor
                    available = FloatRounding.roundToInt(Math.max(anchorTop - visibleTop, visibleBottom - anchorBottom));
                } else {
                    available = visibleBottom - visibleTop;
                }
                // Clamped so a large padding never yields a negative max height.
                int maxHeight = Math.max(available, 0);
                ((MutableIntState) intState2).setIntValue(maxHeight);
                return Unit.INSTANCE;
            }
            default: {
                FocusNode onFocusEvent = (FocusNode) owner;
                FocusNode focusNode2 = (FocusNode) offsetState;
                FloatRect focusRect = (FloatRect) focusSource;
                SwitchedLambda switchedLambda = (SwitchedLambda) rectHolder;
                FocusState it = (FocusState) obj;
                Boolean result;
                // If the node is not the owner's active focus target, TRUE is returned and no
                // search runs.
                if (onFocusEvent != ((FocusManagerImpl) ((AndroidComposeView) ListenerHolder.requireOwner(focusNode2)).getFocusOwner()).getActiveFocusTarget()) {
                    result = Boolean.TRUE;
                } else {
                    boolean found = ModifierWrap.searchInDirection(padding, switchedLambda, focusNode2, focusRect);
                    Boolean boxed = found;
                    // A failed search returns null when the focus state reports more content;
                    // otherwise it returns the search result itself.
                    result = !found && it.hasMoreContent() ? null : boxed;
                }
                return result;
            }
        }
    }

    /**
     * The int goes to padding, while obj through obj4 fill the four object fields in order.
     */
    public AnimatedContentLambda(byte b, int i, Object obj, Object obj2, Object obj3, Object obj4) {
        this.kind = b;
        this.owner = obj;
        this.offsetState = obj2;
        this.focusSource = obj3;
        this.padding = i;
        this.rectHolder = obj4;
    }
}
