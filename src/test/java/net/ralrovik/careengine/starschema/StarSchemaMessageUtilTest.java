/*
 * Exercises StarSchemaMessageUtil against a live broker and against a closed port, and checks
 * ConditionNotificationData's date text. The first test registers the connection factory under the
 * name rabbitConnectionFactory, together with the StarSchemaMessageUtil bean. It refreshes the
 * context before calling the static loadQueue and sendMessage, and deletes the queue in a finally
 * block.
 */
package net.ralrovik.careengine.starschema;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.amqp.AmqpConnectException;
import org.springframework.amqp.core.Message;
import org.springframework.amqp.rabbit.connection.CachingConnectionFactory;
import org.springframework.amqp.rabbit.core.RabbitAdmin;
import org.springframework.amqp.rabbit.core.RabbitTemplate;
import org.springframework.amqp.utils.SerializationUtils;
import org.springframework.context.support.GenericApplicationContext;

// Needs the RabbitMQ broker that .ci/run starts on 127.0.0.1:5672 (guest/guest).
class StarSchemaMessageUtilTest {

	@Test
	void loadQueueDeclaresItAndNotificationsArrive() throws Exception {
		CachingConnectionFactory connectionFactory = new CachingConnectionFactory("127.0.0.1", 5672);
		connectionFactory.setUsername("guest");
		connectionFactory.setPassword("guest");
		// A random suffix keeps runs from sharing a queue.
		String queueName = StarSchemaMessageUtil.getQueueName("test." + UUID.randomUUID());
		try (GenericApplicationContext context = new GenericApplicationContext()) {
			context.registerBean("rabbitConnectionFactory", CachingConnectionFactory.class, () -> connectionFactory);
			context.registerBean(StarSchemaMessageUtil.class);
			context.refresh();
			try {
				// loadQueue is called twice for the same name; the second call must also succeed,
				// and its template is the one used.
				StarSchemaMessageUtil.loadQueue(queueName);
				RabbitTemplate template = StarSchemaMessageUtil.loadQueue(queueName);
				StarSchemaMessageUtil.sendMessage(template,
						new StarSchemaTriggerNotification(42L, 7L, 1000L, 5L, null, null, null, null, null, null));

				// receive with no queue argument reads from the template's default queue, so the
				// template loadQueue returned must already point at this queue.
				Message message = template.receive();
				// The body is Java serialization, which is why SerializationUtils.deserialize can
				// rebuild the notification.
				assertEquals("application/x-java-serialized-object", message.getMessageProperties().getContentType());
				StarSchemaTriggerNotification received = (StarSchemaTriggerNotification) SerializationUtils.deserialize(message.getBody());
				assertEquals(42L, received.getAccountId());
				assertTrue(received.isRT());
			} finally {
				// Runs even when an assert fails, so the queue is not left behind.
				new RabbitAdmin(connectionFactory).deleteQueue(queueName);
			}
		}
	}

	@Test
	void sendMessageReportsABrokerThatCannotBeReached() {
		// Nothing listens on port 1, so sendMessage must let Spring's AmqpConnectException
		// through.
		CachingConnectionFactory nowhere = new CachingConnectionFactory("127.0.0.1", 1);
		try {
			RabbitTemplate template = new RabbitTemplate(nowhere);
			assertThrows(AmqpConnectException.class, () -> StarSchemaMessageUtil.sendMessage(template,
					new StarSchemaTriggerNotification(42L, 7L, 1000L, 5L, null, null, null, null, null, null)));
		} finally {
			nowhere.destroy();
		}
	}

	@Test
	void notificationDateUsesTheTwentyFourHourClock() {
		// Only the month is zero-padded here: day 5 prints as "5" and minute 7 as "7", and hour 14
		// shows the 24-hour clock.
		assertEquals("03/5/2020 14:7",
				ConditionNotificationData.getDateInString(new GregorianCalendar(2020, Calendar.MARCH, 5, 14, 7)));
	}
}
