// Stand-in for gRPC's ClientCall.Listener under the name the recovered code uses: what a call tells as it goes (its
// headers, each message, readiness for more, and its close with a status and trailers). Each does nothing by default.
package unnamed;

public abstract class CallListener {
    public void onHeaders(CallContext headers) {
    }

    public void onMessage(Object message) {
    }

    public void onClose(MethodDescriptor2 status, CallContext trailers) {
    }

    public void onReady() {
    }
}
