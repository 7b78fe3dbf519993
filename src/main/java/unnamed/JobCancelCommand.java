package unnamed;

public class JobCancelCommand implements UndoCommand {
    private TreeNode job;

    public JobCancelCommand(TreeNode job) {
        this.job = job;
    }

    public void undo() {
        TableTreeController.moveItemToBottom(job);
    }

    public void redo() {
        TableTreeController.indentItem(job);
    }

    public void release()  {}
}
