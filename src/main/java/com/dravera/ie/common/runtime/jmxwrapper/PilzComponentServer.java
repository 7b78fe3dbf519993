/*
 * Keeps a registry of managed components on top of a JMX MBean server. Components are registered
 * under an ObjectName built from their component name, and later calls address them by that plain
 * name. A Vector of the ObjectNames registered through this class mirrors the server's contents.
 * findObjectName scans that Vector to turn a name back into an ObjectName before an invoke, an
 * attribute read or write, or an unregistration. The JMX exceptions that the methods catch are
 * rethrown as LabeledItem, carrying a message and the component name.
 */
package com.dravera.ie.common.runtime.jmxwrapper;

import com.dravera.ie.common.runtime.IPilzComponent;

import java.util.Vector;

import javax.management.Attribute;
import javax.management.AttributeNotFoundException;
import javax.management.InstanceAlreadyExistsException;
import javax.management.InstanceNotFoundException;
import javax.management.IntrospectionException;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanRegistrationException;
import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.MalformedObjectNameException;
import javax.management.NotCompliantMBeanException;
import javax.management.ObjectName;
import javax.management.ReflectionException;
import javax.management.RuntimeOperationsException;

import unnamed.LabeledItem;
import unnamed.StringTriple;

/** Wrapper class for component server */
public class PilzComponentServer {
    
    /**
     * Created lazily by getInstance and null until its first call; the public constructor can
     * still build further, independent instances.
     */
    private static PilzComponentServer _instance = null;
    
        /** The JMX component server object */
    private MBeanServer _componentServer;
    
    /** The collection of Object names of all the components*/
    private Vector _registeredComponentObjectNames = new Vector();
    /**
     * Prefixed to a component name to form its ObjectName: an empty domain with a single
     * pilzComponent key, e.g. "Drive" gives ":pilzComponent=Drive". findObjectName and
     * getCompleteAttributeList both depend on this exact string form.
     */
    private static final String COMPONENT_DOMAIN=":pilzComponent=";
    
    public PilzComponentServer() {
        
        // Each construction creates its own MBean server, so components registered through one
        // instance cannot be reached through another.
        _componentServer = MBeanServerFactory.createMBeanServer();
               
    }
    
    /** Returns the shared instance of the class */
    public static PilzComponentServer getInstance()
    {
        // The unlocked check skips synchronization once the instance exists; the second check
        // inside the lock stops two threads that both saw null from each creating a server.
        if(_instance == null)
        {
            synchronized (PilzComponentServer.class)
            {
                if(_instance == null)
                {
                    _instance = new PilzComponentServer();
                }
            }
        }
        return _instance;
    }
    
    
    /** Register a component thro the component server*/
    /** @param component the component to be registered*/
    public void registerComponent(IPilzComponent component) throws LabeledItem
    {
        try
        {
            // A component name containing characters an unquoted ObjectName value forbids, such as
            // a comma, colon or '=', makes this throw MalformedObjectNameException, which is
            // reported below.
            ObjectName compObjName = new ObjectName(COMPONENT_DOMAIN + component.getComponentName());
            _componentServer.registerMBean(component,compObjName);
            // Recorded only after the server accepted the MBean, so a failed registration leaves
            // the list unchanged; a duplicate name fails in registerMBean with
            // InstanceAlreadyExistsException before reaching this line.
            _registeredComponentObjectNames.add(compObjName);
        }
        catch(NotCompliantMBeanException ex)
        {
            throw  new LabeledItem(5,"The component is not a JMX compliant MBean. The MBean interface must be declared.  "+ex.getMessage(),component.getComponentName());
        }
        catch(RuntimeOperationsException ex)
        {
            throw  new LabeledItem(5,"The object is null, or no ObjectName has been assigned to the component. "+ex.getMessage(),component.getComponentName());
        }
        catch(InstanceAlreadyExistsException ex)
        {
            throw  new LabeledItem(5,"The component could not be registered, as it already exists . "+ex.getMessage(),component.getComponentName());
        }
        catch(MBeanRegistrationException ex)
        {
            throw  new LabeledItem(5,"The pre-register method of the MBean has thrown an exception. This component will not be registered. "+ex.getMessage(),component.getComponentName());
        }
        catch(MalformedObjectNameException ex)
        {
            throw  new LabeledItem(5,"The object name of this component is malformed",component.getComponentName());
            
        }
    }
    
