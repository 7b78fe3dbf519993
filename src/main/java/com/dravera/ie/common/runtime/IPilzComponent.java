package com.dravera.ie.common.runtime;

import unnamed.LabeledItem;

/**
 * All components registered with the PilzComponentRegistry implement this
 * interface.
 */
public interface IPilzComponent {
  /**
   * @return the name the component is registered under
   */
  public String getComponentName();

  /**
   * Sets whether the component stores its configuration.
   * 
   * @param isPersistant
   */
  public void setIsPersistant(boolean isPersistant);

  /**
   * @return whether the component stores its configuration
   */
  public boolean getIsPersistant();

  /**
   * Loads the attributes of the component from its properties file.
   */
  public void load() throws LabeledItem;

  /**
   * Stores the attributes of the component in its properties file.
   */
  public void store();

  /**
   * Restores the default values of the attributes.
   */
  public void restoreDefaults();
} //~ IPilzComponent
