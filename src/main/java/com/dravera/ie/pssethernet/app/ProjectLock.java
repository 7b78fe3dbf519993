/*
 * Holds one exclusive operating-system lock on a project file for the whole process, through a
 * lazily created singleton. lockFile opens the file read-write and waits until it holds the lock,
 * and unlockFile releases the lock and closes the file. isProjectLocked checks a file with a
 * short-lived tryLock. Failures are logged instead of thrown, so callers see no exceptions.
 */
package com.dravera.ie.pssethernet.app;

import com.dravera.ie.common.logger.ILogger;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;

public class ProjectLock {
	
	private FileLock _projectLock = null;
	private RandomAccessFile _project = null;	
	private static ProjectLock _instance = null;
	private static String _fileName = null;

	private ProjectLock() {
		_fileName = null;
	}
	
	public static ProjectLock getInstance(){
	    if (_instance == null) {
	      // Double-checked creation, synchronized on the class object, which is loaded by name on
	      // first use and cached in projectLockClass.
	      synchronized(projectLockClass == null ? (projectLockClass = loadClass("com.dravera.ie.pssethernet.app.ProjectLock")) : projectLockClass){
	        if (_instance == null) {
	            _instance = new ProjectLock();

	        }	        
	     }	
	    }
	    return _instance;
	}
	
	/**
	 * Methode to lock the complete file; errors are logged.
	 * 
	 * @param fullfilename
	 *            fullfilename of the project file to lock
	 */
	public void lockFile(String fullfilename) {		
		if (fullfilename == null)
			return;
		
		try {
			_fileName = fullfilename;
			// Mode "rw" creates the file if it is missing. lock() then blocks until no other
			// process holds a lock on the file.
			_project = new RandomAccessFile(fullfilename, "rw");
			System.out.println("RLogue - ProjectLock.java - lockFile: locking the file: " + fullfilename);
			_projectLock = _project.getChannel().lock();
		} catch (Exception e) {
			ILogger.LoggerHolder.getLogger().log(3, e.getMessage());
		}
	}

	
	/**
	 * Methode to release the file lock.
	 */
	public void unlockFile() {
		try {
			if (_projectLock != null)
				_projectLock.release();
			if (_project != null)
				_project.close();
			if (_fileName != null) {				
				_fileName = null;
			}
		} catch (Exception e) {
			ILogger.LoggerHolder.getLogger().log(4, e.getMessage());
		} finally {
			// These are cleared even if release or close fails, so a later lockFile starts from an
			// empty state.
			_projectLock = null;
			_project = null;
			_fileName = null;
		}
	}

	/**
	 * Methode to check if a file is locked
	 * 
	 * @param fullfilename
	 *            fullfilename of the project file to check
	 */
	public boolean isProjectLocked(String fullfilename) {
		RandomAccessFile raf = null;
		FileLock lock = null;
		try {
			raf = new RandomAccessFile(fullfilename, "rw");
			lock = raf.getChannel().tryLock();
		
		} catch (Exception e) {
			ILogger.LoggerHolder.getLogger().log(4, e.getMessage());
		} 
	

		// A null lock means tryLock failed or threw. If this process already holds the lock
		// through lockFile, tryLock throws OverlappingFileLockException, which is logged above, so
		// the result is true.
		boolean fileLocked = (lock == null);
			
		if (lock != null && lock.isValid()) {
			try {
				// Released at once so that the check itself never leaves the file locked.
				lock.release();
			} catch (Exception e) {
				ILogger.LoggerHolder.getLogger().log(4, e.getMessage());
			}
		}

		if(raf != null) {
			try {
				raf.close();
			} catch (IOException e) {
				ILogger.LoggerHolder.getLogger().log(4, e.getMessage());
			}			
		}
		
		return fileLocked;
	}

	/* 
	 * Lazily loaded class object, used as the monitor in getInstance
	 */
	public static Class projectLockClass;
	
	private static Class loadClass( String className ) {
		try {
			return Class.forName( className );
		}
		catch ( ClassNotFoundException e ) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause( e );
		}
	}

}
