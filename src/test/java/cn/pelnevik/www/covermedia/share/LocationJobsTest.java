package cn.pelnevik.www.covermedia.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import com.amap.api.location.AMapLocation;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Map;

import cn.pelnevik.www.covermedia.ui.activity.ContainerActivity;
import cn.pelnevik.www.covermedia.util.ChannelManager;
import cn.pelnevik.www.covermedia.util.LocationPrefs;
import host.AppHost;
import host.Backend;

/**
 * Locating: the fix itself needs a device (AMap); from the AMapLocation the SDK hands over, the
 * app saves the place, uploads it and takes the local channel of the new city.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        Backend.start();
    }

    @Before
    public void granted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    static AMapLocation fix(String city, String district, int errorCode) {
        AMapLocation location = new AMapLocation("lbs");
        location.setProvince("四川省");
        location.setCity(city);
        location.setDistrict(district);
        location.setLatitude(31.47);
        location.setLongitude(104.68);
        location.setErrorCode(errorCode);
        return location;
    }

    @Test
    public void aFixInAnotherCityIsSavedUploadedAndBringsItsLocalChannel() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LocationPrefs.saveCity(app, "成都市");
        LocationPrefs.saveDistrict(app, "锦江区");
        ContainerActivity main = Robolectric.buildActivity(ContainerActivity.class).setup().get();
        AppHost.run(main, Duration.ofSeconds(2));

        new LocationChangeListener(LocationManager.getInstance()).onLocationChanged(fix("绵阳市", "涪城区", 0));
        AppHost.run(main, Duration.ofSeconds(4));
        assertEquals("绵阳市", LocationPrefs.getCity(app));
        assertEquals("涪城区", LocationPrefs.getDistrict(app));
        boolean uploaded = false;
        for (Map<String, Object> r : Backend.server().reports(false)) {
            uploaded |= "setPosition".equals(r.get("path")) && "绵阳市".equals(String.valueOf(r.get("position")));
        }
        assertTrue(uploaded);
        assertEquals(102, ChannelManager.getInstance().getChannel().getChannel_id());

        // a failed fix forgets the place
        new LocationChangeListener(LocationManager.getInstance()).onLocationChanged(fix("", "", 12));
        AppHost.run(main, Duration.ofMillis(500));
        assertEquals("", LocationPrefs.getCity(app));
    }
}
