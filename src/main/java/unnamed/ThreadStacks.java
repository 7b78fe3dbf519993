package unnamed;

/**
 * Operations on thread stacks.
 */
public class ThreadStacks {

    private ThreadStacks() {
    }

    /**
     * Interrupts every thread of the stack and removes it from the stack.
     */
    public static void stopAll(ThreadStack stack) {
        // Pops until the stack is empty, so it is empty on return. Null entries are skipped.
        while (!stack.isEmpty()) {
            Thread t = stack.pop();
            if (t != null) t.interrupt();
        }
    }
}
