package unnamed;

import androidx.core.util.Pair;

import com.belsavik.justride.sdk.AccountBasedTicketingUseCases;
import com.belsavik.justride.sdk.TicketUseCases;
import com.belsavik.justride.sdk.models.brand_data.Station;
import com.belsavik.justride.sdk.models.ticket.RefundPreview;
import com.belsavik.justride.sdk.models.wallet.WalletContents;
import com.belsavik.justride.sdk.platform.events.Event;
import com.belsavik.justride.sdk.platform.events.EventCallback;

import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The ticket service's steps that need the service itself. As a Function: tags 0 and 4 write a
 * station list as JSON, tag 6 one station; tag 2 keeps the refund preview for a later refund and
 * writes it as JSON; tag 1 confirms the kept refund preview on the SDK thread; tag 7 fetches the
 * account barcode generator. As a Function3 (tag 5) it joins the account history, the wallet
 * contents and the balance into the wallet reply. As an EventCallback (tag 3) a rotated barcode
 * token refreshes the layer of the open web-flow dialog.
 */
public final class ServiceCallback implements Function, Function3, EventCallback {
    public final BelsavikTicketService service;
    public final byte tag;

    public ServiceCallback(BelsavikTicketService service, byte tag) {
        this.service = service;
        this.tag = tag;
    }

    @Override
    public Object apply(Object value) {
        switch (this.tag) {
            case 1:
                return BelsavikTicketService.singleOnSchedulerAsync(new DispatchingLambda3(this.service, (TicketUseCases) value, (byte) 3));
            case 2:
                this.service.refundPreview = (RefundPreview) value;
                return this.service.gson.toJson(value);
            case 6:
                return this.service.gson.toJson(new StationJson((Station) value));
            case 7: {
                AccountBasedTicketingUseCases useCases = (AccountBasedTicketingUseCases) value;
                return BelsavikTicketService.singleOnScheduler(useCases::getAccountBarcodeGenerator);
            }
            default: {
                // Tags 0 and 4: origin or destination stations.
                List stations = new ArrayList();
                for (Object station : (List) value) {
                    stations.add(new StationJson((Station) station));
                }
                return this.service.gson.toJson(stations);
            }
        }
    }

    @Override
    public Object apply(Object history, Object contents, Object balance) throws Exception {
        WalletContents walletContents = (WalletContents) contents;
        JSONObject response = new JSONObject();
        response.put("abt", new JSONObject((String) history));
        response.put("balance", ((Pair) balance).first);
        List tickets = new ArrayList();
        tickets.addAll(walletContents.getActive());
        tickets.addAll(walletContents.getInactive());
        tickets.addAll(walletContents.getFinalState());
        tickets.addAll(walletContents.getNotYetValid());
        response.put("tickets", new JSONArray(this.service.gson.toJson(tickets)));
        return response.toString();
    }

    @Override
    public void onEvent(Event event) {
        WebFlowDialogFragment2 dialog = this.service.getWebFlowDialog();
        if (dialog != null && dialog.mapLayer != null) {
            this.service.refresh(dialog.mapLayer.getIdentifier());
        }
    }
}
