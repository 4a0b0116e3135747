/*
 * Sends and receives messages on one named RabbitMQ queue: objects travel as Java serialization,
 * strings as raw bytes, and received bodies come back as RabbitData. setQcf and setQueueName must
 * be called first; connectToMessageQueue then opens the shared conn and channel and, if no Queue
 * is held yet, declares a durable queue with a one-day TTL. Each receive starts a RetrieveThread
 * that polls basicGet and hands one Message back through a one-slot queue, where an empty body
 * without properties means nothing was fetched. A send or receive that throws is retried once
 * after disconnecting and reconnecting.
 */
package net.ralrovik.careengine.handler;

import com.rabbitmq.client.AMQP;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.GetResponse;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.StreamCorruptedException;
import java.text.DecimalFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import net.ralrovik.careengine.bom.CEException;

import org.apache.log4j.Logger;
import org.springframework.amqp.AmqpException;
import org.springframework.amqp.core.Message;
import org.springframework.amqp.core.MessageDeliveryMode;
import org.springframework.amqp.core.MessageProperties;
import org.springframework.amqp.core.Queue;
import org.springframework.amqp.rabbit.connection.Connection;
import org.springframework.amqp.rabbit.connection.ConnectionFactory;
import org.springframework.amqp.rabbit.connection.ConnectionFactoryUtils;
import org.springframework.amqp.rabbit.core.RabbitAdmin;
import org.springframework.amqp.rabbit.support.DefaultMessagePropertiesConverter;
import org.springframework.amqp.rabbit.support.MessagePropertiesConverter;

/**
 * This class provides methods for sending and receiving messages with a
 * specific named RabbitMQ queue.
 */
public final class RabbitQueueInstance {
	
	private static final String rabbitEncoding = "UTF-8";
	/**
	 * Header that mirrors the correlation id, so getCorrelationId can fall back to it when the
	 * correlationId property is empty.
	 */
	private static final String CORRELATIONID = "CORRELATIONID";
	// a message body may hold only the JDK's, this project's and Joda-Time's classes
	private static final ObjectInputFilter MESSAGE_CLASSES =
			ObjectInputFilter.Config.createFilter("java.**;net.ralrovik.**;org.joda.time.**;!*");
	private final MessagePropertiesConverter rabbitMessagePropertiesConverter = new DefaultMessagePropertiesConverter();
	
	private static Logger log = Logger.getLogger(RabbitQueueInstance.class);
	/**
	 * Pads generated ids to twelve digits: counter value 7 becomes "000000000007"; larger values
	 * simply print more digits.
	 */
	private DecimalFormat decimalFormat = new DecimalFormat("000000000000");
	/**
	 * Static, so generated correlation ids are unique across all instances in the JVM, not just
	 * per queue.
	 */
	private static AtomicLong correlationId = new AtomicLong(0);
	
	private ConnectionFactory qcf;
	private Connection conn;
	private Channel channel;
	private boolean ackMode = true;	// set to true if auto-acknowledge - case of already being autoack'd, or acknowledgement not needed
	/**
	 * Read when the channel is created, so it must be set before the first connect for commit and
	 * rollback to act on a transactional channel.
	 */
	private boolean isTransacted = false;
	/**
	 * Set by connectToMessageQueue on first connect; once set, later reconnects skip the
	 * declaration.
	 */
	private Queue queue;
	private String queueName;
	
	//----------------------------------------------
	
	@Override
	public void finalize() {
		disconnectFromQueue();
	}
	
	public void setAutoAcknowledgeMode() {
		// Auto mode: basicGet has the broker acknowledge on delivery, and acknowledgeMessage does
		// nothing.
		ackMode = true;
	}
	
	public void setSessionTransactedMode() {
		// Each later send is then committed on its own in sendRawMessage.
		isTransacted = true;
	}
	
