package unnamed;

public class JobExecuteCommand implements UndoCommand {
    private TreeNode job;

    public JobExecuteCommand(TreeNode job) {
        this.job = job;
    }

    public void undo() {
        TableTreeController.deleteItem(job);
    }

    public void redo() {
        TableTreeController.copyItem(job);
    }

    public void release()  {}
}
