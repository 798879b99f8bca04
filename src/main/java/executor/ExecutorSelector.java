package executor;

import java.util.concurrent.Executor;

/** Picks the executor a detector runs on: the one its options give, else a shared default. */
public class ExecutorSelector {
    private final Executor defaultExecutor;

    public ExecutorSelector(Executor defaultExecutor) {
        this.defaultExecutor = defaultExecutor;
    }

    public Executor getExecutorToUse(Executor executor) {
        return executor != null ? executor : defaultExecutor;
    }
}
