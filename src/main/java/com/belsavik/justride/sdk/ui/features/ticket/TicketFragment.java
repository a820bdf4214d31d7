/*
 * Shows a single ticket as a fragment with three states: loading, load failed, and loaded content.
 * The loaded content holds a status block, an activate button, a ticket face (a custom view or
 * HTML) and a validation area that switches between a barcode and a visual validator. Ticket data,
 * configuration, formatting and the current validation mode all live in the presenter; the
 * fragment only reads them and sets up views. Callers push results in through the public methods,
 * such as onTicketLoadSuccess, setBarcodeBitmap and setVisValDrawables. onActivityCreated must run
 * first, because it fills every view field those methods use, then applies the configured styling
 * and attaches the click listeners. Switching validation mode animates the height of the
 * validation container, and the new mode is committed to the presenter only when the animation
 * ends.
 */
package com.belsavik.justride.sdk.ui.features.ticket;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.belsavik.justride.sdk.AndroidJustRideSdk;
import com.belsavik.justride.sdk.R;
import com.belsavik.justride.sdk.helpers.StringUtils;
import com.belsavik.justride.sdk.internal.models.ticket.Ticket;
import com.belsavik.justride.sdk.internal.models.ticket.TicketState;
import com.belsavik.justride.sdk.jobs.ticket.get.GenerateDisplayProductName;
import com.belsavik.justride.sdk.jobs.ticket.get.TicketSummaryBuilderException;
import com.belsavik.justride.sdk.ui.base.fragments.BaseFragment;
import com.belsavik.justride.sdk.ui.base.fragments.BasePresentedFragment;
import com.belsavik.justride.sdk.ui.configuration.DimensionsHelper;
import com.belsavik.justride.sdk.ui.configuration.screens.base.Font;
import com.belsavik.justride.sdk.ui.configuration.screens.ticket.TicketActionsProvider;
import com.belsavik.justride.sdk.ui.configuration.screens.ticket.TicketConfigurableContent;
import com.belsavik.justride.sdk.ui.configuration.screens.ticket.TicketScreenConfiguration;
import com.belsavik.justride.sdk.ui.features.ticket.custom_actions.TicketActionsFragment;
import com.belsavik.justride.sdk.ui.features.ticket.disclaimer.TicketActivationDisclaimerFragment;
import com.belsavik.justride.sdk.ui.features.ticket_info.TicketInfoActivity;

/**
 * Fragment for one ticket whose presenter is built through TicketPresenter.Factory; every view
 * field below stays null until onActivityCreated has run.
 */
@Deprecated
public class TicketFragment extends BasePresentedFragment<TicketFragment, TicketPresenter> {

    /**
     * Argument keys written by createBundle; they are package-private, so other classes in this
     * package can read the same keys back.
     */
    static final String KEY_TICKET_ID = "KEY_TICKET_ID";
    static final String KEY_VALIDATION_MODE = "KEY_VALIDATION_MODE";
    static final String KEY_VISIBLE = "KEY_VISIBLE";
    /**
     * The only key this class reads itself, in onActivityCreated; Bundle.getBoolean returns false
     * when the key is absent, which turns the visual validator animation off.
     */
    static final String KEY_VISUAL_VALIDATION_ANIMATION_ENABLED = "KEY_VISUAL_VALIDATION_ANIMATION_ENABLED";
    /**
     * Request code given to the activation disclaimer dialog as its target request code and
     * matched again in onActivityResult.
     */
    private static final int REQUEST_CODE_ACTIVATE_TICKET = 0;
    private Button activateTicketButton;
    private TextView activationTimeTextView;
    private ImageView barcodeImageView;
    private View errorContainer;
    private ImageView errorHintIcon;
    private TextView errorHintLabel;
    private View loadingContainer;
    private ImageView loadingHintIcon;
    private TextView loadingHintLabel;
    private TextView pullToRevealTextView;
    private View rootContainer;
    private Button ticketActionButton;
    private WebView ticketConfigurableContentWebView;
    private View ticketContentContainer;
    private FrameLayout ticketFaceViewContainer;
    private Button ticketInfoButton;
    /**
     * Optional; stays null unless setTicketLoadListener is called, and in that case
     * onTicketLoadSuccess skips the notification.
     */
    private OnTicketLoadListener ticketLoadListener;
    private ViewGroup ticketNameContainer;
    private TextView ticketNameTextView;
    private ViewGroup ticketSection;
    private ViewGroup ticketStatusContainer;
    private TextView ticketStatusHeaderTextView;
    private TextView ticketStatusSubHeaderTextView;
    private ViewGroup ticketStraplineContainer;
    private TextView ticketStraplineTextView;
    private ViewGroup ticketUseItOrLoseItContainer;
    private TextView ticketUseItOrLoseItTextView;
    private ViewGroup ticketWarningContainer;
    private TextView ticketWarningHeaderTextView;
    private ViewGroup validationContainer;
    private ViewGroup validationToggleContainer;
    private ImageView validationToggleDownImageView;
    private ImageView validationToggleUpImageView;
    private ViewGroup validationViewContainer;
    private VisualValidationView visValView;

    /**
     * Passes the presenter factory class to the base fragment, which uses it to obtain the
     * presenter referenced throughout as presenter.
     */
    public TicketFragment() {
        super(TicketPresenter.Factory.class);
    }

    /**
     * Animates the validation container from its current on-screen height to the target mode's
     * height. With OvershootInterpolator the height passes the target and then settles back. Each
     * frame goes through TicketAnimatorUpdateListener to resizeValidationView, and
     * ValidationModeAnimatorListener locks the toggle while the animation runs and commits the
     * mode at the end.
     */
    private void animateValidationModeChange(final ValidationMode newValidationMode) {
        final ValueAnimator animator = ValueAnimator
                .ofInt(validationViewContainer.getHeight(), newValidationMode.getHeightPixels(getResources()));
        animator.setInterpolator(new OvershootInterpolator());
        animator.setDuration(getResources().getInteger(R.integer.com_belsavik_justride_sdk_ui_default_animation_duration));
        animator.addListener(new ValidationModeAnimatorListener(newValidationMode));
        animator.addUpdateListener(new TicketAnimatorUpdateListener(this));
        animator.start();
    }

