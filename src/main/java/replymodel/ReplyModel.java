package replymodel;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import models.SmartReplyModel;
import smartreply.ReplyResult;

/** A reply model shared by its users: loaded on first use, unloaded once the last user releases it. */
public class ReplyModel {
    private int users;
    private SmartReplyModel model;

    public synchronized void retain() {
        users++;
    }

    /** Drops one user; when none is left, the model is unloaded on the executor. */
    public synchronized void release(Executor executor) {
        if (--users == 0) {
            executor.execute(this::unloadIfUnused);
        }
    }

    private synchronized void unloadIfUnused() {
        if (users == 0) {
            model = null;
        }
    }

    public synchronized boolean isLoaded() {
        return model != null;
    }

    /** The model, loaded first if it is not. */
    synchronized SmartReplyModel load() {
        if (model == null) {
            model = new SmartReplyModel();
        }
        return model;
    }

    /** Runs the task, which loads the model if needed, on the executor unless the token is cancelled by then. */
    public Task<ReplyResult> execute(Executor executor, GenerateRepliesTask task, CancellationToken token) {
        return Tasks.call(executor, () -> {
            if (token.isCancellationRequested()) {
                throw new CancellationException();
            }
            return task.call();
        });
    }
}
