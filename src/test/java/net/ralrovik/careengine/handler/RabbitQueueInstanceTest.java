/*
 * Runs RabbitQueueInstance against a live broker. Each test gets a fresh connection factory and a
 * queue name made unique with a random UUID, and afterwards the queue is deleted and the factory
 * destroyed. The tests send serializable objects, text and prebuilt messages with correlation ids,
 * then read them back with blocking, timed and no-wait receives. They also check the empty queue,
 * a rejected body and an unreachable broker.
 */
package net.ralrovik.careengine.handler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InvalidClassException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;

import net.ralrovik.careengine.bom.CEException;

import org.apache.commons.lang3.tuple.MutablePair;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.amqp.rabbit.connection.CachingConnectionFactory;
import org.springframework.amqp.rabbit.core.RabbitAdmin;

// Needs the RabbitMQ broker that .ci/run starts on 127.0.0.1:5672 (guest/guest).
class RabbitQueueInstanceTest {

	private CachingConnectionFactory connectionFactory;
	private String queueName;
	private RabbitQueueInstance queue;

	@BeforeEach
	void connect() {
		connectionFactory = new CachingConnectionFactory("127.0.0.1", 5672);
		connectionFactory.setUsername("guest");
		connectionFactory.setPassword("guest");
		// The random suffix keeps tests and runs from reading each other's messages.
		queueName = "rabbit.queue.instance.test." + UUID.randomUUID();
		queue = new RabbitQueueInstance();
		queue.setQcf(connectionFactory);
		queue.setQueueName(queueName);
	}

	@AfterEach
	void cleanUp() {
		// The unreachable-broker test points the factory at port 1, so the port is restored here;
		// otherwise the queue deletion could not connect.
		connectionFactory.setPort(5672);
		new RabbitAdmin(connectionFactory).deleteQueue(queueName);
		connectionFactory.destroy();
	}

	@Test
	void sendsSerializableTextAndMessageAndReceivesThemWithCorrelationIds() throws Exception {
		queue.sendMessage(new ArrayList<>(Arrays.asList(1, 2)), "id-1");
		queue.sendMessage("plain text", "id-2");
		queue.sendMessage(queue.createTextMessage("a message", "id-3"));
		// With true and a null id, the fourth receive expects a correlation id of twelve digits.
		queue.sendMessage("generated", true, null);

		// Messages must come back in the order sent, each with its own data and correlation id,
		// whichever kind of receive reads them.
		RabbitData first = queue.receiveMessageSynchronously();
		assertEquals(Arrays.asList(1, 2), first.getData());
		assertEquals("id-1", first.getCorrelationId());
		RabbitData second = queue.receiveMessageSynchronously(5000L);
		assertEquals("plain text", second.getData());
		assertEquals("id-2", second.getCorrelationId());
		RabbitData third = queue.receiveMessageNoWait();
		assertEquals("a message", third.getData());
		assertEquals("id-3", third.getCorrelationId());
		RabbitData fourth = queue.receiveMessageSynchronously(5000L);
		assertEquals("generated", fourth.getData());
		assertTrue(fourth.getCorrelationId().matches("\\d{12}"), fourth.getCorrelationId());
	}

	@Test
	void bodyOfAClassOutsideTheAllowedPackagesIsReportedNotRead() throws Exception {
		queue.sendMessage(MutablePair.of("left", "right"), "id-1");
		// The receive throws InvalidClassException for the MutablePair body rather than returning
		// the object.
		assertThrows(InvalidClassException.class, () -> queue.receiveMessageSynchronously(5000L));
	}

	@Test
	void receiveGivesNullWhenNoMessageIsWaiting() throws Exception {
		// On an empty queue both the no-wait receive and a 300 ms timed receive return null.
		assertNull(queue.receiveMessageNoWait());
		assertNull(queue.receiveMessageSynchronously(300L));
	}

	@Test
	void shortTimedReceivesLoseNoMessage() throws Exception {
		// Each message is polled with 1 ms receives, up to 50 tries. It must still arrive intact,
		// so a receive that times out must not take it off the queue.
		for (int i = 0; i < 20; i++) {
			queue.sendMessage("message " + i, "id-" + i);
			RabbitData received = null;
			for (int tries = 0; tries < 50 && received == null; tries++) {
				received = queue.receiveMessageSynchronously(1L);
			}
			assertEquals("message " + i, received == null ? null : received.getData());
		}
	}

	@Test
	void receiveReportsABrokerThatCannotBeReached() throws Exception {
		// The first receive opens a connection while the port is still right. resetConnection then
		// drops it, so the next receive has to reconnect to port 1. The preemptive 20 s timeout
		// turns a hang into a failure.
		queue.receiveMessageNoWait();
		connectionFactory.setPort(1);
		connectionFactory.resetConnection();
		assertTimeoutPreemptively(Duration.ofSeconds(20),
				() -> assertThrows(CEException.class, () -> queue.receiveMessageNoWait()));
	}
}
