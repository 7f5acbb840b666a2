package com.dalnovan.browser.fast.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.dalnovan.browser.fast.Download.ui.DownloadListActivity;
import com.dalnovan.browser.fast.R;
import com.dalnovan.browser.fast.View.BrowserRelativeLayout;
import com.dalnovan.browser.fast.View.HistoryAdapter;
import com.dalnovan.browser.fast.View.PopupListAdapter;
import com.dalnovan.browser.fast.View.SimpleRelativeLayout;
import com.dalnovan.browser.fast.View.SimpleView;
import com.dalnovan.browser.fast.View.SunView;
import com.dalnovan.browser.fast.View.SwipeTouchListener;
import com.dalnovan.browser.fast.View.TabView;
import com.dalnovan.browser.fast.View.ThemedContextWrapper;
import com.dalnovan.browser.fast.View.ToastUtil;
import com.dalnovan.browser.fast.bean.Forecast;
import com.dalnovan.browser.fast.bean.WeatherBean;
import com.dalnovan.browser.fast.custom.CusGridView;
import com.dalnovan.browser.fast.custom.CutFinishedListener;
import com.dalnovan.browser.fast.custom.MyCutView;
import com.dalnovan.browser.fast.custom.OptionSelectedListener;
import com.dalnovan.browser.fast.custom.OptionsDialog;
import com.dalnovan.browser.fast.db.BlockListDatabase;
import com.dalnovan.browser.fast.db.HistoryRecord;
import com.dalnovan.browser.fast.dialog.AppSettings;
import com.dalnovan.browser.fast.dialog.Tab;
import com.dalnovan.browser.fast.dialog.TabCallbacks;
import com.dalnovan.browser.fast.dialog.TabManager;
import com.dalnovan.browser.fast.notification.BitmapUtils;
import com.dalnovan.browser.fast.notification.ImageLoader;
import com.dalnovan.browser.fast.notification.IntentHelper;
import com.dalnovan.browser.fast.notification.NotificationHelper;
import com.dalnovan.browser.fast.notification.UrlUtils;
import com.dalnovan.browser.fast.popup.ChoiceDialog;
import com.dalnovan.browser.fast.popup.ExitDialog;
import com.dalnovan.browser.fast.popup.FileOpenDialog;
import com.dalnovan.browser.fast.popup.IndexListener;
import com.dalnovan.browser.fast.update.ConfigManager;
import com.dalnovan.browser.fast.update.SiteItem;
import com.dalnovan.browser.fast.weather.WeatherManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The main browser screen. Its tabs are web pages (TabView) and pages of its own
 * (SimpleRelativeLayout): the home page with the site grid and the weather, and the bookmark and
 * history lists. It has the address bar, the bottom bar, the tab switcher, the menu, the
 * screenshot cutter and the night-mode animations.
 */
