/*
 * Produces the text for a SmartString whose first tag after index 0 is a date, and schedules a
 * refresh when the date needs one. invoke returns an empty string when dateSource is negative,
 * when no tag is found, or when the tag's first group is not "date". Otherwise
 * SmartStringFormatter builds a RelativeDateSpan. When that span has no cached text and a positive
 * interval, AnnotatedSmartStringKt.startDateTimer is started on scope with the interval and
 * dateSource. The span's text for the tag position is then returned.
 */
package com.calvalio.droid.shared.ui;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;

import com.calvalio.droid.shared.model.cpp.SmartString;

import kotlin.jvm.functions.Function0;
import kotlin.text.MatchResult;
import kotlinx.coroutines.CoroutineScope;
import unnamed.RelativeDateSpan;

public final class SmartStringDateTimer implements Function0<String> {
    public final MutableIntState dateSource;
    public final Context context;
    public final SmartString smartString;
    public final CoroutineScope scope;
    public final boolean isShort;

    public SmartStringDateTimer(
        MutableIntState dateSource,
        Context context,
        SmartString smartString,
        CoroutineScope scope,
        boolean z
    ) {
        this.dateSource = dateSource;
        this.context = context;
        this.smartString = smartString;
        this.scope = scope;
        this.isShort = z;
    }

    @Override
    public final String invoke() {
        MutableIntState mutableSource = dateSource;
        // Any negative value, for example -1, yields the empty string before the SmartString is
        // read.
        if (mutableSource.getIntValue() < 0) {
            return "";
        }
        String smartStringValue = smartString.getValue();
        // The search starts at index 1, so a tag beginning at index 0 of the string is never
        // matched.
        MatchResult dateMatch = SmartStringFormatter.tagPattern.find(smartStringValue, 1);
        String formattedDate = null;
        if (dateMatch != null) {
            MatchResult matchResult = dateMatch;
            boolean isDate = "date".equals(matchResult.getGroupValues().get(1));
            if (isDate) {
                RelativeDateSpan formatter = SmartStringFormatter.createDateFormatter(context, dateMatch, isShort);
                String cachedText = formatter.cachedText;
                // Without a fixed text the date is refreshed after the given interval.
                if ((cachedText != null ? 0L : formatter.refreshIntervalMs) > 0L) {
                    // Inside this branch cachedText is always null, so nextInterval equals
                    // refreshIntervalMs. For example, an interval of 60000 with no cached text
                    // starts the timer with 60000, while cached text or an interval of 0 skips it.
                    long nextInterval = cachedText == null
                            ? formatter.refreshIntervalMs
                            : 0L;

                    AnnotatedSmartStringKt.startDateTimer(scope, nextInterval, mutableSource);
                }

                // getText receives 0, the start index of the matched tag and the whole string.
                formattedDate = formatter.getText(0, matchResult.getRange().getFirst(), smartStringValue);
            }

        }
        return formattedDate != null ? formattedDate : "";
    }
}
