package com.google.mlkit.vision.common.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;
import java.util.function.Function;

import image.InputFrame;

/** Base of the vision detectors: runs the detector's task on its executor for each frame. */
public class MobileVisionBase<T> {
    private final Function<InputFrame, T> task;
    private final Executor executor;

    public MobileVisionBase(Function<InputFrame, T> task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }

    public Task<T> H(InputFrame frame) {
        return Tasks.call(executor, () -> task.apply(frame));
    }
}
