/*
 * Socket factory that wraps another SSLSocketFactory and limits each SSL socket it creates to the
 * TLSv1.2 protocol. Each createSocket overload forwards its arguments to the delegate and passes
 * the result through enableTls12 before returning it. Cipher suite queries are forwarded
 * unchanged.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class Tls12SocketFactory extends SSLSocketFactory {
    /**
     * Must be assigned before any call, since every method dereferences it and no constructor here
     * sets it.
     */
    public SSLSocketFactory delegate;

    public static void enableTls12(Socket socket) {
        // Sockets that are null or not SSLSockets are returned untouched. For an SSLSocket the
        // enabled list is replaced, not extended, so every protocol other than TLSv1.2 is switched
        // off.
        if (socket != null && socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledProtocols(new String[]{"TLSv1.2"});
        }
    }

    @Override
    public final Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        Socket created = this.delegate.createSocket(socket, host, port, autoClose);
        enableTls12(created);
        return created;
    }

    @Override
    public final String[] getDefaultCipherSuites() {
        return this.delegate.getDefaultCipherSuites();
    }

    @Override
    public final String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }

    @Override
    public final Socket createSocket(String host, int port) throws IOException {
        Socket created = this.delegate.createSocket(host, port);
        enableTls12(created);
        return created;
    }

    @Override
    public final Socket createSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException {
        Socket created = this.delegate.createSocket(host, port, localAddress, localPort);
        enableTls12(created);
        return created;
    }

    @Override
    public final Socket createSocket(InetAddress address, int port) throws IOException {
        Socket created = this.delegate.createSocket(address, port);
        enableTls12(created);
        return created;
    }

    @Override
    public final Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        Socket created = this.delegate.createSocket(address, port, localAddress, localPort);
        enableTls12(created);
        return created;
    }
}
