/*
 * Fragment that shows a dismissible banner with a title, an optional message and image, colors and
 * a vertical offset. onViewCreated caches the child views and hides the banner, so show must be
 * called only after it. A tap on the dismiss button records the button's tag in shared preferences
 * and hides the banner. Any other tap on the banner goes to the listener passed to the latest show
 * call.
 */
package com.calvalio.droid.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvalio.droid.R;
import com.calvalio.droid.util.ImageLoader;
import com.calvalio.droid.util.ImageType;

public class BannerView extends Fragment implements View.OnClickListener {
    private View contentView;
    private ImageView imageView;
    private ImageView imageSpacerView;
    private TextView titleView;
    private TextView messageView;
    public  ImageButton dismissButton;
    private View.OnClickListener clickListener;
    public boolean visible;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.screen_banner, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        contentView = view.findViewById(R.id.banner_content);
        imageView = (ImageView) view.findViewById(R.id.banner_image);
        imageSpacerView = (ImageView) view.findViewById(R.id.banner_image_spacer);
        titleView = (TextView) view.findViewById(R.id.banner_title);
        messageView = (TextView) view.findViewById(R.id.banner_message);
        dismissButton = (ImageButton) view.findViewById(R.id.banner_dismiss);

        // Taps on both the whole banner and the dismiss button go to onClick, which tells them
        // apart by the view.
        view.setOnClickListener(this);
        dismissButton.setOnClickListener(this);

        // The banner starts hidden until show makes it visible.
        getView().setVisibility(View.GONE);

    }

    /**
     * A null message hides the message line. textOutlineColor tints the text, the image and the
     * dismiss icon. The new clickListener replaces any earlier one.
     */
    public final void show(String title, String message, String imageUrl, View.OnClickListener clickListener, int backgroundColor, int textOutlineColor, float topOffset) {
        titleView.setText(title);
        messageView.setText(message);
        messageView.setVisibility(message != null ? View.VISIBLE : View.GONE);
        titleView.setTextColor(textOutlineColor);
        messageView.setTextColor(textOutlineColor);

        this.clickListener = clickListener;
        contentView.setBackgroundColor(backgroundColor);

        getView().setVisibility(View.VISIBLE);

        if (imageUrl != null && imageUrl.length() > 0) {
            imageView.setVisibility(View.VISIBLE);
            // The spacer loads the same image but stays INVISIBLE, so it takes the image's space
            // in the layout without being drawn.
            imageSpacerView.setVisibility(View.INVISIBLE);
            imageView.setColorFilter(textOutlineColor);
            ImageLoader.loadImage(getActivity(), imageUrl, ImageType.OTHER, imageView);
            ImageLoader.loadImage(getActivity(), imageUrl, ImageType.OTHER, imageSpacerView);
        } else {
            imageView.setVisibility(View.GONE);
            imageSpacerView.setVisibility(View.GONE);
        }
        dismissButton.setColorFilter(textOutlineColor);

        setVerticalOffset(topOffset);

    }

    @SuppressLint("NewApi")
    public final void setVerticalOffset(float offset) {

        // From API 11, translationY moves the view. Older versions hold the offset with a
        // zero-length TranslateAnimation, and fillAfter keeps it in place after it ends.
        if (Build.VERSION.SDK_INT >= 11) {
            getView().setTranslationY(offset);
        } else {
            if (offset == 0)
                getView().clearAnimation();
            else {
                TranslateAnimation animation = new TranslateAnimation(0, 0, offset, offset);
                animation.setFillAfter(true);
                animation.setDuration(0);
                getView().startAnimation(animation);
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view == dismissButton) {
            // The tag is appended to a comma-separated list, so an existing "a" plus tag "b"
            // becomes "a,b". A banner with no tag is hidden without being recorded.
            if (dismissButton.getTag() != null) {
                SharedPreferences preferences = view.getContext().getSharedPreferences("Transit", Context.MODE_PRIVATE);
                String shownBanners = preferences.getString("shownBanners", "");
                if (shownBanners.length() > 0)
                    shownBanners = shownBanners + ",";
                shownBanners = shownBanners + dismissButton.getTag();
                preferences.edit().putString("shownBanners", shownBanners).apply();
            }
            dismiss();
        } else if (clickListener != null) {
            clickListener.onClick(view);
        }
    }

    public final void dismiss() {
        // Clearing the animation removes any offset set on older API levels. Dropping the listener
        // stops later taps from reaching it.
        getView().clearAnimation();
        getView().setVisibility(View.GONE);
        clickListener = null;
    }
}
