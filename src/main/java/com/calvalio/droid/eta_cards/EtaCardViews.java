package com.calvalio.droid.eta_cards;

import com.calvalio.droid.shared.model.cpp.SmartString;
import com.calvalio.droid.shared.ui.SmartStringViews;

import sydeto.java.src.ETACardImage;
import sydeto.java.src.ETACardTimeAbsolute;
import sydeto.java.src.ETACardTimeRelative;
import sydeto.java.src.ETATag;
import sydeto.java.src.Label;

import unnamed.Composer;
import unnamed.Modifier3;
import unnamed.Texts;

/**
 * The parts of an ETA card as the card list composes them: a time card shows its top line, its ETA
 * (with the minute label when relative) and its headsign; a tag shows its label; an image card
 * shows its labels and bottom line. Only the texts are composed here.
 */
public final class EtaCardViews {
    private EtaCardViews() {
    }

    public static void timeAbsolute(ETACardTimeAbsolute eta, Modifier3 modifier, boolean darkMode, Composer composer, int changed) {
        smartString(eta.getTopSmartString(), composer);
        smartString(eta.getEta(), composer);
        smartString(eta.getHeadsign(), composer);
    }

    public static void timeRelative(ETACardTimeRelative eta, Modifier3 modifier, boolean darkMode, Composer composer, int changed) {
        smartString(eta.getTopSmartString(), composer);
        smartString(eta.getEta(), composer);
        label(eta.getMinuteLabel(), composer);
        smartString(eta.getHeadsign(), composer);
    }

    public static void tag(ETATag tag, Modifier3 modifier, boolean darkMode, Composer composer, int changed) {
        label(tag.getLabel(), composer);
    }

    public static void image(ETACardImage eta, Modifier3 modifier, boolean darkMode, Composer composer, int changed) {
        label(eta.getTopLabel(), composer);
        label(eta.getCenterLabel(), composer);
        smartString(eta.getBottomString(), composer);
    }

    private static void smartString(SmartString text, Composer composer) {
        if (text != null) {
            SmartStringViews.smartText(text, null, null, false, null, 0, true, Integer.MAX_VALUE, 1, composer, 0, 0, 0);
        }
    }

    private static void label(Label label, Composer composer) {
        if (label != null) {
            Texts.text(label.getText(), null, 0L, 0L, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, null, composer, 0, 0, 0);
        }
    }
}
