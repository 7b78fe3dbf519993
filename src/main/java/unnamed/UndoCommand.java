/*
 * Contract for reversible tree edits: undo, redo, and final release.
 */
package unnamed;

public interface UndoCommand {

    public void undo();
    public void redo();
    public void release();

}
