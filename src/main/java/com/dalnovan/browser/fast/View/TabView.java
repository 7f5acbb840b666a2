package com.dalnovan.browser.fast.View;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.net.MailTo;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.GestureDetector;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.dalnovan.browser.fast.R;
import com.dalnovan.browser.fast.db.BlockListDatabase;
import com.dalnovan.browser.fast.db.HistoryItem;
import com.dalnovan.browser.fast.db.HistoryRecord;
import com.dalnovan.browser.fast.notification.BitmapUtils;
import com.dalnovan.browser.fast.notification.IntentHelper;
import com.dalnovan.browser.fast.notification.UrlUtils;
import com.dalnovan.browser.fast.dialog.AppSettings;
import com.dalnovan.browser.fast.dialog.BrowserWebViewClient;
import com.dalnovan.browser.fast.dialog.ChromeClient;
import com.dalnovan.browser.fast.dialog.DownloadHandler;
import com.dalnovan.browser.fast.dialog.GestureListener;
import com.dalnovan.browser.fast.dialog.Tab;
import com.dalnovan.browser.fast.dialog.TabCallbacks;
import com.dalnovan.browser.fast.dialog.UrlFilter;
import com.dalnovan.browser.fast.dialog.UrlMessageHandler;

import java.net.URISyntaxException;
import java.util.List;

/**
 * Most state-changing methods are synchronized on the instance. setStateListener must be called
 * before updateTitle runs or before a finished load records a visit, because both call the
 * listener without a null check.
 */
public class TabView extends WebView implements Tab
{
  /**
   * Color matrix used by rendering modes 2 and 3; it turns each color channel c into 255 - c and
   * keeps alpha.
   */
  private static final float[] COLOR_INVERT_MATRIX;
  /**
   * Only compared with updateHistoryAction inside updateProgress; the two values just need to
   * differ.
   */
  private int defaultHistoryAction = 1;
  /**
   * Receives every touch from WebViewTouchListener; its GestureListener is handed this tab.
   */
  GestureDetector gestureDetector;
  private ChromeClient chromeClient;
  private Context context;
  /**
   * Delay in milliseconds before the extra snapshot that is posted after a load finishes.
   */
  private int shortAnimTime;
  /**
   * Null until setStateListener is called; the constructor and initDefaults pass this null on to
   * frameView.
   */
  private TabCallbacks stateListener;
  private DownloadHandler downloadListener;
  private BrowserWebViewClient webClient;
  private ToolbarController frameView;
  private int filterMode;
  /**
   * True between activate and deactivate; it gates the progress, URL and pause callbacks.
   */
  private boolean active;
  /**
   * The WebView's default user agent, captured in configureSettings before applySettings can
   * replace it.
   */
  private String userAgent;
  /**
   * Snapshot size in pixels, taken from dimension resources and used for every favicon snapshot.
   */
  float snapshotWidth;
  private int updateHistoryAction = 2;
  /**
   * Checked before each load and reload; the result is handed to the web client's
   * setBlockedNavigation.
   */
  private UrlFilter urlHelper;
  private UrlMessageHandler nodeHandler;
  float snapshotHeight;
  
  static
  {
    // Row-major 4x5 layout: entries 0, 6 and 12 scale R, G and B by -1, entries 4, 9 and 14 add
    // 255, and entry 18 keeps alpha, so red 200 becomes 55.
    float[] matrix = new float[20];
    matrix[0] = -1.0F;
    matrix[4] = 255.0F;
    matrix[6] = -1.0F;
    matrix[9] = 255.0F;
    matrix[12] = -1.0F;
    matrix[14] = 255.0F;
    matrix[18] = 1.0F;
    COLOR_INVERT_MATRIX = matrix;
  }
  
  public TabView(Context context)
  {
    super(context);
    stateListener = null;
    filterMode = 259;
    this.context = context;
    snapshotWidth = getResources().getDimensionPixelSize(R.dimen.layout_width_152dp);
    snapshotHeight = getResources().getDimensionPixelSize(R.dimen.layout_height_114dp);
    shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
    active = false;
    urlHelper = new UrlFilter(context);
    frameView = new ToolbarController(context, this, stateListener);
    webClient = new BrowserWebViewClient(this);
    chromeClient = new ChromeClient(this);
    downloadListener = new DownloadHandler(context);
    nodeHandler = new UrlMessageHandler(this);
    gestureDetector = new GestureDetector(context, new GestureListener(this));
    // Order matters: the clients must exist before configureView installs them, and
    // configureSettings must capture the default user agent before applySettings can overwrite it.
    configureView();
    configureSettings();
    applySettings();
    initDefaults();
  }
  
