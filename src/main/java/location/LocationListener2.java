/*
 * Callback through which LocationClient's engine delivers location results.
 */
package location;

import com.amap.api.location.AMapLocation;

public interface LocationListener2 {

    void onLocationChanged(AMapLocation aMapLocation);
}
