package com.dravera.ie.common.logger;

/**
 * The logger the application's classes log through. The shared instance is
 * obtained from the nested LoggerHolder.
 */
public interface ILogger {

	/**
	 * Logs a message at the given level (1 DEBUG .. 5 FATAL).
	 * @param level int - the level at which the message is logged
	 * @param msg java.lang.String - the message to log
	 */
	public void log(int level, String msg);

	/**
	 * Holds the shared logger of the application: a JavaLogger component,
	 * created and started on first use.
	 */
	public static class LoggerHolder {

		/** The component name of the shared logger */
		private static final String LOGGER_NAME = "PilzLogger";

		private static ILogger _logger = null;

		/**
		 * Synchronized so concurrent first calls create and start only one logger. Startup runs
		 * before the logger is published, so no caller gets one that has not started.
		 */
		public static synchronized ILogger getLogger() {
			if (_logger == null) {
				JavaLogger logger = new JavaLogger(LOGGER_NAME);
				logger.startup();
				_logger = logger;
			}
			return _logger;
		}
	}
}
