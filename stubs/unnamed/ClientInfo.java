// Stand-in for datatransport's ClientInfo (com.google.android.datatransport.cct.internal), under the
// name the re-homed log request gives it: the kind of client a log batch comes from.
package unnamed;

public final class ClientInfo {
    /** The client type (datatransport's ClientType: 0 unknown, 4 Android). */
    public final int clientType;

    public ClientInfo(int clientType) {
        this.clientType = clientType;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClientInfo && ((ClientInfo) other).clientType == clientType;
    }

    @Override
    public int hashCode() {
        return clientType;
    }

    @Override
    public String toString() {
        return "ClientInfo{clientType=" + clientType + "}";
    }
}
