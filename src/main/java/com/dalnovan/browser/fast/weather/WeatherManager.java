/*
 * Finds the user's city, fetches and parses its weather, and maps weather condition codes to
 * drawables. locateCity sets the shared Geocoder, reads the last network location, turns it into a
 * locality through resolveCityName and saves it under "city". fetchWeatherForCity sends a GET
 * query with a city name, stores the raw JSON under "weatherResult" and hands it to
 * parseWeatherJson. parseWeatherJson fills a WeatherBean with current conditions and forecasts,
 * sets "sp_weather" and notifies the WeatherListener. It writes through the preferences field,
 * which only fetchWeatherForCity and locateCity assign, so one of them must run first.
 */
package com.dalnovan.browser.fast.weather;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.dalnovan.browser.fast.R;
import com.dalnovan.browser.fast.notification.Logger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class WeatherManager {
    /**
     * 60 × 60000 ms = 3,600,000 ms, one hour.
     */
    public final int refreshIntervalMillis = 60 * 60000;
    /**
     * Condition codes held as strings and grouped by kind of weather; the icon methods below take
     * codes as ints instead.
     */
    public String[] rainCodes = {"5", "6", "7", "8", "9", "10", "11", "12", "35",
            "37", "38", "39", "40"};
    public String[] snowCodes = {"13", "14", "15", "16", "17", "18", "41", "42", "43",
            "45", "46", "47"};
    public String[] fogCodes = {"20", "21", "22"};
    public String[] dustCodes = {"19"};
    public String[] partlyCloudyCodes = {"29", "30", "44"};
    public String[] cloudyCodes = {"26", "27", "28"};
    public String[] clearCodes = {"31", "32", "33", "34"};
    /**
     * Static, so each new WeatherManager replaces the context that every instance uses when
     * locateCity saves the city.
     */
    private static Context appContext;
    private String cityName = "";
    private SharedPreferences preferences;
    /**
     * Assigned only in locateCity and read by resolveCityName, so a lookup before the first
     * locateCity call has no Geocoder.
     */
    private static Geocoder geocoder;
    private WeatherListener listener;

    public WeatherManager(WeatherListener listener, Context context) {
        this.listener = listener;
        WeatherManager.appContext = context;
    }

    /**
     * Reverse-geocodes a location into a locality name. With a null location it looks up
     * coordinates 0,0. An IOException from the Geocoder leaves the list null, so the result is "".
     */
    private static String resolveCityName(android.location.Location loc, Context context) {
        List<Address> list = null;

        double lat = 0.0;
        double lng = 0.0;

        if (loc != null) {
            lat = loc.getLatitude();
            lng = loc.getLongitude();
        }

        try {
            // maxResults 1 allows at most one address, so the loop below appends at most one
            // locality, and an address without a locality leaves the result "".
            list = geocoder.getFromLocation(lat, lng, 1);
        } catch (IOException e) {
            e.printStackTrace();
        }
        String city = "";
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                Address address = list.get(i);
                if (address.getLocality() != null) {
                    city = city + address.getLocality();
                }
            }
        }

        return city;
    }

    // Maps a weather condition code to its large icon
    public int getBigIconRes(int code) {
        // The initial cloud icon is kept only for codes 16 and 42, which break without assigning.
        // Every other listed code sets its own icon, and an unlisted code such as 48 or -1 falls
        // to default and gets the sunny icon.
        int res = R.drawable.weather_cloudu_big;
        switch (code) {
            case 0:
                res = R.drawable.weather_drizzled_big;
                break;
            case 1:
                res = R.drawable.weather_rainy_big;
                break;
            case 2:
                res = R.drawable.weather_thunders_big;
                break;
            case 3:
                res = R.drawable.weather_ice_big;
                break;
            case 17:
                res = R.drawable.weather_dusty_big;
                break;
            case 10:
                res = R.drawable.weather_snow_big;
                break;
            case 9:
                res = R.drawable.weather_rainstorm_big;
                break;
            case 6:
            case 7:
            case 35:
                res = R.drawable.weather_hail_big;
                break;
            case 41:
            case 43:
                res = R.drawable.weather_umbrella_big;
                break;
            case 13:
            case 14:
            case 46:
                res = R.drawable.weather_shower_big;
                break;
            case 8:
                res = R.drawable.weather_rain_big;
                break;
            case 11:
            case 12:
            case 40:
                res = R.drawable.weather_mightyrain_big;
                break;
            case 5:
            case 15:
            case 18:
                res = R.drawable.weather_sleet_big;
                break;
            case 30:
            case 44:
            case 29:
            case 27:
            case 28:
                res = R.drawable.weather_smoke_big;
                break;
            case 26:
            case 25:
                res = R.drawable.weather_yin_big;
                break;
            case 24:
                res = R.drawable.weather_storm_big;
                break;
            case 16:
            case 42:
                break;
            case 19:
                res = R.drawable.weather_duststorm_big;
                break;
            case 20:
            case 22:
                res = R.drawable.weather_wet_big;
                break;
            case 4:
            case 37:
            case 38:
            case 39:
            case 45:
            case 47:
                res = R.drawable.weather_lightning_big;
                break;
            case 21:
                res = R.drawable.weather_haze_big;
                break;
            case 23:
                res = R.drawable.weather_strongwind_big;
                break;
            case 31:
            case 32:
            case 36:
                res = R.drawable.weather_sunny_big;
                break;
            case 33:
            case 34:
                res = R.drawable.weather_clear_big;
                break;
            default:
                res = R.drawable.weather_sunny_big;
                break;
        }
        return res;
    }

    // Maps a weather condition code to its small icon
    public int getSmallIconRes(int code) {
        // Uses the same code grouping as getBigIconRes; keep the two switches in step when adding
        // a code.
        int res = R.drawable.weather_cloudu_min;
        switch (code) {
            case 0:
                res = R.drawable.weather_drizzled_min;
                break;
            case 1:
                res = R.drawable.weather_rainy_min;
                break;
            case 2:
                res = R.drawable.weather_thunders_min;
                break;
            case 3:
                res = R.drawable.weather_ice_min;
                break;
            case 17:
                res = R.drawable.weather_dusty_min;
                break;
            case 10:
                res = R.drawable.weather_snow_min;
                break;
            case 9:
                res = R.drawable.weather_rainstorm_min;
                break;
            case 6:
            case 7:
            case 35:
                res = R.drawable.weather_hail_min;
                break;
            case 41:
            case 43:
                res = R.drawable.weather_umbrella_min;
                break;
            case 13:
            case 14:
            case 46:
                res = R.drawable.weather_shower_min;
                break;
            case 8:
                res = R.drawable.weather_rain_min;
                break;
            case 11:
            case 12:
            case 40:
                res = R.drawable.weather_mightyrain_min;
                break;
            case 5:
            case 15:
            case 18:
                res = R.drawable.weather_sleet_min;
                break;
            case 30:
            case 44:
            case 29:
            case 27:
            case 28:
                res = R.drawable.weather_smoke_min;
                break;
            case 26:
            case 25:
                res = R.drawable.weather_yin_min;
                break;
            case 24:
                res = R.drawable.weather_storm_min;
                break;
            case 16:
            case 42:
                break;
            case 19:
                res = R.drawable.weather_duststorm_min;
                break;
            case 20:
            case 22:
                res = R.drawable.weather_wet_min;
                break;
            case 4:
            case 37:
            case 38:
            case 39:
            case 45:
            case 47:
                res = R.drawable.weather_lightning_min;
                break;
            case 21:
                res = R.drawable.weather_haze_min;
                break;
            case 23:
                res = R.drawable.weather_strongwind_min;
                break;
            case 31:
            case 32:
            case 36:
                res = R.drawable.weather_sunny_min;
                break;
            case 33:
            case 34:
                res = R.drawable.weather_clear_min;
                break;
            default:
                res = R.drawable.weather_sunny_min;
                break;
        }
        return res;
    }

    // Maps a weather condition code to its widget icon
    public int getWidgetIconRes(int code) {
        // Same code grouping as the other two maps, but with widget drawables. Codes 16 and 42
        // keep wt1, unlisted codes get wt4 like 31, 32 and 36, and 25 and 26 use
        // ic_weather_small_cold rather than a wt drawable.
        int photoId = R.drawable.wt1;
        switch (code) {
            case 0:
                photoId = R.drawable.wt24;
                break;
            case 1:
                photoId = R.drawable.wt9;
                break;
            case 2:
                photoId = R.drawable.wt26;
                break;
            case 3:
                photoId = R.drawable.wt28;
                break;
            case 17:
                photoId = R.drawable.wt2;
                break;
            case 10:
                photoId = R.drawable.wt7;
                break;
            case 9:
                photoId = R.drawable.wt8;
                break;
            case 6:
            case 7:
            case 35:
                photoId = R.drawable.wt6;
                break;
            case 41:
            case 43:
                photoId = R.drawable.wt19;
                break;
            case 13:
            case 14:
            case 46:
                photoId = R.drawable.wt16;
                break;
            case 8:
                photoId = R.drawable.wt22;
                break;
            case 11:
            case 12:
            case 40:
                photoId = R.drawable.wt5;
                break;
            case 5:
            case 15:
            case 18:
                photoId = R.drawable.wt17;
                break;
            case 30:
            case 44:
            case 29:
            case 27:
            case 28:
                photoId = R.drawable.wt13;
                break;
            case 26:
            case 25:
                photoId = R.drawable.ic_weather_small_cold;
                break;
            case 24:
                photoId = R.drawable.wt27;
                break;
            case 16:
            case 42:
                break;
            case 19:
                photoId = R.drawable.wt10;
                break;
            case 20:
            case 22:
                photoId = R.drawable.wt21;
                break;
            case 4:
            case 37:
            case 38:
            case 39:
            case 45:
            case 47:
                photoId = R.drawable.wt23;
                break;
            case 21:
                photoId = R.drawable.wt20;
                break;
            case 23:
                photoId = R.drawable.wt25;
                break;
            case 31:
            case 32:
            case 36:
                photoId = R.drawable.wt4;
                break;
            case 33:
            case 34:
                photoId = R.drawable.wt3;
                break;
            default:
                photoId = R.drawable.wt4;
                break;
        }
        return photoId;
    }

    /**
     * Converts with (F − 32) / 1.8 and rounds to a whole number through DecimalFormat "0", whose
     * default rounding is half-even: 212 gives 100, 41 gives 5 and -40 gives -40. A null argument
     * throws on unboxing.
     */
    public int fahrenheitToCelsius(Double fahrenheit) {
        Double cel = (fahrenheit - 32.0) / 1.8;
        DecimalFormat df = new DecimalFormat("0");
        return Integer.parseInt(df.format(cel));

    }

    /**
     * Blocks on the network, so it has to run off the main thread. If the response code is not
     * 200, or any exception occurs, it returns an empty WeatherBean with no city name and makes no
     * listener call. On 200 it returns the parsed bean with the queried name set as its city name.
     */
    public com.dalnovan.browser.fast.bean.WeatherBean fetchWeatherForCity(Context context, String cityPinyin) {
        Log.i("debug", "cityPinyin--->" + cityPinyin);
        String result;
        com.dalnovan.browser.fast.bean.WeatherBean weatherBean = new com.dalnovan.browser.fast.bean.WeatherBean();
        HttpURLConnection conn = null;
        InputStream is = null;
        ByteArrayOutputStream sb = new ByteArrayOutputStream();
        int len = 0;
        try {
            // The city text is URL-encoded as UTF-8 and placed inside the quoted text of the
            // query, which takes the first matching place and selects the forecast item for it;
            // format=json asks for a JSON reply.
            String urlString =
                    "http://query.yahooapis.com/v1/public/yql?q=select%20item%20from%20weather.forecast%20where%20woeid%20in%20(select%20woeid%20from%20geo.places(1)%20where%20text%20='"
                            + URLEncoder.encode(cityPinyin, "utf-8") + "')&format=json";
            //创建一个url对象
            URL url = new URL(urlString);
            //创建一个HTTP连接
            conn = (HttpURLConnection) url.openConnection();
            //使用GET方法获取
            conn.setConnectTimeout(5000);//连接的超时时间
            conn.setReadTimeout(30000);//设置读取的超时时间
            conn.setRequestMethod("GET");
            conn.connect();
            // Any status other than 200 skips reading and parsing entirely and leaves the empty
            // bean created above.
            int code = conn.getResponseCode();
            Logger.logInfo("weather", "code--->" + code);
            //将返回的输入流转换成字符串
            if (code == 200) {
                is = conn.getInputStream();
                // The bytes are read in chunks of up to 1024 and turned into a String once, whole.
                byte[] buf = new byte[1024];
                while (true) {
                    if ((len = is.read(buf)) != -1) {
                        sb.write(buf, 0, len);
                    } else {
                        break;
                    }
                }
                is.close();
                // toString decodes all collected bytes at once with the platform default charset,
                // so a multi-byte character split across two 1024-byte reads is still decoded
                // whole.
                result = sb.toString();
                // Assigning the field here is what lets parseWeatherJson write "sp_weather" right
                // after.
                preferences = PreferenceManager.getDefaultSharedPreferences(context);
                // The raw reply is stored before parsing, so it is kept even when parsing fails;
                // commit writes synchronously.
                preferences.edit().putString("weatherResult", result).commit();
                weatherBean = parseWeatherJson(result);
                weatherBean.setCityName(cityPinyin);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return weatherBean;
    }

    /**
     * Reads query.count and, when it is above 0, follows query.results.channel.item to take temp,
     * text and code from condition and one Forecast from each forecast entry. Any exception, such
     * as a missing object turning into a NullPointerException, is caught, and the bean keeps
     * whatever was set before it.
     */
    public com.dalnovan.browser.fast.bean.WeatherBean parseWeatherJson(String result) {
        com.dalnovan.browser.fast.bean.WeatherBean bean = new com.dalnovan.browser.fast.bean.WeatherBean();
        try {
            JSONObject json = new JSONObject(result);
            Logger.logInfo("weather", "resolveWeatherJson---->" + result);
            JSONObject rootJsonObject = json.optJSONObject("query");
            int count = rootJsonObject.getInt("count");
            // A count of 0 means no place matched, and the bean comes back empty.
            if (count > 0) {
                bean = new com.dalnovan.browser.fast.bean.WeatherBean();
                JSONObject resultsObject = rootJsonObject.optJSONObject("results");
                JSONObject channelObject = resultsObject.optJSONObject("channel");
                JSONObject itemObject = channelObject.optJSONObject("item");
                JSONObject conditionObject = itemObject.optJSONObject("condition");

                JSONArray forecastArray = itemObject.optJSONArray("forecast");
                bean.setTemp(conditionObject.optString("temp"));
                bean.setText(conditionObject.optString("text"));
                // optInt gives 0 when code is missing, and the icon methods map 0 to their
                // drizzled drawables.
                bean.setCode(conditionObject.optInt("code"));
                SimpleDateFormat df = new SimpleDateFormat("d MMM yyyy");
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date());
                // The update time is the device's local clock at parse time, not a value from the
                // reply, zero-padded: 9 h 5 min gives "09:05".
                int h = calendar.get(Calendar.HOUR_OF_DAY);
                int m = calendar.get(Calendar.MINUTE);
                String hour = String.format("%02d", h);
                String minute = String.format("%02d", m);
                bean.setUpdateTime(hour + ":" + minute);
                bean.forecasts = new ArrayList<>();
                for (int i = 0; i < forecastArray.length(); i++) {
                    JSONObject forecastEntity = forecastArray.getJSONObject(i);
                    // Each Forecast wraps its own new WeatherBean, not the bean being filled here.
                    com.dalnovan.browser.fast.bean.Forecast forecast = new com.dalnovan.browser.fast.bean.Forecast(new com.dalnovan.browser.fast.bean.WeatherBean());
                    Integer code = forecastEntity.optInt("code");
                    String date = forecastEntity.optString("date");
                    String day = forecastEntity.optString("day");
                    // A missing high or low reads as 0 and a missing string as "", so an
                    // incomplete entry still adds a Forecast.
                    int high = forecastEntity.optInt("high");
                    int low = forecastEntity.optInt("low");
                    String text = forecastEntity.optString("text");
                    forecast.setCode(code);
                    forecast.setDate(date);
                    forecast.setDay(day);
                    forecast.setHigh(high);
                    forecast.setLow(low);
                    forecast.setText(text);
                    bean.forecasts.add(forecast);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This runs after the try, so the flag is set and the listener is called even when the
        // reply was empty or could not be parsed.
        preferences.edit().putBoolean("sp_weather", true).commit();
        listener.onWeatherUpdated();
        return bean;
    }

    /**
     * Static and shared by every WeatherManager; locateCity registers it and then removes it.
     */
    private final static LocationListener locationListener = new WeatherLocationListener();

    @SuppressLint("MissingPermission")
    public String locateCity(Context context) {
        // Has to be set before resolveCityName runs on the next lines, because that method reads
        // this static field.
        geocoder = new Geocoder(context);
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Criteria crit = new Criteria();
        crit.setAccuracy(Criteria.ACCURACY_FINE);
        crit.setAltitudeRequired(false);
        crit.setBearingRequired(false);
        crit.setCostAllowed(false);
        crit.setPowerRequirement(Criteria.POWER_LOW);
        Location currentLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        String city = resolveCityName(currentLocation, context);
        // The arguments are a 3000 ms minimum time and a 300 m minimum distance between updates,
        // and the listener is removed on the very next line.
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 3000, 300, locationListener);
        locationManager.removeUpdates(locationListener);

        // An empty result leaves the previously saved "city" untouched. The value is saved through
        // the static appContext rather than the context argument.
        if (!TextUtils.isEmpty(city)) {
            preferences = PreferenceManager.getDefaultSharedPreferences(appContext);
            preferences.edit().putString("city", city).commit();
        }
        return city;
    }

}