	public void setClientAcknowledgeMode() {
		// Client mode: a fetched message stays unacknowledged until acknowledgeMessage is called
		// with its RabbitData message id.
		ackMode = false;
	}
	
	/**
	 * Does nothing.
	 */
	public void setDupsOkAcknowledgeMode() {
	}

	
	/**
	 * Extract a Serializable object from the named queue - blocks until
	 * message is received
	 *
	 * @return  The message data
	 */
	public RabbitData receiveMessageSynchronously() throws Exception { 
		// Long.MAX_VALUE makes the timed poll in tryGetMessage wait without any practical limit.
		return receiveMessageSynchronously(Long.MAX_VALUE);
	}
	
	public RabbitData receiveMessageSynchronously(Long waitMS) throws Exception {
		if (log.isDebugEnabled()) log.debug("Waiting on queue: " + queueName + " (max " + waitMS + "ms)");
		// Zero selects the no-wait path; a negative value is used by its absolute size, so -500
		// waits 500 ms. A null waitMS fails here on unboxing.
		if (waitMS == 0 ) {
			return receiveMessageNoWait();
		} else {
		    return tryReceive(true, Math.abs(waitMS));
		}
	}	
		
	
	/**
	 * Extract a Serializable object from the named queue immediately
	 * if available; otherwise return null
	 */
	public RabbitData receiveMessageNoWait() throws Exception {		
		// Returns null once six consecutive basicGet calls find the queue empty.
		return tryReceive(false, 0);
	}
	
	private RabbitData tryReceive(boolean wait, long ms) throws Exception {
		try {
			return tryGetMessage(false, wait, ms);
		} catch (Exception e) {
			// A class rejected by the input filter (InvalidClassException) or missing locally
			// (ClassNotFoundException wrapped by convert) is rethrown without retry; any other
			// failure gets one retry on a fresh connection.
			if (e.getCause() instanceof ClassNotFoundException || e instanceof InvalidClassException) {
				throw e;
			}
			return tryGetMessage(true, wait, ms);
		}
	}
	
	private RabbitData tryGetMessage(boolean reconnect, boolean wait, long ms) throws Exception {
		
		log.info("Entered tryGetMessage");
		// Connects lazily on first use, and on the retry path replaces the earlier connection.
		if (reconnect || channel == null) {
			disconnectFromQueue();
			connectToMessageQueue();
		}
		
		RabbitData ret = null;

		// One slot suffices because the retrieval thread hands over at most one message, real or
		// dummy, before it exits.
		ArrayBlockingQueue<Message> replyHandoff = new ArrayBlockingQueue<Message>(1);	

		RetrieveThread getThread = new RetrieveThread(replyHandoff, qcf,channel,  queueName, ackMode, wait, ms);
        getThread.start();                
        // With a positive timeout the wait is bounded; in no-wait mode take() blocks until the
        // thread posts a message or, after six empty polls, the dummy.
        Message msg = wait && ms > 0 ?
        		replyHandoff.poll(ms, TimeUnit.MILLISECONDS) : 
        		replyHandoff.take();
        
        // Interrupt, flag and join together stop the thread from fetching another message after
        // this call returns; the join also makes its failure field visible here.
        getThread.interrupt();
        getThread.stopReadingMessage();
        getThread.join();
        if (msg == null) {
        	// Picks up a message the thread fetched after the timed poll expired but before it
        	// stopped, so a fetched and possibly auto-acknowledged message is still returned.
        	msg = replyHandoff.poll();
        }
        // Checked before the body, so the dummy offered on failure only serves to wake the wait
        // above.
        if (getThread.failure != null) {
        	throw getThread.failure;
        }
        
        if (msg != null) {
        	log.info("msg is not null");
        	if (!messageIsDummy(msg)) {
        		ret = convert(msg);
            } else {
        		log.info("message is the dummy message");
            }
        } else {
        	log.info("msg == null");
        }

        log.info("returning from tryGetMessage");
		return ret;
	}
	
