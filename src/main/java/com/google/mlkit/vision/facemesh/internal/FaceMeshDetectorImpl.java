/*
 * Builds a face mesh detector on the shared vision base class, handing it an executor picked from
 * the options, and logs one creation event per instance. Frames given to process go straight to
 * the inherited H method, which yields the task of detected meshes.
 */
package com.google.mlkit.vision.facemesh.internal;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.util.List;

import facemesh.FaceMesh;
import facemesh.FaceMeshDetector;
import facemesh.FaceMeshDetectorOptions;

import meshinternal.MlKitContext;
import meshinternal.OptionsConverter;

import telemetry.DetectorInitInfo;
import telemetry.EventLogger;
import telemetry.LogEventWrapper;
import telemetry.MeshType;
import telemetry.ErrorCode;
import telemetry.EventName;
import telemetry.FaceMeshLogEvent;

public class FaceMeshDetectorImpl extends MobileVisionBase<List<FaceMesh>> implements FaceMeshDetector {

    /**
     * One shared instance, built once at class load from a builder with nothing set.
     */
    public static final FaceMeshDetectorOptions defaultOptions = new FaceMeshDetectorOptions.Builder().build();

    public FaceMeshDetectorImpl(MlKitContext mlKitContext, executor.ExecutorSelector executorSelector,
                                FaceMeshDetectorOptions options, EventLogger eventLogger) {
        // The selector picks the executor from the options' own executor setting before the base
        // class receives it.
        super(mlKitContext,
                executorSelector.getExecutorToUse(options.getExecutor()));
        // Log the creation of the detector.
        FaceMeshLogEvent event = new FaceMeshLogEvent();
        // Creation is always reported as a thick mesh with no error.
        event.setType(MeshType.TYPE_THICK);
        DetectorInitInfo initInfo = new DetectorInitInfo();
        initInfo.setOptions(OptionsConverter.convert(options));
        initInfo.setErrorCode(ErrorCode.NO_ERROR);
        event.setInitInfo(initInfo.build());
        eventLogger.log(LogEventWrapper.wrap(event, 1), EventName.ON_DEVICE_FACE_MESH_CREATE);
    }


    @Override
    public final Task<List<FaceMesh>> process(image.InputFrame image) {
        // Being final, subclasses cannot reroute frames away from the base class.
        return super.H(image);
    }
}
