/*
 * A plain holder filled through setters and passed between screens as a Serializable extra. Its
 * forecasts list is a public field and has a getter but no setter.
 */
package com.dalnovan.browser.fast.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Current weather of a city and its forecasts. The temperature is in Fahrenheit, as the weather
 * service gives it.
 */
public class WeatherBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String cityName;
    private String temp;
    private String text;
    private int code;
    private String updateTime;
    public List<Forecast> forecasts;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    /**
     * Returns the stored temperature string unchanged, still in Fahrenheit; nothing is converted
     * here.
     */
    public String getFahrenheit() {
        return temp;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * The int field is boxed on return, so the result is never null.
     */
    public Integer getWeatherCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public List<Forecast> getForecasts() {
        return forecasts;
    }
}
