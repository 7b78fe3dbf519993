package unnamed;

public class ConnectionUndoCommand implements UndoCommand {

  private TreeNode target;

  public ConnectionUndoCommand(Command command,TreeNode target) {
        this.target = target;
  }

  public void undo() {
    System.out.println("Undoing the action");
        TableTreeController.moveItemDown(target);
  }

  public void redo() {
    System.out.println("Redoing the action");
            TableTreeController.pasteItem(target);
  }

  public void release() {
    TableTreeController.moveItemUp(target);

  }




}
