/*
 * SSLSocketFactory decorator. Each createSocket overload gets its socket from the wrapped factory,
 * then limits the socket's enabled protocols to TLS 1.2 and 1.3 before returning it. Cipher suite
 * queries go straight to the wrapped factory unchanged.
 */
package com.lanvodex.marketsurge.data.api;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Hands out the sockets of the given context with only TLS 1.2 and newer enabled, also on
 * platforms that leave TLS 1.2 off by default.
 */
public class TLSSocketFactory extends SSLSocketFactory {

    /**
     * Socket factory of the SSLContext passed in; every socket returned comes from it.
     */
    private final SSLSocketFactory delegate;

    public TLSSocketFactory(SSLContext sslContext) {
        delegate = sslContext.getSocketFactory();
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        // This overload layers TLS over an already connected socket s. autoClose decides whether
        // closing the returned socket also closes s.
        return enableTLSOnSocket(delegate.createSocket(s, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return enableTLSOnSocket(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return enableTLSOnSocket(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return enableTLSOnSocket(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return enableTLSOnSocket(delegate.createSocket(address, port, localAddress, localPort));
    }

    private Socket enableTLSOnSocket(Socket socket) {
        // A socket that is not an SSLSocket is returned as it came.
        if (socket instanceof SSLSocket) {
            SSLSocket sslSocket = (SSLSocket) socket;
            List<String> protocols = new ArrayList<>();
            // Scans the supported protocols, not the default enabled ones, which is what turns TLS
            // 1.2 on where it starts off. Example: supported TLSv1, TLSv1.1, TLSv1.2 and TLSv1.3
            // leaves only TLSv1.2 and TLSv1.3 enabled.
            for (String protocol : sslSocket.getSupportedProtocols()) {
                if (protocol.equals("TLSv1.2") || protocol.equals("TLSv1.3")) {
                    protocols.add(protocol);
                }
            }
            // When neither version is supported, the array is empty, no protocol is enabled and
            // the handshake cannot complete.
            sslSocket.setEnabledProtocols(protocols.toArray(new String[0]));
        }
        return socket;
    }
}
