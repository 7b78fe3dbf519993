/*
 * Undo entry holding one tree node: undo passes it to the controller's undoAddJob, redo to
 * undoDeleteJob; release does nothing.
 */
package unnamed;

public class JobExecuteCommand implements UndoCommand {
    private TreeNode job;

    public JobExecuteCommand(TreeNode job) {
        this.job = job;
    }

    public void undo() {
        TableTreeController.undoAddJob(job);
    }

    public void redo() {
        TableTreeController.undoDeleteJob(job);
    }

    public void release()  {}
}