    /**
     * The activate button uses the ticket button corner radius, not a radius of its own, so it
     * matches the info and actions buttons.
     */
    private void applyActivateTicketButtonBackgroundColour(final String colour) {
        applyBackgroundColor(activateTicketButton,
                colour,
                presenter.getScreenConfiguration().getTicketButtonCornerRadius());
    }

    /**
     * Overload without a corner radius; the three-argument overload further down passes a radius
     * through to the same helper.
     */
    private void applyBackgroundColor(final View view, final String colorString) {
        presenter.getUiConfigurationHelper().applyBackgroundColour(view, colorString);
    }

    private void applyDrawable(final ImageView imageView,
            final int drawableResource,
            final String colourString) {
        presenter.getUiConfigurationHelper().applyDrawable(imageView, getResources(), drawableResource, colourString);
    }

    private void applyFont(final TextView textView, final Font font) {
        presenter.getUiConfigurationHelper().applyFont(textView, font);
    }

    /**
     * Converts the configured dp height of the HTML ticket face to pixels and truncates it with
     * the int cast. For example, 150.7 px becomes 150. Only the height changes; the width keeps
     * whatever the layout declares.
     */
    private void applyTicketConfigurableContentHeight() {
        final TicketConfigurableContent ticketConfigurableContent = presenter
                .getScreenConfiguration()
                .getTicketConfigurableContent();

        final int contentHeightPx = (int) presenter.getDimensionsHelper()
                .dpToPx(ticketConfigurableContent.getHeightDp());

        final ViewGroup.LayoutParams layoutParams = ticketConfigurableContentWebView.getLayoutParams();

        layoutParams.height = contentHeightPx;
        ticketConfigurableContentWebView.setLayoutParams(layoutParams);
    }

    /**
     * Pushes the screen configuration into views and into the presenter. The barcode refresh
     * interval is handed to the presenter before anything else here. All view fields must already
     * be assigned, which is why onActivityCreated calls this only after its lookups.
     */
    private void applyUiConfiguration() {
        final TicketScreenConfiguration ticketScreenConfiguration = presenter.getScreenConfiguration();
        presenter.setBarcodeUpdateIntervalMilliseconds(ticketScreenConfiguration.getBarcodeRefreshIntervalMilliseconds());
        // Background Colors
        applyBackgroundColor(rootContainer, ticketScreenConfiguration.getBackgroundColour());
        // Tint the hint icons with the hint label colour.
        applyDrawable(loadingHintIcon,
                R.drawable.com_belsavik_justride_sdk_icon_sync_white,
                ticketScreenConfiguration.getHintLabelFont().getColor());
        applyDrawable(errorHintIcon,
                R.drawable.com_belsavik_justride_sdk_icon_error_white,
                ticketScreenConfiguration.getHintLabelFont().getColor());
        applyActivateTicketButtonBackgroundColour(ticketScreenConfiguration.getActivateButtonBackgroundColour());

        // These backgrounds use fixed colours and ignore the screen configuration; only their
        // corner radius comes from it.
        applyBackgroundColor(activationTimeTextView,
                "#DE2A42",
                ticketScreenConfiguration.getTicketSectionCornerRadius());
        applyBackgroundColor(ticketNameContainer,
                "#FFFFFF",
                ticketScreenConfiguration.getTicketSectionCornerRadius());
        applyBackgroundColor(ticketConfigurableContentWebView,
                "#FFFFFF",
                ticketScreenConfiguration.getTicketSectionCornerRadius());

        applyBackgroundColor(ticketInfoButton,
                ticketScreenConfiguration.getTicketButtonBackgroundColour(),
                ticketScreenConfiguration.getTicketButtonCornerRadius());
        applyBackgroundColor(ticketActionButton,
                ticketScreenConfiguration.getTicketButtonBackgroundColour(),
                ticketScreenConfiguration.getTicketButtonCornerRadius());

        applyBackgroundColor(ticketSection,
                "#FFFFFF",
                ticketScreenConfiguration.getTicketSectionCornerRadius());

        applyBackgroundColor(ticketUseItOrLoseItContainer, ticketScreenConfiguration.getTicketUseItOrLoseItBackgroundColour());

        // The toggle background and the visibility of the ticket actions button are also settled
        // here, once per view creation.
        applyValidationToggleDrawable();
        checkTicketActionsAvailability();

        // Fonts
        applyFont(activateTicketButton, ticketScreenConfiguration.getActivateButtonFont());
        applyFont(activationTimeTextView, ticketScreenConfiguration.getRecentActivationIndicatorFont());
        applyFont(errorHintLabel, ticketScreenConfiguration.getHintLabelFont());
        applyFont(loadingHintLabel, ticketScreenConfiguration.getHintLabelFont());
        applyFont(pullToRevealTextView, ticketScreenConfiguration.getPullToRevealFont());
        applyFont(ticketInfoButton, ticketScreenConfiguration.getTicketButtonFont());
        applyFont(ticketActionButton, ticketScreenConfiguration.getTicketButtonFont());
        applyFont(ticketNameTextView, ticketScreenConfiguration.getTicketNameFont());
        applyFont(ticketStatusHeaderTextView, ticketScreenConfiguration.getTicketStatusHeaderFont());
        applyFont(ticketStatusSubHeaderTextView, ticketScreenConfiguration.getTicketStatusSubHeaderFont());
        applyFont(ticketWarningHeaderTextView, ticketScreenConfiguration.getTicketWarningHeaderFont());
        applyFont(ticketUseItOrLoseItTextView, ticketScreenConfiguration.getTicketUseItOrLoseItFont());
        applyFont(ticketStraplineTextView, ticketScreenConfiguration.getTicketStraplineFont());
    }

