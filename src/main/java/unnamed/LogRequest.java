/*
 * Value object for one batch of log events, sent with timing, client details, source and QoS tier;
 * equality and hashing cover all seven fields.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.QosTier;

import java.util.ArrayList;

public final class LogRequest extends LogRequestBase {
    public final ClientInfo clientInfo;
    public final ArrayList logEvents;
    public final Integer logSource;
    public final String logSourceName;
    public final QosTier qosTier;
    public final long requestTimeMs;
    public final long requestUptimeMs;

    /**
     * Arguments are stored as given. equals and hashCode call methods on clientInfo and logEvents
     * directly, while logSource, logSourceName and qosTier are handled when null.
     */
    public LogRequest(long requestTimeMs, long requestUptimeMs, ClientInfo clientInfo, Integer logSource, String logSourceName, ArrayList logEvents, QosTier qosTier) {
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
        this.qosTier = qosTier;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof LogRequestBase) {
            LogRequest logRequest = (LogRequest) ((LogRequestBase) other);
            // Each field is checked only after all earlier ones match; for the nullable fields,
            // two nulls count as equal.
            if (this.requestTimeMs == logRequest.requestTimeMs && this.requestUptimeMs == logRequest.requestUptimeMs && this.clientInfo.equals(logRequest.clientInfo)) {
                Integer source = this.logSource;
                Integer otherSource = logRequest.logSource;
                if (source == null ? otherSource == null : source.equals(otherSource)) {
                    String sourceName = this.logSourceName;
                    String otherSourceName = logRequest.logSourceName;
                    if (sourceName == null ? otherSourceName == null : sourceName.equals(otherSourceName)) {
                        if (this.logEvents.equals(logRequest.logEvents)) {
                            QosTier tier = this.qosTier;
                            QosTier otherTier = logRequest.qosTier;
                            if (tier == null ? otherTier == null : tier.equals(otherTier)) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long timeMs = this.requestTimeMs;
        long uptimeMs = this.requestUptimeMs;
        // Each step XORs a field's hash into the running value and multiplies by 1000003, and
        // longs are folded to int as (int)(v ^ (v >>> 32)). Example: requestTimeMs 0 folds to 0,
        // so the first term is 0 ^ 1000003.
        int hashCode = (((((int) (timeMs ^ (timeMs >>> 32))) ^ 1000003) * 1000003 ^ ((int) ((uptimeMs >>> 32) ^ uptimeMs))) * 1000003 ^ this.clientInfo.hashCode()) * 1000003;
        Integer source = this.logSource;
        // A null logSource contributes 0, and so do a null name and a null tier below.
        int hashCode1 = (hashCode ^ (source == null ? 0 : source.hashCode())) * 1000003;
        String sourceName = this.logSourceName;
        int hashCode2 = (((hashCode1 ^ (sourceName == null ? 0 : sourceName.hashCode())) * 1000003) ^ this.logEvents.hashCode()) * 1000003;
        QosTier tier = this.qosTier;
        return hashCode2 ^ (tier != null ? tier.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists all seven fields, and logEvents prints through the list's own toString.
        return "LogRequest{requestTimeMs=" + this.requestTimeMs + ", requestUptimeMs=" + this.requestUptimeMs + ", clientInfo=" + this.clientInfo + ", logSource=" + this.logSource + ", logSourceName=" + this.logSourceName + ", logEvents=" + this.logEvents + ", qosTier=" + this.qosTier + "}";
    }
}
