/*
 * Starts a Python server once per class on a free port and points the JVM's HTTP proxy properties
 * at it, so the app's weather requests reach that server. Before each test the device gets a
 * coarse network fix that the PlaceGeocoder shadow resolves to a chosen city. Tests launch
 * MajorActivity through settle, which waits for new worker threads and then runs what they posted
 * to the main looper. They compare the screens with the JSON the app cached in default shared
 * preferences. Pointing the proxy at an unused port makes loads fail. Start reuses placeDevice,
 * settle and PlaceGeocoder.
 */
package com.dalnovan.browser.fast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnovan.browser.fast.activity.MajorActivity;
import com.dalnovan.browser.fast.activity.WeaDetailsActivity;
import com.dalnovan.browser.fast.weather.WeatherManager;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Weather on the home screen and on the details screen, against the stand-in weather server
 * (stubs/weather/server.py), which the test starts and reaches as the JVM's HTTP proxy.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WeatherTest.PlaceGeocoder.class)
public class WeatherTest {

    /** The device's geocoder: every fix lies in {@link #locality} (none when null). */
    @Implements(Geocoder.class)
    public static class PlaceGeocoder {
        /**
         * Static, so it outlives a test; setUp resets it to London before each test, and
         * placeDevice changes it.
         */
        static String locality;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            List<Address> list = new ArrayList<>();
            if (locality != null) {
                Address address = new Address(Locale.US);
                address.setLocality(locality);
                list.add(address);
            }
            return list;
        }
    }

    /** Gives the device a network fix that its geocoder places in the locality. */
    public static void placeDevice(String locality) {
        PlaceGeocoder.locality = locality;
        Application app = RuntimeEnvironment.getApplication();
        // Granted on the shadow application so a coarse-location permission check succeeds.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        // Any values would do here, since PlaceGeocoder ignores the coordinates it receives.
        fix.setLatitude(51.5);
        fix.setLongitude(-0.12);
        // Only the network provider gets a last known location.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
    }

    /**
     * The server process and its port are shared by every test of the class.
     */
    private static Process standIn;
    private static int port;
    private Context context;

    @BeforeClass
    public static void startStandIn() throws Exception {
        port = freePort();
        // Merging stderr into stdout means a startup error becomes the first line read, so the
        // assertion below shows it. The script path is relative, so the working directory must be
        // the project root.
        standIn = new ProcessBuilder("python3", "stubs/weather/server.py", String.valueOf(port)).redirectErrorStream(true).start();
        // readLine blocks until the server prints its first line, holding the tests until it
        // listens; if the process exits first, readLine returns null and the assertion fails.
        assertEquals("listening " + port, new BufferedReader(new InputStreamReader(standIn.getInputStream())).readLine());
    }

    @AfterClass
    public static void stopStandIn() {
        standIn.destroy();
        // Clearing the proxy keeps later test classes in the same JVM from sending requests to a
        // stopped server.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Reset for every test, since some tests point the proxy at an unused port.
        proxy(port);
        placeDevice("London");
    }

    private static int freePort() throws Exception {
        // Binding port 0 makes the system pick a free port; the socket closes on return, so
        // nothing listens there until the server binds it. Used as a proxy target, the port
        // refuses connections.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    private static void proxy(int port) {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    /** Runs the action, lets the threads it started end (at most 20 s each), then runs what they posted. */
    public static <T> T settle(Callable<T> action) throws Exception {
        // Snapshot of live threads, so only threads the action starts are waited for.
        Set<Thread> before = new HashSet<>(Thread.getAllStackTraces().keySet());
        T result = action.call();
        for (Thread thread : Thread.getAllStackTraces().keySet())
            if (!before.contains(thread) && thread.getName().startsWith("Thread-")) thread.join(20000);
        // Runs the runnables the worker threads posted to the main looper, such as view updates.
        ShadowLooper.idleMainLooper();
        return result;
    }

    private static MajorActivity launch() throws Exception {
        MajorActivity activity = settle(() -> Robolectric.buildActivity(MajorActivity.class).setup().get());
        while (shadowOf(activity).getNextStartedActivity() != null) ; // the first-run screen
        return activity;
    }

    private static String text(Activity activity, int id) {
        // Throws ClassCastException if the id is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The image file behind a drawable id, e.g. res/drawable/ic_weather_big_fine.png. */
    private String file(int drawable) {
        TypedValue value = new TypedValue();
        // Passing true resolves references down to the final file, whose path ends up in
        // value.string.
        context.getResources().getValue(drawable, value, true);
        return value.string.toString();
    }

    /** The weather item of the stand-in's answer, as the app cached it. */
    private JSONObject cachedItem() throws Exception {
        // With nothing cached, getString returns null and building the JSONObject fails.
        String json = PreferenceManager.getDefaultSharedPreferences(context).getString("weatherResult", null);
        return new JSONObject(json).getJSONObject("query").getJSONObject("results").getJSONObject("channel").getJSONObject("item");
    }

    private int iconOf(JSONObject condition) throws Exception {
        // A WeatherManager with a null first argument, used here only to map a condition code to
        // its big icon.
        return new WeatherManager(null, context).getBigIconRes(condition.getInt("code"));
    }

    /** Opens the details from the home screen's weather and waits for its own load to end. */
    private WeaDetailsActivity openDetails(MajorActivity home) throws Exception {
        home.findViewById(R.id.layout_weather).performClick();
        // Robolectric records the intent without starting it, so the test builds the details
        // activity from that intent itself.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(WeaDetailsActivity.class.getName(), intent.getComponent().getClassName());
        WeaDetailsActivity details = Robolectric.buildActivity(WeaDetailsActivity.class, intent).setup().get();
        // Polls up to 400 times 50 ms, about 20 s, and stops as soon as any toast has been shown;
        // the sleep lets the worker thread run, and idling runs what it posted.
        for (int i = 0; i < 400 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return details;
    }

    /** The day names the forecast chart draws. */
    private static List<String> chartDays(Activity details) {
        // A canvas without a bitmap; with legacy graphics, ShadowLegacyCanvas records each text
        // drawn on it.
        Canvas canvas = new Canvas();
        details.findViewById(R.id.temperatureLineView).draw(canvas);
        ShadowLegacyCanvas drawn = Shadow.extract(canvas);
        List<String> days = new ArrayList<>();
        for (int i = 0; i < drawn.getTextHistoryCount(); i++)
            if (!drawn.getDrawnTextEvent(i).text.endsWith("°")) days.add(drawn.getDrawnTextEvent(i).text);
        return days;
    }

    private List<String> cachedDays() throws Exception {
        JSONArray forecast = cachedItem().getJSONArray("forecast");
        List<String> days = new ArrayList<>();
        // Days in the cached JSON order, matching the chart's drawing order.
        for (int i = 0; i < forecast.length(); i++) days.add(forecast.getJSONObject(i).getString("day"));
        return days;
    }

    @Test
    public void homeShowsWeatherOfTheLocatedCity() throws Exception {
        MajorActivity activity = launch();
        JSONObject condition = cachedItem().getJSONObject("condition");
        assertEquals("London", text(activity, R.id.tv_city));
        // Converts Fahrenheit to rounded Celsius, e.g. temp 50 gives (50 - 32) / 1.8 = 10.0,
        // rounded to 10, shown as "10°".
        assertEquals(Math.round((condition.getInt("temp") - 32) / 1.8) + "°", text(activity, R.id.tv_temp));
        assertEquals(condition.getString("text"), text(activity, R.id.tv_text));
        // Compares the resource id the drawable was created from with the icon the code maps to.
        assertEquals(iconOf(condition), shadowOf(((ImageView) activity.findViewById(R.id.iv_weather_icon)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void noAnswerShowsNothingAndHomeButtonRetries() throws Exception {
        // An unused port as proxy, so the weather request gets no answer.
        proxy(freePort());
        MajorActivity activity = launch();
        assertEquals("", text(activity, R.id.tv_temp));
        activity.findViewById(R.id.layout_weather).performClick();
        // With no weather loaded, tapping the weather starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
        proxy(port);
        // settle waits for the thread the retry starts before the texts are read.
        settle(() -> activity.findViewById(R.id.btn_home).performClick());
        assertEquals("London", text(activity, R.id.tv_city));
        assertTrue(text(activity, R.id.tv_temp).endsWith("°"));
    }

    @Test
    public void savedCityIsUsedOnTheNextStart() throws Exception {
        launch();
        // The first launch saved London; the second expects London even though the device is now
        // placed in Paris.
        placeDevice("Paris");
        MajorActivity activity = launch();
        assertEquals("London", text(activity, R.id.tv_city));
        assertTrue(text(activity, R.id.tv_temp).endsWith("°"));
    }

    @Test
    public void tappingTheWeatherOpensTheDetails() throws Exception {
        WeaDetailsActivity details = openDetails(launch());
        JSONObject condition = cachedItem().getJSONObject("condition");
        assertEquals(context.getString(R.string.wea_loading), ShadowToast.getTextOfLatestToast());
        assertEquals("London weather", text(details, R.id.city));
        // The details screen shows the raw Fahrenheit value with ℉, unlike the home screen.
        assertEquals(condition.getString("temp") + "℉", text(details, R.id.tv_weather_temp));
        assertEquals(iconOf(condition), shadowOf(details.findViewById(R.id.iv_ic_weather).getBackground()).getCreatedFromResId());
        assertEquals(cachedDays(), chartDays(details));
    }

    @Test
    public void detailsKeepThePassedForecastWhenTheirLoadFails() throws Exception {
        MajorActivity home = launch();
        // Broken only after home has loaded, so the forecast is cached and passed on while the
        // details' own load fails.
        proxy(freePort());
        WeaDetailsActivity details = openDetails(home);
        assertEquals(context.getString(R.string.wea_loading_fail), ShadowToast.getTextOfLatestToast());
        // On failure the city shows without the " weather" suffix seen after a successful load.
        assertEquals("London", text(details, R.id.city));
        assertEquals(cachedDays(), chartDays(details));
    }

    @Test
    public void unknownCityShowsNoWeather() throws Exception {
        placeDevice("Atlantis");
        MajorActivity activity = launch();
        // The located city is saved under "city" even when no weather comes back for it.
        assertEquals("Atlantis", PreferenceManager.getDefaultSharedPreferences(context).getString("city", null));
        assertEquals("", text(activity, R.id.tv_temp));
        activity.findViewById(R.id.layout_weather).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void conditionCodesPickTheirIconGroup() {
        WeatherManager manager = new WeatherManager(null, context);
        // Pairs a condition code with its icon group; 3200 also maps to fine.
        String[][] groups = {{"32", "fine"}, {"34", "fine"}, {"3200", "fine"}, {"26", "cloudy"}, {"16", "cloudy"},
                {"12", "shower"}, {"10", "snow"}, {"4", "thunderstorm"}, {"18", "hail"}, {"20", "fog"}, {"23", "windy"}};
        for (String[] group : groups)
            assertEquals(group[0], "res/drawable/ic_weather_big_" + group[1] + ".png", file(manager.getBigIconRes(Integer.parseInt(group[0]))));
        // 212 °F gives exactly 100; 100 °F gives 37.78, rounded to 38; -40 is the same on both
        // scales.
        assertEquals(100, manager.fahrenheitToCelsius(212.0));
        assertEquals(38, manager.fahrenheitToCelsius(100.0));
        assertEquals(-40, manager.fahrenheitToCelsius(-40.0));
    }
}
