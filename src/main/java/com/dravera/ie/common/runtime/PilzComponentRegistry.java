package com.dravera.ie.common.runtime;

import com.dravera.ie.common.runtime.jmxwrapper.PilzComponentServer;

import java.util.Objects;
import java.util.Vector;

import unnamed.ExceptionList;
import unnamed.LabeledItem;

/**
 * <p>
 * In charge of adding the components to the registry, changing their state in
 * the component, performing state based task on the components and also
 * provides access to the configuration of the component's. The component is
 * defined in two areas, the actual objects are stored in _addedComponents and
 * _activeComponents and the attributes are stored in _registryComponentServer.
 * </p>
 * 
 * <p>
 * PilzComponentRegistry is a singleton object.
 * </p>
 */
public class PilzComponentRegistry {
  private static PilzComponentRegistry _instance = null;
  private Vector _addedComponents;
  private Vector _activeComponents;
  private PilzComponentServer _registryComponentServer;

  /**
   * The component server invokes these by name, so they must match the method names declared in
   * IPilzActiveComponent.
   */
  private static final String STOP_METHOD = "shutdown"; //$NON-NLS-1$
  private static final String START_METHOD = "startup"; //$NON-NLS-1$
  private static final String PAUSE_METHOD = "pause"; //$NON-NLS-1$
  private static final String RESUME_METHOD = "resume";//$NON-NLS-1$

  /**
   * This registry always stores a reference to the component server
   */
  public PilzComponentRegistry() {
    _registryComponentServer = PilzComponentServer.getInstance();
    _activeComponents = new Vector();
    _addedComponents = new Vector();
  }

  /**
   * Returns the singleton registry, creating it on first use.
   */
  public static PilzComponentRegistry getInstance() {
    if (_instance == null) {
      // The second null check inside the lock keeps a thread that waited on the lock from
      // replacing the registry another thread has just created.
      synchronized (PilzComponentRegistry.class) 
      { //If the _instance is already set then do not create one more time
        if (_instance == null) {
          _instance = new PilzComponentRegistry();
        }
      }
    }

    return _instance;
  }

  /**
   * register registers the component with the component server and adds it
   * to the vector of components or activeComponents.
   * 
   * @param component
   */
  public void register(IPilzComponent component) throws LabeledItem {
    try {
      // Server registration comes first. If it throws, the component is never added to either
      // list.
      _registryComponentServer.registerComponent(component);
    } catch (LabeledItem li) {
      throw li;
    }
    this.addToAddedComponentList(component);
  }

  /**
   * unRegister the component, remove the component from the respective lists
   * also call the unregister method of the component server to remove attribute
   * mappings to this component. For APilzActiveComponents the stateMachine is
   * also set to being defunct.
   * 
   * @param componentName
   *            The name of the component to be unregistered
   */
  public void unRegister(String componentName) throws LabeledItem {
    IPilzComponent component = null;

    try {
      // The server mapping is removed first. If that throws, both lists still hold the component.
      _registryComponentServer.unRegisterComponent(componentName);
    } catch (LabeledItem e) {
      throw e;
    }

    // An unknown name gives null here. Null is not an active component, so the remove on the plain
    // list finds nothing.
    component = findComponentWithName(componentName);
    if (component instanceof APilzActiveComponent) {
      _activeComponents.remove(component);
      APilzActiveComponent oComp = (APilzActiveComponent) component;
      // Writes the value that shutdown writes when bit 1 is clear, without calling shutdown
      // itself.
      oComp.getStateMachine().setFirst(1);
    } else {
      _addedComponents.remove(component);
    }
  }

  /**
   * <p>
   * Runs the shutdown method on the active components in the order they were
   * registered.
   * </p>
   * <p>
   * If collectErrors is set, failures are collected and thrown together at
   * the end, otherwise the first failure is thrown.
   * </p>
   */
  public void stopUnits(boolean collectErrors) throws LabeledItem {
    ExceptionList listOfFailedComponents = null;
    String componentName;
    int unitCount = 0;
    boolean isFailed = false;

    // Size is read once, before the loop. Without collectErrors the first failure ends the loop
    // and later components are never asked to shut down. With it, every component is tried.
    unitCount = _activeComponents.size();

    for (int count = 0; count < unitCount; count++) {
      // addToAddedComponentList puts only APilzActiveComponent instances in this list, so the cast
      // holds.
      componentName = ((APilzActiveComponent) _activeComponents.get(count)).getComponentName();
      try {
        _registryComponentServer.invokeMethod(componentName, STOP_METHOD);
      } catch (LabeledItem e) {
        isFailed = true;

        if (!collectErrors) {
          throw e;
        } else {
          if (listOfFailedComponents == null) {
            listOfFailedComponents = new ExceptionList();
          }

          listOfFailedComponents.addItem(e);
        } // ~ else
      } // ~ catch
    } // ~ for

    // isFailed together with collectErrors means at least one error was added, so the list is not
    // null here.
    if (isFailed && collectErrors) {
      throw listOfFailedComponents;
    }
  }

