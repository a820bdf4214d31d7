package com.belsavik.justride.server;

import java.io.File;
import java.io.FileOutputStream;
import java.security.KeyStore;

import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

/**
 * The host's side of the SDK server stand-in (the tests and the start): a certificate for localhost that this
 * process trusts (a temporary trust store named while the server runs), the device's key store, and the server.
 */
public final class LocalHost {

    private LocalHost() {
    }

    public static SdkServer startServer() throws Exception {
        final HeldCertificate localhost = new HeldCertificate.Builder().addSubjectAlternativeName("localhost").build();
        final KeyStore trusted = KeyStore.getInstance("PKCS12");
        trusted.load(null, null);
        trusted.setCertificateEntry("localhost", localhost.certificate());
        final File trustStore = File.createTempFile("localhost", ".p12");
        trustStore.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(trustStore)) {
            trusted.store(out, "changeit".toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", trustStore.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        DeviceKeyStore.install();
        return SdkServer.start(new HandshakeCertificates.Builder().heldCertificate(localhost).build().sslContext());
    }

    public static void stopServer(final SdkServer server) {
        server.stop();
        System.clearProperty("javax.net.ssl.trustStore");
        System.clearProperty("javax.net.ssl.trustStorePassword");
        System.clearProperty("javax.net.ssl.trustStoreType");
    }
}
