package com.calvalio.droid.shared.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvalio.droid.R;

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
}
