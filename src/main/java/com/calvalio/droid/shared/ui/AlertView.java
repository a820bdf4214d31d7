/*
 * Shows one service-alert summary as a tappable row. Each constructor inflates the layout into the
 * view and binds its children. showAlert then copies the image, title, optional subtitle and
 * colours from a model onto those children and installs the click listener.
 */
package com.calvalio.droid.shared.ui;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.ServiceAlertsSummaryViewModel;
import com.calvalio.droid.shared.util.DrawableTint;
import com.calvalio.droid.shared.util.HtmlTextUtils;

public class AlertView extends LinearLayout {

    @BindView(R.id.alert_container)
    protected View alertContainer;

    @BindView(R.id.alert_image)
    protected TransitImageView alertImage;

    @BindView(R.id.alert_content)
    protected TextView alertContent;

    @BindView(R.id.alert_time)
    protected TextView alertTime;

    @BindView(R.id.arrow)
    protected ImageView arrowImageView;

    public AlertView(Context context) {
        super(context);
        inflateLayout(context);
    }

    public AlertView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    public AlertView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context);
    }

    public AlertView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflateLayout(context);
    }

    /**
     * The layout is attached to this LinearLayout so ButterKnife.bind can find its children, which
     * is why bind has to run after inflation.
     */
    private void inflateLayout(Context context) {
        LayoutInflater.from(context).inflate(R.layout.alert_view, this, true);
        ButterKnife.bind(this);
    }

    /**
     * A null model leaves the view as it was, including any earlier click listener.
     */
    public void showAlert(ServiceAlertsSummaryViewModel model, OnClickListener onClickListener) {
        if (model == null) {
            return;
        }
        alertImage.setImage(model.getImage());
        alertContent.setText(model.getTitle());
        // The subtitle is parsed as HTML. When it is empty the time line is set to GONE, not left
        // blank, so it takes no space.
        if (!TextUtils.isEmpty(model.getSubtitle())) {
            alertTime.setText(HtmlTextUtils.fromHtml(model.getSubtitle(), false, getContext()));
            alertTime.setVisibility(VISIBLE);
        } else {
            alertTime.setVisibility(GONE);
        }
        // One text colour, resolved against this context, goes to the title, the subtitle and the
        // arrow tint. The background drawable is tinted rather than replaced, so its shape is
        // kept.
        alertContent.setTextColor(model.getTextColor().get(getContext()));
        alertTime.setTextColor(model.getTextColor().get(getContext()));
        arrowImageView.setColorFilter(model.getTextColor().get(getContext()), PorterDuff.Mode.SRC_ATOP);
        DrawableTint.tint(alertContainer.getBackground(), model.getBackgroundColor().get(getContext()));
        setOnClickListener(onClickListener);
    }
}