    /** unregister a component thro the component server*/
    /** @param componentName the name of the component to be unregistered*/
    public void unRegisterComponent(String componentName) throws LabeledItem
    {
        ObjectName compObjName;
        try
        {
            
            // Yields null for a name not in the list; the server then rejects the null ObjectName
            // with RuntimeOperationsException, which is why an unknown name is reported as a null
            // object name.
            compObjName = findObjectName(componentName);
            _componentServer.unregisterMBean(compObjName);
            // Removed from the list only after the server unregistered the MBean, so a failed
            // unregistration keeps the list and the server in step.
            _registeredComponentObjectNames.remove(compObjName);
            
        }
        
        catch(RuntimeOperationsException ex)
        {
            throw  new LabeledItem(5,"The object name of this component is null",componentName);
            
        }
        catch(InstanceNotFoundException ex)
        {
            throw  new LabeledItem(5,"This component has not been registered",componentName);
        }
        catch(MBeanRegistrationException ex)
        {
            throw  new LabeledItem(5,"The pre-deregister method of the MBean has thrown an exception. "+ex.getMessage(),componentName);
        }
        
    }
    
    
    /**Invoke the method of a registered managed object */
    /** @param componentName the component name
     * @param methodCall the MBean method to be invoked*/
    
    public void invokeMethod(String componentName,String methodCall) throws LabeledItem
    {
        // An unknown name is caught by the null check here rather than left to the server,
        // producing the "not registered" message.
        ObjectName objName = findObjectName(componentName);
        if(objName != null)
        {
            try
            {
                // Only operations without parameters can be called, since both the argument and
                // signature arrays are empty; the operation's return value is discarded.
                _componentServer.invoke(objName,methodCall,new Object[0],new String[0]);
            }
            catch(javax.management.InstanceNotFoundException  ex)
            {
                throw new LabeledItem(5,"This component has not been registered",componentName);
            }
            catch(javax.management.MBeanException  ex)
            {
                throw new LabeledItem(5,"The invoked method "+methodCall+" has thrown an exception"+ex.getMessage(),componentName);
            }
            catch(javax.management.ReflectionException  ex)
            {
                
                throw new LabeledItem(5,"The component method could not be invoked."+ex.getMessage(),componentName);
            }
        }
        else
        {
            throw new LabeledItem(5,"The component is not registered",componentName);
        }
    }
    
    /**Returns the attributes of all registered components */
    
    public Vector getCompleteAttributeList()
    {
        Vector completeAttributeList = new Vector();
        ObjectName objName;
        String componentName;
        // Walks the recorded names in registration order, so the result groups each component's
        // attributes in that order; with nothing registered the result is empty.
        for (int i=0; i<_registeredComponentObjectNames.size(); i++)
        {
            objName = (ObjectName) _registeredComponentObjectNames.get(i);
            componentName = objName.toString();
            // Recovers the component name by keeping everything after the first '=', e.g.
            // ":pilzComponent=Drive" yields "Drive".
            componentName = componentName.substring(componentName.indexOf("=")+1,componentName.length());
            completeAttributeList.addAll(getAttributes(componentName,objName));
        }
        return completeAttributeList;
    }
    
    
    /**Returns the attributes of a registered component */
    /** @param componentName The component name
     * @return Vector of the attribute descriptions*/
    
    public Vector getAttributeList(String componentName) throws LabeledItem
    {
        ObjectName objName = findObjectName(componentName);
        if(objName != null)
        {
            return getAttributes(componentName,objName);
        }
        else
        {
            throw new LabeledItem(5,"The specified component is not registered",componentName);
        }
    }
    
    /**Invoke the get attributes method of a registered managed object */
    /** @param componentName the component name
     * @param attrName the name of the attribute*/
    public Object getAttribute(String componentName,String attrName)  throws LabeledItem
    {
        try
        {
            // The null returned for an unknown name is not checked here; the server's
            // RuntimeOperationsException for the null ObjectName lands in the last catch.
            ObjectName objName = findObjectName(componentName);
            return _componentServer.getAttribute(objName,attrName);
            
        }
        catch(javax.management.AttributeNotFoundException ex)
        {
            throw new LabeledItem(5,"The attribute specified is not accessible",componentName);
            
        }
        catch(javax.management.MBeanException ex)
        {
            throw new LabeledItem(5,"Exception thrown in getter method for "+ attrName,componentName);
        }
        catch(javax.management.InstanceNotFoundException ex)
        {
            throw new LabeledItem(5,"The specified component is not registered",componentName);
        }
        catch(javax.management.ReflectionException ex)
        {
            throw new LabeledItem(5,"Exception thrown in getter method for "+ attrName,componentName);
            
        }
        catch(javax.management.RuntimeOperationsException ex)
        {
            
            throw new LabeledItem(5,"The ObjectName is null, or the attribute "+attrName + " is null",componentName);
        }
    }
    
