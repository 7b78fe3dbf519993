package unnamed;

public class JobPauseCommand implements UndoCommand {

    private TreeNode job;

    public JobPauseCommand(TreeNode job) {
        this.job = job;
    }

    public void undo() {
        TableTreeController.expandItem(job);
    }

    public void redo() {
        TableTreeController.selectItem(job);
    }

    public void release()  {}

}
