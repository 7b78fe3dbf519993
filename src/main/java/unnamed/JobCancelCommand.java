/*
 * Undo entry holding one tree node: undo passes it to the controller's undoAddEthIpConnection,
 * redo to redoAddEthIpConnection; release does nothing.
 */
package unnamed;

public class JobCancelCommand implements UndoCommand {
    private TreeNode job;

    public JobCancelCommand(TreeNode job) {
        this.job = job;
    }

    public void undo() {
        TableTreeController.undoAddEthIpConnection(job);
    }

    public void redo() {
        TableTreeController.redoAddEthIpConnection(job);
    }

    public void release()  {}
}