  /**
   * The mode comes from the sp_rendering preference: 1 is grayscale, 2 is inverted, 3 is grayscale
   * then inverted, and 0 or any other value gives no filter.
   */
  private void applyColorFilter(int mode)
  {
    Paint localPaint = new Paint();
    switch (mode)
    {
      case 0: 
        localPaint.setColorFilter(null);
        break;
      case 1: 
        ColorMatrix grayscaleMatrix = new ColorMatrix();
        grayscaleMatrix.setSaturation(0.0F);
        localPaint.setColorFilter(new ColorMatrixColorFilter(grayscaleMatrix));
        break;
      case 2: 
        localPaint.setColorFilter(new ColorMatrixColorFilter(COLOR_INVERT_MATRIX));
        break;
      case 3: 
        // Inverted colors combined with grayscale
        ColorMatrix invertMatrix = new ColorMatrix();
        invertMatrix.set(COLOR_INVERT_MATRIX);
        ColorMatrix grayMatrix = new ColorMatrix();
        grayMatrix.setSaturation(0.0F);
        ColorMatrix combinedMatrix = new ColorMatrix();
        // setConcat applies its second matrix first, so saturation is removed before the colors
        // are inverted.
        combinedMatrix.setConcat(invertMatrix, grayMatrix);
        localPaint.setColorFilter(new ColorMatrixColorFilter(combinedMatrix));
        break;
      default: 
        localPaint.setColorFilter(null);
        break;
    }
    // The filter works through the hardware layer's paint, so it covers everything the WebView
    // draws; the hardware layer is set even when there is no filter.
    setLayerType(View.LAYER_TYPE_HARDWARE, localPaint);
  }
  
  private synchronized void configureView()
  {
    setAlwaysDrawnWithCacheEnabled(true);
    setAnimationCacheEnabled(true);
    setDrawingCacheBackgroundColor(0);
    setDrawingCacheEnabled(true);
    setWillNotCacheDrawing(false);
    setSaveEnabled(true);
    // setBackground exists from API 16; older versions use the deprecated setBackgroundDrawable.
    if (Build.VERSION.SDK_INT >= 16)
    {
      setBackground(null);
      getRootView().setBackground(null);
    }
    else
    {
      setBackgroundDrawable(null);
      getRootView().setBackgroundDrawable(null);
    }
    // With the drawables cleared, plain white is left as the only background.
    setBackgroundColor(context.getResources().getColor(R.color.white));
    setFocusable(true);
    setFocusableInTouchMode(true);
    setHorizontalScrollBarEnabled(false);
    setVerticalScrollBarEnabled(false);
    setScrollbarFadingEnabled(true);
    setWebViewClient(this.webClient);
    setWebChromeClient(this.chromeClient);
    setDownloadListener(this.downloadListener);
    // The listener only feeds gestureDetector and returns false, so the WebView's own touch
    // handling still runs.
    setOnTouchListener(new WebViewTouchListener(this));
  }
  
  private synchronized void configureSettings()
  {
    WebSettings localWebSettings = getSettings();
    // Read before any override so applySettings can restore this default or fall back to it.
    userAgent = localWebSettings.getUserAgentString();
    localWebSettings.setAllowContentAccess(true);
    localWebSettings.setAllowFileAccess(true);
    if (Build.VERSION.SDK_INT >= 16)
    {
      // Stops pages loaded from file: URLs from reading other files or any origin; these setters
      // exist only from API 16.
      localWebSettings.setAllowFileAccessFromFileURLs(false);
      localWebSettings.setAllowUniversalAccessFromFileURLs(false);
    }
    // App cache data goes in the app's cache directory and the geolocation database in its files
    // directory.
    localWebSettings.setAppCacheEnabled(true);
    localWebSettings.setAppCachePath(this.context.getCacheDir().toString());
    // LOAD_DEFAULT: cached data is used under the usual HTTP cache rules.
    localWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
    localWebSettings.setDatabaseEnabled(true);
    localWebSettings.setDomStorageEnabled(true);
    localWebSettings.setGeolocationDatabasePath(this.context.getFilesDir().toString());
    localWebSettings.setSupportZoom(true);
    localWebSettings.setBuiltInZoomControls(true);
    localWebSettings.setDisplayZoomControls(false);
    localWebSettings.setDefaultTextEncodingName("UTF-8");
    if (Build.VERSION.SDK_INT >= 19)
    {
      localWebSettings.setLoadsImagesAutomatically(true);
      return;
    }
    localWebSettings.setLoadsImagesAutomatically(false);
  }
  
