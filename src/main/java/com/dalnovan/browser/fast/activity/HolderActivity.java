/*
 * Holds an incoming URL for a short time to tell a single launch from a repeated one. onCreate
 * stores the intent's URL in firstItem and schedules HolderStartTask after DELAY_MS. When a second
 * intent arrives, onNewIntent cancels that timer. If the URL is the same it shows an options menu;
 * otherwise it passes the new URL to HolderMyService through PrefsHelper and closes. onDestroy
 * cancels the timer, shows a toast when the service was started, and clears all four fields.
 */
package com.dalnovan.browser.fast.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.dalnovan.browser.fast.R;
import com.dalnovan.browser.fast.View.PopupListAdapter;
import com.dalnovan.browser.fast.View.ThemedContextWrapper;
import com.dalnovan.browser.fast.View.ToastUtil;
import com.dalnovan.browser.fast.db.HistoryRecord;
import com.dalnovan.browser.fast.notification.PrefsHelper;
import com.dalnovan.browser.fast.service.HolderMyService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Timer;

public class HolderActivity extends BaseActivity
{

    HistoryRecord firstItem;
    HistoryRecord newItem;
    private Timer timer;
    /**
     * Set only when onNewIntent starts the service. onDestroy reads it to decide whether to show
     * the background-load toast.
     */
    boolean serviceStarted;
    /**
     * This is the delay in milliseconds passed to Timer.schedule.
     */
    private static final int DELAY_MS = 512;

    public HolderActivity()
    {
        firstItem = null;
        newItem = null;
        timer = null;
        serviceStarted = false;
    }

    


    private void showOptionsDialog()
    {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(new ThemedContextWrapper(this));
        builder.setCancelable(true);
        FrameLayout framelayout = (FrameLayout)getLayoutInflater().inflate(R.layout.dialog_popup, null, false);
        builder.setView(framelayout);
        // The menu labels come from the holder_menu string array and are copied into a modifiable
        // list for the adapter.
        String[] labels = getResources().getStringArray(R.array.holder_menu);
        ArrayList arraylist = new ArrayList();
        arraylist.addAll(Arrays.asList(labels));
        ListView listview = (ListView)framelayout.findViewById(R.id.list_dialog);
        PopupListAdapter adapter = new PopupListAdapter(this, R.layout.dialog_text_item, arraylist);
        listview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        AlertDialog alertdialog = builder.create();
        // The cancel listener is attached before show, so a cancel is caught from the moment the
        // dialog appears.
        alertdialog.setOnCancelListener(new HolderCancelListener(this));
        alertdialog.show();
        listview.setOnItemClickListener(new HolderMenuClickListener(this, alertdialog));
    }

    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // Without a data URI there is nothing to hold, so the screen closes at once.
        if(getIntent() == null || getIntent().getData() == null)
        {
            finish();
            return;
        } else
        {
        	
            firstItem = new HistoryRecord();
            firstItem.setTitle(getString(R.string.album_untitled));
            firstItem.setUrl(getIntent().getData().toString());
            firstItem.setTime(System.currentTimeMillis());
            // A java.util.Timer runs its task on the timer's own background thread, not on the UI
            // thread.
            timer = new Timer();
            timer.schedule(new HolderStartTask(this), DELAY_MS);
            return;
        }
    }

   

    public void onDestroy()
    {
        if(timer != null)
            timer.cancel();
        // The toast appears only when the service was started, not when the screen closes for any
        // other reason.
        if(serviceStarted)
            ToastUtil.showToast(this, R.string.toast_load_in_background);
        firstItem = null;
        newItem = null;
        timer = null;
        serviceStarted = false;
        super.onDestroy();
    }

    public void onNewIntent(Intent intent)
    {
        // firstItem is null after onCreate closed early or after onDestroy cleared it. In either
        // case the new intent only closes the screen.
        if(intent == null || intent.getData() == null || firstItem == null)
        {
            finish();
            return;
        }
        if(timer != null)
            timer.cancel();
        newItem = new HistoryRecord();
        newItem.setTitle(getString(R.string.album_untitled));
        newItem.setUrl(intent.getData().toString());
        newItem.setTime(System.currentTimeMillis());
        // Example: two launches with the same URL inside the delay show the menu, while a
        // different second URL goes to the service.
        if(firstItem.getUrl().equals(newItem.getUrl()))
        {
            showOptionsDialog();
            return;
        } else
        {
            Intent intent1 = new Intent(this, HolderMyService.class);
            // The item is stored through PrefsHelper before the start request, because the service
            // intent carries no extras.
            PrefsHelper.setPendingItem(newItem);
            startService(intent1);
            serviceStarted = true;
            finish();
            return;
        }
    }
}
