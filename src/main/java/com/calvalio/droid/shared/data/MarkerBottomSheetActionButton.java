/*
 * Builds one tappable action row for a marker's bottom sheet. The constructor inflates a layout
 * into this FrameLayout and binds its child views. ActionButtonBuilder gathers colours, texts, a
 * click handler and a context, and build then creates the view and passes everything to populate
 * in one call. Each build makes a fresh view that populate fills exactly once, so the visibilities
 * it sets never need resetting.
 */
package com.calvalio.droid.shared.data;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.util.DensityUtils;

public class MarkerBottomSheetActionButton extends FrameLayout {

    @BindView(R.id.container) protected FrameLayout container;
    @BindView(R.id.containerText) protected LinearLayout containerText;
    @BindView(R.id.action_name) protected TextView nameTextView;

    @BindView(R.id.action_description) protected TextView descriptionTextView;
    @BindView(R.id.external_link) protected ImageView externalLink;

    public MarkerBottomSheetActionButton(Context context) {
        super(context);
        init(context);
    }

    /**
     * Inflates the layout with this view as parent, then binds the annotated fields. populate uses
     * those fields, so it must run after this.
     */
    public void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.bottom_sheet_button, this);
        ButterKnife.bind(this);
    }

    /**
     * The clicked view is passed in but not read; only the runnable runs.
     */
    private static void runClick(Runnable onClick, View v) {
        onClick.run();
    }

    private void populate(int backgroundColor, int textColor, Runnable onClick,
            String name, String description, boolean showExternalLink) {

        // SRC_IN keeps the background drawable's own shape and alpha but replaces its colour, so
        // the row takes backgroundColor exactly.
        container.getBackground().setColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN);
        container.setOnClickListener(v -> runClick(onClick, v));
        nameTextView.setTextColor(textColor);
        nameTextView.setText(name);

        descriptionTextView.setTextColor(textColor);
        // A null or empty description removes the line from layout entirely rather than leaving a
        // blank gap. The builder leaves the description null when it was given an empty string.
        if (!TextUtils.isEmpty(description)) {
            descriptionTextView.setText(description);
        } else {
            descriptionTextView.setVisibility(GONE);
        }

        // The link icon is made visible, and the text block gets equal 34 dp margins on both sides
        // so it stays centred between the edges.
        if (showExternalLink) {
            externalLink.setVisibility(VISIBLE);
            ((FrameLayout.LayoutParams)containerText.getLayoutParams()).rightMargin = DensityUtils.dpToPx(34, getContext());
            ((FrameLayout.LayoutParams)containerText.getLayoutParams()).leftMargin = DensityUtils.dpToPx(34, getContext());
        }
    }

    /**
     * Collects settings for one button. Its constructor and several setters have package access,
     * so only code in this package can build buttons. Unset ints stay 0 and unset strings stay
     * null.
     */
    public static class ActionButtonBuilder {

        private String description;
        private int backgroundColor;
        private int textColor;
        private String name;
        private Runnable onClick;
        private boolean showExternalLink;
        private Context context;

        ActionButtonBuilder() {
        }

        ActionButtonBuilder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        ActionButtonBuilder setOnClick(Runnable onClick) {
            this.onClick = onClick;
            return this;
        }

        /**
         * Empty input is ignored and any earlier description is kept; populate then hides the
         * description line when none was stored.
         */
        ActionButtonBuilder setDescription(String description) {
            if (!TextUtils.isEmpty(description)) {
                this.description = description;
            }
            return this;
        }

        ActionButtonBuilder setContext(Context context) {
            this.context = context;
            return this;
        }

        /**
         * The context must be set first, because it goes straight to the view constructor for
         * inflation.
         */
        public MarkerBottomSheetActionButton build() {
            MarkerBottomSheetActionButton b =
                    new MarkerBottomSheetActionButton(context);
            b.populate(backgroundColor, textColor, onClick, name, description, showExternalLink);
            return b;
        }

        public ActionButtonBuilder setName(String name) {
            this.name = name;
            return this;
        }

        public ActionButtonBuilder setBackgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        public ActionButtonBuilder setShowExternalLink(boolean showExternalLink) {
            this.showExternalLink = showExternalLink;
            return this;
        }
    }
}