  private synchronized void initDefaults()
  {
    // Placeholders shown until a page reports its own title and favicon.
    this.frameView.setFavicon(null);
    this.frameView.setTitle(this.context.getString(R.string.album_untitled));
    this.frameView.setStateListener(this.stateListener);
  }
  
  private boolean hasValidPage()
  {
    String title = getTitle();
    String url = getUrl();
    return (title != null) && (!title.isEmpty()) && (url != null) && (!url.isEmpty()) && (!url.startsWith("about:")) && (!url.startsWith("mailto:")) && (!url.startsWith("intent://"));
  }
  
  public int getFilterMode()
  {
    return this.filterMode;
  }
  
  public void setFilterMode(int filterMode)
  {
    this.filterMode = filterMode;
  }
  
  public void setProgress(int progress)
  {
    updateProgress(progress);
  }
  
  public void setFavicon(Bitmap favicon)
  {
    this.frameView.setFavicon(favicon);
  }
  
  public void setStateListener(TabCallbacks listener)
  {
    this.stateListener = listener;
    // Keeps frameView's listener the same as the tab's own.
    this.frameView.setStateListener(listener);
  }
  
  public void setTitle(String title)
  {
    this.frameView.setTitle(title);
  }
  
  /**
   * The title always reaches frameView and onTitleUpdated, so stateListener must already be set;
   * the URL reaches the listener only while the tab is active.
   */
  public synchronized void updateTitle(String title, String url)
  {
    this.frameView.setTitle(title);
    this.stateListener.onTitleUpdated(this);
    if (this.active)
    {
      this.stateListener.onPause();
      this.stateListener.onUrlChanged(url);
    }
  }
  
  /**
   * The night script adds a style with id color_style_night_mode only when none exists, so
   * repeated calls from updateProgress don't stack styles; the day script removes the first such
   * style.
   */
  public void setNightMode(boolean enabled)
  {
    String str;
    if (enabled) {
      str = "(function nightMode() { var arr = document.getElementsByTagName('style');for(var i = 0; i < arr.length; i++) {    if(arr[i].id == 'color_style_night_mode'){        return;    }}var styleEl = document.createElement('style');styleEl.id='color_style_night_mode';styleEl.innerHTML = ' * { background-color: #202020 !important;} a { color: #0066CC !important;} * { color: #DDDDDD !important;} ';document.body.appendChild(styleEl);})();";
    } else {
      str = "(function dayMode() { var arr = document.getElementsByTagName('style');for(var i = 0; i < arr.length; i++) {    if(arr[i].id == 'color_style_night_mode'){        document.body.removeChild(arr[i]);        break;    }}})();";
    }
    // evaluateJavascript exists from API 19. On older versions the script runs as a javascript:
    // URL through this class's loadUrl, so URL normalization and the blocking check happen first.
    if (Build.VERSION.SDK_INT >= 19)
    {
      evaluateJavascript(str, null);
      return;
    }
    loadUrl("javascript:" + str);
  }
  
  public View getView()
  {
    // Returns frameView's view, not this WebView.
    return frameView.getView();
  }
  
