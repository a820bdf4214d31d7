/*
 * onResume marks the presenter resumed and loads the ticket in a background job. The load's
 * main-thread listener stores the ticket, tells the fragment and starts the timers, and a
 * successful activation triggers a reload. A single main-looper Handler drives one tick chain that
 * reschedules itself after each run. Timers run only while resumed, visible and holding a ticket.
 * onPause stops them and unregisters both listeners. The validation mode and visibility survive
 * recreation through the saved-state bundle.
 */
package com.belsavik.justride.sdk.ui.features.ticket;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.belsavik.justride.sdk.helpers.ExceptionToErrorConverter;
import com.belsavik.justride.sdk.internal.models.ticket.Ticket;
import com.belsavik.justride.sdk.internal.models.ticket.TypedPayload;
import com.belsavik.justride.sdk.jobs.AndroidJobExecutor;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.OnJobExecutedListener;
import com.belsavik.justride.sdk.jobs.barcode.EncodeBarcodeJob;
import com.belsavik.justride.sdk.jobs.ticket.get.GetTicketsJob;
import com.belsavik.justride.sdk.jobs.ticket.get.TicketSummaryBuilderException;
import com.belsavik.justride.sdk.jobs.ticket_activation.activate.ActivateTicketUseCase;
import com.belsavik.justride.sdk.models.common.TextBlock;
import com.belsavik.justride.sdk.models.ticket.ActivationDetails;
import com.belsavik.justride.sdk.platform.jobs.CallBackOn;
import com.belsavik.justride.sdk.ui.base.presenter.BaseFragmentPresenter;
import com.belsavik.justride.sdk.ui.configuration.DimensionsHelper;
import com.belsavik.justride.sdk.ui.configuration.UiConfiguration;
import com.belsavik.justride.sdk.ui.configuration.UiConfigurationHelper;
import com.belsavik.justride.sdk.ui.configuration.screens.ticket.TicketActionsProvider;
import com.belsavik.justride.sdk.ui.configuration.screens.ticket.TicketScreenConfiguration;

