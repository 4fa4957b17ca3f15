// Stand-in for the CameraX camera2 CameraCharacteristicsCompat (AndroidX CameraX): its stream configuration map.
package app.cameraxinfo;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;

public class CameraInfoProvider {
    public final CameraCharacteristics characteristics;

    public CameraInfoProvider(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public StreamConfigurationMap getStreamMap() {
        return characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
    }
}
