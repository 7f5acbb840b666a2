/*
 * Loads the weather for the activity's location off the UI thread and fills the weather screen.
 * onPreExecute shows a non-cancelable progress dialog. doInBackground fetches the weather and
 * forecasts and stores them on the activity. onPostExecute closes the dialog and either fills the
 * city, temperature and icon views or shows a failure toast. The callbacks share the dialog field,
 * so onPostExecute depends on onPreExecute having created it.
 */
package com.dalnovan.browser.fast.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import com.dalnovan.browser.fast.R;

import java.io.File;

public class WeaLoadTask extends AsyncTask<Void, Integer, Boolean> {
	final WeaDetailsActivity activity;

	private View view;
	private File file;
	private ProgressDialog progressDialog;;
	private Context context;
	
	public WeaLoadTask(WeaDetailsActivity weaDetailsActivity, Context context) {
		super();
		activity = weaDetailsActivity;
		this.context = context;
		progressDialog = null;
	}
	
	@Override
	protected Boolean doInBackground(Void... params) {
		// Runs on a worker thread and writes the activity's fields directly; onPostExecute reads
		// them back on the UI thread.
		activity.weather = activity.weatherHelper.fetchWeatherForCity(context, activity.location);
		// If weather is null, forecasts keeps whatever value it already had, but the result is
		// false then, as onPostExecute reads the weather.
		if(activity.weather != null)
			activity.forecasts = activity.weather.forecasts;
		return activity.weather != null && activity.forecasts != null;
	}

	@Override
	protected void onPostExecute(Boolean result) {
		progressDialog.hide();
        progressDialog.dismiss();
        if(result){
            // This is only reached with a non-null weather, because the background result is false
            // otherwise.
            activity.cityText.setText(activity.weather.getCityName() + context.getResources().getString(R.string.cookie_city));
            activity.temperatureText.setText(activity.weather.getFahrenheit() + "℉");
            activity.weatherIconView.setBackground(activity.getResources().getDrawable(activity.weatherHelper.getBigIconRes(activity.weather.getWeatherCode().intValue())));
            Toast.makeText(context, context.getString(R.string.wea_loading), Toast.LENGTH_SHORT).show();
        }else {
        	Toast.makeText(context, context.getString(R.string.wea_loading_fail), Toast.LENGTH_SHORT).show();;
        }
        
	}

	@Override
	protected void onPreExecute() {
		progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(context.getString(R.string.loading_wea));
        progressDialog.show();
	}
	
}
