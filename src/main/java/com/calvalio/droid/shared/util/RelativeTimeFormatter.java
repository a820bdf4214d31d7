package com.calvalio.droid.shared.util;

import android.content.Context;
import android.text.format.DateUtils;

import com.calvalio.droid.R;

/**
 * How long ago (or how soon) a time is, as RelativeTimeTextView shows it: "Just now" under a
 * minute, else the platform's relative span in minutes, hours or days.
 */
public final class RelativeTimeFormatter {
    private RelativeTimeFormatter() {
    }

    public static CharSequence format(long timeMillis, Context context) {
        long now = System.currentTimeMillis();
        if (Math.abs(now - timeMillis) < DateUtils.MINUTE_IN_MILLIS) {
            return context.getString(R.string.just_now);
        }
        return DateUtils.getRelativeTimeSpanString(timeMillis, now, DateUtils.MINUTE_IN_MILLIS);
    }
}
