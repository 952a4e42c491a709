/*
 * Checks city choice and weather against a Backend started once for the class. One test hosts the
 * local channel fragment, of type 999, in a bare host activity, then walks the city list from
 * province to city to county with tap. It checks that the fragment's channel follows the county's.
 * The other test stores a city, opens the main container and checks its weather line and the page
 * it opens. tap finds a row by its text, climbs to the nearest ancestor with a click listener,
 * clicks it and gives the screen half a second.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.hongyuan.news.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.ui.fragment.ChannelNewsListFragment;
import cn.pelnevik.www.covermedia.util.ChannelFragmentFactory;
import cn.pelnevik.www.covermedia.util.LocationPrefs;
import host.AppHost;
import host.Backend;

/** City and weather: a city switched from the city list and the local channel following it. */
@RunWith(RobolectricTestRunner.class)
public class CityJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        Backend.start();
    }

    @Before
    public void granted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    static void tap(android.app.Activity a, String text) throws Exception {
        // Fails with the screen's visible texts in the message when no row carries the text.
        View v = SubscriptionJobsTest.row(a.getWindow().getDecorView(), text);
        assertTrue(text + " in " + AppHost.visibleTexts(a), v != null);
        // Stops at the first view with a click listener, or at the root, whose parent is not a
        // View; with no listener found, the root is clicked.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        AppHost.run(a, Duration.ofMillis(500));
    }

    @Test
    public void cityChosenFromTheListBecomesTheLocalChannel() throws Exception {
        // Stored before the fragment is built, so the local channel starts on 成都.
        LocationPrefs.saveCity(RuntimeEnvironment.getApplication(), "成都");
        // the local channel (type 999) as the home tabs hold it
        SubscriptionJobsTest.FragmentHost home = Robolectric.buildActivity(SubscriptionJobsTest.FragmentHost.class).setup().get();
        ChannelNewsListFragment local = (ChannelNewsListFragment) ChannelFragmentFactory.createFragment(new ChannelEntity(101, "成都", 999));
        // commitNow attaches the fragment at once, so it is running before the host is given time.
        home.getSupportFragmentManager().beginTransaction().add(R.id.container, local).commitNow();
        AppHost.run(home, Duration.ofSeconds(1));

        CityListActivity cities = Robolectric.buildActivity(CityListActivity.class).setup().get();
        AppHost.run(cities, Duration.ofSeconds(2));
        assertTrue(AppHost.visibleTexts(cities).toString(), AppHost.visibleTexts(cities).contains("当前定位城市"));
        // Province, then city, then county; each tap waits 500 ms for the next level to load.
        tap(cities, "四川");
        tap(cities, "绵阳");
        tap(cities, "涪城区");
        // Choosing a county closes the list.
        assertTrue(cities.isFinishing());
        // Gives the home screen time to react to the new city.
        AppHost.run(home, Duration.ofSeconds(1));
        // the local tab now lists the chosen county's channel, which the server knows
        assertEquals(1021, local.getChannel().getChannel_id());
        assertEquals(999, local.getChannel().getType());
        // Absence of the server-failure text shows the new channel's list loaded.
        assertFalse(AppHost.visibleTexts(home).toString(), AppHost.visibleTexts(home).contains(home.getString(R.string.http_server_fail)));
    }

    @Test
    public void homeShowsTheDaysWeatherOfTheStoredCityAndOpensItsPage() throws Exception {
        LocationPrefs.saveCity(RuntimeEnvironment.getApplication(), "绵阳市");
        ContainerActivity main = Robolectric.buildActivity(ContainerActivity.class).setup().get();
        AppHost.run(main, Duration.ofSeconds(2));
        TextView temperature = main.findViewById(R.id.tv_weather_temp);
        assertTrue(main.findViewById(R.id.rl_weather_layout).isShown());
        // The temperature is the backend's value for the stored city.
        assertEquals("14℃", temperature.getText().toString());
        main.findViewById(R.id.rl_weather_layout).performClick();
        // The returned Intent is the page the tap started; its URL extra must point at the weather
        // share page.
        Intent page = AppHost.run(main, Duration.ofMillis(300));
        assertEquals(NewActiveContainerActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("URL"), page.getStringExtra("URL").endsWith("share/weather/102"));
    }
}