  /**
   * Runs on each progress step. The finished-load branch depends on the WebView's own getProgress,
   * not on the argument, and it runs again on every call made while that value is 100.
   */
  public synchronized void updateProgress(int progress)
  {
    if (active) {
      stateListener.onProgressChanged(progress);
    }
    // Night mode is re-injected on every step while enabled; turning the preference off does not
    // remove an injected style here.
    if (AppSettings.isNightMode(context)) {
      setNightMode(true);
    }
    // A favicon snapshot is taken at every progress step, partial loads included.
    setFavicon(BitmapUtils.createSnapshot(this, snapshotWidth, snapshotHeight, false, Bitmap.Config.RGB_565));
    if (isLoadFinished())
    {
      SharedPreferences localSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
      // configureView turns scrollbars off; from the first finished load on, sp_scroll_bar (on by
      // default) decides.
      if (localSharedPreferences.getBoolean(context.getString(R.string.sp_scroll_bar), true))
      {
        setHorizontalScrollBarEnabled(true);
        setVerticalScrollBarEnabled(true);
      }
      else
      {
        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);
      }
      setScrollbarFadingEnabled(true);
      // new Handler() binds to the calling thread's Looper; a second snapshot follows
      // shortAnimTime ms after the one taken above.
      new Handler().postDelayed(new SnapshotRunnable(this), shortAnimTime);
      // A visit is stored only for a page that passes hasValidPage, and only while sp_hide_mode
      // (off by default) is not set.
      if ((hasValidPage()) && (!localSharedPreferences.getBoolean(context.getString(R.string.sp_hide_mode), false)))
      {
        // The database is opened for this load and closed at the end of the branch.
        BlockListDatabase localHistoryDatabase = new BlockListDatabase(context);
        localHistoryDatabase.open(true);
        // A HistoryRecord is added for every stored visit, alongside the per-URL HistoryItem
        // handled below.
        localHistoryDatabase.addHistoryRecord(new HistoryRecord(getTitle(), getUrl(), System.currentTimeMillis()));
        List<HistoryItem> localList = localHistoryDatabase.getHistoryItems();
        // Example: if the list already holds this URL with count 3, that item is rewritten with
        // count 4 and the current title and time, action becomes updateHistoryAction and nothing
        // is added. With no match, action keeps its default and a new item starts at count 1.
        int action = this.defaultHistoryAction;
        // An existing entry for this URL gets its visit count raised instead of a new entry
        for (HistoryItem localHistoryItem : localList)
        {
          // Only the first item with a matching URL is updated.
          if (getUrl().equals(localHistoryItem.getUrl()))
          {
            localHistoryDatabase.updateHistoryItem(new HistoryItem(getTitle(), getUrl(), System.currentTimeMillis(), localHistoryItem.getVisitCount() + 1));
            action = this.updateHistoryAction;
            break;
          }
        }
        if (action == this.defaultHistoryAction) {
          localHistoryDatabase.addHistoryItem(new HistoryItem(getTitle(), getUrl(), System.currentTimeMillis(), 1));
        }
        localHistoryDatabase.close();
        // stateListener is called here without a null check.
        this.stateListener.onVisitRecorded();
        return;
      }
    }
  }
  
  public void setLoadImages(boolean enabled)
  {
    // Reloads so the new image blocking applies to the current page; the reload also refreshes the
    // blocking flag.
    getSettings().setBlockNetworkImage(!enabled);
    reload();
  }
  
  public String getTabTitle()
  {
    return this.frameView.getTitle();
  }
  
  public synchronized void activate()
  {
    requestFocus();
    this.active = true;
    // frameView mirrors the tab's active state; deactivate undoes this.
    this.frameView.activate();
  }
  
  /**
   * Tears the tab down step by step, with super.destroy last, because a destroyed WebView must not
   * be used again.
   */
  public synchronized void destroy()
  {
    stopLoading();
    onPause();
    clearHistory();
    setVisibility(View.GONE);
    removeAllViews();
    destroyDrawingCache();
    super.destroy();
  }
  
  public synchronized void deactivate()
  {
    clearFocus();
    this.active = false;
    this.frameView.deactivate();
  }
  
  public UrlFilter getUrlFilter()
  {
    return urlHelper;
  }
  
  public boolean isTabShown()
  {
    return active;
  }
  
  public String getUserAgent()
  {
    return userAgent;
  }
  
  public TabCallbacks getCallbacks()
  {
    return stateListener;
  }
  
  public synchronized void applySettings()
  {
    SharedPreferences localSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    WebSettings localWebSettings = getSettings();
    localWebSettings.setLoadWithOverviewMode(true);
    localWebSettings.setTextZoom(100);
    localWebSettings.setUseWideViewPort(true);
    // sp_images defaults to true, which leaves network images unblocked.
    localWebSettings.setBlockNetworkImage(!localSharedPreferences.getBoolean(context.getString(R.string.sp_images), true));
    localWebSettings.setJavaScriptEnabled(localSharedPreferences.getBoolean(context.getString(R.string.sp_javascript), true));
    // The same sp_javascript key also decides whether scripts may open windows automatically.
    localWebSettings.setJavaScriptCanOpenWindowsAutomatically(localSharedPreferences.getBoolean(context.getString(R.string.sp_javascript), true));
    localWebSettings.setGeolocationEnabled(localSharedPreferences.getBoolean(context.getString(R.string.sp_location), true));
    localWebSettings.setSupportMultipleWindows(localSharedPreferences.getBoolean(context.getString(R.string.sp_multiple_windows), false));
    localWebSettings.setSaveFormData(localSharedPreferences.getBoolean(context.getString(R.string.sp_passwords), true));
    if (localSharedPreferences.getBoolean(context.getString(R.string.sp_text_reflow), true))
    {
      // NARROW_COLUMNS is set first and stays in place if TEXT_AUTOSIZING, tried from API 19,
      // throws.
      localWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
      if (Build.VERSION.SDK_INT >= 19)
      {
        try
        {
          localWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        }
        catch (Exception localException) {}
      }
    }
    else
    {
      localWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
    }
    // The preference is stored as a string, and a non-numeric value throws NumberFormatException.
    // 1 selects a fixed string, 2 the sp_user_agent_custom value (or the default when that is
    // unset), and anything else the captured default.
    int userAgentMode = Integer.valueOf(localSharedPreferences.getString(this.context.getString(R.string.sp_user_agent), "0"));
    if (userAgentMode == 1) {
      localWebSettings.setUserAgentString("Mozilla/5.0 (Windows NT 6.1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/41.0.2228.0 Safari/537.36");
    } else if (userAgentMode == 2) {
      localWebSettings.setUserAgentString(localSharedPreferences.getString(this.context.getString(R.string.sp_user_agent_custom), userAgent));
    } else {
      localWebSettings.setUserAgentString(userAgent);
    }
    // Parsed from a string the same way as the user agent mode; the result picks the color filter.
    applyColorFilter(Integer.valueOf(localSharedPreferences.getString(this.context.getString(R.string.sp_rendering), "0")).intValue());
    // Ad blocking is on unless the preference turns it off.
    this.webClient.setBlockingEnabled(localSharedPreferences.getBoolean(this.context.getString(R.string.sp_ad_block), true));
  }
  
  public synchronized void pauseAll()
  {
    // pauseTimers pauses JavaScript and layout timers for every WebView in the process, not just
    // this tab.
    onPause();
    pauseTimers();
  }
  
  public synchronized void resumeAll()
  {
    // resumeTimers likewise restarts timers for every WebView in the process.
    onResume();
    resumeTimers();
  }
  
  public synchronized void loadUrl(String url)
  {
    // Null or blank input only shows a toast; otherwise the trimmed URL is normalized and then
    // handled according to its scheme.
    if ((url != null) && (!url.trim().isEmpty()))
    {
      String str = UrlUtils.normalizeUrl(this.context, url.trim());
      if (str.startsWith("mailto:"))
      {
        // Opens a mail app for mailto: addresses. If none is installed the error is ignored, and
        // the current page reloads either way.
        Intent mailIntent = IntentHelper.createMailIntent(MailTo.parse(str));
        try
        {
          this.context.startActivity(mailIntent);
        }
        catch (ActivityNotFoundException localActivityNotFoundException) {}
        reload();
      }
      else if (str.startsWith("intent://"))
      {
        try
        {
          // URI_INTENT_SCHEME parses intent: scheme URIs. Clearing component and selector means resolution
          // uses action, data and categories, not an explicit target. A malformed URI, or one no
          // installed app handles, is ignored.
          Intent intent = Intent.parseUri(str, Intent.URI_INTENT_SCHEME);
          // BROWSABLE limits the match to activities that accept links opened from a browser.
          intent.addCategory(Intent.CATEGORY_BROWSABLE);
          intent.setComponent(null);
          // setSelector exists from API 15.
          if (Build.VERSION.SDK_INT >= 15) {
            intent.setSelector(null);
          }
          this.context.startActivity(intent);
        }
        catch (URISyntaxException localURISyntaxException) {}
        catch (ActivityNotFoundException localActivityNotFoundException) {}
      }
      else
      {
        // The blocking flag is set before the load starts so the web client has it for this
        // navigation.
        this.webClient.setBlockedNavigation(this.urlHelper.isUrlBlocked(str));
        super.loadUrl(str);
        // Unlike updateTitle, this path checks stateListener for null.
        if ((this.stateListener != null) && (this.active)) {
          this.stateListener.onPause();
        }
      }
    }
    else
    {
      ToastUtil.showToast(this.context, R.string.toast_load_error);
    }
  }
  
  public boolean isLoadFinished()
  {
    // WebView progress runs from 0 to 100.
    return getProgress() >= 100;
  }
  
  public void handleLongPress()
  {
    // WebView fills the message with the url, title and src of the last touched link or image and
    // sends it to nodeHandler.
    Message localMessage = this.nodeHandler.obtainMessage();
    if (localMessage != null) {
      localMessage.setTarget(this.nodeHandler);
    }
    requestFocusNodeHref(localMessage);
  }
  
  public void reload()
  {
    // Recomputes the blocking flag for the current URL before reloading, as loadUrl does for new
    // addresses.
    this.webClient.setBlockedNavigation(this.urlHelper.isUrlBlocked(getUrl()));
    super.reload();
  }
}
