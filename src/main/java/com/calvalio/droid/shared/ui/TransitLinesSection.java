/*
 * Constraint layout section holding a lines container and a network name label, bound by id
 * through ButterKnife; the fields are protected so the binding class in this package can assign
 * them.
 */
package com.calvalio.droid.shared.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.calvalio.droid.R;

public class TransitLinesSection extends ConstraintLayout {

    @BindView(R.id.lines_container)
    protected LinearLayout container;

    @BindView(R.id.network_name)
    protected TextView network;

    protected TransitLinesSection() {
        super(null);
    }

    public TransitLinesSection(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