	private boolean messageIsDummy(Message msg) {
		boolean ret = false;
		byte[] body = msg.getBody();
		// Messages built in RetrieveThread always carry converted properties, so only the dummy
		// has null properties with an empty body.
		if ((msg.getMessageProperties() == null) &&
			(body != null) &&
			(body.length ==0)) {
			ret = true;
		}
		return ret;
	}
	
	/**
	 * Send a message to the specified queue
	 * @throws Exception 
	 */
	public void sendMessage(Serializable data, String suppliedCorrelationId) throws Exception {
		sendMessage(data, false, suppliedCorrelationId);
	}
	
	public void sendMessage(Serializable data, boolean createCorrelationId, String suppliedCorrelationId) 
			throws Exception {

		// On an instance that never connected, the first attempt fails at the null channel and the
		// retry opens the connection.
		try {
			trySend(data, createCorrelationId, suppliedCorrelationId, false);
		} catch (Exception e) {
			log.warn("sendMessage: first attempt got exception (" + e.getMessage() + ") - attempting to retry...");
			trySend(data,  createCorrelationId, suppliedCorrelationId,  true);
		}
	}
	
	public void sendMessage(String data, String correlationId) throws Exception {
		// createTextMessage connects if needed, so the first attempt has a channel.
		Message message = createTextMessage(data, correlationId);
		try {
			trySend(message, false);
		} catch (Exception e) {
			log.warn("sendMessage: first attempt got exception (" + e.getMessage() + ") - attempting to retry...");
			trySend(message, true);
		}
	}
	
	public void sendMessage(Message message) throws Exception {
		try {
			trySend(message, false);
		} catch (Exception e) {
			log.warn("sendMessage: first attempt got exception (" + e.getMessage() + ") - attempting to retry...");
			trySend(message, true);
		}
	}

	private void trySend(Message message, boolean reconnect) throws Exception {
		if (reconnect) {
			log.warn("trySend: doing disconnect/reconnect");
			disconnectFromQueue();
			connectToMessageQueue();
		}
		sendRawMessage(message);
	}
	
	private void trySend(Serializable data, boolean createCorrelationid, String suppliedCorrelationId, boolean reconnect) throws Exception {
		
		if (reconnect) {
			log.warn("trySend: doing disconnect/reconnect");
			disconnectFromQueue();
			connectToMessageQueue();		
		}
		
		MessageProperties props = new MessageProperties();
		props.setTimestamp(new Date());
		// trySend builds new properties on each attempt, so a retried send carries a different
		// message id from the failed one.
		props.setMessageId(UUID.randomUUID().toString());
		
		if (createCorrelationid) {
				// The first generated id is "000000000001"; a retry draws the next number, so the
				// retried message also gets a new correlation id.
				String id = decimalFormat.format(correlationId.incrementAndGet());
				props.setCorrelationId(id.getBytes());
				props.setHeader(CORRELATIONID, id.getBytes());
		} else {
			// A null id leaves both property and header unset, and the receiver then reads "" as
			// its correlation id.
			if (suppliedCorrelationId != null) {
				props.setCorrelationId(suppliedCorrelationId.getBytes());
				props.setHeader(CORRELATIONID, suppliedCorrelationId.getBytes());
			}
		}
				
		Message message = new Message(getMessageBytes(data), props);
		
		sendRawMessage(message);
	}
	
