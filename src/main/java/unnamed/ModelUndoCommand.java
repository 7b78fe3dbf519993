/*
 * Reverts and reapplies the deletion of an EthIp connection tree node through TableTreeController;
 * release deletes the node outright instead of restoring it.
 */
package unnamed;

public class ModelUndoCommand  implements UndoCommand{
  private TreeNode target;

  public ModelUndoCommand(Command command,TreeNode target) {
        this.target = target;
  }

  public void undo() {
      System.out.println("Undoing the action");
          TableTreeController.insertEthIpConnectionItem(target);

  }

  public void redo() {
      System.out.println("Redoing the action");
              TableTreeController.redoDeleteEthIpConnection(target);

  }

  public void release() {
          TableTreeController.deleteEthIpConnectionItem(target);

  }


}
