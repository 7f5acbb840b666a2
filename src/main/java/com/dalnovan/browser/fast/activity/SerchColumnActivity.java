package com.dalnovan.browser.fast.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.dalnovan.browser.fast.R;
import com.dalnovan.browser.fast.View.PopupListAdapter;
import com.dalnovan.browser.fast.View.SuggestionItem;
import com.dalnovan.browser.fast.View.TabView;
import com.dalnovan.browser.fast.View.ThemedContextWrapper;
import com.dalnovan.browser.fast.db.BlockListDatabase;
import com.dalnovan.browser.fast.db.HistoryRecord;
import com.dalnovan.browser.fast.dialog.TabManager;
import com.dalnovan.browser.fast.notification.UrlUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The search screen: a search box over the visited addresses as suggestions. A search is handed to
 * the main screen with the ACTION_OPEN_URL broadcast; the reload/stop button and the box work on
 * the tab the main screen is showing.
 */
public class SerchColumnActivity extends BaseActivity implements View.OnClickListener
{

    Context context;
    /**
     * The tab in front on the main screen, or null when it shows no page.
     */
    Object webView;
    EditText searchInput;
    private ArrayAdapter<SuggestionItem> suggestionAdapter;
    private InputBoxUpdateReceiver receiver;

    /**
     * Fills the suggestions with the visited addresses, newest first and each once.
     */
    private void loadSuggestions()
    {
        BlockListDatabase blocklistdatabase = new BlockListDatabase(this);
        blocklistdatabase.open(false);
        // The set keeps the order getHistory returns and drops later repeats, so each address is
        // listed once, at its first position.
        Set<String> urls = new LinkedHashSet<String>();
        for (HistoryRecord record : blocklistdatabase.getHistory())
            urls.add(record.getUrl());
        blocklistdatabase.close();
        suggestionAdapter.clear();
        for (String url : urls)
            suggestionAdapter.add(new SuggestionItem(url));
    }

    /**
     * Takes the tab in front on the main screen and shows its address in the box.
     */
    void updateInputBox()
    {
        // Cleared first so a tab from an earlier call is never kept when no tab is shown now; if
        // several report shown, the last one wins.
        webView = null;
        for (Object tab : TabManager.getTabs())
        {
            if (tab instanceof TabView && ((TabView) tab).isTabShown())
                webView = tab;
        }
        // With no shown tab the box keeps whatever text it had.
        if (webView instanceof TabView)
        {
            searchInput.setText(((TabView) webView).getUrl());
            // Selecting the address lets typing replace it at once.
            searchInput.selectAll();
        }
    }

    /**
     * Runs the box's search action, which SearchEditorActionListener handles.
     */
    void submitSearch()
    {
        searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * Hands the text to the main screen, which opens it as an address or searches for it.
     */
    void performSearch(String text)
    {
        Intent intent = new Intent("ACTION_OPEN_URL");
        intent.putExtra("url", text);
        // Limiting the broadcast to this package keeps other apps from receiving the text.
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
        finish();
    }

    void clearHistory()
    {
        UrlUtils.clearHistory(context);
        loadSuggestions();
    }

    /**
     * The overflow button opens the menu of the main_overflow labels that SearchMenuItemClickListener
     * acts on (5 to 7).
     */
    public void onClick(View view)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(new ThemedContextWrapper(this));
        builder.setCancelable(true);
        FrameLayout framelayout = (FrameLayout)getLayoutInflater().inflate(R.layout.dialog_popup, null, false);
        builder.setView(framelayout);
        String[] labels = getResources().getStringArray(R.array.main_overflow);
        // The first five labels are dropped; the array needs at least five entries. With 8 labels
        // the menu lists labels 5, 6 and 7.
        ArrayList arraylist = new ArrayList(Arrays.asList(labels).subList(5, labels.length));
        ListView listview = (ListView)framelayout.findViewById(R.id.list_dialog);
        listview.setAdapter(new PopupListAdapter(this, R.layout.dialog_text_item, arraylist));
        AlertDialog alertdialog = builder.create();
        alertdialog.show();
        // The dialog is passed on so the listener can act on it after a choice.
        listview.setOnItemClickListener(new SearchMenuItemClickListener(this, arraylist, labels, alertdialog));
    }

    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        context = this;
        // Runs before setContentView, so the views are inflated after the theme is set.
        setNightTheme();
        setContentView(R.layout.activity_serch_column);
        searchInput = (EditText)findViewById(R.id.main_omnibox_input);
        searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));
        findViewById(R.id.main_omnibox_url).setOnClickListener(new SearchClickListener(this));
        findViewById(R.id.main_omnibox_refresh).setOnClickListener(new ReloadStopClickListener(this));
        findViewById(R.id.main_omnibox_overflow).setOnClickListener(this);
        ListView listview = (ListView)findViewById(R.id.main_content);
        suggestionAdapter = new ArrayAdapter<SuggestionItem>(this, android.R.layout.simple_list_item_1);
        listview.setAdapter(suggestionAdapter);
        listview.setOnItemClickListener(new SuggestionClickListener(this));
        // The adapter and the search box must exist before these two calls.
        loadSuggestions();
        updateInputBox();
        receiver = new InputBoxUpdateReceiver(this);
        IntentFilter intentfilter = new IntentFilter("ACTION_UPDATE_INPUTBOX");
        // On API 33 and above the flag keeps the receiver from getting broadcasts sent by other
        // apps.
        if (Build.VERSION.SDK_INT >= 33)
            registerReceiver(receiver, intentfilter, Context.RECEIVER_NOT_EXPORTED);
        else
            registerReceiver(receiver, intentfilter);
    }

    protected void onDestroy()
    {
        // Pairs with the registration in onCreate; without it the receiver would outlive this
        // screen.
        unregisterReceiver(receiver);
        super.onDestroy();
    }
}