	private RabbitData convert(Message msg) throws IOException {
		RabbitData ret = null;
		Object object = null;
		byte[] data = msg.getBody();
		MessageProperties props = msg.getMessageProperties();

		 // Deserialize data; non-serialized bodies are treated as text
		try {
			ByteArrayInputStream is = new ByteArrayInputStream(data);
			ObjectInputStream objIn = new ObjectInputStream(is);
			// The filter is set before readObject so every class in the stream is checked; a
			// rejected class makes readObject throw InvalidClassException, which propagates.
			objIn.setObjectInputFilter(MESSAGE_CLASSES);
			object = objIn.readObject();
			objIn.close();
			is.close();

			Serializable ser = (Serializable) object;
			
			// The delivery tag becomes the RabbitData message id used by acknowledgeMessage.
			ret = new RabbitData(ser, props.getDeliveryTag(),
					getCorrelationId(msg));
		} catch (ClassNotFoundException e) {
			// the message class is not available here - report it to the caller
			object = null;
			log.error("Unable to deserialize message from [" + queueName + "]", e);
			// Keeping ClassNotFoundException as the cause lets tryReceive recognise it and skip
			// the retry.
			throw new IOException(e);
		} catch (StreamCorruptedException e) {
			object = new String(data);
			Serializable ser = (Serializable) object;
			ret = new RabbitData(ser, props.getDeliveryTag(),
					getCorrelationId(msg));
		}
		
		return ret;
	}

    /**
	 * Send an AMQP message on the RabbitMQ channel
     *
	 * @param  message               The message
	 * @throws Exception  On failure
	 */
	private void sendRawMessage(Message message) throws Exception {

		if (log.isDebugEnabled()) {
			log.debug("Sending message to '" + queueName + "' queue: " + message);
		}

        log.info("Sending message to whomever...");
        MessageProperties messageProperties = message.getMessageProperties();

        // Every outgoing message is made persistent, overriding any mode the caller set.
        messageProperties.setDeliveryMode(MessageDeliveryMode.PERSISTENT);

        AMQP.BasicProperties convertedMessageProperties = rabbitMessagePropertiesConverter.fromMessageProperties(messageProperties, rabbitEncoding);
        // The default exchange, named by the empty string, routes by queue name, so the message
        // goes straight to this queue.
        channel.basicPublish("", queueName, convertedMessageProperties, message.getBody());

        log.info("Sent message...");

		// In transacted mode each publish is committed at once, one message per transaction.
		if (isTransacted) {
			commit();
		}
		
	}

	/**
	 * Create an AMQP text message (factory method)
     *
	 * @param  s  The text portion of the message
     *
	 * @return Message
     *
	 * @throws IOException 
	 */
	public Message createTextMessage(String s, String optionalCorrelationId) throws IOException {
		// trySend(Message) connects only on its retry, so the text path opens the channel here
		// before the first send.
		if (channel == null) connectToMessageQueue();
				
		MessageProperties props = new MessageProperties();
		props.setTimestamp(new Date());
		props.setMessageId(UUID.randomUUID().toString());					
		// Encoded with the platform default charset, which convert also uses to decode text
		// bodies.
		Message ret = new Message(s.getBytes(), props);

		if (optionalCorrelationId != null) {
			props.setCorrelationId(optionalCorrelationId.getBytes());
			props.setHeader(CORRELATIONID, optionalCorrelationId.getBytes());
		}
		
		return ret;
	}
	
	
	public void commit() throws Exception {

		// No-op unless transacted mode was set before connecting.
		if (isTransacted) {
			channel.txCommit();
		}

	}
	
    public void rollback() throws Exception {
		if (isTransacted) {
            log.warn("Rolling back queue transaction");
			channel.txRollback();
		}
	}

	/**
	 * multiple=false acknowledges only this delivery; in auto mode nothing is sent because
	 * basicGet already acknowledged it.
	 */
	public void acknowledgeMessage(long tag) throws Exception {
		
		if (!ackMode) {
			log.info("Acknowledging message:" + tag);
			channel.basicAck(tag, false);			
		}
	
	}

