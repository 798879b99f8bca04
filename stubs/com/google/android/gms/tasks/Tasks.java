/*
 * Stand-in for the Play services Tasks factory, which is served only as its maker's build.
 */
package com.google.android.gms.tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class Tasks {
    private Tasks() {
    }

    public static <T> Task<T> forResult(T result) {
        Task<T> task = new Task<>();
        task.settle(result, null);
        return task;
    }

    public static <T> Task<T> forException(Exception e) {
        Task<T> task = new Task<>();
        task.settle(null, e);
        return task;
    }

    public static <T> Task<T> forCanceled() {
        Task<T> task = new Task<>();
        task.future.cancel(false);
        return task;
    }

    /** Runs the callable on the executor; a CancellationException that it throws cancels the task. */
    public static <T> Task<T> call(Executor executor, Callable<T> callable) {
        Task<T> task = new Task<>();
        executor.execute(() -> {
            try {
                task.settle(callable.call(), null);
            } catch (Exception e) {
                task.settle(null, e);
            }
        });
        return task;
    }
}
