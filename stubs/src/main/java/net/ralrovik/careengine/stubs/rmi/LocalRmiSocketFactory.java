/*
 * STAND-IN WIRING, not product code: lets the cache server's RMI registry and service listen on
 * one address of this machine (RMI_BIND_ADDRESS, 127.0.0.1 for the stand-in) instead of all of
 * them, and has the exported stub name that address.
 */
package net.ralrovik.careengine.stubs.rmi;

import java.io.IOException;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.rmi.server.RMIClientSocketFactory;
import java.rmi.server.RMIServerSocketFactory;

/**
 * Spring's RmiServiceExporter uses a server socket factory only beside a client one; this class is
 * both. The client side (serialized into the stub) opens plain sockets.
 */
public class LocalRmiSocketFactory implements RMIServerSocketFactory, RMIClientSocketFactory, Serializable {
	private static final long serialVersionUID = 1L;

	private final String bindAddress;

	public LocalRmiSocketFactory(String bindAddress) {
		this.bindAddress = bindAddress;
		if (System.getProperty("java.rmi.server.hostname") == null) {
			System.setProperty("java.rmi.server.hostname", bindAddress);
		}
	}

	@Override
	public ServerSocket createServerSocket(int port) throws IOException {
		return new ServerSocket(port, 0, InetAddress.getByName(bindAddress));
	}

	@Override
	public Socket createSocket(String host, int port) throws IOException {
		return new Socket(host, port);
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof LocalRmiSocketFactory && bindAddress.equals(((LocalRmiSocketFactory) obj).bindAddress);
	}

	@Override
	public int hashCode() {
		return bindAddress.hashCode();
	}
}
