/*
 * Text view that shows a time as relative text and refreshes it every two seconds while attached.
 * setTime, setStringFormat and attaching each trigger run, which formats and re-posts itself;
 * detaching cancels the loop. setPrefix alone does not refresh, so a new prefix shows on the next
 * tick.
 */
package com.calvalio.droid.shared.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.ViewCompat;

import com.calvalio.droid.shared.util.RelativeTimeFormatter;

public class RelativeTimeTextView extends AppCompatTextView implements Runnable {
    private int stringFormatResId;
    private long timeMillis;
    private String prefix;

    public RelativeTimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPrefix(String newPrefix) {
        prefix = newPrefix;
    }

    public void setStringFormat(int stringFormatResId) {
        this.stringFormatResId = stringFormatResId;
        run();
    }

    public void setTime(long newTime) {
        timeMillis = newTime;
        run();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        run();
    }

    @Override
    public void run() {
        // Removing first keeps only one pending refresh, even when setters call run repeatedly.
        removeCallbacks(this);
        // A time of zero leaves the text unchanged and schedules nothing.
        if (ViewCompat.isAttachedToWindow(this) && timeMillis != 0) {
            CharSequence text = RelativeTimeFormatter.format(timeMillis, getContext());
            if (stringFormatResId != 0) {
                if (prefix != null) {
                    // Within 60000 ms of the time, the formatter text is lowercased before
                    // following the prefix; e.g. 30 s ago with a prefix gives getString(res,
                    // prefix, lowercased text).
                    if ((System.currentTimeMillis() - timeMillis) < 60000) {
                        text = text.toString().toLowerCase();
                    }
                    text = getContext().getString(stringFormatResId, prefix, text);
                } else {
                    text = getContext().getString(stringFormatResId, text);
                }
            }

            setText(text);
            postDelayed(this, 2000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(this);
    }
}
