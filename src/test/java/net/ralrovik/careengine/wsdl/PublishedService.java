package net.ralrovik.careengine.wsdl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.xml.ws.Endpoint;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/**
 * Publishes an Impl on a free loopback port as its Server main does, and keeps every object the
 * Impl prints with System.out.println, which is the request it received.
 */
abstract class PublishedService {

    private final List<Object> printed = new CopyOnWriteArrayList<>();
    private PrintStream out;
    private Endpoint endpoint;

    @BeforeEach
    void captureOut() {
        out = System.out;
        System.setOut(new PrintStream(out, true) {
            @Override
            public void println(Object x) {
                printed.add(x);
                super.println(x);
            }
        });
    }

    @AfterEach
    void stop() {
        System.setOut(out);
        if (endpoint != null) {
            endpoint.stop();
        }
    }

    /** Publishes the implementor under path and returns the URL of its ?wsdl. */
    URL publish(Object implementor, String path) throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = socket.getLocalPort();
        }
        String address = "http://127.0.0.1:" + port + path;
        endpoint = Endpoint.publish(address, implementor);
        return new URL(address + "?wsdl");
    }

    /**
     * Calls every operation of sei once through port, with the given request of its type or else a
     * new one; checks that each returns the Impl's null with no fault and that the Impl printed a
     * request of that type. Returns the requests the Impl received, by type.
     */
    Map<Class<?>, Object> callEveryOperation(Class<?> sei, Object port, int operations, Object... given) throws Exception {
        assertEquals(operations, sei.getMethods().length);
        Map<Class<?>, Object> received = new HashMap<>();
        for (Method operation : sei.getMethods()) {
            Class<?> type = operation.getParameterTypes()[0];
            Object request = Arrays.stream(given).filter(type::isInstance).findFirst().orElse(type.getConstructor().newInstance());
            printed.clear();
            assertNull(operation.invoke(port, request), operation.getName());
            assertEquals(1, printed.size(), operation.getName());
            assertEquals(type, printed.get(0).getClass(), operation.getName());
            received.put(type, printed.get(0));
        }
        return received;
    }
}
