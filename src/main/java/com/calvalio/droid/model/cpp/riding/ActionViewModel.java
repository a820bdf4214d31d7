/*
 * Describes one action button in the riding screen, with a type that carries its drawable and a
 * list of options parsed from a pipe-separated string.
 */
package com.calvalio.droid.model.cpp.riding;

import com.calvalio.droid.R;

public class ActionViewModel {
    public Type type;
    public String[] options;
    public String title;
    public String subtitle;

    public ActionViewModel(Type type) {
        this.type = type;
    }

    public ActionViewModel(int type, String options, String title, String subtitle) {
        // An out-of-range number leaves type null rather than throwing, so callers must handle a
        // null type.
        if (type >= 0 && type < Type.values().length) {
            this.type = Type.values()[type];
        }
        // The pipe is escaped because split takes a regex; "a|b" gives ["a","b"], and a null
        // options string throws NullPointerException.
        this.options = options.split("\\|");
        this.title = title;
        this.subtitle = subtitle;
    }

    public enum Type {
        Unlock(R.drawable.riding_mode_unlock),
        Cancel(R.drawable.riding_mode_cancel),
        Call(R.drawable.riding_mode_call),
        Message(R.drawable.riding_mode_chat),
        Alarm(R.drawable.riding_mode_alarms),
        LaunchApps(R.drawable.riding_mode_launch_apps),
        Destination(R.drawable.riding_mode_destination),
        Start(R.drawable.go_button_trip_planner),
        CustomWalk(R.drawable.riding_mode_sum_view_walker);

        /**
         * Drawable resource id shown for this action type.
         */
        public int iconRes;

        Type(int iconRes) {
            this.iconRes = iconRes;
        }
    }
}
