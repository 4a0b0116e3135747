package net.ralrovik.careengine.starschema;

import com.rabbitmq.client.Channel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

import javax.sql.DataSource;

import org.apache.log4j.Logger;
import org.springframework.amqp.core.Message;
import org.springframework.amqp.core.MessageDeliveryMode;
import org.springframework.amqp.core.MessageProperties;
import org.springframework.amqp.core.Queue;
import org.springframework.amqp.rabbit.connection.CachingConnectionFactory;
import org.springframework.amqp.rabbit.core.RabbitAdmin;
import org.springframework.amqp.rabbit.core.RabbitTemplate;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * Static helper for publishing Java-serialized notifications to RabbitMQ. Every bean lookup goes
 * through the static context, so calls made before Spring wires this bean fail with
 * NullPointerException.
 */
public class StarSchemaMessageUtil implements ApplicationContextAware {
	private static final Logger log = Logger.getLogger(StarSchemaMessageUtil.class);
	private static ApplicationContext context;
	/**
	 * Per-account queue name is this prefix plus the account id, e.g. account 42 gives
	 * "star.schema.loader.42".
	 */
	private static String accQueuePrefix = "star.schema.loader.";
	
	public static final String ALERTS_QM_QUENAME = "alertsQMQueue";
	
	public static final String CDM_BATCH_QUEUE = "cdmBatchQueue";
	
	public static final String TMV_PROCESS_QUEUE = "tmvQueue";
	
	public static final String COMMENGINE_PROCESS__QUEUE = "CommEngineQueue";
	
	public static final String HEALTH_EVENT_MARKER__QUEUE = "HealthEventMarkerQueue";
	
	public static final String AA_HEALTH_EVENT_MARKER__QUEUE = "AAHealthEventMarkerQueue";
	
	public static final String CCM_MARKER_QUEUE = "ccmMarkerQueue";
	
	/**
	 * Both are created lazily and shared by all callers; only the synchronized getters below
	 * assign them.
	 */
	private static RabbitAdmin RABBIT_ADMIN = null;
	private static Channel CHANNEL = null;
	
	/**
	 * Stored in a static field, so the last context set serves every static call.
	 */
	public void setApplicationContext(ApplicationContext applicationContext) 
	throws BeansException {
		context = applicationContext;
	}
	
	/**
	 * Returns singleton RabbitAdmin object.
	 */
	private synchronized static RabbitAdmin getRabbitAdmin() {
		if (RABBIT_ADMIN == null) {
			RABBIT_ADMIN = new RabbitAdmin(getRabbitConnectionFactory());
		}
		
		return RABBIT_ADMIN;
	}
	
	
	/**
	 * Return singleton channel object.
	 */
	private synchronized static Channel getChannel() {
		// The channel comes from its own connection, is created once and reused, and is never
		// closed here.
		if (CHANNEL == null) {
			// transactional channel
			CHANNEL = getRabbitConnectionFactory().createConnection().createChannel(true);
		}
		
		return CHANNEL;
	}
	
	
	/**
	 * Loads rabbitMQ queue and returns a harness to publish messages to it.
	 * First tries a passive queue declaration; if that fails for any reason,
	 * the queue is created as durable with a one-day message TTL.
	 * Exceptions while creating the queue are thrown.
	 * @param queueName
	 * @throws Exception
	 */
	public static RabbitTemplate loadQueue(String queueName) 
	throws Exception {
		boolean bQueueExists = true;
		
		// Try a passive queue declaration
		try {
			// Any exception, not only a missing queue, sends the flow to the create branch.
			getChannel().queueDeclarePassive(queueName);
		} catch (Exception ex) {
			log.warn("Exception ["+ex.getMessage()+"] declaring queue "+queueName+". Will try creating this!!");
			bQueueExists = false;
		}
		
		if(!bQueueExists) {
			// Queue doesn't exist - create it
			Map<String, Object> args = new HashMap<String, Object>();
			// TTL is in milliseconds: 24 h × 3,600,000 ms = 86,400,000.
			args.put("x-message-ttl", 86400000);
			
			// Durable, non-exclusive, not auto-deleted. RabbitMQ rejects a later declaration of
			// the same queue with different arguments, so the TTL must stay identical wherever
			// this queue is declared.
			Queue newQueue = new Queue(queueName, true, false, false, args);
			
			getRabbitAdmin().declareQueue(newQueue);

			log.warn("New queue "+queueName+" declared successfully...");
		}
		
		log.debug("...loading RabbitTemplate for: "+queueName);
		// A new template is built on every call; callers should cache it per queue.
		RabbitTemplate rqi = new RabbitTemplate(getRabbitConnectionFactory());
		rqi.setQueue(queueName);
		// Routing key equals the queue name, so with the template's default exchange messages land
		// in that queue.
		rqi.setRoutingKey(queueName);
		// Sends run inside a channel transaction rather than as plain publishes.
		rqi.setChannelTransacted(true);
		log.debug("...got RabbitTemplate for: "+queueName);
		
		return rqi;
	}
	
	
	/**
	 * Returns queue name for given acctId
	 * @param acctId
	 */
	public static String getQueueName(long acctId) {
		return accQueuePrefix + acctId;
	}
	