    /**Invoke the set attributes method of a registered managed object */
    public void setAttribute(String componentName,String attrName,Object attrValue) throws LabeledItem
    {
        try
        {
            ObjectName objName = findObjectName(componentName);
            // Wraps name and value into the JMX Attribute the server expects; an unknown component
            // again surfaces as RuntimeOperationsException from the null ObjectName.
            Attribute attr = new Attribute(attrName,attrValue);
            _componentServer.setAttribute(objName,attr);
        }
        
        catch(InstanceNotFoundException ex)
        {
            throw new LabeledItem(5,"The component is not registered",componentName);
            
        }
        catch(RuntimeOperationsException ex)
        {
            
            throw new LabeledItem(5,"The attribute "+ attrName +" is null",componentName);
        }
        catch(javax.management.AttributeNotFoundException ex)
        {
            throw new LabeledItem(5,"The attribute "+attrName +" could not be found",componentName);
            
        }
        catch(javax.management.InvalidAttributeValueException ex )
        {
            
            throw new LabeledItem(5,"The attribute value is of an invalid type for attribute "+attrName,componentName);
            
        }
        catch(javax.management.MBeanException ex)
        {
            
            throw new LabeledItem(5,"An exception was thrown in the component while setting the attribute "+attrName,componentName);
            
        }
        catch(javax.management.ReflectionException ex)
        {
            
            throw new LabeledItem(5,"An exception was thrown in the component while setting the attribute  "+attrName,componentName);
            
        }
    }
    
    
    /** Finds the ObjectName of the managed object whose component name is
     * passed as parameter*/
    
    private ObjectName findObjectName(String componentName)
    {
                // Linear scan comparing the string form of each recorded name with the prefixed
                // pattern, so matching is exact and case-sensitive. Returns the first match, or
                // null when none matches, including when the list is empty.
                int count = _registeredComponentObjectNames.size();
                String pattern = COMPONENT_DOMAIN + componentName;
                for (int i=0; i<count; i++)
                {
                    ObjectName objName = (ObjectName)_registeredComponentObjectNames.get(i);
                    if(objName.toString().equals(pattern))
                    {
                        return objName;
                    }
                }
                return null;
    }
    
    
    
    /** Collects the name and type of every attribute of the given managed object */
    private Vector getAttributes(String componentName, javax.management.ObjectName objName)
    {
        Vector attrList = new Vector();
        // Declared outside the try so that the ReflectionException message can include this
        // variable.
        String attrName = "";
        try
        {
            
            // Attribute names and types come from the server's metadata for the MBean, not from
            // the component object itself.
            MBeanInfo mbeanInfo= _componentServer.getMBeanInfo(objName);
            MBeanAttributeInfo[] mbeanAttrList = mbeanInfo.getAttributes();
            
            
            for(int i = 0;i < mbeanAttrList.length; i++)
            {
                attrName = mbeanAttrList[i].getName();
                // One StringTriple per attribute, holding the component name, the attribute name
                // and the type name reported by MBeanAttributeInfo, such as "int" or
                // "java.lang.String".
                StringTriple attributeInfo = new StringTriple(componentName,attrName);
                attributeInfo.setAttributeType(mbeanAttrList[i].getType());
                attrList.add(attributeInfo);
            }
            
        }
        catch(javax.management.IntrospectionException ex)
        {
            throw new LabeledItem(5,"An exception occured during introspection", componentName) ;
            
        }
        
        catch(javax.management.InstanceNotFoundException ex)
        {
            throw new LabeledItem(5,"This component has not been registered.",componentName);
            
        }
        
        catch(javax.management.ReflectionException ex)
        {
            throw new LabeledItem(5,"An exception was thrown in the component while getting  attribute "+attrName, componentName) ;
            
        }
        return attrList;
    }
}
