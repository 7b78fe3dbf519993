/*
 * Reverts and reapplies the removal of a job tree node through TableTreeController, and deletes
 * the node for good when the command is released.
 */
package unnamed;

public class ConnectionUndoCommand implements UndoCommand {

  private TreeNode target;

  public ConnectionUndoCommand(Command command,TreeNode target) {
        this.target = target;
  }

  public void undo() {
    System.out.println("Undoing the action");
        TableTreeController.insertJobItem(target);
  }

  public void redo() {
    System.out.println("Redoing the action");
            TableTreeController.removeJobItem(target);
  }

  public void release() {
    TableTreeController.deleteJobItem(target);

  }




}
