package com.calvalio.droid.shared.ui;

import android.content.Context;

import androidx.compose.ui.platform.CompositionLocalsKt;

import com.calvalio.droid.shared.model.cpp.SmartString;
import com.calvalio.droid.shared.util.SmartStringPlainTextKt;

import unnamed.Composer;
import unnamed.ComposerImpl;

/**
 * The smart string text composable in its lowered form: the text is shown as its plain text, read
 * with the composition's context.
 */
public final class SmartStringViews {
    private SmartStringViews() {
    }

    public static void smartText(SmartString text, Object modifier, Object style, boolean padTime, Object onTextLayout,
            int overflow, boolean softWrap, int maxLines, int minLines, Composer composer, int changed, int changed1,
            int defaults) {
        Context context = composer.consume(CompositionLocalsKt.getLocalContext());
        String plain = SmartStringPlainTextKt.smartStringToPlainText(text, false, padTime, context);
        if (composer instanceof ComposerImpl) {
            ((ComposerImpl) composer).addText(plain != null ? plain : "");
        }
    }
}
