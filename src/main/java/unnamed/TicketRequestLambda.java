/*
 * Defers one TicketUseCases request for a captured ticket id until invoke: kind 0 requests a
 * refund preview and any other kind a receipt, and the use case's result is returned as is.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import com.belsavik.justride.sdk.TicketUseCases;

public final class TicketRequestLambda implements Function0 {
    public final byte kind;
    public final TicketUseCases ticketUseCases;
    public final String ticketId;

    public TicketRequestLambda(TicketUseCases ticketUseCases, String ticketId, byte kind) {
        this.kind = kind;
        this.ticketUseCases = ticketUseCases;
        this.ticketId = ticketId;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.ticketUseCases.requestTicketRefundPreview(this.ticketId);
            default:
                return this.ticketUseCases.requestTicketReceipt(this.ticketId);
        }
    }
}
