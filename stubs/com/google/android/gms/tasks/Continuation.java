/* Stand-in for the Play services Continuation, which is served only as its maker's build. */
package com.google.android.gms.tasks;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
