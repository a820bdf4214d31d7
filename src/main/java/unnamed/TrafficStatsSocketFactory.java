/*
 * SocketFactory wrapper that creates sockets through a delegate. After each socket is created, it
 * sets a traffic-stats tag on the calling thread. All five createSocket overloads follow the same
 * order: delegate first, then tag.
 */
package unnamed;

import android.net.TrafficStats;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.SocketFactory;

public final class TrafficStatsSocketFactory extends SocketFactory {
    public final SocketFactory delegate;
    /**
     * Tag applied through TrafficStats, so network usage on the calling thread can be attributed
     * to it.
     */
    public final int statsTag;

    public TrafficStatsSocketFactory(SocketFactory delegate, int statsTag) {
        this.delegate = delegate;
        this.statsTag = statsTag;
    }

    @Override
    public final Socket createSocket() throws IOException {
        // The tag is set only after the delegate returns. If the delegate throws, the tag is left
        // unchanged.
        Socket socket = this.delegate.createSocket();
        // setThreadStatsTag affects the whole calling thread and stays set after this method
        // returns.
        TrafficStats.setThreadStatsTag(this.statsTag);
        return socket;
    }

    @Override
    public final Socket createSocket(String host, int port) throws IOException {
        // This overload connects inside the delegate, so the connect happens before the tag is
        // applied.
        Socket socket = this.delegate.createSocket(host, port);
        TrafficStats.setThreadStatsTag(this.statsTag);
        return socket;
    }

    @Override
    public final Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        Socket socket = this.delegate.createSocket(host, port, localHost, localPort);
        TrafficStats.setThreadStatsTag(this.statsTag);
        return socket;
    }

    @Override
    public final Socket createSocket(InetAddress host, int port) throws IOException {
        Socket socket = this.delegate.createSocket(host, port);
        TrafficStats.setThreadStatsTag(this.statsTag);
        return socket;
    }

    @Override
    public final Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        Socket socket = this.delegate.createSocket(address, port, localAddress, localPort);
        TrafficStats.setThreadStatsTag(this.statsTag);
        return socket;
    }
}