import java.text.DateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Behind TicketFragment: reads the ticket (its id from the fragment's arguments) from the tickets
 * the SDK keeps, activates it, and keeps the validation area current while the fragment is resumed
 * and visible: the barcode of the ticket's primary payload redrawn at the configured interval, the
 * visual validator's date and time every second.
 */
public class TicketPresenter extends BaseFragmentPresenter<TicketFragment> {

    /**
     * Used as the tick delay in every mode except BARCODE, which uses
     * barcodeUpdateIntervalMilliseconds instead.
     */
    private static final long VISUAL_VALIDATION_TICK_MILLISECONDS = 1000L;

    private final UiConfiguration uiConfiguration;
    private final UiConfigurationHelper uiConfigurationHelper;
    private final AndroidJobExecutor jobExecutor;
    private final GetTicketsJob getTicketsJob;
    private final ActivateTicketUseCase.Factory activateTicketUseCaseFactory;
    /**
     * encodeBarcode returns its result directly, so encoding runs on the caller's thread, which is
     * the main thread when called from the tick.
     */
    private final EncodeBarcodeJob encodeBarcodeJob = new EncodeBarcodeJob(new ExceptionToErrorConverter());
    private final Handler timerHandler = new Handler(Looper.getMainLooper());
    /**
     * One Runnable instance, so removeCallbacks(tick) in stopTimers matches exactly what
     * scheduleTick posted; a new method reference each time would not be removed.
     */
    private final Runnable tick = this::onTick;

    private final OnJobExecutedListener<Ticket> getTicketListener;
    private final OnJobExecutedListener<Void> activateTicketListener;

    private String ticketId;
    private ValidationMode validationMode = ValidationMode.UNDEFINED;
    private boolean visible = true;
    private boolean resumed;
    /**
     * Null until the fragment sets it; in BARCODE mode a null, zero or negative value means no
     * tick is posted, so the barcode is not redrawn on a timer.
     */
    private Long barcodeUpdateIntervalMilliseconds;
    private Ticket ticket;
    private DimensionsHelper dimensionsHelper;

    private TicketPresenter(final TicketFragment fragment,
                            final UiConfiguration uiConfiguration,
                            final UiConfigurationHelper uiConfigurationHelper,
                            final AndroidJobExecutor jobExecutor,
                            final GetTicketsJob getTicketsJob,
                            final ActivateTicketUseCase.Factory activateTicketUseCaseFactory) {
        super(fragment);
        this.uiConfiguration = uiConfiguration;
        this.uiConfigurationHelper = uiConfigurationHelper;
        this.jobExecutor = jobExecutor;
        this.getTicketsJob = getTicketsJob;
        this.activateTicketUseCaseFactory = activateTicketUseCaseFactory;

        // Runs on the main thread. The ticket is stored before resumeTimers, because resumeTimers
        // returns early while ticket is null.
        getTicketListener = result -> {
            if (result.hasFailed()) {
                fragment.onTicketLoadFailure();
            } else {
                ticket = result.getSuccess();
                fragment.onTicketLoadSuccess(ticket);
                resumeTimers();
            }
        };
        // A successful activation reloads the ticket so the screen picks up its new state; a
        // failure only tells the fragment and does not reload.
        activateTicketListener = result -> {
            if (result.hasFailed()) {
                fragment.showActivationFailed();
            } else {
                loadTicket();
            }
        };
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes priority over the arguments for mode and visibility, so a recreated
        // fragment keeps what the user switched to. The ticket id is always read from the
        // arguments, which must therefore be non-null.
        final Bundle state = savedInstanceState != null ? savedInstanceState : fragment.getArguments();
        ticketId = fragment.getArguments().getString(TicketFragment.KEY_TICKET_ID);
        // A missing key gives UNDEFINED; a stored string that names no ValidationMode makes
        // valueOf throw IllegalArgumentException.
        validationMode = ValidationMode.valueOf(state.getString(TicketFragment.KEY_VALIDATION_MODE,
                ValidationMode.UNDEFINED.name()));
        visible = state.getBoolean(TicketFragment.KEY_VISIBLE, true);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(TicketFragment.KEY_VALIDATION_MODE, validationMode.name());
        outState.putBoolean(TicketFragment.KEY_VISIBLE, visible);
    }

    @Override
    public void onResume() {
        super.onResume();
        // resumed is set before loadTicket so the load's listener can start the timers when it
        // delivers.
        resumed = true;
        loadTicket();
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        // Both listeners are detached from the executor while paused; the next onResume loads the
        // ticket afresh.
        stopTimers();
        jobExecutor.unregisterListener(getTicketListener);
        jobExecutor.unregisterListener(activateTicketListener);
    }

    private void loadTicket() {
        fragment.showLoadingTicketView();
        jobExecutor.execute(() -> {
            final JobResult<List<Ticket>> tickets =
                    getTicketsJob.getTickets(Collections.singletonList(ticketId), false, false);
            // A successful result must hold at least one ticket; element 0 is taken as the ticket
            // for ticketId.
            return tickets.hasFailed()
                    ? JobResult.<Ticket>failureResult(tickets.getFailure())
                    : JobResult.successResult(tickets.getSuccess().get(0));
        }, CallBackOn.MAIN_THREAD, getTicketListener);
    }

    public void activateTicket() {
        // Builds the use case for the current ticket id on each call, and its result goes to
        // activateTicketListener on the main thread.
        jobExecutor.execute(() -> activateTicketUseCaseFactory.create(ticketId).execute(),
                CallBackOn.MAIN_THREAD, activateTicketListener);
    }

    public String getTicketId() {
        return ticketId;
    }

    public TicketScreenConfiguration getScreenConfiguration() {
        return uiConfiguration.getTicketScreenConfiguration();
    }

    public UiConfigurationHelper getUiConfigurationHelper() {
        return uiConfigurationHelper;
    }

    /**
     * Created lazily from the fragment's resources on first use, so the fragment must be attached
     * then; later calls reuse it.
     */
    public DimensionsHelper getDimensionsHelper() {
        if (dimensionsHelper == null) {
            dimensionsHelper = new DimensionsHelper(fragment.getResources().getDisplayMetrics());
        }
        return dimensionsHelper;
    }

    public TicketActionsProvider getTicketActionsProvider() {
        return getScreenConfiguration().getTicketActionsProvider();
    }

    /**
     * The app's own face for the ticket, or null for the configurable web content. The screen
     * configuration's TicketFaceProvider has no member that draws a view yet, so this is null.
     */
    public View getTicketFaceView() throws TicketSummaryBuilderException {
        return null;
    }

    /**
     * Uses a medium date and a short time in the default locale and time zone; a null timestamp
     * throws NullPointerException when it is unboxed.
     */
    public String formatDateTime(final Long timestamp) {
        return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(new Date(timestamp));
    }

    public String formatTime(final Long timestamp) {
        return DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date(timestamp));
    }

    public ValidationMode getValidationMode() {
        return validationMode;
    }

    /**
     * Only stores the mode. A pending tick keeps its old delay until it fires, and the mode's
     * animations start only at the next resumeTimers.
     */
    public void setValidationMode(final ValidationMode validationMode) {
        this.validationMode = validationMode;
    }

    public void setBarcodeUpdateIntervalMilliseconds(final Long barcodeUpdateIntervalMilliseconds) {
        this.barcodeUpdateIntervalMilliseconds = barcodeUpdateIntervalMilliseconds;
    }

    /** Timers run only while the fragment is resumed and visible (a pager shows one at a time). */
    public void setVisible(final boolean visible) {
        this.visible = visible;
        if (visible) {
            resumeTimers();
        } else {
            stopTimers();
        }
    }

    /** True while the ticket's activation started less than the configured display time ago. */
    public boolean isTicketRecentlyActivated() {
        final Long duration = getScreenConfiguration().getRecentActivationIndicatorDisplayDurationMilliseconds();
        final ActivationDetails activationDetails = ticket != null ? ticket.getActivationDetails() : null;
        if (duration == null || activationDetails == null || activationDetails.getActivationStartTimestamp() == null) {
            return false;
        }
        // Example: with a 60000 ms duration and activation started 45000 ms ago this gives true;
        // at 60000 ms or later it gives false.
        return System.currentTimeMillis() - activationDetails.getActivationStartTimestamp() < duration;
    }

    /** A ticket with a usage period expiry must be used before it: the warning shows when. */
    public boolean isUseItOrLoseItWarningNeeded() {
        return ticket != null && ticket.getUsagePeriodExpiry() != null;
    }

    public String getUseItOrLoseItText() {
        return isUseItOrLoseItWarningNeeded() ? formatDateTime(ticket.getUsagePeriodExpiry()) : "";
    }

    public boolean hasActivationDisclaimer() {
        return getActivationDisclaimer() != null;
    }

    public String getActivationDisclaimerTitle() {
        final TextBlock disclaimer = getActivationDisclaimer();
        return disclaimer != null ? disclaimer.getTitle() : null;
    }

    public String getActivationDisclaimerBody() {
        final TextBlock disclaimer = getActivationDisclaimer();
        return disclaimer != null ? disclaimer.getBody() : null;
    }

    /** No ticket or configuration field gives the disclaimer a warning line yet: none. */
    public String getDisclaimerWarningText() {
        return null;
    }

    private TextBlock getActivationDisclaimer() {
        // Null when no ticket is loaded or the ticket has no activation details; all three public
        // disclaimer getters go through here.
        return ticket != null && ticket.getActivationDetails() != null
                ? ticket.getActivationDetails().getActivationDisclaimer() : null;
    }

    /** Draws the ticket's primary payload (else its first) as the configured barcode format. */
    public void updateBarcode() {
        // Draws nothing unless a ticket is loaded, the mode is BARCODE and there is at least one
        // payload.
        if (ticket == null || validationMode != ValidationMode.BARCODE || ticket.getPayloads() == null
                || ticket.getPayloads().isEmpty()) {
            return;
        }
        // Starts from the first payload, and a null isPrimary counts as not primary. Example: for
        // payloads [A(null), B(true), C(true)], B is chosen as the first primary.
        TypedPayload payload = ticket.getPayloads().get(0);
        for (final TypedPayload typedPayload : ticket.getPayloads()) {
            if (Boolean.TRUE.equals(typedPayload.isPrimary())) {
                payload = typedPayload;
                break;
            }
        }
        final JobResult<Bitmap> barcode = encodeBarcodeJob.encodeBarcode(payload.getPayload(),
                getScreenConfiguration().getBarcodeFormat(),
                ValidationMode.BARCODE.getHeightPixels(fragment.getResources()));
        if (!barcode.hasFailed()) {
            fragment.setBarcodeBitmap(barcode.getSuccess());
        }
    }

    /** The visual validator's date and time line (its colours are not drawn yet). */
    public void updateVisVal() {
        if (validationMode == ValidationMode.VISUAL_VALIDATOR) {
            fragment.setVisValDateTimeText(formatDateTime(System.currentTimeMillis()));
        }
    }

    public void resumeTimers() {
        // Always clears any pending tick first, so repeated calls never queue a second tick chain.
        stopTimers();
        // All three conditions must hold: resumed comes from onResume, visible from setVisible,
        // and ticket from the load listener. Whichever arrives last starts the timers.
        if (!resumed || !visible || ticket == null) {
            return;
        }
        if (validationMode == ValidationMode.VISUAL_VALIDATOR) {
            fragment.startVisValAnimations();
        }
        scheduleTick();
    }

    private void stopTimers() {
        timerHandler.removeCallbacks(tick);
        // The pending tick is always removed; the animations are stopped only while the fragment
        // has a view.
        if (fragment.getView() != null) {
            fragment.stopVisValAnimations();
        }
    }

    private void scheduleTick() {
        // Every mode other than BARCODE, including UNDEFINED, ticks each second. Example: an
        // interval of 30000 redraws the barcode every 30 s.
        final Long delay = validationMode == ValidationMode.BARCODE
                ? barcodeUpdateIntervalMilliseconds : VISUAL_VALIDATION_TICK_MILLISECONDS;
        if (delay != null && delay > 0) {
            timerHandler.postDelayed(tick, delay);
        }
    }

    /**
     * Each tick does its work and then posts the next one, so the period is the delay plus the
     * work time. updateBarcode and updateVisVal each return at once unless their mode applies.
     */
    private void onTick() {
        updateBarcode();
        updateVisVal();
        // The fragment's ticket texts are refreshed only for tickets that have a usage period
        // expiry.
        if (isUseItOrLoseItWarningNeeded()) {
            fragment.onTicketTextUpdate();
        }
        scheduleTick();
    }

    public static class Factory extends BaseFragmentPresenter.Factory<TicketFragment, TicketPresenter> {

        private final UiConfiguration uiConfiguration;
        private final UiConfigurationHelper uiConfigurationHelper;
        private final AndroidJobExecutor jobExecutor;
        private final GetTicketsJob getTicketsJob;
        private final ActivateTicketUseCase.Factory activateTicketUseCaseFactory;

        public Factory(final UiConfiguration uiConfiguration,
                       final UiConfigurationHelper uiConfigurationHelper,
                       final AndroidJobExecutor jobExecutor,
                       final GetTicketsJob getTicketsJob,
                       final ActivateTicketUseCase.Factory activateTicketUseCaseFactory) {
            this.uiConfiguration = uiConfiguration;
            this.uiConfigurationHelper = uiConfigurationHelper;
            this.jobExecutor = jobExecutor;
            this.getTicketsJob = getTicketsJob;
            this.activateTicketUseCaseFactory = activateTicketUseCaseFactory;
        }

        @Override
        public TicketPresenter create(final TicketFragment fragment) {
            return new TicketPresenter(fragment, uiConfiguration, uiConfigurationHelper, jobExecutor,
                    getTicketsJob, activateTicketUseCaseFactory);
        }
    }
}
