package unnamed;

/**
 * Implemented by components that can be stopped.
 */

public interface Stoppable {
    /**
     * ThreadPool sets running to false here and passes its thread stack to ThreadStacks.stopAll.
     */
    void stop(); 
  }
