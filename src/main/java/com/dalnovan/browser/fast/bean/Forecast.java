/*
 * Holds one forecast day in plain fields filled through setters. It is Serializable so that it can
 * travel inside its WeatherBean as an intent extra. Only day, high and low have getters.
 */
package com.dalnovan.browser.fast.bean;

import java.io.Serializable;

/**
 * One day of a WeatherBean's forecast; temperatures are in Fahrenheit.
 */
public class Forecast implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized forecasts readable as long as the class stays
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    private int code;
    private String date;
    private String day;
    private int high;
    private int low;
    private String text;

    /**
     * The fields stay zero or null until the setters fill them.
     */
    public Forecast(WeatherBean weather) {
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public int getHigh() {
        return high;
    }

    public void setHigh(int high) {
        this.high = high;
    }

    public int getLow() {
        return low;
    }

    public void setLow(int low) {
        this.low = low;
    }

    public void setText(String text) {
        this.text = text;
    }
}