  /**
   * <p>
   * Runs the startup method on the active components in the order they were
   * registered.
   * </p>
   * <p>
   * If collectErrors is set, failures are collected and thrown together at
   * the end, otherwise the first failure is thrown.
   * </p>
   */
  public void startUnits(boolean collectErrors) throws LabeledItem {
    ExceptionList listOfFailedComponents = null;
    String componentName;
    int unitCount = 0;
    boolean isFailed = false;

    unitCount = _activeComponents.size();
    // Components start in registration order, the same order stopUnits uses for shutdown.
    for (int count = 0; count < unitCount; count++) {
      componentName = ((APilzActiveComponent) _activeComponents.get(count)).getComponentName();
      try {
        _registryComponentServer.invokeMethod(componentName, START_METHOD);
      } catch (LabeledItem e) {
        isFailed = true;
        if (!collectErrors) {
          throw e;
        } else {
          if (listOfFailedComponents == null) {
            listOfFailedComponents = new ExceptionList();
          }

          listOfFailedComponents.addItem(e);
        } // ~ else
      } // ~ catch
    } // ~ for

    if (isFailed && collectErrors) {
      throw listOfFailedComponents;
    }

  }

  /*
   * Actual add method where it has been decided that if it is an instance of
   * APilzActiveComponent, then it should be called a APilzActiveComponent, else
   * it is IPilzComponents
   */
  private void addToAddedComponentList(IPilzComponent component) {
    // Only subclasses of APilzActiveComponent go to the active list. Any other component counts as
    // plain and cannot be started, stopped, paused or resumed through this registry.
    if (component instanceof APilzActiveComponent) {
      _activeComponents.add(component);
    } else {
      _addedComponents.add(component);
    }
  }

  /**
   * 
   * @param componentName
   *            The name of the active component
   * @throws LabeledItem
   *             If the component is not an active component
   */
  public void startUnit(String componentName) throws LabeledItem {
    try {
      // Only the active list is checked. A registered plain component with this name gets error 3,
      // not the not-found code 4 used by store, load and restoreDefaults.
      boolean isComponentPresentInTheSet = isActiveComponent(componentName);
      if (!isComponentPresentInTheSet) {
        // Thrown inside the try, so the catch below rethrows it unchanged.
        throw new LabeledItem(3, "This component is not an active component", componentName); //$NON-NLS-1$
      } else {
        _registryComponentServer.invokeMethod(componentName, START_METHOD);
      }
    } catch (LabeledItem e) {
      throw e;
    }
  }

  /**
   * 
   * @param componentName
   * @throws LabeledItem
   */
  public void stopUnit(String componentName) throws LabeledItem {
    try {
      boolean isComponentPresentInTheSet = isActiveComponent(componentName);
      if (!isComponentPresentInTheSet) {
        throw new LabeledItem(3, "This component is not an active component", componentName); //$NON-NLS-1$
      } else {
        _registryComponentServer.invokeMethod(componentName, STOP_METHOD);
      }
    } catch (LabeledItem e) {
      throw e;
    }
  }

  /**
   * 
   * @param componentName
   * @throws LabeledItem
   */
  public void pauseUnit(String componentName) throws LabeledItem {
    try {
      boolean isComponentPresentInTheSet = isActiveComponent(componentName);
      if (!isComponentPresentInTheSet) {
        throw new LabeledItem(3, "This component is not an active component", componentName); //$NON-NLS-1$
      } else {
        _registryComponentServer.invokeMethod(componentName, PAUSE_METHOD);
      }
    } catch (LabeledItem e) {
      throw e;
    }
  }

  /**
   * 
   * @param componentName
   * @throws LabeledItem
   */
  public void resumeUnit(String componentName) throws LabeledItem {
    try {
      boolean isComponentPresentInTheSet = isActiveComponent(componentName);
      if (!isComponentPresentInTheSet) {
        throw new LabeledItem(3, "This component is not an active component", componentName); //$NON-NLS-1$
      } else {
        _registryComponentServer.invokeMethod(componentName, RESUME_METHOD);
      }
    } catch (LabeledItem e) {
      throw e;
    }
  }

