/* Stand-in for the Play services SuccessContinuation, which is served only as its maker's build. */
package com.google.android.gms.tasks;

public interface SuccessContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result) throws Exception;
}
