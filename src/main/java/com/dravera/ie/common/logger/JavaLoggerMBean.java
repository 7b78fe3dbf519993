package com.dravera.ie.common.logger;

import com.dravera.ie.common.runtime.IPilzActiveComponent;
import com.dravera.ie.common.runtime.IPilzComponent;

/**
 * The JMX management interface of the JavaLogger: the component and
 * life-cycle operations (startup, shutdown, pause, resume) and the logger
 * attributes LogLevel, Performance, OutputFileName, MaxFileSize and
 * NumberOutputFiles.
 */
public interface JavaLoggerMBean extends IPilzComponent, IPilzActiveComponent {

	/**
	 * Under standard MBean rules each get/set pair here is one read-write JMX attribute. Renaming
	 * either method changes or drops that attribute.
	 */
	public void setLogLevel(int logLevel);

	public int getLogLevel();

	public void setPerformance(int performance);

	public int getPerformance();

	public String getOutputFileName();

	public void setOutputFileName(String fileName);

	public int getMaxFileSize();

	public void setMaxFileSize(int maxFileSize);

	public int getNumberOutputFiles();

	public void setNumberOutputFiles(int numberOfOutputFiles);
}
