/*
 * Undo entry holding one tree node: undo passes it to the controller's deleteConnection, redo to
 * restoreConnection; release does nothing.
 */
package unnamed;

public class JobPauseCommand implements UndoCommand {

    private TreeNode job;

    public JobPauseCommand(TreeNode job) {
        this.job = job;
    }

    public void undo() {
        TableTreeController.deleteConnection(job);
    }

    public void redo() {
        TableTreeController.restoreConnection(job);
    }

    public void release()  {}

}
