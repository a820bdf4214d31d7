package com.calvalio.droid.shared.ui;

import android.content.Context;

import com.calvalio.droid.shared.model.cpp.SmartString;

import unnamed.RelativeDateSpan;
import unnamed.ada;
import unnamed.bf7;
import unnamed.bm5;
import unnamed.ix6;
import unnamed.jx6;
import unnamed.lx6;
import unnamed.nd2;
import unnamed.ne4;
import unnamed.u88;

/**
 * Builds the date text for the first tag found in smartString; the value is read again on every
 * invoke.
 */
public final class SmartStringDateTimer implements ne4 {
    public final bf7 dateSource;
    public final Context context;
    public final SmartString smartString;
    public final nd2 scope;
    public final boolean isShort;

    public SmartStringDateTimer(
        bf7 dateSource,
        Context context,
        SmartString smartString,
        nd2 scope,
        boolean z
    ) {
        this.dateSource = dateSource;
        this.context = context;
        this.smartString = smartString;
        this.scope = scope;
        this.isShort = z;
    }

    @Override
    public final Object invoke() {
        ada mutableSource = (ada) dateSource;
        // A negative value from the source returns an empty string before the string is parsed.
        if (mutableSource.h() < 0) {
            return "";
        }
        String smartStringValue = smartString.getValue();
        ix6 dateMatch = SmartStringFormatter.tagPattern.find(smartStringValue, 1);
        String formattedDate = null;
        if (dateMatch != null) {
            lx6 matchResult = (lx6) dateMatch;
            // Any tag that fails this check yields an empty string.
            boolean isDate = bm5.m((String) ((jx6) matchResult.a()).get(1), "date");
            if (isDate) {
                RelativeDateSpan formatter = SmartStringFormatter.createDateFormatter(context, dateMatch, isShort);
                String cachedText = formatter.cachedText;
                // Without a fixed text the date is refreshed after the given interval.
                if ((cachedText != null ? 0L : formatter.refreshIntervalMs) > 0L) {
                    long nextInterval = cachedText == null
                            ? formatter.refreshIntervalMs
                            : 0L;

                    // Launched in the given scope, so the timer's lifetime is bound to that scope.
                    u88.B(scope, null, null, new AnnotatedSmartStringKt$startDateTimer$1(nextInterval, mutableSource, null), 3);
                }

                formattedDate = formatter.getText(0, matchResult.b().a, smartStringValue);
            }

        }
        // A missing or non-date match yields an empty string, never null.
        return formattedDate != null ? formattedDate : "";
    }
}
