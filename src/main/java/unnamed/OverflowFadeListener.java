/*
 * A pre-draw listener with three modes chosen by kind. Kind 0 measures a chat overlay once and
 * shows its overflow fade when the content fills the space left by the screen. Kinds 1 and 2 hold
 * back drawing of the owner view while failures are still pending, and remove themselves once they
 * are not.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.calvalio.droid.R;

public final class OverflowFadeListener implements ViewTreeObserver.OnPreDrawListener {
	public final byte kind;
	public final Object subject;
	public final Object owner;

	public OverflowFadeListener(AnimationCompat animation, View view, byte b) {
		this.kind = b;
		this.subject = animation;
		this.owner = view;
	}

	public OverflowFadeListener(ChatFullOverlay overlay, ViewGroup viewGroup) {
		this.kind = (byte) 0;
		this.owner = overlay;
		this.subject = viewGroup;
	}

	@Override
	public final boolean onPreDraw() {
		boolean proceed = true;
		switch (this.kind) {
			case 0: {
				View view = (ViewGroup) this.subject;
				// Removes itself first, so this check runs on one frame only.
				view.getViewTreeObserver().removeOnPreDrawListener(this);
				int measuredHeight = view.getMeasuredHeight();
				int bottomMargin = ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).bottomMargin;
				ChatOverlay overlay = (ChatFullOverlay) this.owner;
				Resources resources = overlay.context.getResources();
				int topMargin = resources.getDimensionPixelSize(R.dimen.intercom_chat_full_top_margin);
				int bottomPadding = resources.getDimensionPixelSize(R.dimen.intercom_bottom_padding);
				// show the fade when the content fills the available height
				if (measuredHeight >= overlay.screenHeight - topMargin - bottomMargin - bottomPadding) {
					overlay.rootView.findViewById(R.id.chat_overlay_overflow_fade).setVisibility(0);
					// Returning false cancels the current frame so that it is drawn again with the
					// fade visible.
					proceed = false;
				}
				return proceed;
			}
			case 1:
				if (((Failures) ((AnimationCompat) this.subject).failures).isPending()) {
					// Returning false skips this frame and keeps the listener registered, so it
					// checks again on the next pre-draw.
					proceed = false;
				} else {
					((View) this.owner).getViewTreeObserver().removeOnPreDrawListener(this);
				}
				return proceed;
			default:
				if (((Failures) ((TransitionCompat) this.subject).failures).isPending()) {
					proceed = false;
				} else {
					((View) this.owner).getViewTreeObserver().removeOnPreDrawListener(this);
				}
				return proceed;
		}
	}
}
