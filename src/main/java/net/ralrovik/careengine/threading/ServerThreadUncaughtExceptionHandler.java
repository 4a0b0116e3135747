/*
 * Logs at error level through log4j, with the thread's name, any throwable that ends a thread this
 * handler is installed on.
 */
package net.ralrovik.careengine.threading;

import org.apache.log4j.Logger;

/**
 * Logs whatever escapes a cache loader thread.
 */
public class ServerThreadUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {

	private static final Logger log = Logger.getLogger(ServerThreadUncaughtExceptionHandler.class);

	@Override
	public void uncaughtException(Thread t, Throwable e) {
		log.error("Uncaught exception in thread " + t.getName(), e);
	}
}
