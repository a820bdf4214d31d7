package com.belsavik.justride.sdk;

import androidx.annotation.NonNull;

import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.barcode.BarcodeGenerator;
import com.belsavik.justride.sdk.jobs.barcode.GetBarcodeGeneratorUseCase;
import com.belsavik.justride.sdk.jobs.ticket.get.GetTicketDetailsUseCase;
import com.belsavik.justride.sdk.jobs.ticket.get.GetTicketSummaryUseCase;
import com.belsavik.justride.sdk.jobs.ticket.receipt.ResendReceiptUseCase;
import com.belsavik.justride.sdk.jobs.ticket.refund.RefundPreviewUseCase;
import com.belsavik.justride.sdk.jobs.ticket.refund.RefundUseCase;
import com.belsavik.justride.sdk.jobs.ticket_activation.activate.ActivateTicketUseCase;
import com.belsavik.justride.sdk.jobs.ticket_activation.activate.ConfirmTicketActivationUseCase;
import com.belsavik.justride.sdk.jobs.ticket_activation.activate.RequestTicketActivationPreviewUseCase;
import com.belsavik.justride.sdk.jobs.visval.GetVisualValidationColoursUseCase;
import com.belsavik.justride.sdk.jobs.visval.VisualValidationColoursGenerator;
import com.belsavik.justride.sdk.models.ticket.RefundPreview;
import com.belsavik.justride.sdk.models.ticket.TicketDetails;
import com.belsavik.justride.sdk.models.ticket_activation.TicketActivationPreview;
import com.belsavik.justride.sdk.models.wallet.TicketSummary;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

/**
 * Ticket Use Cases.
 * <p>
 * All ticket related use cases on the Just Ride SDK can be called on this.
 */
public class TicketUseCases {

    /**
     * The locator is kept, not the use cases, so each call below resolves what it needs at call
     * time.
     */
    private final ServiceLocator serviceLocator;

    public TicketUseCases(final ServiceLocator serviceLocator) {
        this.serviceLocator = serviceLocator;
    }

    /**
     * Activates the identified ticket. This transitions the ticket into an active state rather than
     * the inactive state.
     *
     * @param ticketId The ticket's id
     */
    @NonNull
    public UseCaseResult<Void> activateTicket(@NonNull final String ticketId) {
        // The factory binds the ticket id when it builds the use case. Each call therefore gets an
        // instance tied to that ticket, and execute() takes no arguments.
        final ActivateTicketUseCase useCase = serviceLocator
                .get(ActivateTicketUseCase.Factory.class)
                .create(ticketId);
        return new UseCaseResult<>(useCase.execute());
    }

    /**
     * Second part of the ticket activation flow, following
     * {@link #requestTicketActivationPreview(String)}.
     * <p>
     * This assumes a {@link TicketActivationPreview} has been retrieved from
     * {@link #requestTicketActivationPreview(String)} and confirms the activation it describes.
     *
     * @param activationPreview The ticket activation preview
     */
    @NonNull
    public UseCaseResult<Void> confirmTicketActivation(
            @NonNull final TicketActivationPreview activationPreview) {
        // The preview must come from requestTicketActivationPreview. This layer does not check
        // where the preview came from or how old it is.
        final ConfirmTicketActivationUseCase.Factory factory =
                serviceLocator.get(ConfirmTicketActivationUseCase.Factory.class);

        return new UseCaseResult<>(factory.create(activationPreview).execute());
    }

    /**
     * Sends the ticket refund request for the given refund preview.
     *
     * @param refundPreview The refund preview
     */
    @NonNull
    public UseCaseResult<Void> confirmTicketRefund(@NonNull final RefundPreview refundPreview) {
        // This pairs with requestTicketRefundPreview. The refund is sent for whatever preview
        // object is passed in.
        final RefundUseCase useCase = serviceLocator.get(RefundUseCase.class);
        return new UseCaseResult<>(useCase.refund(refundPreview));
    }