    private void applyValidationToggleDrawable() {
        final TicketScreenConfiguration ticketScreenConfiguration = presenter.getScreenConfiguration();
        final DimensionsHelper dimensionsHelper = presenter.getDimensionsHelper();
        // Color.parseColor throws IllegalArgumentException if the configured string is not a
        // colour it recognises, and that would abort applyUiConfiguration partway through.
        final int solidColour = Color.parseColor(ticketScreenConfiguration.getVisValBarcodeToggleBackgroundColour());
        validationToggleDownImageView.setImageResource(R.drawable.com_belsavik_justride_sdk_arrow_down_white);
        validationToggleUpImageView.setImageResource(R.drawable.com_belsavik_justride_sdk_arrow_up_white);
        // The toggle container gets a SemiCircleDrawable filled with the configured colour instead
        // of a flat background, while both arrow images are always the white variants.
        final SemiCircleDrawable semiCircleDrawable = new SemiCircleDrawable(solidColour, dimensionsHelper);
        validationToggleContainer.setBackground(semiCircleDrawable);
    }

    /**
     * The actions button appears only when the presenter supplies a TicketActionsProvider;
     * otherwise it is hidden with GONE and also disabled, so it takes no layout space and cannot
     * receive clicks.
     */
    private void checkTicketActionsAvailability() {
        final TicketActionsProvider ticketActionsProvider = presenter.getTicketActionsProvider();
        if (ticketActionsProvider != null) {
            ticketActionButton.setVisibility(View.VISIBLE);
            ticketActionButton.setEnabled(true);
        } else {
            ticketActionButton.setVisibility(View.GONE);
            ticketActionButton.setEnabled(false);
        }
    }

