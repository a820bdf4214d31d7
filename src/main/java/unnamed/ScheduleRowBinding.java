package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calvalio.droid.R;

/**
 * The views of a schedule row, root first: the row's icon, time and side texts, alert text,
 * occupancy bubble, badges, buttons and the separator below it. The schedule adapter reads each
 * slot as the view type the row puts there.
 */
public final class ScheduleRowBinding {
    public final Object root;
    public final Object accessibilityIcon;
    public final Object alertText;
    public final Object badge;
    public final Object detailsButton;
    public final Object iconView;
    public final Object indicatorIcon;
    public final Object occupancyBubble;
    public final Object secondaryBadge;
    public final Object separator;
    public final Object sideText;
    public final Object subtitleText;
    public final Object timeText;

    public ScheduleRowBinding(Object root, Object accessibilityIcon, Object alertText, Object badge, Object detailsButton,
            Object iconView, Object indicatorIcon, Object occupancyBubble, Object secondaryBadge, Object separator,
            Object sideText, Object subtitleText, Object timeText) {
        this.root = root;
        this.accessibilityIcon = accessibilityIcon;
        this.alertText = alertText;
        this.badge = badge;
        this.detailsButton = detailsButton;
        this.iconView = iconView;
        this.indicatorIcon = indicatorIcon;
        this.occupancyBubble = occupancyBubble;
        this.secondaryBadge = secondaryBadge;
        this.separator = separator;
        this.sideText = sideText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
    }

    /** Inflates layout schedule_row under parent (attached only when attach is true) and finds its views. */
    public static ScheduleRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View root = inflater.inflate(R.layout.schedule_row, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return new ScheduleRowBinding(root, root.findViewById(R.id.schedule_wheelchair), root.findViewById(R.id.schedule_alert),
                root.findViewById(R.id.schedule_branch), root.findViewById(R.id.schedule_details),
                root.findViewById(R.id.alertImageViewModel), root.findViewById(R.id.indicator),
                root.findViewById(R.id.schedule_occupancy), root.findViewById(R.id.schedule_secondary_branch),
                root.findViewById(R.id.separator), root.findViewById(R.id.schedule_side_text),
                root.findViewById(R.id.schedule_stops), root.findViewById(R.id.schedule_time));
    }
}
