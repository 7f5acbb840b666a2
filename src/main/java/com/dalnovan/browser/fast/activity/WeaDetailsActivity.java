package com.dalnovan.browser.fast.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dalnovan.browser.fast.R;
import com.dalnovan.browser.fast.View.TemperatureLineView;
import com.dalnovan.browser.fast.bean.Forecast;
import com.dalnovan.browser.fast.bean.WeatherBean;
import com.dalnovan.browser.fast.weather.WeatherListener;
import com.dalnovan.browser.fast.weather.WeatherManager;

import java.util.List;

/**
 * Weather details for the city in the "weather_city" extra: the weather in the "weatherBean" extra
 * is drawn as a forecast chart, and WeaLoadTask fetches the current weather for the texts.
 */
public class WeaDetailsActivity extends BaseActivity implements WeatherListener
{

    Context context;
    TemperatureLineView forecastView;
    WeatherBean weather;
    List<Forecast> forecasts;
    WeatherManager weatherHelper;
    String location;
    TextView cityText;
    TextView temperatureText;
    View weatherIconView;

    /**
     * Called on the loading thread once fresh weather is parsed. The forecast view takes it on the
     * next layout pass, which WeaLoadTask causes when it fills in the texts.
     */
    public void onWeatherUpdated()
    {
        // This only registers a listener. The forecast view changes on the next layout pass, which
        // runs on the main thread.
        forecastView.getViewTreeObserver().addOnGlobalLayoutListener(new WeaLayoutListener(this));
    }

    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // Kept for WeaLoadTask.
        context = this;
        setNightTheme();
        setContentView(R.layout.activity_wea_detail);
        // Null when the starting intent carries no weather.
        weather = (WeatherBean)getIntent().getSerializableExtra("weatherBean");
        // Null when the extra is absent; the city text then shows empty.
        location = getIntent().getStringExtra("weather_city");
        weatherHelper = new WeatherManager(this, getApplicationContext());
        cityText = (TextView)findViewById(R.id.city);
        temperatureText = (TextView)findViewById(R.id.tv_weather_temp);
        weatherIconView = findViewById(R.id.iv_ic_weather);
        forecastView = (TemperatureLineView)findViewById(R.id.temperatureLineView);
        cityText.setText(location);
        // The passed weather is shown at once; WeaLoadTask may replace it before the first layout.
        forecastView.setWeather(weather);
        // Registered before the task starts, so weather loaded before the first layout is still
        // picked up.
        forecastView.getViewTreeObserver().addOnGlobalLayoutListener(new WeaLayoutListener(this));
        new WeaLoadTask(this, context).execute();
    }
}
