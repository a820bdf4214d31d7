/*
 * Vehicle marker view: it inflates its layout, checks that every required child exists, and keeps
 * those children in a binding. The inflated root starts at scale 0 on both axes. Touch handling is
 * filtered: a down event is accepted only when it falls inside one of the weakly held touch-target
 * views, and all other actions go straight to FrameLayout.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.ui.AvatarView;
import com.calvalio.droid.shared.ui.OccupancyBubble;
import com.calvalio.droid.shared.ui.view.TransitTextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

public final class VehicleMarkerView extends FrameLayout {
    public final VehicleMarkerBinding binding;
    /**
     * Weak references to the children that may accept a touch down; the list starts empty.
     */
    public List touchTargets;
    public String tag;

    public VehicleMarkerView(Context context) {
        super(context);
        // Inflating with attachToRoot false and then calling addView adds the root exactly once.
        View inflate = LayoutInflater.from(context).inflate(R.layout.marker_vehicle, this, false);
        addView(inflate);
        // Each lookup stores its id in i before searching, so when a view is missing the error
        // names exactly that id.
        int i = R.id.avatarRider0;
        AvatarView avatarRider0 = (AvatarView) ViewFinder.findView(inflate, i);
        if (avatarRider0 != null) {
            i = R.id.avatarRider1;
            AvatarView avatarRider1 = (AvatarView) ViewFinder.findView(inflate, i);
            if (avatarRider1 != null) {
                i = R.id.avatarRider2;
                AvatarView avatarRider2 = (AvatarView) ViewFinder.findView(inflate, i);
                if (avatarRider2 != null) {
                    i = R.id.avatarRiders;
                    FrameLayout frameLayout = (FrameLayout) ViewFinder.findView(inflate, i);
                    if (frameLayout != null) {
                        i = R.id.occupancyBubble;
                        OccupancyBubble occupancyBubble = (OccupancyBubble) ViewFinder.findView(inflate, i);
                        if (occupancyBubble != null) {
                            i = R.id.vehicleBorder;
                            View findView = ViewFinder.findView(inflate, i);
                            if (findView != null) {
                                i = R.id.vehicleCrowdsourced;
                                View findView2 = ViewFinder.findView(inflate, i);
                                if (findView2 != null) {
                                    i = R.id.vehicleEmoji;
                                    TextView textView = (TextView) ViewFinder.findView(inflate, i);
                                    if (textView != null) {
                                        i = R.id.vehicleImage;
                                        ImageView imageView = (ImageView) ViewFinder.findView(inflate, i);
                                        if (imageView != null) {
                                            i = R.id.vehicleRealTime;
                                            ImageView imageView2 = (ImageView) ViewFinder.findView(inflate, i);
                                            if (imageView2 != null) {
                                                i = R.id.vehicleTime;
                                                TransitTextView transitTextView = (TransitTextView) ViewFinder.findView(inflate, i);
                                                if (transitTextView != null) {
                                                    FrameLayout frameLayout2 = (FrameLayout) inflate;
                                                    this.binding = new VehicleMarkerBinding(frameLayout2, avatarRider0, avatarRider1, avatarRider2, frameLayout, occupancyBubble, findView, findView2, textView, imageView, imageView2, transitTextView);
                                                    Paint paint = new Paint();
                                                    // Set to an empty list first; it is replaced by the
                                                    // real targets below.
                                                    this.touchTargets = EmptyList.INSTANCE;
                                                    setClipChildren(false);
                                                    // The root starts at scale 0, so nothing of the
                                                    // marker shows at first.
                                                    frameLayout2.setScaleX(0.0f);
                                                    frameLayout2.setScaleY(0.0f);
                                                    paint.setColor(0);
                                                    // The paint is fully transparent, with a shadow
                                                    // radius of nine times the display density, shifted
                                                    // down by 3 dp.
                                                    paint.setShadowLayer(ColorSpecHelper.current().getDensity() * 9.0f, 0.0f, DensityUtils.dpToPx(3.0f), context.getColor(R.color.black_trans_20));
                                                    // Only the ids listed here can accept a touch down.
                                                    ArrayList findViewsById = UiUtils.findViewsById(this, CollectionsUtil.asList(Integer.valueOf(R.id.vehicleImage), Integer.valueOf(R.id.vehicleEmoji), Integer.valueOf(R.id.vehicleTime), Integer.valueOf(R.id.vehicleCrowdsourced), Integer.valueOf(R.id.avatarRiders), Integer.valueOf(R.id.vehicleCrowdsourced)));
                                                    ArrayList arrayList = new ArrayList<>(do1.f0(findViewsById, 10));
                                                    Iterator iterator = findViewsById.iterator();
                                                    while (iterator.hasNext()) {
                                                        // Views are held weakly, so this list does not keep
                                                        // them alive by itself.
                                                        arrayList.add(new WeakReference((View) iterator.next()));
                                                    }
                                                    this.touchTargets = arrayList;
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message names the resource of the last id
        // tried, and throw null then raises a NullPointerException.
        Logger4.error("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        throw null;
    }

    public final VehicleMarkerBinding getBinding() {
        return this.binding;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Only ACTION_DOWN (0) is filtered. A down outside every live target returns false, so
        // this view does not claim the gesture.
        if (motionEvent != null && motionEvent.getAction() == 0) {
            Iterable iterable = this.touchTargets;
            ArrayList arrayList = new ArrayList();
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                View view = (View) ((WeakReference) it.next()).get();
                // Targets whose views were already collected are skipped.
                if (view != null) {
                    arrayList.add(view);
                }
            }
            Iterable iterable2 = arrayList;
            ArrayList arrayList2 = new ArrayList(do1.f0(iterable2, 10));
            Iterator it2 = iterable2.iterator();
            while (it2.hasNext()) {
                arrayList2.add(Boolean.valueOf(UiUtils.isTouchWithinView((View) it2.next(), motionEvent, 0, 0)));
            }
            List list = arrayList2;
            boolean z = false;
            // With no live targets the list is empty, so z stays false and the down event is
            // refused.
            if (!list.isEmpty()) {
                Iterator it3 = list.iterator();
                while (true) {
                    if (!it3.hasNext()) {
                        break;
                    } else if (((Boolean) it3.next()).booleanValue()) {
                        z = true;
                        break;
                    }
                }
            }
            if (!z) {
                return false;
            }
        }
        return super.onTouchEvent(motionEvent);
    }
}
