/*
 * Handles touches on a text view so that a tap opens the link under the finger, while taps and
 * long presses outside a link go to the nearest ancestor that handles them. The pressStartTime,
 * isPressed and longPressHandled fields carry state across one down, move and up sequence. A long
 * press is seen only when a move event arrives after the system long-press timeout.
 */
package unnamed;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

public final class ClickableLinkMovementMethod extends LinkMovementMethod {
	public long pressStartTime;
	public boolean isPressed = false;
	public boolean longPressHandled = false;

	@Override
	public final boolean onTouchEvent(TextView view, Spannable buffer, MotionEvent event) {
		boolean handled = true;
		int x = (int) event.getX();
		int y = (int) event.getY();
		int relativeX = x - view.getTotalPaddingLeft();
		int relativeY = y - view.getTotalPaddingTop();
		int scrollX = view.getScrollX() + relativeX;
		int scrollY = view.getScrollY() + relativeY;
		Layout layout = view.getLayout();
		// The touch point becomes a character offset: padding is subtracted, scroll is added, then
		// the line is found and the offset within it.
		int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(scrollY), scrollX);
		URLSpan[] spans = buffer.getSpans(offset, offset, URLSpan.class);
		int action = event.getAction();
		// Action 0 is a press down, 1 is a release and 2 is a move.
		if (action != 0) {
			if (action == 1) {
				this.isPressed = false;
				// After a long press was sent, the release opens nothing and reports the event as
				// unhandled.
				if (!this.longPressHandled) {
					if (spans.length != 0) {
						LinkHandler.open(spans[0].getURL(), view.getContext(), io.intercom.android.sdk.c.a().j.b(), false);
					} else {
						Selection.removeSelection(buffer);
						// pass the click up to the nearest ancestor that handles it
						for (View parent = (ViewGroup) view.getParent(); !parent.performClick()
								&& parent.getParent() instanceof ViewGroup; parent = (ViewGroup) parent.getParent()) {
						}
					}
				} else {
					handled = false;
				}
				// Cleared on every release, so the next gesture starts fresh.
				this.longPressHandled = false;
				return handled;
			}
			if (action == 2 && this.isPressed && System.currentTimeMillis() - this.pressStartTime >= ViewConfiguration.getLongPressTimeout()) {
				this.isPressed = false;
				// pass the long press up to the nearest ancestor that handles it
				for (View parent = (ViewGroup) view.getParent(); !parent.performLongClick()
						&& parent.getParent() instanceof ViewGroup; parent = (ViewGroup) parent.getParent()) {
				}
				this.longPressHandled = true;
				// The flag set just above stops the coming release from also opening the link.
				return true;
			}
		} else {
			this.pressStartTime = System.currentTimeMillis();
			if (!this.isPressed) {
				this.isPressed = true;
			}
			if (spans.length != 0) {
				// Selects the whole link span as visual feedback while the finger is down.
				Selection.setSelection(buffer, buffer.getSpanStart(spans[0]), buffer.getSpanEnd(spans[0]));
			}
		}
		return false;
	}
}
