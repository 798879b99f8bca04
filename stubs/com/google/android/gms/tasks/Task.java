/*
 * Stand-in for the Play services Task, which is served only as its maker's build: a result that
 * completes later, backed by a CompletableFuture. Callbacks run on the given executor once the
 * task completes, and a callback that throws fails the task it returns.
 */
package com.google.android.gms.tasks;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;

public class Task<TResult> {
    final CompletableFuture<TResult> future = new CompletableFuture<>();

    Task() {
    }

    void settle(TResult result, Throwable error) {
        if (error == null) {
            future.complete(result);
        } else {
            future.completeExceptionally(error);
        }
    }

    public boolean isCanceled() {
        return future.isCancelled();
    }

    public boolean isSuccessful() {
        return future.isDone() && !future.isCompletedExceptionally();
    }

    public TResult getResult() {
        if (!isSuccessful()) {
            throw new IllegalStateException("Task is not successful", getException());
        }
        return future.join();
    }

    /** The failure, or null while the task runs, after success and after cancellation. */
    public Exception getException() {
        if (!future.isCompletedExceptionally() || isCanceled()) {
            return null;
        }
        try {
            future.join();
            return null;
        } catch (CompletionException e) {
            return (Exception) e.getCause();
        }
    }

    public <R> Task<R> continueWithTask(Executor executor, Continuation<TResult, Task<R>> continuation) {
        Task<R> next = new Task<>();
        future.whenComplete((ignoredResult, ignoredError) -> executor.execute(() -> {
            try {
                continuation.then(this).future.whenComplete(next::settle);
            } catch (Exception e) {
                next.settle(null, e);
            }
        }));
        return next;
    }

    public <R> Task<R> onSuccessTask(Executor executor, SuccessContinuation<TResult, R> continuation) {
        return continueWithTask(executor, task -> {
            if (task.isSuccessful()) {
                return continuation.then(task.getResult());
            }
            return task.isCanceled() ? Tasks.forCanceled() : Tasks.forException(task.getException());
        });
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        future.whenComplete((ignoredResult, error) -> {
            if (error != null && !isCanceled()) {
                listener.onFailure((Exception) error);
            }
        });
        return this;
    }
}
