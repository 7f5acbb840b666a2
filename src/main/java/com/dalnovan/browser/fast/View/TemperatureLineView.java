/*
 * Draws a multi-day forecast chart straight onto the canvas. setWeather stores the forecast list
 * and invalidates, and onDraw then scales every high and low into the middle band of the view. The
 * lowest low sits on the band's bottom and the highest high on its top, each day getting an
 * equal-width column.
 */
package com.dalnovan.browser.fast.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.dalnovan.browser.fast.bean.Forecast;
import com.dalnovan.browser.fast.bean.WeatherBean;
import com.dalnovan.browser.fast.update.AppUtils;

import java.util.List;

/**
 * Forecast chart: one column per day with the day name, and the highs and the lows joined by two
 * lines, each point labelled with its temperature.
 */
public class TemperatureLineView extends View {

    /**
     * Stays null until a weather with forecasts arrives; onDraw draws nothing while it is null or
     * empty.
     */
    private List<Forecast> forecasts;
    private final Paint highPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint lowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TemperatureLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        highPaint.setColor(0xFFFF9800);
        highPaint.setStrokeWidth(AppUtils.dpToPx(context, 2.0F));
        lowPaint.setColor(0xFF58B4EE);
        lowPaint.setStrokeWidth(AppUtils.dpToPx(context, 2.0F));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(AppUtils.dpToPx(context, 12.0F));
        // Centred alignment makes each label's x the middle of its column.
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Shows the forecasts of the weather; a weather without forecasts (a failed load) leaves the
     * chart as it is.
     */
    public void setWeather(WeatherBean weather) {
        if (weather != null && weather.forecasts != null) {
            forecasts = weather.forecasts;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (forecasts == null || forecasts.isEmpty()) return;
        int max = Integer.MIN_VALUE, min = Integer.MAX_VALUE;
        for (Forecast forecast : forecasts) {
            max = Math.max(max, forecast.getHigh());
            min = Math.min(min, forecast.getLow());
        }
        // The top and bottom bands hold the labels, the middle holds the lines.
        float text = textPaint.getTextSize();
        // Label bands are three text heights each; with 24 px text, top is 72 and bottom is height
        // minus 72.
        float top = text * 3, bottom = getHeight() - text * 3;
        // Math.max(1, …) avoids dividing by zero when every value is equal; max 30, min 20 over
        // 300 px gives 30 px per degree.
        float step = (bottom - top) / Math.max(1, max - min);
        // Five forecasts over 500 px give 100 px columns centred at 50, 150, 250 and so on.
        float width = getWidth() / (float) forecasts.size();
        float lastX = 0, lastHigh = 0, lastLow = 0;
        for (int i = 0; i < forecasts.size(); i++) {
            Forecast forecast = forecasts.get(i);
            float x = width * i + width / 2;
            // Screen y grows downward, so the value above min is subtracted from bottom; a high of
            // 30 in the example lands exactly on top.
            float high = bottom - (forecast.getHigh() - min) * step;
            float low = bottom - (forecast.getLow() - min) * step;
            // Each segment joins the previous column's point, so the first column gets only its
            // dots.
            if (i > 0) {
                canvas.drawLine(lastX, lastHigh, x, high, highPaint);
                canvas.drawLine(lastX, lastLow, x, low, lowPaint);
            }
            canvas.drawCircle(x, high, text / 3, highPaint);
            canvas.drawCircle(x, low, text / 3, lowPaint);
            // High labels sit half a text height above their dot, low labels 1.5 heights below so
            // the baseline clears the dot.
            canvas.drawText(forecast.getHigh() + "°", x, high - text / 2, textPaint);
            canvas.drawText(forecast.getLow() + "°", x, low + text * 1.5F, textPaint);
            canvas.drawText(String.valueOf(forecast.getDay()), x, text * 1.2F, textPaint);
            lastX = x;
            lastHigh = high;
            lastLow = low;
        }
    }
}
