package unnamed;

import java.util.Stack;

/**
 * This class will contain an action history, with the ability to undo and a
 * limited redo that will be cleared when any action is executed. setMaxSize(int size)
 * will set the size of the stack used to store previous commands.  If it is exceeded,
 * the oldest element will be discarded to make more room (FIFO).
 */
public class UndoManager 
{
    /**
     * The stack storing previous actions.
     * Elements pushed at top.
     */
    public Stack undoStack;
    
    /**
     * The stack storing actions intended to redo previous actions.
     * Elements pushed at top.
     */
    public Stack redoStack;
    
    /**
     * The Max Size of the two stacks.
     */
    public int maxSize = -1;
    
    /**
     * The singleton instance.
     */
    private static UndoManager instance;
    
    /**
     * private constructor which initialises the stacks
     */
    private UndoManager()
    {
        undoStack = new Stack();
        redoStack = new Stack();
    }
    
    /**
     * @return the Instance of this singleton class
     */
    public static UndoManager getInstance()
    {
        if (instance == null)
        {
            instance = new UndoManager();
        }
        return instance;
    }
    
    /**
     * Takes the top action from the undoStack, calls its undo()
     * method and moves it to the redoStack which will be cleared upon the
     * next addAction() method call.  The undoStack must not be empty.
     */
    public void undo()
    {
        // pop() throws EmptyStackException on an empty undo stack. UNDO is disabled here whenever
        // the stack empties, and enabled again by redo or addAction.
        UndoCommand command;
        // only the top element is of interest
        command = (UndoCommand)undoStack.pop();
        if ((undoStack.empty()))
        {
        	 FeatureRegistry.getInstance().findEntry("UNDO").setEnabled(false); 
        }
        // reverse the action
        command.undo();
        // move the last command to the redo stack
        pushAction(redoStack, command);
        if (!(redoStack.empty()))
        {
        	FeatureRegistry.getInstance().findEntry("REDO").setEnabled(true); 
        }
        
        	
    }
    
    /**
     * Takes the top action from the redoStack, calls its redo()
     * method and then moves that action back to the undoStack.  The redoStack
     * must not be empty.
     */
    public void redo()
    {
        UndoCommand command;
        command = (UndoCommand)redoStack.pop();
        // REDO is disabled before the command runs whenever this pop empties the redo stack.
        if ((redoStack.empty()))
        {
        	 FeatureRegistry.getInstance().findEntry("REDO").setEnabled(false); 
        }
        command.redo();
        pushAction(undoStack,command);
        if (!(undoStack.empty()))
        {
        	 FeatureRegistry.getInstance().findEntry("UNDO").setEnabled(true); 
        }
        
    }
    
    /**
     * Adds the action to an action history and clears the redo history.  
     * Each action is pushed on top of the undo stack, so the oldest action
     * is at the bottom.
     */
    public void addAction(UndoCommand command)
    {
        System.out.println("Adding an action to the undo stack");
        pushAction(undoStack, command);
        System.out.println("_undoStack size is : " + undoStack.size());
        // A new action invalidates the redo history, so the redo stack is emptied and REDO
        // disabled.
        redoStack.clear();
        FeatureRegistry.getInstance().findEntry("UNDO").setEnabled(true);  
        FeatureRegistry.getInstance().findEntry("REDO").setEnabled(false);; 
    }
    
    /**
     * This method ensures that the maxSize of the stacks is not exceeded.
     */
    public void pushAction(Stack stack, UndoCommand command)
    {
        // maxSize must be -1, meaning no limit, or at least 1; with 0, remove(0) runs on an empty
        // stack and throws. Only one element is dropped per push, so lowering maxSize below the
        // current size does not shrink the stack.
        if(maxSize != -1)
        {
            if (stack.size() < maxSize)
            {
                stack.push(command);
            }          
            else
            {
                // if maxSize has been exceeded, discard the oldest and add
                // this to the top.  This is a FIFO scheme
                stack.remove(0);
                // Stack is a Vector whose index 0 is the first element pushed, so remove(0) drops
                // the oldest action.
                stack.push(command);
            }
        }
        else
        {
            // there is no maxSize
            stack.push(command);
        }
    }
    
    /**
     * Sets the maximum size of the stacks, -1 means no limit.
     */
    public void setMaxSize(int size)
    {
        maxSize = size;
    }
    
    /**
     * Clears all previous actions.
     */
    public void clear()
    {
        // The UNDO and REDO feature entries are not updated here.
        undoStack.clear();
        redoStack.clear();
    }
}
