package com.calvalio.droid.shared.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvalio.droid.R;

import databinding.SectionTitleBinding;

/**
 * The title of a list section: its text above a separator line.
 */
public class SectionTitle extends LinearLayout {
    TextView titleText;
    View separator;

    public SectionTitle(final Context context) {
        this(context, null);
    }

    public SectionTitle(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.section_title, this);
        ButterKnife.bind(this);
    }

    public void setTitle(final String title) {
        titleText.setText(title);
    }

    /**
     * The title's views, as a binding of its layout.
     */
    public SectionTitleBinding getBinding() {
        return new SectionTitleBinding(this, titleText, separator);
    }
}