	private void connectToMessageQueue() {

        log.warn("Connecting to queue [" + queueName + "]");

		try {

			conn = qcf.createConnection();
			// Opens a new connection and channel even if old ones exist; the retry paths
			// disconnect first.
			channel = conn.createChannel(isTransacted);

            if(queue == null) {

                if (queueName == null) {

				    String msg = "Error: [" + queueName + "] queue was not created by Spring and the name for the queue was also not injected by Spring - unable to proceed";
                    log.fatal(msg);
                    throw new Exception(msg);

			    }
                
                Map<String, Object> args = new HashMap<>();
                // 86,400,000 ms: messages left unread for a day are dropped by the broker.
                args.put("x-message-ttl", 24*60*60*1000); // one day ttl

                boolean durable = true;
                boolean exclusive = false;
                boolean autoDelete = false;

				// Durable and not auto-deleted, so the queue and its persistent messages outlive
				// connections and broker restarts.
				this.queue = new Queue(queueName, durable, exclusive, autoDelete, args);

                // Create a queue using the Rabbit Admin API
                RabbitAdmin admin = new RabbitAdmin(qcf);
				admin.declareQueue(queue);
            }

            log.warn("connected to queue successfully");

        } catch (AmqpException e) {

            log.error("AmqpException: ["+e.getMessage()+"] - [" + queueName + "] queue is NOT running!");
			// This method has no throws clause, so CEException is unchecked; the send and receive
			// paths catch it as Exception and retry once.
			throw new CEException(null, null, e);
			
        } catch (IOException e) {
            
            log.error("IOException: ["+e.getMessage()+"] - [" + queueName + "] queue is NOT running!");
			throw new CEException(null, null, e);
			
		} catch (Exception e) {

            log.fatal("Unknown exception: [" + e.getMessage() + "] - [" + queueName + "] queue is NOT running!");
			throw new CEException(null, null, e);
			
		}
	}

	 /**
	     * Disconnect from the AMQP Queue Manager.
	     */
	    private void disconnectFromQueue() {

            log.warn("disconnecting [" + queueName + "] from Queue Manager");
	    	
            try {
                // Before any connect, conn is null and the resulting NullPointerException is
                // ignored, so this just logs.
                conn.close();
            } catch (Exception ignored) {}
            conn = null;

            log.warn("disconnected");

            return;
        }


