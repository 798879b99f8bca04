package telemetry;

import android.util.Log;

/** Writes face mesh events to the device log. */
public class EventLogger {
    public static final String TAG = "FaceMeshEvent";

    public void log(LogEventWrapper event, EventName name) {
        Log.i(TAG, name + " " + event);
    }
}
