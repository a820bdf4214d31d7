/*
 * A plain mutable holder that ties a view to its transition snapshot, animator, propagation, tag
 * and window.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.WindowId;

public final class ViewAnimationState
{
	public View view;
	public TransitionSnapshot transitionInfo;
	public Animator animator;
	public PropagationSpec propagation;
	public String tag;
	public WindowId windowId;
}
