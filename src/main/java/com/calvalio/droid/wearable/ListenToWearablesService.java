/*
 * Receives messages from paired wearables, decodes each payload as a JSON object and dispatches on
 * the message path to WearableRequests actions keyed by the sending node's id. Nearby requests are
 * driven by a status field: status 1 is first acknowledged with status 2 and then starts a nearby
 * listener, while 4 or 5 remove it.
 */
package com.calvalio.droid.wearable;

import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.WearableListenerService;
import com.calvalio.droid.util.WearableClient;

import org.json.JSONException;
import org.json.JSONObject;

public class ListenToWearablesService extends WearableListenerService {
    @Override
    public void onMessageReceived(MessageEvent messageEvent) {
        String requestType = messageEvent.getPath();
        // Decodes the bytes with the platform default charset; a payload that is not a JSON object
        // is only logged, and the message is dropped.
        String jsonStr = new String(messageEvent.getData());
        String nodeId = messageEvent.getSourceNodeId();
        try {
            handleRequest(requestType, new JSONObject(jsonStr), nodeId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void handleRequest(String requestType, JSONObject jsonData, String nodeId) {
        // A missing status reads as 0, which matches no nearby case, so such a request does
        // nothing.
        int requestStatus = jsonData.optInt("com.calvalio.key.wearable_request_status", 0);
        switch (requestType) {
            case "/transit-app/confirm_updates":
                WearableRequests.confirmUpdates(nodeId);
                break;
            case "/transit-app/nearby_request":
                switch (requestStatus) {
                    case 1:
                        // Acknowledge the request before starting the nearby updates
                        sendRequestStatus(nodeId, requestType);
                        // An absent scale falls back to 1.0.
                        float imageScale = (float) jsonData.optDouble("com.calvalio.key.wearable_image_scale", 1.0);
                        WearableRequests.createNearbyListener(nodeId, this, imageScale).start();
                        break;
                    case 4:
                        WearableRequests.removeNearbyListener(nodeId);
                        break;
                    case 5:
                        WearableRequests.removeNearbyListener(nodeId);
                        break;
                }
                break;
            case "/transit-app/wearable_change_route_direction":
                // Missing keys read as 0; the direction is stored under a key equal to this path.
                long routeId = jsonData.optLong("com.calvalio.key.nearby/route_index");
                int directionName = jsonData.optInt("/transit-app/wearable_change_route_direction");
                WearableRequests.changeRouteDirection(nodeId, routeId, directionName);
                break;
        }
    }

    private void sendRequestStatus(String nodeId, String requestType) {
        try {
            JSONObject messageJSON = new JSONObject();
            // The acknowledgement goes back to the sender on the request's own path, carrying this
            // device's node id.
            messageJSON.put("com.calvalio.key.wearable_request_status", 2);
            messageJSON.put("com.calvalio.key.handheld_node", WearableClient.getInstance(this).getLocalNodeId());
            WearableClient.getInstance(this).sendMessage(nodeId, requestType, messageJSON.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