public class MajorActivity extends BaseActivity implements TabCallbacks, OptionSelectedListener, IndexListener,
        CutFinishedListener, View.OnClickListener {
    /**
     * Page types. A SimpleRelativeLayout keeps its type as its progress.
     */
    static final int PAGE_HISTORY = 256;
    static final int PAGE_BOOKMARKS = 257;
    static final int PAGE_HOME = 258;
    /**
     * Request codes: 1000 is the add-site screen (WebNavigationActivity answers 1000 too).
     */
    private static final int REQUEST_ADD_SITE = 1000;
    private static final int REQUEST_CLEAR = 4000;
    private static final int REQUEST_FILE = 5000;
    private static final int REQUEST_HISTORY = 6000;

    Context context;
    Tab currentView;
    EditText urlInput;
    TextView tabCountView;
    ViewGroup tabContainer;
    Handler bottomHandler;
    View bottomBar;
    float thumbnailWidth;
    float thumbnailHeight;
    int delayMillis;
    WeatherBean weatherBean;
    List<Forecast> forecasts;
    Handler weatherHandler;
    WeatherManager weatherService;
    String city;
    ConfigManager configData;
    ArrayList<SiteItem> siteList;
    Handler handler;
    ImageLoader imageLoader;
    /**
     * True while the site grid is in edit mode; only setEditMode changes it.
     */
    boolean locked;
    /**
     * The site grid whose edit mode the done button ends.
     */
    SiteGridAdapter editingGrid;
    /**
     * The list page whose row the page options dialog was opened for.
     */
    SimpleRelativeLayout optionsPage;

    private BrowserRelativeLayout rootView;
    private FrameLayout contentView;
    private ProgressBar progressBar;
    private View bookmarkButton;
    private View refreshButton;
    private View switcherLayout;
    private View editDoneButton;
    private SimpleView nightView;
    private SunView sunView;
    private MyCutView cutView;
    private View customView;
    private WebChromeClient.CustomViewCallback customViewCallback;
    private ValueCallback uploadMessage;
    private ValueCallback filePathCallback;
    private BroadcastReceiver openUrlReceiver;

    /**
     * The static forms below give other classes of the package a way in, including to the private
     * methods.
     */
    static void showPage(MajorActivity activity, int type) {
        activity.showPage(type);
    }

    static void hideKeyboard(MajorActivity activity, EditText input) {
        activity.hideKeyboard(input);
    }

    /**
     * renderPage is private; this is the way in for classes outside MajorActivity.
     */
    static void renderPage(MajorActivity activity, SimpleRelativeLayout layout) {
        activity.renderPage(layout);
    }

    static void refreshPage(MajorActivity activity, SimpleRelativeLayout layout, boolean snapshot) {
        activity.refreshPage(layout, snapshot);
    }

    static void showPageOptions(MajorActivity activity, HistoryAdapter adapter, List items, int position) {
        activity.showPageOptions(adapter, items, position);
    }

    static void openUrl(MajorActivity activity, String url) {
        activity.openUrl(url);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setNightTheme();
        setContentView(R.layout.main_top);
        context = this;
        IntentHelper.setContext(this);
        thumbnailWidth = getResources().getDimensionPixelSize(R.dimen.layout_width_152dp);
        thumbnailHeight = getResources().getDimensionPixelSize(R.dimen.layout_height_114dp);
        // The short animation time doubles as the delay before a page's card snapshot is retaken.
        delayMillis = getResources().getInteger(android.R.integer.config_shortAnimTime);
        handler = new MajorLayoutHandler(this);
        // Weather results and layout work go through the same main-thread handler.
        weatherHandler = handler;
        bottomHandler = new MajorMessageHandler(this);

        rootView = (BrowserRelativeLayout) findViewById(R.id.rootview_layout);
        contentView = (FrameLayout) findViewById(R.id.main_content);
        progressBar = (ProgressBar) findViewById(R.id.main_progress_bar);
        urlInput = (EditText) findViewById(R.id.main_omnibox_input);
        urlInput.setOnEditorActionListener(new MajorSearchActionListener(this));
        urlInput.setOnTouchListener(new SwipeTouchListener(urlInput, new MajorEditController(this)));
        bookmarkButton = findViewById(R.id.main_omnibox_bookmark);
        bookmarkButton.setOnClickListener(new MajorAddBookmarkListener(this));
        refreshButton = findViewById(R.id.main_omnibox_refresh);
        refreshButton.setOnClickListener(new MajorReloadClickListener(this));
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_forward).setOnClickListener(this);
        findViewById(R.id.btn_home).setOnClickListener(new MajorActionClickListener(this));
        findViewById(R.id.btn_album_layout).setOnClickListener(new MajorPanelClickListener(this));
        findViewById(R.id.btn_more).setOnClickListener(new MajorOpenMenuClickListener(this));
        findViewById(R.id.btn_add_page).setOnClickListener(this);
        editDoneButton = findViewById(R.id.btn_edit_done);
        editDoneButton.setOnClickListener(this);
        tabCountView = (TextView) findViewById(R.id.album_num_textview);
        tabContainer = (ViewGroup) findViewById(R.id.switcher_container);
        tabContainer.setOnHierarchyChangeListener(new MajorChildCountListener(this));
        switcherLayout = findViewById(R.id.switcher_layout);
        nightView = (SimpleView) findViewById(R.id.night_viewgroup);
        sunView = (SunView) findViewById(R.id.sun_viewgroup);
        cutView = (MyCutView) findViewById(R.id.freecut_view);

        // The home page shows first; the sites are read on the main thread once it is up, and
        // the weather in the background.
        openTab(createPage(PAGE_HOME), false, false, true);
        refreshSites();
        weatherService = new WeatherManager(new ForecastCallback(this), this);
        // An empty string means no city has been saved.
        city = PreferenceManager.getDefaultSharedPreferences(this).getString("city", "");
        // The city is located only when none is saved and coarse location is granted; with
        // neither, no weather is fetched.
        if (TextUtils.isEmpty(city) && checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            city = weatherService.locateCity(this);
        }
        if (!TextUtils.isEmpty(city)) {
            // The weather is fetched off the main thread.
            new Thread(new WeatherFetchRunnable(this)).start();
        }

        openUrlReceiver = new OpenUrlReceiver();
        IntentFilter filter = new IntentFilter("ACTION_OPEN_URL");
        // From API 33 the receiver is registered not exported, so only the app's own broadcasts
        // reach it; older versions take no flag.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(openUrlReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(openUrlReceiver, filter);
        }
        // The intent that started the screen may carry a URL or a download as well.
        openIntentUrl(getIntent());
        // First run: the first-run screen copies the bundled images and records image_version.
        if (PreferenceManager.getDefaultSharedPreferences(this).getInt("image_version", 0) < 1) {
            startActivity(new Intent(this, SelectActivity.class));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When the running screen is brought up again, its new intent arrives here instead of in
        // onCreate.
        openIntentUrl(intent);
    }

    /**
     * The "OPEN" extra (from HolderActivity's menu) is opened in a new tab; the "download" extra
     * (from a finished download's notification) is offered in FileOpenDialog.
     */
    private void openIntentUrl(Intent intent) {
        String url = intent.getStringExtra("OPEN");
        if (url != null) {
            addWebTab(getString(R.string.album_untitled), url, true, null);
        }
        long download = intent.getLongExtra("download", -1);
        // -1 is the default, so only a real extra, ids from 0 up, opens the dialog.
        if (download >= 0) {
            new FileOpenDialog(this, 0).showDownload(download);
        }
    }

    /**
     * Opens the broadcast "url" (a private site, or a search from SerchColumnActivity).
     */
    class OpenUrlReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            openUrl(intent.getStringExtra("url"));
        }
    }

    /**
     * The tabs keep running while the screen is away; the notification counts them and brings
     * the screen back.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // The settings screen may have changed full screen.
        applyFullScreen();
        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancel(NotificationHelper.notificationId);
        for (Tab tab : TabManager.getTabs()) {
            if (tab instanceof TabView) {
                ((TabView) tab).resumeAll();
                // The settings screen may have changed the page settings.
                ((TabView) tab).applySettings();
                // A tab HolderMyService opened in the background is taken over.
                if (tab.getView().getParent() == null) {
                    ((TabView) tab).setStateListener(this);
                    tabContainer.addView(tab.getView());
                }
            }
        }
    }

    @Override
    protected void onStop() {
        boolean webTabs = false;
        for (Tab tab : TabManager.getTabs()) {
            if (tab instanceof TabView) {
                ((TabView) tab).pauseAll();
                webTabs = true;
            }
        }
        // No notification when there is no web tab or the screen is closing for good.
        if (webTabs && !isFinishing()) {
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify(NotificationHelper.notificationId, NotificationHelper.buildNotification(this).build());
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Matches the registration in onCreate.
        unregisterReceiver(openUrlReceiver);
        // TabManager is reached statically, so without this its tabs would outlast the screen.
        TabManager.clearTabs();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ADD_SITE && resultCode == 1000) {
            refreshSites();
        } else if (requestCode == REQUEST_CLEAR && resultCode == RESULT_OK && data.getBooleanExtra(ClearActivity.DB_CHANGE_EXTRA, false)) {
            refreshList();
        } else if (requestCode == REQUEST_HISTORY && resultCode == RESULT_OK) {
            showPage(PAGE_HISTORY);
        } else if (requestCode == REQUEST_FILE) {
            if (uploadMessage != null) {
                // A cancel or an empty result still answers with null; the page cannot pick a file
                // again until its callback is answered.
                uploadMessage.onReceiveValue(resultCode == RESULT_OK && data != null ? data.getData() : null);
            }
            if (filePathCallback != null) {
                // parseResult gives null on a cancel.
                filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            }
            // Both are cleared so a later result does not answer a callback already used.
            uploadMessage = null;
            filePathCallback = null;
        }
    }

    /**
     * Back leaves, in turn: the full-screen video, the screenshot, the tab switcher, the page's
     * history, the tab; the last tab asks before exiting unless told not to ask again.
     */
    @Override
    public void onBackPressed() {
        if (customView != null) {
            onHideCustomView();
        } else if (cutView.getVisibility() == View.VISIBLE) {
            // Any index other than the three choices only hides the cutter and frees its bitmaps.
            onItemSelected(R.id.dialog_main_choice_item_4);
        } else if (switcherLayout.getVisibility() == View.VISIBLE) {
            // The switcher is visible here, so the toggle hides it.
            showPanel();
        } else if (currentView instanceof TabView && ((TabView) currentView).canGoBack()) {
            ((TabView) currentView).goBack();
        } else if (TabManager.getTabCount() > 1) {
            // Only reached with more than one tab, so closeTab always has a tab left to show.
            closeTab(currentView);
        } else {
            showExitDialog();
        }
    }

    private void showExitDialog() {
        // The dialog shows unless the user turned it off; the default is to ask.
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("show_exit_dialog", true)) {
            new ExitDialog(this, 0).show();
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                if (currentView instanceof TabView && ((TabView) currentView).canGoBack()) {
                    ((TabView) currentView).goBack();
                }
                break;
            case R.id.btn_forward:
                if (currentView instanceof TabView && ((TabView) currentView).canGoForward()) {
                    ((TabView) currentView).goForward();
                }
                break;
            case R.id.btn_add_page:
                // KeepPanel true leaves the switcher open with the new card in it.
                openTab(createPage(PAGE_HOME), true, true, true);
                break;
            case R.id.btn_edit_done:
                // The grid ends its own edit mode before the done button hides.
                editingGrid.setEditMode(false);
                setEditMode(false);
                break;
            case R.id.siteurl:
                startActivity(new Intent(this, SerchColumnActivity.class));
                break;
            case R.id.sitetitle:
                // Only list pages take this tap; renderPage makes the title unclickable on the
                // home page.
                startActivityForResult(new Intent(this, ClearActivity.class), REQUEST_CLEAR);
                break;
        }
    }

    /**
     * The menu (OptionsDialog). The four switches are stored in AppSettings under the keys its
     * labels are bound to: incognito (no history), full screen, images and night mode.
     */
    void openMenu() {
        new OptionsDialog(this, android.R.style.Theme_Light_NoTitleBar).show();
    }

    @Override
    public void onOptionSelected(int viewId) {
        switch (viewId) {
            case R.id.btn_password:
                AppSettings.setHideMode(this, !AppSettings.isHideMode(this));
                break;
            case R.id.btn_cookies:
                AppSettings.setFullScreen(this, !AppSettings.isFullScreen(this));
                // Applied at once; onStart applies it again after the settings screen.
                applyFullScreen();
                break;
            case R.id.btn_info:
                AppSettings.setLoadImages(this, !AppSettings.isLoadImages(this));
                for (Tab tab : TabManager.getTabs()) {
                    // Tabs already open follow the new setting, not only new ones.
                    tab.setLoadImages(AppSettings.isLoadImages(this));
                }
                break;
            case R.id.btn_theme:
                AppSettings.setNightMode(this, !AppSettings.isNightMode(this));
                if (AppSettings.isNightMode(this)) {
                    nightView.setVisibilityAnimated(View.VISIBLE, new MajorActivityCallback(this));
                } else {
                    // Going back to day applies at once, with the sun view shown over the change.
                    sunView.setVisibility(View.VISIBLE);
                    handleAnimationEnd(false);
                }
                break;
            case R.id.btn_sort:
                showPage(PAGE_BOOKMARKS);
                break;
            case R.id.btn_resource:
                startActivity(new Intent(this, DownloadListActivity.class));
                break;
            case R.id.btn_move:
                startActivity(new Intent(this, SetPwdActivity.class));
                break;
            case R.id.btn_mode:
                startScreenshot();
                break;
            case R.id.btn_delete:
                startActivityForResult(new Intent(this, HistoryActivity.class), REQUEST_HISTORY);
                break;
            case R.id.btn_copy:
                IntentHelper.shareText(this, getString(R.string.app_name), getString(R.string.app_body));
                break;
            case R.id.btn_save:
                startActivity(new Intent(this, SetActivity.class));
                break;
            case R.id.btn_exit:
                showExitDialog();
                break;
        }
    }

    private void applyFullScreen() {
        if (AppSettings.isFullScreen(this)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Applies the night-mode setting once the switch animation has played; true when the night
     * animation ended, which is then hidden and its pulsing stars stopped (the sun hides on its
     * own).
     */
    void handleAnimationEnd(boolean nightShown) {
        if (nightShown) {
            // Made invisible, not removed, so the view can play again on the next switch to night.
            nightView.setVisibility(View.INVISIBLE);
            for (int i = 0; i < nightView.getChildCount(); i++) {
                // Clearing each child's animation stops the stars from pulsing while hidden.
                nightView.getChildAt(i).clearAnimation();
            }
        }
        boolean night = AppSettings.isNightMode(this);
        rootView.setNightMode(night);
        for (Tab tab : TabManager.getTabs()) {
            tab.setNightMode(night);
        }
    }

    /**
     * Shows or hides the tab switcher.
     */
    void showPanel() {
        switcherLayout.setVisibility(switcherLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    private void startScreenshot() {
        // The capture is the content area at full size; at 1080 by 1920 an ARGB_8888 bitmap takes
        // 4 bytes a pixel, about 8.3 MB.
        Bitmap bitmap = BitmapUtils.captureView(contentView, contentView.getWidth(), contentView.getHeight(), false, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            ToastUtil.showToast(this, R.string.toast_screenshot_failed);
            return;
        }
        cutView.setSourceBitmap(bitmap);
        // The listener is set before the cutter shows, so the first cut reaches onCutFinished.
        cutView.setOnCutListener(this);
        cutView.setVisibility(View.VISIBLE);
        ToastUtil.showToast(this, R.string.shot_tips);
    }

    /**
     * A cut has been drawn: the choice dialog offers to save it, save the whole screen, draw again
     * or cancel.
     */
    @Override
    public void onCutFinished() {
        new ChoiceDialog(this, 0).show();
    }

    @Override
    public void onItemSelected(int index) {
        if (index == R.id.dialog_main_choice_item_3) {
            // Drawing again keeps the cutter and its bitmaps; only the cut is reset.
            cutView.reset();
            return;
        }
        if (index == R.id.dialog_main_choice_item_1) {
            saveScreenshot(cutView.getCutBitmap());
        } else if (index == R.id.dialog_main_choice_item_2) {
            saveScreenshot(cutView.getSourceBitmap());
        }
        cutView.setVisibility(View.GONE);
        // The bitmaps are no longer usable once recycled, so this comes after any save.
        cutView.recycleBitmaps();
    }

    private void saveScreenshot(Bitmap bitmap) {
        // The app's own pictures folder on external storage, which needs no storage permission.
        File dir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), getString(R.string.cut_pic_path));
        dir.mkdirs();
        // Named by the current time in milliseconds, so saves in different milliseconds never
        // share a name.
        File file = new File(dir, System.currentTimeMillis() + ".png");
        try {
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless; the quality value is ignored for it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            ToastUtil.showToast(this, getString(R.string.toast_screenshot_successful) + " " + file.getPath());
        } catch (IOException e) {
            ToastUtil.showToast(this, R.string.toast_screenshot_failed);
        }
    }

    /**
     * The exit dialog's "clear history" box: the visited pages are forgotten before the screen
     * closes.
     */
    public void clearHistoryOnExit() {
        UrlUtils.clearHistory(this);
    }

    /**
     * A new page of our own (home, bookmarks or history), added as a tab but not shown.
     */
    private SimpleRelativeLayout createPage(int type) {
        SimpleRelativeLayout layout = (SimpleRelativeLayout) getLayoutInflater().inflate(R.layout.home, null, false);
        layout.setTabInfo(this);
        // The page type is kept as the layout's progress.
        layout.setProgress(type);
        layout.findViewById(R.id.sitetitle).setOnClickListener(this);
        layout.findViewById(R.id.siteurl).setOnClickListener(this);
        layout.findViewById(R.id.layout_weather).setOnClickListener(new WeatherClickListener(this));
        // Added to TabManager and the switcher only; openTab puts it on screen.
        addTab(layout);
        return layout;
    }

    private void addTab(Tab tab) {
        TabManager.addTab(tab);
        tabContainer.addView(tab.getView());
    }

    /**
     * Shows a page type in the page on screen, or in a new page when a web page is on screen.
     */
    void showPage(int type) {
        if (currentView instanceof SimpleRelativeLayout) {
            currentView.setProgress(type);
            refreshPage((SimpleRelativeLayout) currentView, true);
        } else {
            // A web page on screen stays as a tab; the page type opens beside it.
            openTab(createPage(type), false, true, true);
        }
    }

    /**
     * Reads a page afresh: the home page reloads its sites and weather. With snapshot true its
     * card in the tab switcher is retaken once the page has been drawn.
     */
    private void refreshPage(SimpleRelativeLayout layout, boolean snapshot) {
        if (layout.getProgress() == PAGE_HOME) {
            refreshSites();
            if (!TextUtils.isEmpty(city)) {
                // The weather is fetched again off the main thread, and only when a city is known.
                new Thread(new WeatherRetryRunnable(this)).start();
            }
        }
        renderPage(layout);
        if (snapshot) {
            // The delay lets the page draw before its card is retaken.
            handler.postDelayed(new MajorThumbnailTask(this, layout), delayMillis);
        }
    }

    /**
     * Fills a page from what is loaded: the home page gets the site grid and the weather, a list
     * page its records (bookmarks sorted by title, history newest first).
     */
    private void renderPage(SimpleRelativeLayout layout) {
        int type = layout.getProgress();
        boolean home = type == PAGE_HOME;
        layout.setNightMode(AppSettings.isNightMode(this));
        // Any type other than home and bookmarks is titled as history.
        String title = getString(home ? R.string.album_title_home : type == PAGE_BOOKMARKS ? R.string.album_title_bookmarks : R.string.album_title_history);
        layout.setTitle(title);
        ((TextView) layout.findViewById(R.id.sitetitle)).setText(title);
        layout.findViewById(R.id.sitetitle).setClickable(!home);
        layout.findViewById(R.id.scroll_view).setVisibility(home ? View.VISIBLE : View.GONE);
        ListView listView = (ListView) layout.findViewById(R.id.record_list);
        listView.setVisibility(home ? View.GONE : View.VISIBLE);
        if (home) {
            // Before the sites are loaded, configData is null and the grid is empty.
            List sites = configData != null ? configData.sites : new ArrayList<SiteItem>();
            SiteGridAdapter adapter = layout.getBrowserController();
            // The grid adapter is made once per page and refilled on later renders.
            if (adapter == null) {
                adapter = new SiteGridAdapter(this, this, sites, 2);
                layout.setBrowserController(adapter);
                ((CusGridView) layout.findViewById(R.id.sitegrid)).setAdapter(adapter);
            } else {
                adapter.setItems(sites);
                adapter.notifyDataSetChanged();
            }
            // The weather views are filled only when a Fahrenheit value is there; otherwise they
            // keep what they showed.
            if (weatherBean != null && !TextUtils.isEmpty(weatherBean.getFahrenheit())) {
                ((TextView) layout.findViewById(R.id.tv_temp)).setText(weatherService.fahrenheitToCelsius(Double.valueOf(weatherBean.getFahrenheit())) + "°");
                ((TextView) layout.findViewById(R.id.tv_text)).setText(weatherBean.getText());
                ((TextView) layout.findViewById(R.id.tv_city)).setText(city);
                ((ImageView) layout.findViewById(R.id.iv_weather_icon)).setImageResource(weatherService.getBigIconRes(weatherBean.getWeatherCode()));
            }
            // Each home render overwrites bottomBar, so it refers to the home page rendered last.
            bottomBar = layout.findViewById(R.id.bottombar);
            // Every home render sends -1 now and -2 three seconds later.
            bottomHandler.sendEmptyMessage(-1);
            bottomHandler.sendEmptyMessageDelayed(-2, 3000);
        } else {
            BlockListDatabase database = new BlockListDatabase(this);
            database.open(false);
            List<HistoryRecord> records = type == PAGE_BOOKMARKS ? database.getBookmarks() : database.getHistory();
            // The records are read in full before the database closes, so it is not open while the
            // page is on screen.
            database.close();
            if (type == PAGE_BOOKMARKS) {
                // Only bookmarks are sorted; history keeps the database order.
                Collections.sort(records, new BookMarkTitleComparator(this));
            }
            // The adapter and the listeners share the records list, so removing a record and
            // notifying updates the rows.
            HistoryAdapter adapter = new HistoryAdapter(this, R.layout.fragment_history_item, records);
            listView.setAdapter(adapter);
            listView.setEmptyView(layout.findViewById(R.id.record_list_empty));
            listView.setOnItemClickListener(new MajorItemClickListener(this, records));
            listView.setOnItemLongClickListener(new ItemDeleteListener(this, adapter, records));
        }
    }

    /**
     * The options for one record: open in a new tab, copy, share, rename and delete on the
     * bookmarks page; on the history page the record is moved to the bookmarks instead of being
     * renamed or deleted.
     */
    private void showPageOptions(HistoryAdapter adapter, List items, int position) {
        optionsPage = (SimpleRelativeLayout) currentView;
        String[] names = getResources().getStringArray(R.array.list_menu);
        // The first five entries are offered; list_menu needs at least six, since the history page
        // reads the sixth.
        ArrayList<String> options = new ArrayList<String>(Arrays.asList(names).subList(0, 5));
        if (optionsPage.getProgress() == PAGE_HISTORY) {
            // For history, entry 4 is dropped and entry 3 becomes the sixth name: names A B C D E
            // F give options A B C F, and names turns into A B C D F F for the click listener.
            names[4] = names[5];
            options.remove(4);
            options.set(3, names[4]);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(new ThemedContextWrapper(this));
        builder.setCancelable(true);
        FrameLayout layout = (FrameLayout) getLayoutInflater().inflate(R.layout.dialog_popup, null, false);
        builder.setView(layout);
        ListView listView = (ListView) layout.findViewById(R.id.list_dialog);
        listView.setAdapter(new PopupListAdapter(this, R.layout.dialog_text_item, options));
        AlertDialog dialog = builder.create();
        dialog.show();
        listView.setOnItemClickListener(new PageOptionsClickListener(this, options, names, (HistoryRecord) items.get(position), adapter, items, position, dialog));
    }

    /**
     * Renames a record: the name is taken from the keyboard's Done action.
     */
    void renameRecord(HistoryAdapter adapter, List items, int position) {
        HistoryRecord record = (HistoryRecord) items.get(position);
        EditText input = new EditText(this);
        input.setSingleLine(true);
        input.setImeOptions(EditorInfo.IME_ACTION_DONE);
        input.setText(record.getTitle());
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle(R.string.title_edit).setView(input).create();
        // The dialog has no buttons; only the keyboard's Done renames, and back or a tap outside
        // leaves the name as it was.
        input.setOnEditorActionListener(new BookmarkNameEditorListener(this, input, record, adapter, dialog));
        dialog.show();
    }

    /**
     * Re-reads the list pages.
     */
    void refreshList() {
        for (Tab tab : TabManager.getTabs()) {
            // Home pages are skipped; only bookmark and history pages are read again.
            if (tab instanceof SimpleRelativeLayout && tab.getProgress() != PAGE_HOME) {
                renderPage((SimpleRelativeLayout) tab);
            }
        }
    }

    void refreshBookmarkList() {
        for (Tab tab : TabManager.getTabs()) {
            if (tab instanceof SimpleRelativeLayout && tab.getProgress() == PAGE_BOOKMARKS) {
                renderPage((SimpleRelativeLayout) tab);
            }
        }
    }

    /**
     * Brings the address bar's buttons up to date: the bookmark star and the reload/stop button.
     */
    void refreshMenu() {
        updateBookmarkState();
        // Shows stop while a web page is loading; own pages never do.
        refreshButton.setSelected(currentView instanceof TabView && !((TabView) currentView).isLoadFinished());
    }

    /**
     * Reloads the configured and the saved sites; the handler then shows them.
     */
    void refreshSites() {
        // Posted to the main-thread handler, so the sites load after the current work, in onCreate
        // after the home page is up.
        handler.post(new WeatherLoader(this));
    }

    /**
     * Edit mode of the site grid: cells do not open while the done button is shown.
     */
    void setEditMode(boolean enabled) {
        locked = enabled;
        editDoneButton.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    boolean isWebPageShown() {
        // A web tab without an address yet counts as no web page, so its bookmark star stays off.
        return currentView instanceof TabView && currentView.getUrl() != null;
    }

    void updateBookmarkState() {
        boolean marked = false;
        if (isWebPageShown()) {
            BlockListDatabase database = new BlockListDatabase(this);
            database.open(false);
            marked = database.containsBookmark(currentView.getUrl());
            database.close();
        }
        // Own pages always clear the star.
        bookmarkButton.setSelected(marked);
    }

    void updateProgress(int progress) {
        progressBar.setProgress(progress);
        // 100 or more hides the bar and sets the button back to reload.
        progressBar.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
        refreshButton.setSelected(progress < 100);
    }

    void bottomShowView(View view) {
        view.setVisibility(View.VISIBLE);
        view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.in_from_bottom));
    }

    void bottomDismissView(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.out_to_bottom));
        view.setVisibility(View.GONE);
    }

    /**
     * Loads an address or search text in the tab on screen; one of our own pages gives its place
     * to a web page.
     */
    void openUrl(String url) {
        if (currentView instanceof TabView) {
            ((TabView) currentView).loadUrl(url);
        } else {
            TabView tab = new TabView(this);
            tab.setStateListener(this);
            tab.setTitle(getString(R.string.album_untitled));
            // The web page takes the own page's place at the same index, in the switcher and in
            // TabManager, so tab order does not change.
            int index = TabManager.indexOfTab(currentView);
            tabContainer.removeView(currentView.getView());
            tabContainer.addView(tab.getView(), index);
            TabManager.setTab(tab, index);
            // Loading starts before openTab, so the address bar shows the new tab's address.
            tab.loadUrl(url);
            openTab(tab, false, true, true);
        }
    }

    /**
     * Opens a new web tab titled title until its page loads; in the background unless foreground.
     * With resultMsg the tab is the new window a page asked for, and the page loads it.
     */
    void addWebTab(String title, String url, boolean foreground, Message resultMsg) {
        TabView tab = new TabView(this);
        tab.setStateListener(this);
        tab.setTitle(title);
        addTab(tab);
        if (resultMsg != null) {
            ((WebView.WebViewTransport) resultMsg.obj).setWebView(tab);
            resultMsg.sendToTarget();
        } else {
            tab.loadUrl(url);
        }
        if (foreground) {
            openTab(tab, false, true, true);
        }
    }

    /**
     * The tab next to the one on screen, after it or (previous) before it, wrapping around.
     */
    Tab neighbourTab(boolean previous) {
        int count = TabManager.getTabCount();
        // Adding count - 1 instead of subtracting 1 keeps the index from going negative: with 4
        // tabs, previous from 0 gives 3, and next from 3 wraps to 0.
        int index = TabManager.indexOfTab(currentView) + (previous ? count - 1 : 1);
        return TabManager.getTab(index % count);
    }

    private void closeTab(Tab tab) {
        int index = TabManager.indexOfTab(tab);
        tabContainer.removeView(tab.getView());
        TabManager.removeTab(tab);
        // The closed tab's index now holds the next tab; closing the last of three shows the new
        // last, min(2, 1) = 1. The closed tab is gone, so nothing is deactivated.
        openTab(TabManager.getTab(Math.min(index, TabManager.getTabCount() - 1)), false, false, true);
    }

    /**
     * Puts a tab on screen. keepPanel leaves the tab switcher as it is, deactivate lets the tab
     * that was on screen know it no longer is, updateBar shows the tab's address and progress.
     */
    @Override
    public void openTab(Tab tab, boolean keepPanel, boolean deactivate, boolean updateBar) {
        if (deactivate && currentView instanceof TabView) {
            ((TabView) currentView).deactivate();
        }
        currentView = tab;
        // The content area holds only one tab at a time.
        contentView.removeAllViews();
        // The tab object itself must be a View here, while the switcher holds its getView().
        contentView.addView((View) tab);
        if (tab instanceof TabView) {
            ((TabView) tab).activate();
        } else {
            // Own pages are rendered again each time they come on screen.
            renderPage((SimpleRelativeLayout) tab);
        }
        if (!keepPanel) {
            switcherLayout.setVisibility(View.GONE);
        }
        if (updateBar) {
            // Own pages leave the address bar empty and count as fully loaded.
            urlInput.setText(tab instanceof TabView ? tab.getUrl() : null);
            updateProgress(tab instanceof TabView ? tab.getProgress() : 100);
            refreshMenu();
        }
    }

    @Override
    public void onTabSwitched(Tab tab) {
        openTab(tab, false, true, true);
    }

    /**
     * A page started loading in the tab on screen (TabView calls this); as the activity's own
     * onPause it also comes when the screen is left.
     */
    @Override
    public void onPause() {
        super.onPause();
        // As a page-start callback this also refreshes the star and the reload button.
        refreshMenu();
    }

    /**
     * The address of the tab on screen changed; the search screen, when open, follows it.
     */
    @Override
    public void onUrlChanged(String url) {
        urlInput.setText(url);
        // Other screens listening for this broadcast can follow the address.
        sendBroadcast(new Intent("ACTION_UPDATE_INPUTBOX"));
    }

    @Override
    public void onTitleUpdated(TabView view) {
        // Title changes of tabs in the background leave the star as it is.
        if (view == currentView) {
            updateBookmarkState();
        }
    }

    @Override
    public void onProgressChanged(int progress) {
        updateProgress(progress);
    }

    /**
     * A visit has been recorded, so the history pages are read again.
     */
    @Override
    public void onVisitRecorded() {
        refreshList();
    }

    /**
     * A link was long-pressed: it opens in a new tab in the background.
     */
    @Override
    public void loadUrl(String url) {
        if (url != null) {
            addWebTab(getString(R.string.album_untitled), url, false, null);
            ToastUtil.showToast(this, R.string.toast_load_in_background);
        }
    }

    @Override
    public void onCreateWindow(WebView view, Message resultMsg) {
        // No URL: the content comes through resultMsg into the new tab.
        addWebTab(getString(R.string.album_untitled), null, true, resultMsg);
    }

    @Override
    public void onFileChooser(ValueCallback uploadMsg) {
        uploadMessage = uploadMsg;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Any file type may be picked.
        intent.setType("*/*");
        startActivityForResult(Intent.createChooser(intent, getString(R.string.dialog_content_upload)), REQUEST_FILE);
    }

    @Override
    public void onShowFileChooser(ValueCallback filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        this.filePathCallback = filePathCallback;
        startActivityForResult(fileChooserParams.createIntent(), REQUEST_FILE);
    }

    @Override
    public boolean onShowCustomView(View view, int requestedOrientation, WebChromeClient.CustomViewCallback callback) {
        // The orientation the page asks for is set before its view shows.
        setRequestedOrientation(requestedOrientation);
        return onShowCustomView(view, callback);
    }

    /**
     * A page's full-screen view (a video) covers the screen; a video that ends or fails closes it.
     */
    @Override
    public boolean onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // Only one full-screen view at a time; a second is refused and told at once that it is
        // hidden.
        if (customView != null) {
            callback.onCustomViewHidden();
            return false;
        }
        customView = view;
        customViewCallback = callback;
        if (view instanceof FrameLayout && ((FrameLayout) view).getFocusedChild() instanceof VideoView) {
            VideoView video = (VideoView) ((FrameLayout) view).getFocusedChild();
            MediaPlaybackListener listener = new MediaPlaybackListener(this);
            video.setOnCompletionListener(listener);
            video.setOnErrorListener(listener);
        }
        ((FrameLayout) getWindow().getDecorView()).addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return true;
    }

    @Override
    public boolean onHideCustomView() {
        if (customView == null) {
            return false;
        }
        ((FrameLayout) getWindow().getDecorView()).removeView(customView);
        // Cleared before the callback, so a call back into onHideCustomView from it returns false.
        customView = null;
        customViewCallback.onCustomViewHidden();
        return true;
    }

    void stopMedia() {
        // Stopping media closes the full-screen view, the same as back.
        onHideCustomView();
    }
}
