/*
 * Negotiates TLS application protocols through two reflected methods passed in at construction,
 * one that sets ALPN protocol names on SSLParameters and one that reads the selected protocol from
 * an SSLSocket. configureTlsExtensions must run on a socket before its handshake for
 * getSelectedProtocol to report a result. Reflection failures are rethrown through
 * ImageLoadSupport.throwRuntime.
 */
package unnamed;

import io.grpc.okhttp.internal.Platform;
import io.grpc.okhttp.internal.Protocol;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.Provider;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class TlsPlatformAlpn extends TlsPlatform {
    public final Method alpnSetter;
    public final Method alpnGetter;

    public TlsPlatformAlpn(Provider provider, Method method, Method method2) {
        super(provider);
        this.alpnSetter = method;
        this.alpnGetter = method2;
    }

    @Override
    public final void configureTlsExtensions(SSLSocket sSLSocket, String str, List list) {
        SSLParameters sSLParameters = sSLSocket.getSSLParameters();
        ArrayList arrayList = new ArrayList(list.size());
        for (Protocol protocol : (List<Protocol>) list) {
            // HTTP/1.0 is left out of the offer, so a list of HTTP_1_0 and HTTP_1_1 yields a
            // single name.
            if (protocol != Protocol.HTTP_1_0) {
                arrayList.add(protocol.toString());
            }
        }
        try {
            // Changes to the parameters object take effect only once they are set back on the
            // socket, which is why setSSLParameters follows the reflective call.
            this.alpnSetter.invoke(sSLParameters, new Object[]{arrayList.toArray(new String[arrayList.size()])});
            sSLSocket.setSSLParameters(sSLParameters);
        } catch (IllegalAccessException e) {
            ImageLoadSupport.throwRuntime(e);
        } catch (InvocationTargetException e2) {
            ImageLoadSupport.throwRuntime(e2);
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sSLSocket) {
        try {
            return (String) this.alpnGetter.invoke(sSLSocket, null);
        } catch (IllegalAccessException e) {
            ImageLoadSupport.throwRuntime(e);
            return null;
        } catch (InvocationTargetException e2) {
            ImageLoadSupport.throwRuntime(e2);
            return null;
        }
    }

    @Override
    public final Platform.TlsExtensionType getTlsExtensionType() {
        // Reports ALPN_AND_NPN as the extension type this platform uses.
        return Platform.TlsExtensionType.ALPN_AND_NPN;
    }
}