	/**
	 * No validation: a null id gives "star.schema.loader.null".
	 */
	public static String getQueueName(String acctId) {
		return accQueuePrefix + acctId;
	}
	

	
	/**
	 * Sends a StarSchema notification to rabbitMQ.
	 * @param rt
	 * @param sstn
	 * @throws Exception
	 */
	public static void sendMessage(RabbitTemplate rt, StarSchemaTriggerNotification sstn)
	throws Exception {
		
		MessageProperties messageProperties = new MessageProperties();
		Message msg = null;
		
		// Send failures are logged and rethrown to the caller.
		try {
			// The body is Java-serialized, so consumers need the same notification classes.
			// PERSISTENT delivery keeps messages on a durable queue across broker restarts.
			messageProperties.setContentType("application/x-java-serialized-object");
			messageProperties.setDeliveryMode(MessageDeliveryMode.PERSISTENT);
			msg = new Message(getMessageBytes(sstn), messageProperties);
			rt.send(msg);
			log.info("Message Successfully Sent to StarSchemaLoader.....");
		} catch (Exception e) {
			log.fatal("Exception while sending outReach Notification" + sstn.toString(), e);
			throw e;
		}
	}

	/**
	 * Sends a Notification to AlertsQM Queue
	 * @param rt
	 * @param alertQMNotification
	 */
	public static void sendAlertsQMNotification(RabbitTemplate rt, AlertQMNotification alertQMNotification) {
		// Unlike sendMessage, failures are logged, not rethrown.
		MessageProperties messageProperties = new MessageProperties();
		Message amqpMessage = null;
		try {
			messageProperties.setContentType("application/x-java-serialized-object");
			messageProperties.setDeliveryMode(MessageDeliveryMode.PERSISTENT);
			amqpMessage = new Message(getMessageBytes(alertQMNotification), messageProperties);
			rt.send(amqpMessage);
			log.info("AlertsQM Message Successfully Sent to SSL.....");
		} catch (Exception e) {
			log.fatal("Exception while sending AlertsQM Notification", e);
		}
	}
	
	/**
	 * Sends a tmvAlerts notification to TMV Queue
	 * @param rt
	 * @param tmvNotification
	 */
	public static void sendTMVAlerts(RabbitTemplate rt, TMVNotification tmvNotification) {
					
		// Unlike sendMessage, failures are logged, not rethrown.
		MessageProperties messageProperties = new MessageProperties();
		Message amqpMessage = null;
		try {
			messageProperties.setContentType("application/x-java-serialized-object");
			messageProperties.setDeliveryMode(MessageDeliveryMode.PERSISTENT);
			amqpMessage = new Message(getMessageBytes(tmvNotification), messageProperties);
			rt.send(amqpMessage);
			log.info("TMVAlerts Message Successfully Sent to SSL.....");
		} catch (Exception e) {
			log.fatal("Exception while sending TMVAlerts Notification", e);
		}
	}
	
	/**
	 * Sends a commEngineAlertsList  to Comm Engine Queue
	 * @param rt
	 * @param commEngineNotification
	 */
	public static void sendCommEngineAlerts(RabbitTemplate rt, CommEngineNotification commEngineNotification) {
		// Unlike sendMessage, failures are logged, not rethrown.
		MessageProperties messageProperties = new MessageProperties();
		Message amqpMessage = null;
		try {
			messageProperties.setContentType("application/x-java-serialized-object");
			messageProperties.setDeliveryMode(MessageDeliveryMode.PERSISTENT);
			amqpMessage = new Message(getMessageBytes(commEngineNotification), messageProperties);
			rt.send(amqpMessage);
			log.info("CommEngineAlerts Message Successfully Sent to SSL.....");
		} catch (Exception e) {
			log.fatal("Exception while sending CommEngineAlerts Notification", e);
		}
	}
	