  /**
   * @return a string containing details about all the components that have been
   *         registered
   */
  public String printRegistryInformation() {
    APilzComponent iComponent = null;
    int unitCount = _addedComponents.size();
    int activeUnitCount = _activeComponents.size();
    StringBuffer buffer = new StringBuffer();

    // Plain components print first, then active ones, regardless of the order they were registered
    // in. Every element of the plain list must be an APilzComponent or the cast fails.
    for (int count = 0; count < unitCount; count++) {
      iComponent = (APilzComponent) _addedComponents.get(count);
      buffer.append(iComponent.printComponentInformation());
    }

    for (int count = 0; count < activeUnitCount; count++) {
      iComponent = (APilzActiveComponent) _activeComponents.get(count);
      buffer.append(iComponent.printComponentInformation());
    }

    return buffer.toString();
  }

  /**
   * 
   * @return the complete attribute list given by the componentServer
   */
  public Vector getCompleteAttributeList() {
    return _registryComponentServer.getCompleteAttributeList();
  }

  /**
   * 
   * @param componentName
   * @throws LabeledItem
   */
  public Vector getAttributeList(String componentName) throws LabeledItem {
    try {
      return _registryComponentServer.getAttributeList(componentName);
    } catch (LabeledItem e) {
      throw e;
    }
  }

  /**
   * 
   * @param componentName
   * @param attributeName
   * @return returns the value of the attribute mapped to the component
   * @throws LabeledItem
   */
  public Object getAttribute(String componentName, String attributeName) throws LabeledItem {
    try {
      return _registryComponentServer.getAttribute(componentName, attributeName);
    } catch (LabeledItem e) {
      throw e;
    }
  }

  /**
   * 
   * @param componentName
   * @param attributeName
   * @param newValue
   * @throws LabeledItem
   */
  public void setAttribute(String componentName, String attributeName, Object newValue) throws LabeledItem {
    try {
      _registryComponentServer.setAttribute(componentName, attributeName, newValue);
    } catch (LabeledItem e) {
      throw e;
    }
  }

  /**
   * Stores the settings of the named component if it is persistant.
   * 
   * @param componentName
   *            The name of the component that is requested to be stored
   */
  public void store(String componentName) throws LabeledItem {
    IPilzComponent component = findComponentWithName(componentName);
    if (component != null) {
      if (component.getIsPersistant()) {
        component.store();
      } else {
        // Code 3 is shared with the not-active error, while code 4 means the name was not found.
        throw new LabeledItem(3, "This component is not persistant", componentName); //$NON-NLS-1$
      }
    } else {
      throw new LabeledItem(4, "The component cannot be found", componentName); //$NON-NLS-1$
    }
  }

  /**
   * Load should only load the values of this component from the file...
   * 
   * @param componentName
   *            The name of the component to load
   */
  public void load(String componentName) throws LabeledItem {
    IPilzComponent component = null;

    component = findComponentWithName(componentName);
    if (component != null) {
      if (component.getIsPersistant()) {
        component.load();
      } else {
        // Unlike store, a component that is not persistent is skipped here without an error.
        return;
      }
    } else {
      throw new LabeledItem(4, "The component cannot be found", componentName); //$NON-NLS-1$
    }
  }

  /**
   * Restore Defaults... should check for the component name and if found should
   * restore defaults for that one...
   * 
   * @param componentName
   *            The Components name which needs to have defaults restores
   */
  public void restoreDefaults(String componentName) throws LabeledItem {
    IPilzComponent component = null;

    component = findComponentWithName(componentName);
    if (component != null) {
      component.restoreDefaults();
    } else {
      throw new LabeledItem(4, "The component cannot be found", componentName); //$NON-NLS-1$
    }
  }

  private IPilzComponent findComponentWithName(String componentName) {
    int count = 0;
    IPilzComponent component = null;

    int activeUnitCount = _activeComponents.size();
    int addedUnitCount = _addedComponents.size();

    // Active components are searched first, so with a duplicate name the active one is returned.
    // Objects.equals lets a null name match a component whose name is null.
    for (count = 0; count < activeUnitCount; count++) {
      component = (IPilzComponent) _activeComponents.get(count);
      if (Objects.equals(component.getComponentName(), componentName)) {
        return component;
      }
    }

    for (count = 0; count < addedUnitCount; count++) {
      component = (IPilzComponent) _addedComponents.get(count);
      if (Objects.equals(component.getComponentName(), componentName)) {
        return component;
      }
    }
    return null;
  }

  /**
   * 
   * @param compName
   * @return whether an active component with this name is registered
   */
  private boolean isActiveComponent(String compName) {
    Vector componentSet = _activeComponents;
    boolean isComponentPresentInTheSet = false;
    IPilzComponent activeComponent = null;

    // Returns on the first match, and an empty list gives false. The stored name is compared with
    // equals rather than Objects.equals.
    for (int i = 0; i < componentSet.size(); i++) {
      activeComponent = (IPilzComponent) componentSet.get(i);
      if (activeComponent.getComponentName().equals(compName)) {
        return true;
      }
    } // ~ for

    return isComponentPresentInTheSet;
  }

}
