package net.ralrovik.careengine.cecacheserver;

import java.net.InetAddress;
import java.net.ServerSocket;

import net.ralrovik.careengine.cecacheserver.util.CECacheServerConfiguration;

/**
 * Starts the cache server once per test JVM on the database stand-in, with its RMI registry on a
 * free port of 127.0.0.1 (RMI_PORT as a system property wins over cecacheserver.properties).
 */
public final class StandInServer {

	private static int port = -1;

	private StandInServer() {
	}

	public static synchronized int start() throws Exception {
		if (port < 0) {
			try (ServerSocket socket = new ServerSocket(0, 0, InetAddress.getByName("127.0.0.1"))) {
				port = socket.getLocalPort();
			}
			System.setProperty("RMI_PORT", String.valueOf(port));
			CECacheServerConfiguration.getInstance().loadCache();
		}
		return port;
	}
}
