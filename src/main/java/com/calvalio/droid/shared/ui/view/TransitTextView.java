package com.calvalio.droid.shared.ui.view;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

import sydeto.java.src.BaseLabel;
import sydeto.java.src.Label;
import sydeto.java.src.SmartLabel;

/**
 * The app's text view: shows a label's text in the label's letter case and in its color for the
 * current light or dark theme.
 */
public class TransitTextView extends AppCompatTextView {
    public static final int DEFAULT_STYLE = 0;
    /** The stability the Compose compiler gives the class; lowered callers read it as changed bits. */
    public static final int $stable = 0;

    public TransitTextView(Context context) {
        super(context);
    }

    public TransitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setLabel(BaseLabel label) {
        String text = "";
        if (label instanceof Label) {
            text = ((Label) label).getText();
        } else if (label instanceof SmartLabel) {
            text = ((SmartLabel) label).getText().getValue();
        }
        switch (label.getLetterCase()) {
            case Capitalized:
                text = text.isEmpty() ? text : text.substring(0, 1).toUpperCase(Locale.getDefault()) + text.substring(1);
                break;
            case Uppercased:
                text = text.toUpperCase(Locale.getDefault());
                break;
            case Lowercased:
                text = text.toLowerCase(Locale.getDefault());
                break;
            default:
                break;
        }
        setText(text);
        boolean dark = (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        setTextColor(label.getTextColor().get(dark));
    }
}
