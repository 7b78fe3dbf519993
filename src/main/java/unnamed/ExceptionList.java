package unnamed;

import java.util.Vector;

/**
* Exception which holds a list of items
*/
public class ExceptionList extends LoggableException
{
    /**
     * Vector of LabeledItems  
     */
    private Vector items = new Vector();

    /**
     * Returns the items.
     * @return Vector
     */
    public Vector getItems()
    {
        // Returns the live Vector, so callers see later additions and can change the list.
        return items;
    }

    /**
     * Add an item to the list
     * @param li
     */
    public void addItem(LabeledItem li)
    {	
    	items.add(li);
    }

}