    /**
     * Get the bytes from an object, using Java serialization.
     *
     * @param obj the object
     * @return the bytes representing the object
     *  @throws IOException 
     */
    private byte[] getMessageBytes(Object obj) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ObjectOutput objOut = new ObjectOutputStream(bos);
        // Throws NotSerializableException if obj or anything it references is not Serializable.
        objOut.writeObject(obj);
        byte[] byteData = bos.toByteArray();
        objOut.close();
        bos.close();
        return byteData;
    }
    
    /**
     * Prefers the correlationId property, then the CORRELATIONID header as bytes or via toString,
     * else ""; a null message or null properties also give "".
     */
    private String getCorrelationId(Message msg) {
    	String ret = "";
    	if (msg != null) {
    		MessageProperties props = msg.getMessageProperties();
    		if (props != null) {
    			byte[] id = props.getCorrelationId();
    			if (id != null && id.length != 0) {
    				ret = new String(id);
    			}
    				
    			if (ret == null || ret.length() == 0) {
    				Map<String, Object> headers = props.getHeaders();
    				Object header = headers.get(CORRELATIONID);
    				if (header instanceof byte[]) {
    					ret = new String((byte[]) header);
    				} else if (header != null) {
    					ret = header.toString();
    				}
    			}
    		}
    	}
    	return ret;
    } 
    
    /**
     * Runs the basicGet loop off the caller's thread so tryGetMessage can bound its wait; as an
     * inner class it uses the outer log and properties converter.
     */
    class RetrieveThread extends Thread {

        /**
         * In no-wait mode the dummy is posted once counter exceeds this, on the sixth consecutive
         * empty basicGet.
         */
        private int retryCounter = 5;
        private ConnectionFactory connFact;
        private Channel _channel;
        private String _queueName;
        private boolean _ackMode;
        private ArrayBlockingQueue<Message> replyHandoff;
        private boolean wait;
        private long ms;
        private boolean readMsg = true;
        /**
         * Set on any exception in run and read by tryGetMessage after join.
         */
        private Exception failure;
    	
        public RetrieveThread(ArrayBlockingQueue<Message> replyHandoff,  ConnectionFactory qcf,
        		 Channel channel, String queueName, boolean ackMode, boolean wait, long ms) {
            this.replyHandoff = replyHandoff;
            this.connFact = qcf;
            this._channel = channel;
            this._queueName = queueName;
            this._ackMode = ackMode;
            this.wait = wait;
            this.ms = ms;
        }
        
        public void stopReadingMessage() {
        	readMsg = false;
        }
        
        @Override
        public void run() {
        	
        	int counter = 0;

        	log.info("Entered RetrieveThread.run");
        	
            // Overrides an early stopReadingMessage, but an interrupt from tryGetMessage still
            // ends the loop.
            readMsg = true;
        	while (readMsg && !Thread.currentThread().isInterrupted()) {
            	
            	try {

            		++counter;
            		
            		if (readMsg) {
                        GetResponse response = _channel.basicGet(_queueName, _ackMode);
            			if (response != null) {

                            log.info("Rabbit Message received on channel " + _channel.getChannelNumber());

                            long deliveryTag = response.getEnvelope().getDeliveryTag();

                            ConnectionFactoryUtils.registerDeliveryTag(connFact, _channel, deliveryTag);
                            MessageProperties messageProps = rabbitMessagePropertiesConverter.
                                    toMessageProperties(response.getProps(), response.getEnvelope(), rabbitEncoding);

                            messageProps.setMessageCount(response.getMessageCount());
                            messageProps.setDeliveryTag(deliveryTag);

                            log.info("Message deliveryTag=" + deliveryTag);
            				Message msg = new Message(response.getBody(), messageProps);
            				
		                    try {
		                    	log.info("adding message to replyHandoff");
		                        replyHandoff.put(msg);
		                        log.info("message added");
		                        break;
		                    } catch (InterruptedException e) {
		                        log.error(e);
		                        // If tryGetMessage already interrupted the thread, put throws at
		                        // once; offer still stores the message in the empty slot for the
		                        // late re-poll, and interrupt() restores the flag.
		                        replyHandoff.offer(msg);
		                        interrupt();
		                        break;
		                    }
                        } else {
            				// In wait mode an empty queue just loops again, polling until a
            				// message arrives or tryGetMessage stops the thread.
            				if (!wait || ms <= 0) {
            					if (counter > retryCounter) {
            					
                					// empty body with no properties marks "no message available"
                					Message msg = new Message(new byte[0], null);

		                            try {
		                            	log.info("adding dummy message to replyHandoff");
		                                replyHandoff.put(msg);
		                                log.info("dummy message added");
		                                break;
		                            } catch (InterruptedException e) {
		                                log.error(e);
		                                interrupt();
		                                break;
		                            }
            					}
                			}
                        }
            		}
            		
            	} catch (Exception e) {
            		log.error("IOException getting AMQPMessage:", e);
                    failure = e;
                    // The offer wakes the waiting poll or take; tryGetMessage then throws failure
                    // instead of reading the dummy.
                    replyHandoff.offer(new Message(new byte[0], null));
                    break;
            	}
        		// Yields between polls, since nothing else paces this loop.
        		yield();
        	}
        	log.info("Exiting RetrieveThread.run");
        }
    }

	//-----accessors----------
	
	public void setQcf(ConnectionFactory qcf) {
		// Required before the first connect: without a factory connectToMessageQueue throws
		// CEException.
		this.qcf = qcf;
	}
	
	public void setQueueName(String queueName) {
		// Names the queue to declare and is the routing key on the default exchange; required
		// before the first connect.
		this.queueName = queueName;
	}

	
}