    /**
     * Performs additional checks on a ticket to determine if a barcode generator is available. If
     * so, one is returned.
     *
     * @param ticketId The ticket's id
     */
    @NonNull
    public UseCaseResult<BarcodeGenerator> getBarcodeGenerator(@NonNull final String ticketId) {
        final GetBarcodeGeneratorUseCase.Factory factory =
                serviceLocator.get(GetBarcodeGeneratorUseCase.Factory.class);
        return new UseCaseResult<>(factory.create(ticketId).execute());
    }

    /**
     * Get Ticket Details for a valid ticket by id
     *
     * @param ticketId The ticket's id
     */
    @NonNull
    public UseCaseResult<TicketDetails> getTicketDetails(@NonNull final String ticketId) {
        // Unlike the factory-based calls, this instance comes straight from the locator and gets
        // the ticket id on each execute call.
        final GetTicketDetailsUseCase useCase = serviceLocator.get(GetTicketDetailsUseCase.class);
        final JobResult<TicketDetails> result = useCase.execute(ticketId);
        return new UseCaseResult<>(result);
    }

    /**
     * Get the ticket summary for a valid ticket ID.
     *
     * @param ticketId The ticket's id
     */
    @NonNull
    public UseCaseResult<TicketSummary> getTicketSummary(@NonNull final String ticketId) {
        final GetTicketSummaryUseCase useCase = serviceLocator.get(GetTicketSummaryUseCase.class);
        return new UseCaseResult<>(useCase.getTicketSummary(ticketId));
    }

    /**
     * Checks if visual validation is available and a generator can be constructed.
     *
     * @param ticketId The ticket's id
     * @param highContrastMode Determines whether high contrast mode will be enabled if available
     */
    @NonNull
    public UseCaseResult<VisualValidationColoursGenerator> getVisualValidationColoursGenerator(
            @NonNull final String ticketId,
            final boolean highContrastMode) {

        final GetVisualValidationColoursUseCase.Factory factory =
                serviceLocator.get(GetVisualValidationColoursUseCase.Factory.class);
        // Both the ticket id and highContrastMode are fixed when the use case is created. A
        // different mode needs a new call.
        return new UseCaseResult<>(factory.create(ticketId, highContrastMode).execute());
    }

    /**
     * First part of the ticket activation flow, followed by
     * {@link #confirmTicketActivation(TicketActivationPreview)}.
     * <p>
     * Requests an activation preview for the given ticket.
     *
     * @param ticketId The ticket's id
     */
    @NonNull
    public UseCaseResult<TicketActivationPreview> requestTicketActivationPreview(
            @NonNull final String ticketId) {
        final RequestTicketActivationPreviewUseCase.Factory factory =
                serviceLocator.get(RequestTicketActivationPreviewUseCase.Factory.class);

        return new UseCaseResult<>(factory.create(ticketId).execute());
    }

    /**
     * The ticket id is bound at creation, as in activateTicket. The result is Void, so success
     * carries no data.
     */
    @NonNull
    public UseCaseResult<Void> requestTicketReceipt(@NonNull final String ticketId) {
        final ResendReceiptUseCase useCase = serviceLocator
                .get(ResendReceiptUseCase.Factory.class)
                .create(ticketId);
        return new UseCaseResult<>(useCase.execute());
    }

    /**
     * Requests a {@link RefundPreview} for the given ticket.
     *
     * @param ticketId The Ticket's ID
     */
    @NonNull
    public UseCaseResult<RefundPreview> requestTicketRefundPreview(
            @NonNull final String ticketId) {
        // This is step one of the refund flow; the preview it returns is the input
        // confirmTicketRefund expects.
        final RefundPreviewUseCase useCase = serviceLocator.get(RefundPreviewUseCase.class);
        return new UseCaseResult<>(useCase.getRefundPreview(ticketId));
    }
}
