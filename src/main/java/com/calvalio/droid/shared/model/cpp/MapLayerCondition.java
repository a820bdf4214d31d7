/*
 * Holds one condition attached to a map layer: an id, an argument string and two flags, built
 * either from a JSON object or from explicit values. The nested Condition enum maps condition id
 * text to its constants, with NO_CONDITION as the catch-all. Equality and hashing cover the id,
 * the argument string and passthrough, so inverted plays no part in either.
 */
package com.calvalio.droid.shared.model.cpp;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONObject;

public class MapLayerCondition implements Serializable {
    private static final long serialVersionUID = 3802939794561733805L;
    public String args;
    public String conditionId;
    public boolean inverted;
    public boolean passthrough;

    public enum Condition {
        OPERATING_SYSTEM("operating-system"),
        APP_INSTALLED("app-installed"),
        SIGNED_IN("signed-in"),
        TRANSIT_LIB_VERSION("transit-lib-version"),
        TRANSIT_APP_VERSION("transit-app-version"),
        NEAR_LOCATION("near-location"),
        CONDITION_ONLINE("online"),
        CAN_UNLOCK("can-unlock"),
        CAN_PURCHASE("can-purchase"),
        NO_CONDITION(null);

        private final String value;

        Condition(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }

        /**
         * Matches text against each constant's value, ignoring case. Null text or an unknown id
         * such as "offline" falls through to NO_CONDITION. NO_CONDITION's own null value is
         * skipped in the loop, so it is never matched directly.
         */
        public static Condition getByValue(String text) {
            for (Condition condition : values()) {
                if (condition.value != null && condition.value.equalsIgnoreCase(text)) {
                    return condition;
                }
            }
            return NO_CONDITION;
        }
    }

    /**
     * Missing keys fall back through the opt* calls: id becomes an empty string and both flags
     * become false. A missing or non-array args gives an empty args string, and an args array of
     * ["a", 2] becomes "a|2".
     */
    public MapLayerCondition(JSONObject object) {
        this.conditionId = object.optString("id");
        this.passthrough = object.optBoolean("passthrough");
        this.inverted = object.optBoolean("inverted");
        JSONArray array = object.optJSONArray("args");
        if (array != null) {
            // Arguments are joined into a single '|'-separated string
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < array.length(); i++) {
                if (i > 0) {
                    stringBuilder.append("|");
                }
                stringBuilder.append(array.optString(i));
            }
            this.args = stringBuilder.toString();
            return;
        }
        this.args = "";
    }

    public MapLayerCondition(String conditionId, String args, boolean passthrough, boolean inverted) {
        this.conditionId = conditionId;
        this.passthrough = passthrough;
        this.inverted = inverted;
        this.args = args;
    }

    /**
     * Compares passthrough first, then conditionId and args with null-safe equality, where two
     * nulls count as equal. The inverted flag is not compared, which matches hashCode.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapLayerCondition)) {
            return false;
        }
        MapLayerCondition mapLayerCondition = (MapLayerCondition) obj;
        if (this.passthrough != mapLayerCondition.passthrough) {
            return false;
        }
        String id = this.conditionId;
        if (id != null ? !id.equals(mapLayerCondition.conditionId) : mapLayerCondition.conditionId != null) {
            return false;
        }
        String argsValue = this.args;
        if (argsValue != null) {
            if (argsValue.equals(mapLayerCondition.args)) {
                return true;
            }
            return false;
        } else if (mapLayerCondition.args == null) {
            return true;
        } else {
            return false;
        }
    }

    public int hashCode() {
        String id = this.conditionId;
        int argsHash = 0;
        int hashCode = (31 + (id != null ? id.hashCode() : 0)) * 31;
        String argsValue = this.args;
        if (argsValue != null) {
            argsHash = argsValue.hashCode();
        }
        return ((hashCode + argsHash) * 31) + (this.passthrough ? 1 : 0);
    }

    public MapLayerCondition() {
    }
}
