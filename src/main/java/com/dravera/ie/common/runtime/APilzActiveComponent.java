/*
 * Tracks a component's run state as a code in the first value of an IntPair. The startup,
 * shutdown, pause and resume methods overwrite that code, and the registry's unRegister sets it to
 * 1. Each transition picks one of two fixed codes by whether bit 1 of the current code is set, so
 * the prior state affects the next one. Sleep time, priority and debug level are reported by
 * printComponentInformation.
 */
package com.dravera.ie.common.runtime;

import unnamed.IntPair;
import unnamed.IntPairFactory;
import unnamed.NumericUtils;

/**
 * Component with a state machine that can be started, shut down, paused and
 * resumed.
 */
public abstract class APilzActiveComponent extends APilzComponent implements IPilzActiveComponent {
  private long _sleepTime;
  private int _debugLevel;
  private String _componentName;
  /**
   * The pair is shared by reference: getStateMachine returns this object and setStateMachine
   * replaces it, so later transitions and the registry write into the new pair.
   */
  private IntPair _stateMachine = IntPairFactory.create();
  private boolean _stubOnly;
  private int _priority;

  /**
   * Default sleep time applied by restoreDefaults
   */
  private static final long DEFAULT_SLEEP_TIME = 5000;

  public APilzActiveComponent(String componentName) {
    super(componentName);
    // Starting code before any transition.
    _stateMachine.setFirst(2);
  }

  public void startup() {
    if (NumericUtils.isBitSet(_stateMachine.getFirst(), 1)) {
      _stateMachine.setFirst(6);
    } else {
      _stateMachine.setFirst(4);
    }
  }

  public void shutdown() {
    if (NumericUtils.isBitSet(_stateMachine.getFirst(), 1)) {
      _stateMachine.setFirst(3);
    } else {
      _stateMachine.setFirst(1);
    }
  }

  public long getSleepTime() {
    return _sleepTime;
  }

  public void setSleepTime(long sleepTime) {
    _sleepTime = sleepTime;
  }

  public void pause() {
    if (NumericUtils.isBitSet(_stateMachine.getFirst(), 1)) {
      _stateMachine.setFirst(10);
    } else {
      _stateMachine.setFirst(8);
    }
  }

  public void resume() {
    // Resume writes the same two codes as startup, so a resumed component holds the same code as a
    // freshly started one.
    if (NumericUtils.isBitSet(_stateMachine.getFirst(), 1)) {
      _stateMachine.setFirst(6);
    } else {
      _stateMachine.setFirst(4);
    }
  }

  public void setPriority(int priority) {
    _priority = priority;
  }

  public int getPriority() {
    return _priority;
  }

  public void setStateMachine(IntPair stateMachine) {
    _stateMachine = stateMachine;
  }

  public IntPair getStateMachine() {
    return _stateMachine;
  }

  public void setDebugLevel(int debugLevel) {
    _debugLevel = debugLevel;
  }

  public int debugLevel() {
    return _debugLevel;
  }

  public boolean stubOnly() {
    return _stubOnly;
  }

  public String printComponentInformation() {
    String info = super.printComponentInformation();
    StringBuffer buffer = new StringBuffer(info);
    buffer.append("Priority : "); //$NON-NLS-1$
    // Priority stays 0 until set, because int fields start at zero, so a component printed before
    // setPriority or restoreDefaults shows "No priority assigned".
    switch (_priority) {
      case HIGH_PRIORITY:
        buffer.append("High"); //$NON-NLS-1$
        break;
      case MEDIUM_PRIORITY:
        buffer.append("Medium"); //$NON-NLS-1$
        break;
      case LOW_PRIORITY:
        buffer.append("Low"); //$NON-NLS-1$
        break;
      default:
        buffer.append("No priority assigned"); //$NON-NLS-1$
    }

    buffer.append("\n"); //$NON-NLS-1$
    buffer.append("Sleep Time : "); //$NON-NLS-1$
    buffer.append(_sleepTime);
    buffer.append("\n"); //$NON-NLS-1$
    buffer.append("Debug Level : "); //$NON-NLS-1$
    buffer.append(_debugLevel);
    buffer.append("\n"); //$NON-NLS-1$
    buffer.append("Stub Only : "); //$NON-NLS-1$
    buffer.append(_stubOnly);
    buffer.append("\n"); //$NON-NLS-1$
    return buffer.toString();
  }

  /**
   * Applies the superclass defaults first, then sets sleep time to 5000, priority to medium and
   * stub-only to false; debug level is left unchanged.
   */
  public void restoreDefaults() {
    super.restoreDefaults();
    setSleepTime(DEFAULT_SLEEP_TIME);
    setPriority(IPilzActiveComponent.MEDIUM_PRIORITY);
    _stubOnly = false;
  }

  public void store() {
    super.store();
  }
} //~ APilzActiveComponent