	/**
	 * Sends a Health Event Marker Notification To Health Event Marker Queue
	 * @param rt
	 * @param notification
	 */
	public static void sendHealthEventMarkerNotification(RabbitTemplate rt, HealthEventMarkerNotification notification) {
		// Unlike sendMessage, failures are logged, not rethrown.
		MessageProperties messageProperties = new MessageProperties();
		Message amqpMessage = null;
		try {
			messageProperties.setContentType("application/x-java-serialized-object");
			messageProperties.setDeliveryMode(MessageDeliveryMode.PERSISTENT);
			amqpMessage = new Message(getMessageBytes(notification), messageProperties);
			rt.send(amqpMessage);
			log.info("Health Event Marker Notification Message Successfully Sent to SSL.....");
		} catch (Exception exc) {
			log.fatal("Exception while sending Health Event Marker Notification", exc);
		}
	}
	
	/**
	 * Sends a AA Health Event Marker Notification To AA Health Event Marker Queue
	 * @param rt
	 * @param notification
	 */
	public static void sendAAHealthEventMarkerNotification(RabbitTemplate rt, AAHealthEventMarkerNotification notification) {
		// Like the non-AA variant, with the same log text: failures are logged, not rethrown.
		MessageProperties messageProperties = new MessageProperties();
		Message amqpMessage = null;
		try {
			messageProperties.setContentType("application/x-java-serialized-object");
			messageProperties.setDeliveryMode(MessageDeliveryMode.PERSISTENT);
			amqpMessage = new Message(getMessageBytes(notification), messageProperties);
			rt.send(amqpMessage);
			log.info("Health Event Marker Notification Message Successfully Sent to SSL.....");
		} catch (Exception exc) {
			log.fatal("Exception while sending Health Event Marker Notification", exc);
		}
	}
	
	/**
	 * Logs the supplier id before and after sending so each notification can be traced; failures
	 * are logged, not rethrown.
	 */
	public static void sendCCMMarkerNotification(RabbitTemplate rt, RecommendedProgramNotification notification) {
		MessageProperties msgProps = new MessageProperties();
		Message amqpMessage = null;
		try {
			log.info("sendCCMMarkerNotification : preparing the message for sending, supplierId:"+notification.getSupplierId());
			msgProps.setContentType("application/x-java-serialized-object");
			msgProps.setDeliveryMode(MessageDeliveryMode.PERSISTENT);
			amqpMessage = new Message(getMessageBytes(notification), msgProps);
			rt.send(amqpMessage);
			log.info("CCM Marker notification sent successfully, supplierId:"+notification.getSupplierId());
		} catch (Exception ex) {
			log.error("Received an exception while sending CCM marker notification, supplierId:"+notification.getSupplierId()+"ex:"+ex.getMessage());
			log.fatal("Exception while sending CCM Marker Notification", ex);
		}
	}
	
	/**
	 * Converts an object into Byte Array
	 * @param obj
	 * @throws IOException
	 */
	private static byte[] getMessageBytes(Object obj) 
	throws IOException {

		// Standard Java serialization: obj and everything it references must be Serializable, or
		// NotSerializableException is thrown.
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		ObjectOutput objOut = new ObjectOutputStream(bos);
		objOut.writeObject(obj);
		
		byte[] byteData = bos.toByteArray();
		objOut.close();
		bos.close();

		return byteData;
	}
	

	/**
	 * Returns data source. 
	 */
	public static DataSource getDataSource() {
		// The bean name must match the Spring configuration; a wrong bean type fails here with
		// ClassCastException.
		return getBean("xmlDataSource");
	}
	
	
	/**
	 * Returns rabbit connection factory.
	 */
	public static CachingConnectionFactory getRabbitConnectionFactory() {
		// Looked up from the context on every call, not cached.
		return getBean("rabbitConnectionFactory");
	}

	
	/**
	 * Returns the bean with the given name from the application context.
	 * @param name
	 */
	@SuppressWarnings("unchecked")
	public static <T> T getBean(String name) {
		log.debug("Getting bean : " + name);
		
		// Unchecked cast: a wrong T only surfaces as ClassCastException where the caller assigns
		// the result.
		return (T)context.getBean(name);
	}

}
