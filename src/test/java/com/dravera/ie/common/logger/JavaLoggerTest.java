/*
 * Configures JavaLogger through a properties file that names its output file, logs one message at
 * level 4, and expects the output to hold an XML record with ERROR, displayToUser='false' and the
 * message text.
 */
package com.dravera.ie.common.logger;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Properties;

import org.junit.Test;

public class JavaLoggerTest {

	@Test
	public void logWritesAnXmlRecordToTheConfiguredFile() throws Exception {
		// the component loads its attributes from <name>.properties
		File out = new File("target/JavaLoggerTest.xml");
		// Deleted first so that a file left by an earlier run cannot satisfy the assertions.
		out.delete();
		Properties properties = new Properties();
		properties.setProperty("OutputFileName", out.getPath());
		try (OutputStream os = new FileOutputStream("target/JavaLoggerTest.properties")) {
			properties.store(os, null);
		}
		JavaLogger javaLogger = new JavaLogger("target/JavaLoggerTest");
		javaLogger.startup();
		ILogger logger = javaLogger;

		logger.log(4, "Missing Resource Exception KEY");

		String text = new String(Files.readAllBytes(out.toPath()), "ISO-8859-1");
		assertTrue(text, text.contains("<record"));
		assertTrue(text, text.contains("ERROR"));
		assertTrue(text, text.contains("displayToUser='false'"));
		assertTrue(text, text.contains("<message>Missing Resource Exception KEY</message>"));
	}
}
