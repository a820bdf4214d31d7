/*
 * Runs one of two stream-listener callbacks on the stream held in the codec pair, choosing by
 * opcode. Opcode 0 closes the stream and passes its stored close status, RPC progress and metadata
 * to the listener. Any other opcode signals readiness, but only while the stream is still open.
 */
package unnamed;

import io.grpc.internal.ClientStreamListener$RpcProgress;

public final class RpcCallbackRunnable implements Runnable {
    public final byte opcode;
    public final CodecPair pair;

    public RpcCallbackRunnable(CodecPair codecPair, byte opcode) {
        this.opcode = opcode;
        this.pair = codecPair;

    }

    @Override
    public void run() {
        switch (this.opcode) {
            case 0: {
                ManagedClientStream stream = (ManagedClientStream) this.pair.target;
                // The closed flag is set before onClosed is called, so any later ready callback
                // sees the stream as closed and skips onReady.
                stream.closed = true;
                StreamListener listener = stream.listener;
                ValueTriple closeInfo = stream.closeInfo;
                listener.onClosed((CallStatus) closeInfo.first, (ClientStreamListener$RpcProgress) closeInfo.second, (CallMetadata) closeInfo.third);
                return;
            }
            default: {
                ManagedClientStream stream = (ManagedClientStream) this.pair.target;
                if (!stream.closed) {
                    stream.listener.onReady();
                }
            }
        }
    }
}
