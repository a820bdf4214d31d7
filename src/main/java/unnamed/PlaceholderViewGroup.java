/*
 * ViewGroup that takes up no space: it measures to 0 by 0, lays out nothing and does nothing on
 * requestLayout. The constructor turns off child clipping and adds one PlaceholderView as a child
 * view and to both tracking lists. It also sets state to 1 and tags the group as hidden in the
 * inspector.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.calvalio.droid.R;

import java.util.ArrayList;

public final class PlaceholderViewGroup extends ViewGroup {
  public final byte maxChildren;
  public final ArrayList children;
  public final ArrayList trackedViews;
  public final CodecPair dispatcher;
  public int state;

  public PlaceholderViewGroup(Context context) {
    super(context);
    maxChildren = 5;
    children = new ArrayList<>();
    trackedViews = new ArrayList<>();
    dispatcher = new CodecPair((byte) 14);
    setClipChildren(false);
    PlaceholderView placeholder = new PlaceholderView(context);
    addView(placeholder);
    children.add(placeholder);
    trackedViews.add(placeholder);
    state = 1;
    setTag(R.id.hide_in_inspector_tag, Boolean.TRUE);
  }

  @Override
  public final void onLayout(boolean changed, int left, int top, int right, int bottom) {}

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    setMeasuredDimension(0, 0);
  }

  @Override
  public final void requestLayout() {}
}
