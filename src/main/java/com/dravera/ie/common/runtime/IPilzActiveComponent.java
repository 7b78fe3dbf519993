package com.dravera.ie.common.runtime;

import unnamed.IntPair;

/**
 * 
 * All APilzActiveComponent instances should implement this interface
 * 
 */
public interface IPilzActiveComponent {
  /**
   * Starts the component.
   */
  public void startup();

  /**
   * Shuts the component down by setting its stateMachine accordingly.
   */
  public void shutdown();

  /**
   * Pauses the component by setting its stateMachine accordingly.
   */
  public void pause();

  /**
   * The opposite of pause.
   */
  public void resume();

  /**
   * @return which debug level are we at?
   */
  public int debugLevel();

  /**
   * Set the debug level.
   * 
   * @param level
   */
  public void setDebugLevel(int level);

  /**
   * @return whether this component is stub only
   */
  public boolean stubOnly();

  /**
   * Sets the sleep time of this component.
   * 
   * @param sleepTime
   */
  public void setSleepTime(long sleepTime);

  /**
   * 
   * @return the sleepTime for this component
   */
  public long getSleepTime();

  /**
   * Sets the priority of this component, one of the priority constants below.
   * 
   * @param priority
   */
  public void setPriority(int priority);

  /**
   * 
   * @return the priority that has been set for this component
   */
  public int getPriority();

  /**
   * Sets the state machine of this component.
   * 
   * @param stateMachine
   */
  public void setStateMachine(IntPair stateMachine);

  /**
   * @return the state machine
   */
  public IntPair getStateMachine();

  /**
   * Priority values
   */
  public static final int HIGH_PRIORITY = 1;
  /**
   * Only 1, 2 and 3 are named. printComponentInformation reports any other value, including the
   * unset default 0, as no priority assigned.
   */
  public static final int MEDIUM_PRIORITY = 2;
  /**
   * restoreDefaults in APilzActiveComponent sets MEDIUM_PRIORITY along with a 5000 sleep time.
   */
  public static final int LOW_PRIORITY = 3;
} //~ IPilzActiveComponent