    /**
     * Picks one way of drawing the ticket face. A custom view from the presenter replaces any
     * earlier face view and hides the web view. Without a custom view, the face container is
     * hidden and the web view gets its configured height, while its HTML arrives separately
     * through updateTicketConfigurableContentWebView. If building the face throws
     * TicketSummaryBuilderException, only a toast is shown and visibilities are left as they were.
     */
    private void configureTicketConfigurableContent() {
        try {
            final View ticketFaceView = presenter.getTicketFaceView();
            if (ticketFaceView != null) {
                ticketConfigurableContentWebView.setVisibility(View.GONE);
                ticketFaceViewContainer.removeAllViews();
                ticketFaceViewContainer.addView(ticketFaceView);
            } else {
                ticketFaceViewContainer.setVisibility(View.GONE);
                applyTicketConfigurableContentHeight();
            }
        } catch (TicketSummaryBuilderException e) {
            Toast.makeText(getActivity(), R.string.com_belsavik_justride_sdk_get_ticket_face_error,
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Convenience factory that builds the argument bundle and wraps it in a new fragment through
     * create(Bundle).
     */
    public static TicketFragment create(final AndroidJustRideSdk justRideSdk,
            final String ticketId,
            final ValidationMode validationMode,
            final boolean isVisible) {
        return create(createBundle(justRideSdk, ticketId, validationMode, isVisible));
    }

    /**
     * Stores the validation mode by enum name, so validationMode must not be null. The visual
     * validator animation is always enabled in bundles built here.
     */
    public static Bundle createBundle(final AndroidJustRideSdk justRideSdk,
            final String ticketId,
            final ValidationMode validationMode,
            final boolean isVisible) {
        final Bundle bundle = BaseFragment.createBundle(justRideSdk);
        bundle.putString(KEY_TICKET_ID, ticketId);
        bundle.putString(KEY_VALIDATION_MODE, validationMode.name());
        bundle.putBoolean(KEY_VISIBLE, isVisible);
        bundle.putBoolean(KEY_VISUAL_VALIDATION_ANIMATION_ENABLED, true);
        return bundle;
    }

    /**
     * Same bundle as createBundle, but with the visual validator animation turned off.
     */
    public static Bundle createBundleForTest(final AndroidJustRideSdk justRideSdk,
            final String ticketId,
            final ValidationMode validationMode,
            final boolean isVisible) {
        final Bundle bundle = createBundle(justRideSdk, ticketId, validationMode, isVisible);
        bundle.putBoolean(KEY_VISUAL_VALIDATION_ANIMATION_ENABLED, false);
        return bundle;
    }

    /**
     * Returns an empty string when there is no timestamp, so the sub header shows nothing instead
     * of a formatted placeholder. Otherwise the formatted date-time is inserted into the given
     * string resource.
     */
    private String getTicketStatusSubHeaderText(final int subHeaderResourceId,
            final Long timestamp) {
        String statusSubHeaderText = "";
        if (timestamp != null) {
            statusSubHeaderText = getString(subHeaderResourceId,
                    presenter.formatDateTime(timestamp));
        }
        return statusSubHeaderText;
    }

    /**
     * Jumps straight to the height of the presenter's current mode without animating, then sets
     * visibilities, alphas and the arrow to match.
     */
    private void initialiseValidationView() {
        final int validationHeight = presenter.getValidationMode().getHeightPixels(getResources());
        setValidationViewHeight(validationHeight);
        refreshValidationView();
    }

    /**
     * The animated value is an Integer because the animator was created with ValueAnimator.ofInt.
     */
    private void handleValidationAnimationUpdate(final ValueAnimator animation) {
        final int newHeight = (Integer) animation.getAnimatedValue();
        resizeValidationView(newHeight);
    }

    private void handleValidationToggleClick(final View toggleContainer) {
        animateValidationModeChange();
    }

    private void handleActivateButtonClick(final View view) {
        activateTicket();
    }

    private void handleTicketInfoClick(final View ticketInfoButton) {
        navigateToTicketInfo();
    }

    private void handleTicketActionsClick(final View ticketActionsButton) {
        showTicketActions();
    }

    /**
     * Settles the validation area on the presenter's mode. INVISIBLE rather than GONE keeps both
     * views in the layout for the next resize animation. Alphas go back to 1 because
     * resizeValidationView may have left them faded. Any mode other than BARCODE, UNDEFINED
     * included, shows the visual validator.
     */
    private void refreshValidationView() {
        final ValidationMode validationMode = presenter.getValidationMode();
        if (validationMode == ValidationMode.BARCODE) {
            barcodeImageView.setVisibility(View.VISIBLE);
            visValView.setVisibility(View.INVISIBLE);
        } else {
            barcodeImageView.setVisibility(View.INVISIBLE);
            visValView.setVisibility(View.VISIBLE);
        }
        barcodeImageView.setAlpha(1);
        visValView.setAlpha(1);
        updateValidationToggleArrow(presenter.getValidationMode());
        // Asks the presenter to refresh the barcode and the visual validator content for the mode
        // that has just been settled.
        presenter.updateBarcode();
        presenter.updateVisVal();
    }

    /**
     * Called on every animation frame. Both views stay visible and cross-fade by height, with the
     * visual validator height as 0 and the barcode height as 1. For example, with a visual
     * validator height of 100 px, a barcode height of 300 px and a frame at 250 px: fade = (250 -
     * 100) / (300 - 100) = 0.75, so the barcode alpha is 0.75 and the visual validator alpha is
     * 0.25.
     */
    private void resizeValidationView(final int newHeight) {
        setValidationViewHeight(newHeight);
        // Always make views visible so that the resized ViewGroup reveals both the VisVal and
        // Barcode views.
        barcodeImageView.setVisibility(View.VISIBLE);
        visValView.setVisibility(View.VISIBLE);
        final int minValidationViewHeight = ValidationMode.VISUAL_VALIDATOR.getHeightPixels(
                getResources());
        final int maxValidationViewHeight = ValidationMode.BARCODE.getHeightPixels(
                getResources());
        final float fade = (float) (newHeight - minValidationViewHeight)
                / (float) (maxValidationViewHeight - minValidationViewHeight);
        visValView.setAlpha(1F - fade);
        barcodeImageView.setAlpha(fade);
    }

    /**
     * The height change takes effect only because the modified LayoutParams are set back on the
     * view, which requests a new layout.
     */
    private void setValidationViewHeight(final int newHeight) {
        final ViewGroup.LayoutParams parent = validationViewContainer.getLayoutParams();
        parent.height = newHeight;
        validationViewContainer.setLayoutParams(parent);
    }

    /**
     * The activation details are read without a null check, so the ticket must carry them. A
     * missing start timestamp gives an empty label instead of a formatted time.
     */
    private void updateActivatedTimeText(final Ticket ticket) {
        final Long activationStartTimestamp = ticket.getActivationDetails()
                .getActivationStartTimestamp();

        // Show an empty text when there is no activation start time.
        final String time = activationStartTimestamp != null
                ? getString(R.string.com_belsavik_justride_sdk_ticket_activated_at,
                presenter.formatTime(activationStartTimestamp))
                : "";
        activationTimeTextView.setText(time);
    }

    /**
     * BEFORE_VP, LIVE and ACTIVE get black on white. Every other state, including states added
     * later, falls to the default branch and gets white on black.
     */
    private void updateTicketStatusContainerColours(final Ticket ticket) {
        switch (ticket.getState()) {
            case BEFORE_VP:
            case LIVE:
            case ACTIVE:
                // Black text on White background.
                ticketStatusContainer.setBackgroundColor(Color.WHITE);
                ticketStatusHeaderTextView.setTextColor(Color.BLACK);
                ticketStatusSubHeaderTextView.setTextColor(Color.BLACK);
                break;
            default:
                // White text on Black background.
                ticketStatusContainer.setBackgroundColor(Color.BLACK);
                ticketStatusHeaderTextView.setTextColor(Color.WHITE);
                ticketStatusSubHeaderTextView.setTextColor(Color.WHITE);
        }
    }

    /**
     * Chooses the header and sub header strings per state. BEFORE_VP formats the valid-from time;
     * USED, EXPIRED, CANCELLED and REFUNDED format the finalization time; LIVE uses a fixed sub
     * header. Any other state leaves both strings empty. A null timestamp gives an empty sub
     * header through getTicketStatusSubHeaderText.
     */
    private void updateTicketStatusText(final Ticket ticket) {
        final String ticketStatusHeaderText;
        String ticketStatusSubHeaderText = "";
        switch (ticket.getState()) {
            case BEFORE_VP:
                final Long validFromTimestamp = ticket.getValidityPeriod().getValidFromTimestamp();
                ticketStatusHeaderText = getString(
                        R.string.com_belsavik_justride_sdk_ticket_status_before_valid_header);
                ticketStatusSubHeaderText = getTicketStatusSubHeaderText(
                        R.string.com_belsavik_justride_sdk_ticket_status_before_valid_sub_header,
                        validFromTimestamp);
                break;
            case LIVE:
                ticketStatusHeaderText = getString(
                        R.string.com_belsavik_justride_sdk_ticket_status_live_header);
                ticketStatusSubHeaderText = getString(
                        R.string.com_belsavik_justride_sdk_ticket_status_live_sub_header);
                break;
            case USED:
                final Long usedTimestamp = ticket.getFinalizationTimestamp();
                ticketStatusHeaderText = getString(
                        R.string.com_belsavik_justride_sdk_ticket_status_used_header);
                ticketStatusSubHeaderText = getTicketStatusSubHeaderText(
                        R.string.com_belsavik_justride_sdk_ticket_status_used_sub_header,
                        usedTimestamp);
                break;
            case EXPIRED:
                final Long expiredTimestamp = ticket.getFinalizationTimestamp();
                ticketStatusHeaderText = getString(
                        R.string.com_belsavik_justride_sdk_ticket_status_expired_header);
                ticketStatusSubHeaderText = getTicketStatusSubHeaderText(
                        R.string.com_belsavik_justride_sdk_ticket_status_expired_sub_header,
                        expiredTimestamp);
                break;
            case CANCELLED:
                final Long cancelledTimestamp = ticket.getFinalizationTimestamp();
                ticketStatusHeaderText = getString(
                        R.string.com_belsavik_justride_sdk_ticket_status_cancelled_header);
                ticketStatusSubHeaderText = getTicketStatusSubHeaderText(
                        R.string.com_belsavik_justride_sdk_ticket_status_cancelled_sub_header,
                        cancelledTimestamp);
                break;
            case REFUNDED:
                final Long refundedTimestamp = ticket.getFinalizationTimestamp();
                ticketStatusHeaderText = getString(
                        R.string.com_belsavik_justride_sdk_ticket_status_refunded_header);
                ticketStatusSubHeaderText = getTicketStatusSubHeaderText(
                        R.string.com_belsavik_justride_sdk_ticket_status_refunded_sub_header,
                        refundedTimestamp);
                break;
            default:
                ticketStatusHeaderText = "";
        }
        ticketStatusHeaderTextView.setText(ticketStatusHeaderText);
        ticketStatusSubHeaderTextView.setText(ticketStatusSubHeaderText);
    }

    /**
     * An empty strapline hides the whole container with GONE, so it takes no layout space;
     * otherwise the text is set before the container is shown.
     */
    private void updateTicketStrapline(final Ticket ticket) {
        if (StringUtils.isEmpty(ticket.getTicketStrapline())) {
            ticketStraplineContainer.setVisibility(View.GONE);
        } else {
            ticketStraplineTextView.setText(ticket.getTicketStrapline());
            ticketStraplineContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The warning is shown only when the presenter asks for it and the ticket is in the LIVE
     * state; in every other case it is hidden.
     */
    private void updateUseItOrLoseItWarningView(final TicketState ticketState) {
        if (presenter.isUseItOrLoseItWarningNeeded() && ticketState == TicketState.LIVE) {
            updateUseItOrLoseItWarningViewText();
            ticketUseItOrLoseItContainer.setVisibility(View.VISIBLE);
        } else {
            ticketUseItOrLoseItContainer.setVisibility(View.GONE);
        }
    }

    private void updateUseItOrLoseItWarningViewText() {
        // Text comes from the presenter each time, so onTicketTextUpdate can refresh it while the
        // container is showing.
        ticketUseItOrLoseItTextView.setText(presenter.getUseItOrLoseItText());
    }

    /**
     * Static entry points used by TicketClickListener, which holds a fragment reference; each
     * forwards to the matching private handler.
     */
    public static void onTicketInfoClick(final TicketFragment ticketFragment, final View view) {
        ticketFragment.handleTicketInfoClick(view);
    }

    public static void onTicketActionsClick(final TicketFragment ticketFragment, final View view) {
        ticketFragment.handleTicketActionsClick(view);
    }

    public static void onValidationToggleClick(final TicketFragment ticketFragment, final View view) {
        ticketFragment.handleValidationToggleClick(view);
    }

    public static void onActivateButtonClick(final TicketFragment ticketFragment, final View view) {
        ticketFragment.handleActivateButtonClick(view);
    }

    /**
     * If the presenter has a disclaimer, activation waits for the disclaimer dialog, which reports
     * back through onActivityResult; otherwise the presenter activates the ticket immediately.
     */
    public void activateTicket() {
        if (presenter.hasActivationDisclaimer()) {
            showActivationDisclaimer();
        } else {
            presenter.activateTicket();
        }
    }

    /**
     * Opens the ticket info screen for the presenter's ticket id and replaces the default activity
     * transition with the SDK's sub-navigation animations. getActivity() must be non-null, so the
     * fragment has to be attached.
     */
    public void navigateToTicketInfo() {
        // Create and start the Ticket Info Activity.
        TicketInfoActivity.startActivity(getJustrideSDK(), getContext(), presenter.getTicketId());
        getActivity().overridePendingTransition(
                R.anim.animate_sub_navigation_enter_in,
                R.anim.animate_sub_navigation_static);
    }

    /**
     * Looks up every view once and keeps references in fields. It then styles the views, wires the
     * click handlers and sets the animation flag. The lookups must come before
     * applyUiConfiguration, because that method and everything after it read these fields.
     */
    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Store references to views in local objects so that they do
        // not have to be looked up every time the UI is updated.
        rootContainer = getViewById(R.id.ticket_root_container);
        loadingContainer = getViewById(R.id.ticket_loading_container);
        // The loading and error containers share the hint_icon and hint_label ids, so each pair is
        // searched inside its own container to get the right instance.
        loadingHintIcon = loadingContainer.findViewById(R.id.hint_icon);
        loadingHintLabel = loadingContainer.findViewById(R.id.hint_label);
        errorContainer = getViewById(R.id.ticket_error_container);
        errorHintIcon = errorContainer.findViewById(R.id.hint_icon);
        errorHintLabel = errorContainer.findViewById(R.id.hint_label);
        ticketContentContainer = getViewById(R.id.ticket_content_container);
        ticketStatusContainer = getViewById(R.id.ticket_status_container);
        ticketStatusHeaderTextView = getViewById(R.id.ticket_status_header_text_view);
        ticketStatusSubHeaderTextView = getViewById(R.id.ticket_status_sub_header_text_view);

        validationContainer = getViewById(R.id.validation_container);
        validationViewContainer = getViewById(R.id.validation_view_container);
        barcodeImageView = getViewById(R.id.barcode_image_view);
        visValView = getViewById(R.id.vis_val_view);
        pullToRevealTextView = getViewById(R.id.pull_to_reveal_text_view);
        validationToggleContainer = getViewById(R.id.validation_toggle_container);
        validationToggleUpImageView = getViewById(R.id.validation_toggle_up_image_view);
        validationToggleDownImageView = getViewById(R.id.validation_toggle_down_image_view);
        activateTicketButton = getViewById(R.id.activate_ticket_button);
        activationTimeTextView = getViewById(R.id.activation_time_text_view);
        ticketNameTextView = getViewById(R.id.ticket_name_text_view);
        ticketConfigurableContentWebView = getViewById(R.id.ticket_configurable_content_web_view);
        ticketSection = getViewById(R.id.ticket_section);
        ticketInfoButton = getViewById(R.id.ticket_info_button);
        ticketActionButton = getViewById(R.id.ticket_actions_button);
        ticketWarningContainer = getViewById(R.id.ticket_warning_container);
        ticketWarningHeaderTextView = getViewById(R.id.ticket_warning_header_text_view);
        ticketUseItOrLoseItTextView = getViewById(R.id.ticket_use_it_or_lose_it_text);

        ticketUseItOrLoseItContainer = getViewById(R.id.ticket_use_it_or_lose_it_container);
        ticketNameContainer = getViewById(R.id.ticket_name_container);
        ticketStraplineContainer = getViewById(R.id.ticket_strapline_container);
        ticketStraplineTextView = getViewById(R.id.ticket_strapline_text_view);

        ticketFaceViewContainer = getViewById(R.id.ticket_face_container);

        applyUiConfiguration();

        // Byte codes that TicketClickListener.onClick maps to handlers: 0 is the validation
        // toggle, 1 the activate button, 2 ticket info and 3 ticket actions. The codes here and in
        // onClick must stay in step.
        validationToggleContainer.setOnClickListener(new TicketClickListener(this, (byte) 0));
        activateTicketButton.setOnClickListener(new TicketClickListener(this, (byte) 1));
        ticketInfoButton.setOnClickListener(new TicketClickListener(this, (byte) 2));
        ticketActionButton.setOnClickListener(new TicketClickListener(this, (byte) 3));

        setVisualValidationAnimationEnabled(getArguments().getBoolean(KEY_VISUAL_VALIDATION_ANIMATION_ENABLED));
    }

    @Override
    public void onActivityResult(final int requestCode,
            final int resultCode,
            final Intent data) {
        // Any result code for this request, including a cancelled one, leads to
        // presenter.activateTicket; the dialog's result and data are not checked here.
        if (requestCode == REQUEST_CODE_ACTIVATE_TICKET) {
            presenter.activateTicket();
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment adds no items to the options menu.
        setHasOptionsMenu(false);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_ticket, container, false);
    }

    /**
     * Hide the ticket content and show an error message informing the user that the ticket failed to load.
     */
    public void onTicketLoadFailure() {
        // The warning container is hidden as well, so nothing from an earlier load stays on screen
        // above the error.
        ticketWarningContainer.setVisibility(View.GONE);
        loadingContainer.setVisibility(View.GONE);
        errorContainer.setVisibility(View.VISIBLE);
        ticketContentContainer.setVisibility(View.GONE);
    }

    /**
     * Renders a loaded ticket. It first shows the content and notifies the optional listener with
     * the product name, then fills the status, the name and the strapline. After that it picks one
     * layout by state predicate in a fixed order: live, active, live-unusable, then everything
     * else. Each branch sets the visibility of the status block, validation area, activate button,
     * activation time and warning, so repeated loads overwrite what an earlier state showed.
     */
    public void onTicketLoadSuccess(final Ticket ticket) {
        loadingContainer.setVisibility(View.GONE);
        errorContainer.setVisibility(View.GONE);
        ticketContentContainer.setVisibility(View.VISIBLE);
        configureTicketConfigurableContent();

        if (ticketLoadListener != null) {
            ticketLoadListener.onTicketLoad(ticket.getProductName());
        }

        updateTicketStatusContainerColours(ticket);
        updateTicketStatusText(ticket);
        // The displayed name is built from the fare type together with the product name, while the
        // listener above receives the raw product name.
        ticketNameTextView.setText(
                GenerateDisplayProductName.generateDisplayProductName(ticket.getFareType(),
                        ticket.getProductName()));
        updateTicketStrapline(ticket);

        final TicketState ticketState = ticket.getState();
        updateUseItOrLoseItWarningView(ticketState);

        if (ticketState.isLive()) {
            ticketStatusContainer.setVisibility(View.VISIBLE);
            validationContainer.setVisibility(View.GONE);
            activateTicketButton.setVisibility(View.VISIBLE);
            activateTicketButton.setEnabled(true);
            // The configured background and font are reapplied here, restoring the button's
            // configured look after the unusable branch gave it a grey background and grey text on
            // an earlier load.
            applyActivateTicketButtonBackgroundColour(presenter.getScreenConfiguration().getActivateButtonBackgroundColour());
            applyFont(activateTicketButton, presenter.getScreenConfiguration().getActivateButtonFont());
            activationTimeTextView.setVisibility(View.GONE);
            ticketWarningContainer.setVisibility(View.GONE);
        } else if (ticketState.isActive()) {
            ticketStatusContainer.setVisibility(View.GONE);
            validationContainer.setVisibility(View.VISIBLE);
            activateTicketButton.setVisibility(View.GONE);
            ticketWarningContainer.setVisibility(View.GONE);

            // The activation time label appears only when the presenter reports a recent
            // activation.
            if (presenter.isTicketRecentlyActivated()) {
                activationTimeTextView.setVisibility(View.VISIBLE);
                updateActivatedTimeText(ticket);
            } else {
                activationTimeTextView.setVisibility(View.GONE);
            }
            // Sets the validation area to the current mode's height without animation each time an
            // active ticket is rendered.
            initialiseValidationView();
        } else if (ticketState.isLiveUnusable()) {
            validationContainer.setVisibility(View.GONE);

            activateTicketButton.setVisibility(View.VISIBLE);
            activateTicketButton.setEnabled(false);
            // The unusable state keeps the activate button visible but disabled, with fixed grey
            // text and a fixed grey background instead of the configured colours.
            activateTicketButton.setTextColor(Color.parseColor("#767676"));
            applyActivateTicketButtonBackgroundColour("#D3D3D3");
            activationTimeTextView.setVisibility(View.GONE);

            ticketStatusContainer.setVisibility(View.GONE);
            ticketWarningContainer.setVisibility(View.VISIBLE);
        } else {
            // Any other state: only the ticket status is shown.
            ticketStatusContainer.setVisibility(View.VISIBLE);
            validationContainer.setVisibility(View.GONE);
            activateTicketButton.setVisibility(View.GONE);
            activationTimeTextView.setVisibility(View.GONE);
            ticketWarningContainer.setVisibility(View.GONE);
            ticketWarningContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Refreshes only the use-it-or-lose-it text; it does not change whether that warning is
     * visible.
     */
    public void onTicketTextUpdate() {
        updateUseItOrLoseItWarningViewText();
    }

    /**
     * Runs when a mode-change animation finishes. It commits the new mode to the presenter, snaps
     * views and alphas to it, then resumes the presenter's timers.
     */
    public void onValidationModeChanged(final ValidationMode newValidationMode) {
        presenter.setValidationMode(newValidationMode);
        refreshValidationView();
        presenter.resumeTimers();
    }

    /**
     * Anti-aliasing and dithering are turned off so the barcode bitmap is drawn without smoothing
     * or dithered edges when the ImageView scales it.
     */
    public void setBarcodeBitmap(Bitmap barcode) {
        final BitmapDrawable drawable = new BitmapDrawable(getResources(), barcode);
        drawable.setAntiAlias(false);
        drawable.setDither(false);
        barcodeImageView.setImageDrawable(drawable);
    }

    public void setTicketLoadListener(final OnTicketLoadListener ticketLoadListener) {
        this.ticketLoadListener = ticketLoadListener;
    }

    /**
     * Switches mode without animation. It returns early when the mode is unchanged, so repeated
     * calls do not re-run initialiseValidationView or the presenter updates it triggers.
     */
    public void setValidationMode(final ValidationMode validationMode) {
        if (validationMode == presenter.getValidationMode()) {
            return;
        }
        presenter.setValidationMode(validationMode);
        initialiseValidationView();
    }

    /**
     * Disabled while a mode animation runs, so a second tap cannot start a competing animation.
     */
    public void setValidationToggleContainerEnabled(final boolean enabled) {
        validationToggleContainer.setEnabled(enabled);
    }

    /**
     * Forwards text to the visual validator view; the formatting is done by the caller.
     */
    public void setVisValDateTimeText(final String text) {
        visValView.setDateTimeText(text);
    }

    /**
     * Forwards the drawables for the visual validator's cells.
     */
    public void setVisValDrawables(final Drawable[] drawables) {
        visValView.setCellDrawables(drawables);
    }

    /**
     * Only records visibility in the presenter; no view is shown or hidden here.
     */
    public void setVisible(final boolean isVisible) {
        presenter.setVisible(isVisible);
    }

    /**
     * Forwards the flag read from the arguments in onActivityCreated; the test bundle sets it to
     * false.
     */
    public void setVisualValidationAnimationEnabled(final boolean enabled) {
        visValView.setVisualValidationAnimationEnabled(enabled);
    }

    /**
     * Builds the disclaimer dialog from the presenter's texts. Setting this fragment as its target
     * with REQUEST_CODE_ACTIVATE_TICKET routes the dialog's result to onActivityResult, which then
     * performs the activation.
     */
    public void showActivationDisclaimer() {
        final String activationDisclaimerTitle = presenter.getActivationDisclaimerTitle();
        final String activationDisclaimerBody = presenter.getActivationDisclaimerBody();
        final String disclaimerWarningText = presenter.getDisclaimerWarningText();

        final TicketActivationDisclaimerFragment ticketActivationDisclaimerFragment = TicketActivationDisclaimerFragment
                .create(getJustrideSDK(), activationDisclaimerTitle,
                        activationDisclaimerBody, disclaimerWarningText);

        ticketActivationDisclaimerFragment.setTargetFragment(this, REQUEST_CODE_ACTIVATE_TICKET);
        ticketActivationDisclaimerFragment.show(getParentFragmentManager(), "ticket_activation_disclaimer_dialog_fragment");
    }

    public void showActivationFailed() {
        Toast.makeText(getContext(), R.string.com_belsavik_justride_sdk_ticket_activation_error,
                Toast.LENGTH_LONG).show();
    }

    /**
     * Hides the warning, error and content views and leaves only the loading container visible.
     */
    public void showLoadingTicketView() {
        ticketWarningContainer.setVisibility(View.GONE);
        loadingContainer.setVisibility(View.VISIBLE);
        errorContainer.setVisibility(View.GONE);
        ticketContentContainer.setVisibility(View.GONE);
    }

    /**
     * Opens the actions dialog for the presenter's ticket id on the parent fragment manager.
     */
    public void showTicketActions() {
        final TicketActionsFragment ticketActionsFragment =
                TicketActionsFragment.create(getJustrideSDK(), presenter.getTicketId());
        ticketActionsFragment.show(getParentFragmentManager(), "ticket_action_fragment");
    }

    /**
     * Forwards start and stop to the visual validator view; the caller decides when each is
     * called.
     */
    public void startVisValAnimations() {
        visValView.startVisValAnimations();
    }

    public void stopVisValAnimations() {
        visValView.stopVisValAnimations();
    }

    /**
     * Loads HTML with a base URL so relative references in the content resolve against baseUrl.
     * The encoding and history URL are passed as null.
     */
    public void updateTicketConfigurableContentWebView(final String baseUrl,
            final String data) {
        ticketConfigurableContentWebView.loadDataWithBaseURL(baseUrl, data, "text/html", null, null);
    }

    /**
     * Shows the arrow and hint for switching to the other mode. BARCODE shows the up arrow with
     * the show-colour-bars text; every other mode shows the down arrow with the show-barcode text.
     */
    public void updateValidationToggleArrow(final ValidationMode validationMode) {
        if (validationMode == ValidationMode.BARCODE) {
            validationToggleUpImageView.setVisibility(View.VISIBLE);
            validationToggleDownImageView.setVisibility(View.INVISIBLE);
            pullToRevealTextView
                    .setText(R.string.com_belsavik_justride_sdk_ticket_show_colour_bars);
        } else {
            validationToggleUpImageView.setVisibility(View.INVISIBLE);
            validationToggleDownImageView.setVisibility(View.VISIBLE);
            pullToRevealTextView
                    .setText(R.string.com_belsavik_justride_sdk_ticket_show_barcode);
        }
    }

    /**
     * Default factory: the mode starts as UNDEFINED and the fragment as visible.
     * refreshValidationView treats UNDEFINED like the visual validator, and the first toggle moves
     * it to BARCODE.
     */
    public static TicketFragment create(final AndroidJustRideSdk justRideSdk, final String ticketId) {
        return create(justRideSdk, ticketId, ValidationMode.UNDEFINED, true);
    }

    /**
     * Arguments are attached before the fragment is used, so they are available through
     * getArguments(), as onActivityCreated needs.
     */
    public static TicketFragment create(final Bundle bundle) {
        final TicketFragment ticketFragment = new TicketFragment();
        ticketFragment.setArguments(bundle);
        return ticketFragment;
    }

    /**
     * Overload that adds a corner radius; the two-argument overload above omits it.
     */
    private void applyBackgroundColor(final View view,
            final String colorString,
            final int radius) {
        presenter.getUiConfigurationHelper().applyBackgroundColour(view, colorString, radius);
    }

    /**
     * Animates the change from the current validation mode to the other one. Animation is a function of bar height.
     */
    public void animateValidationModeChange() {
        // Only BARCODE goes to VISUAL_VALIDATOR; VISUAL_VALIDATOR and UNDEFINED both go to
        // BARCODE.
        if (presenter.getValidationMode() == ValidationMode.BARCODE) {
            animateValidationModeChange(ValidationMode.VISUAL_VALIDATOR);
        } else {
            animateValidationModeChange(ValidationMode.BARCODE);
        }
    }

    /**
     * Single listener class for all four buttons, told apart by the byte code given in
     * onActivityCreated. It holds the fragment in a field and calls it through the static dispatch
     * methods.
     */
    private static class TicketClickListener implements View.OnClickListener {
        private final TicketFragment ticketFragment;
        private final byte viewId;

        TicketClickListener(final TicketFragment ticketFragment,
                final byte viewId) {
            this.ticketFragment = ticketFragment;
            this.viewId = viewId;
        }

        @Override
        public void onClick(final View view) {
            // Nested checks act as a switch on the code; a code outside 0 to 3 does nothing.
            byte viewId = this.viewId;
            if (viewId != 0) {
                if (viewId != 1) {
                    if (viewId != 2) {
                        if (viewId != 3) {
                        } else {
                            TicketFragment
                                    .onTicketActionsClick(ticketFragment, view);
                        }
                    } else {
                        TicketFragment.onTicketInfoClick(ticketFragment, view);
                    }
                } else {
                    TicketFragment.onActivateButtonClick(ticketFragment, view);
                }
            } else {
                TicketFragment
                        .onValidationToggleClick(ticketFragment, view);
            }
        }
    }

    /**
     * Static update listener holding the fragment explicitly; each frame is forwarded through
     * onValidationAnimationUpdate.
     */
    private static class TicketAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        private final TicketFragment ticketFragment;

        TicketAnimatorUpdateListener(final TicketFragment ticketFragment) {
            this.ticketFragment = ticketFragment;
        }

        public void onAnimationUpdate(final ValueAnimator valueAnimator) {
            TicketFragment.onValidationAnimationUpdate(ticketFragment, valueAnimator);
        }
    }

    /**
     * Static bridge so TicketAnimatorUpdateListener can reach the private frame handler.
     */
    public static void onValidationAnimationUpdate(final TicketFragment ticketFragment,
            final ValueAnimator animator) {
        ticketFragment.handleValidationAnimationUpdate(animator);
    }

    /**
     * Inner class, so it calls this fragment's methods directly. It keeps the target mode of one
     * animation for use when that animation ends.
     */
    public class ValidationModeAnimatorListener extends AnimatorListenerAdapter {
        private final ValidationMode validationMode;

        public ValidationModeAnimatorListener(final ValidationMode validationMode) {
            this.validationMode = validationMode;
        }

        @Override
        public void onAnimationCancel(final Animator animation) {
            // Re-enables the toggle if the animation is cancelled; ValueAnimator then also calls
            // onAnimationEnd, which commits the mode.
            setValidationToggleContainerEnabled(true);
        }

        @Override
        public void onAnimationEnd(final Animator animation) {
            setValidationToggleContainerEnabled(true);
            // The mode is committed only here, so during the animation the presenter still holds
            // the old mode while the arrow already shows the new one.
            onValidationModeChanged(validationMode);
        }

        @Override
        public void onAnimationStart(final Animator animation) {
            setValidationToggleContainerEnabled(false);
            // The toggle is locked and the arrow and hint text are switched as soon as the
            // animation starts, before any height change is visible.
            updateValidationToggleArrow(validationMode);
        }
    }
}
