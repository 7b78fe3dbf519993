package unnamed;

public class PlainUndoCommand implements UndoCommand{

  public TreeNode item;
  
  
  public PlainUndoCommand(TreeNode item){
  this.item=item;
  }

  public void undo() {
    TableTreeController.refreshItem(item);
  }

  public void redo() {
    TableTreeController.expandItem(item);
  }

  public void release()
  {
    TableTreeController.expandItem(item);
  }

}
