/*
 * Runs one of three subchannel connectivity steps, chosen by the byte tag. Tag 0 connects after a
 * backoff, and tag 1 connects only from IDLE. Any other value logs termination and then acts on
 * the parent channel reached through the callback's host.
 */
package unnamed;

import io.grpc.ChannelLogger$ChannelLogLevel;
import io.grpc.ConnectivityState;

public final class ConnectivityTask implements Runnable {
    public final byte taskId;
    public final InternalSubchannel channel;

    public ConnectivityTask(InternalSubchannel internalSubchannel, byte b) {
        this.taskId = b;
        this.channel = internalSubchannel;
    }

    @Override
    public final void run() {
        InternalSubchannel subchannel = this.channel;
        switch (taskId) {
            case 0:
                // Clearing the reconnect task first marks the backoff as over before a new
                // transport starts.
                subchannel.reconnectTask = null;
                subchannel.channelLogger.log(ChannelLogger$ChannelLogLevel.INFO, "CONNECTING after backoff");
                subchannel.gotoState(ConnectivityState.CONNECTING);
                subchannel.startNewTransport();
                return;
            case 1:
                // A connect request in any state other than IDLE is ignored.
                if (subchannel.stateInfo.state == ConnectivityState.IDLE) {
                    subchannel.channelLogger.log(ChannelLogger$ChannelLogLevel.INFO, "CONNECTING as requested");
                    subchannel.gotoState(ConnectivityState.CONNECTING);
                    subchannel.startNewTransport();
                    return;
                }
                return;
            default:
                subchannel.channelLogger.log(ChannelLogger$ChannelLogLevel.INFO, "Terminated");
                io.grpc.internal.e parent = ((SubchannelHost) subchannel.callback.host).channel;
                parent.Z0.remove(subchannel);
                parent.n1.b.remove(Long.valueOf(subchannel.getLogId().id));
                parent.B0();
                return;
        }
    }
}
