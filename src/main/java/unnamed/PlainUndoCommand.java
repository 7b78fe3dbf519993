/*
 * Undo restores a deleted connection node through TableTreeController; redo and release both
 * delete it again.
 */
package unnamed;

public class PlainUndoCommand implements UndoCommand{

  public TreeNode item;
  
  
  public PlainUndoCommand(TreeNode item){
  this.item=item;
  }

  public void undo() {
    TableTreeController.undoDeleteConnection(item);
  }

  public void redo() {
    TableTreeController.deleteConnection(item);
  }

  public void release()
  {
    TableTreeController.deleteConnection(item);
  }

}
