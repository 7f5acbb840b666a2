/*
 * Exercises browsing through the real activities under Robolectric, using the main activity and
 * its lifecycle controller inherited from MainScreenBase. Each test reaches a feature by clicks,
 * typed addresses or menu entries. It then acts as the page engine by calling the tab's own
 * WebViewClient and WebChromeClient callbacks, and the two shadows, installed for every test by
 * @Config, answer the WebView queries those callbacks lead to. Preferences are committed with set
 * before the action that reads them, and idle pauses let posted main-looper work run before each
 * assertion.
 */
package com.dalnovan.browser.fast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalnovan.browser.fast.View.TabView;
import com.dalnovan.browser.fast.activity.HolderActivity;
import com.dalnovan.browser.fast.activity.MajorActivity;
import com.dalnovan.browser.fast.activity.WhitelistActivity;
import com.dalnovan.browser.fast.db.BlockListDatabase;
import com.dalnovan.browser.fast.db.HistoryItem;
import com.dalnovan.browser.fast.dialog.TabManager;
import com.dalnovan.browser.fast.notification.NotificationHelper;
import com.dalnovan.browser.fast.popup.ExitDialog;
import com.dalnovan.browser.fast.service.HolderMyService;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.fakes.RoboWebSettings;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

/**
 * Issue 3: address bar, tabs, reload/stop, page events, page settings, ad-block, links from other
 * apps and the tab notification, reached from the main screen the way the program reaches them.
 * Robolectric's WebView renders nothing: EngineWebView reports what a page engine would, and the
 * tests call the tab's own BrowserWebViewClient / ChromeClient as the engine would.
 */
@Config(shadows = {BrowsingTest.EngineWebView.class, BrowsingTest.EngineFileChooserParams.class})
public class BrowsingTest extends MainScreenBase {

    /** The engine's answers Robolectric's WebView lacks: progress, title, stop, the pressed link. */
    @Implements(WebView.class)
    public static class EngineWebView extends ShadowWebView {
        /**
         * Tests set these directly on the shadow. progress and title are returned by the
         * overridden getters, and href is the link under a long press, or null when the press is
         * not on one.
         */
        int progress;
        String title;
        String href;
        /**
         * Set by stopLoading, so a test can tell a stop from a reload.
         */
        boolean stopped;

        @Implementation protected int getProgress() { return progress; }
        @Implementation protected String getTitle() { return title; }
        @Implementation protected void stopLoading() { stopped = true; }

        @Implementation
        protected void requestFocusNodeHref(Message msg) {
            // The data goes under the key "url", where the tab reads the pressed link; with href
            // null the key holds null, and the long-press test then expects no new tab.
            msg.getData().putString("url", href);
            // Delivered to the message's target handler, as the engine does after finding the
            // pressed node.
            msg.sendToTarget();
        }
    }

    /** The engine's reading of a file chooser's result (Robolectric has no WebView provider). */
    @Implements(WebChromeClient.FileChooserParams.class)
    public static class EngineFileChooserParams {
        @Implementation
        protected static Uri[] parseResult(int resultCode, Intent data) {
            // Only an OK result that carries data yields a one-element array holding the picked
            // Uri; a cancel or a missing Intent gives null.
            return resultCode == Activity.RESULT_OK && data != null ? new Uri[] {data.getData()} : null;
        }
    }

    // ---- helpers --------------------------------------------------------------------------

    private String str(int id) {
        return app.getString(id);
    }

    // Booleans are stored as booleans, and every other value is cast to String, so any other type
    // throws ClassCastException. commit writes synchronously, so the next read sees the value.
    private void set(int key, Object value) {
        SharedPreferences.Editor editor = prefs.edit();
        if (value instanceof Boolean) editor.putBoolean(str(key), (Boolean) value);
        else editor.putString(str(key), (String) value);
        editor.commit();
    }

    /** Opens an address from the home page: it loads in a new web tab on screen. */
    private TabView open(String url) {
        address(url);
        return lastTab();
    }

    private View shown() {
        // Child 0 of the main content area is the view the tests compare against tabs to tell
        // which one is on screen.
        return ((ViewGroup) major.findViewById(R.id.main_content)).getChildAt(0);
    }

    private static EngineWebView engine(WebView tab) {
        // Shadow.extract returns the EngineWebView that Robolectric paired with this WebView, so
        // fields set on it are what that tab's engine reports.
        return (EngineWebView) Shadow.extract(tab);
    }

    /** The engine reports a page's start, title, load progress and finish. */
    private static void page(TabView tab, String title, int progress) {
        // The title and progress are stored before the callbacks fire, so the getters agree with
        // what the callbacks announce. Progress below 100 counts as a new load and fires
        // onPageStarted first, while exactly 100 fires onPageFinished last. Calling this twice
        // with 100 therefore simulates a second visit with no new start.
        EngineWebView engine = engine(tab);
        engine.title = title;
        engine.progress = progress;
        if (progress < 100) engine.getWebViewClient().onPageStarted(tab, tab.getUrl(), null);
        engine.getWebChromeClient().onReceivedTitle(tab, title);
        engine.getWebChromeClient().onProgressChanged(tab, progress);
        if (progress == 100) engine.getWebViewClient().onPageFinished(tab, tab.getUrl());
        // Half a second lets the work the callbacks posted to the main looper run before the test
        // asserts.
        idle(500);
    }

    private static void button(int which) {
        // Presses a button of the newest AlertDialog, such as BUTTON_POSITIVE, then runs what the
        // click posted.
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
        idle(100);
    }

    /** Opens the main menu (the quick options) and taps an entry; returns the menu. */
    private Dialog options(int id) {
        menu(id);
        return ShadowDialog.getLatestDialog();
    }

    private static WebResourceRequest request(final String url) {
        // Every method of this proxy answers Uri.parse(url), so only getUrl gives a meaningful
        // value; a method with another return type would throw ClassCastException.
        return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[] {WebResourceRequest.class}, (proxy, method, args) -> Uri.parse(url));
    }

    /** The history: recorded visits, pages, visit count of the latest page. */
    private List<Integer> visits() {
        // Each call opens its own connection and closes it after reading.
        BlockListDatabase db = new BlockListDatabase(app);
        db.open(false);
        List<HistoryItem> items = db.getHistoryItems();
        // For one page finished twice this gives [2, 1, 2]: two history rows, one page item, and a
        // visit count of two.
        List<Integer> history = Arrays.asList(db.getHistory().size(), items.size(), items.isEmpty() ? 0 : items.get(0).getVisitCount());
        db.close();
        return history;
    }

    // ---- one test per job -----------------------------------------------------------------

    @Test
    public void addressBarLoadsAddressesSearchesWithTheChosenEngineAndHandsOffMailAndIntents() {
        // Whitespace-only input loads nothing and only shows the empty-input toast.
        address("   ");
        assertEquals(str(R.string.toast_input_empty), toast());
        TabView tab = open("example.com");
        assertSame(tab, shown());
        assertEquals("http://example.com", engine(tab).getLastLoadedUrl());

        set(R.string.sp_search_engine, "5");
        set(R.string.sp_search_engine_custom, "search.example.com/?q="); // no scheme: http
        address("red fox");
        assertEquals("http://search.example.com/?q=red+fox", engine(tab).getLastLoadedUrl());
        assertEquals(1, TabManager.getTabCount()); // the page took the home page's place

        // Mail links leave the browser as an ACTION_SEND Intent, with the address in EXTRA_EMAIL
        // as an array and the subject taken from the link's query.
        address("mailto:ann@example.com?subject=Hi");
        Intent mail = next(major);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[] {"ann@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Hi", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        address("intent://scan/#Intent;scheme=zxing;package=com.example.scan;end");
        Intent other = next(major);
        assertEquals("zxing://scan/", other.getDataString());
        assertEquals("com.example.scan", other.getPackage());
        assertTrue(other.hasCategory(Intent.CATEGORY_BROWSABLE));

        // With no app for a mail or intent link, typed or followed on a page, the tab stays.
        shadowOf(major.getApplication()).checkActivities(true);
        // After checkActivities(true), an Intent that no activity handles cannot start. Typing
        // either link must leave the tab on screen and record no started Intent.
        address("mailto:ann@example.com");
        address("intent://scan/#Intent;scheme=zxing;package=com.example.scan;end");
        // Returning true keeps the WebView from loading the mail link itself.
        assertTrue(engine(tab).getWebViewClient().shouldOverrideUrlLoading(tab, "mailto:ann@example.com"));
        assertSame(tab, shown());
        assertNull(next(major));
    }

    @Test
    public void tabsOpenSwitchCountTakeThumbnailsAndCloseButNotTheLast() {
        // Card i stands for tab i here: card 1 carries the second tab's title, and clicking card 0
        // shows tab 0.
        TextView count = (TextView) major.findViewById(R.id.album_num_textview);
        ViewGroup cards = (ViewGroup) major.findViewById(R.id.switcher_container);
        assertEquals("1", count.getText().toString());
        major.findViewById(R.id.btn_add_page).performClick();
        TabView tab = open("example.com"); // in the new home page's place
        page(tab, "Example", 100);
        // Two tabs now: the first home page and the web tab that page() titled.
        assertEquals("2", count.getText().toString());
        assertEquals("Example", text(cards.getChildAt(1), R.id.album_title));

        major.findViewById(R.id.btn_album_layout).performClick();
        assertEquals(View.VISIBLE, major.findViewById(R.id.switcher_layout).getVisibility());
        cards.getChildAt(0).performClick();
        assertSame(TabManager.getTab(0), shown());
        assertEquals(View.GONE, major.findViewById(R.id.switcher_layout).getVisibility());
        assertNull(thumbnail(cards.getChildAt(0)));
        major.findViewById(R.id.btn_home).performClick(); // the home page is read afresh
        idle(1000);
        assertNotNull(thumbnail(cards.getChildAt(0)));
        major.findViewById(R.id.btn_add_page).performClick();
        assertEquals("3", count.getText().toString());

        // The first back closes the third tab and shows the web tab; the second closes the web
        // tab, leaving only the first home page.
        major.onBackPressed();
        assertSame(tab, shown());
        major.onBackPressed();
        assertEquals("1", count.getText().toString());
        assertSame(TabManager.getTab(0), shown());
        // On the last tab, back opens ExitDialog instead of closing the tab, so the count stays at
        // 1.
        major.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ExitDialog);
        assertEquals(1, TabManager.getTabCount());
    }

    // The cover's drawable is read as a BitmapDrawable; null means that drawable holds no bitmap
    // yet.
    private static Bitmap thumbnail(View card) {
        return ((BitmapDrawable) ((ImageView) card.findViewById(R.id.album_cover)).getDrawable()).getBitmap();
    }

    @Test
    public void reloadButtonStopsALoadingPageAndReloadsAFinishedOne() {
        TabView tab = open("example.com");
        View refresh = major.findViewById(R.id.main_omnibox_refresh);
        // At 40 the page is still loading, which the refresh button shows as selected, and a click
        // then stops the load instead of reloading.
        page(tab, "Example", 40);
        assertTrue(refresh.isSelected());
        refresh.performClick();
        assertTrue(engine(tab).stopped);
        assertEquals(0, engine(tab).getReloadInvocations());
        // Finishing at 100 clears the selected state, so the same button now reloads.
        page(tab, "Example", 100);
        assertFalse(refresh.isSelected());
        refresh.performClick();
        assertEquals(1, engine(tab).getReloadInvocations());
    }

    @Test
    public void titleAndProgressReachTheBarAndTheTabAndFinishedPagesAreRecordedWithVisitCounts() {
        TabView tab = open("example.com");
        ProgressBar bar = (ProgressBar) major.findViewById(R.id.main_progress_bar);
        // Progress and title reach the bar, the address field and the tab before the page
        // finishes, but nothing is recorded yet.
        page(tab, "Example", 30);
        assertEquals(30, bar.getProgress());
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals("http://example.com", text(major, R.id.main_omnibox_input));
        assertEquals("Example", tab.getTabTitle());
        assertEquals(Arrays.asList(0, 0, 0), visits());

        // The finish writes one history row and one page item with a visit count of 1.
        page(tab, "Example", 100);
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals(Arrays.asList(1, 1, 1), visits());
        // A second finish of the same address adds a history row and raises that page's visit
        // count instead of adding a second item.
        page(tab, "Example", 100); // visited again
        assertEquals(Arrays.asList(2, 1, 2), visits());
        set(R.string.sp_hide_mode, true);
        // With sp_hide_mode on, a finished page leaves the history unchanged.
        page(tab, "Example", 100);
        assertEquals(Arrays.asList(2, 1, 2), visits());
    }

    @Test
    public void sslSignInAndResubmitDialogsProceedOrCancel() {
        TabView tab = open("example.com");
        WebViewClient client = engine(tab).getWebViewClient();
        final List<String> answers = new ArrayList<String>();
        // Each handler appends its answer to one list, so the final assertion checks both the
        // choice made in each of the six dialogs and their order.
        SslErrorHandler ssl = new SslErrorHandler() {
            @Override public void proceed() { answers.add("ssl proceed"); }
            @Override public void cancel() { answers.add("ssl cancel"); }
        };
        HttpAuthHandler auth = new HttpAuthHandler() {
            @Override public void proceed(String user, String password) { answers.add(user + ":" + password); }
            @Override public void cancel() { answers.add("auth cancel"); }
        };
        // The form callbacks arrive as Messages: what 1 is the resend message and what 0 the
        // don't-resend one, and the handler names whichever was sent.
        Handler form = new Handler(Looper.getMainLooper()) {
            @Override public void handleMessage(Message msg) { answers.add(msg.what == 1 ? "resend" : "don't resend"); }
        };

        // A null SslError is enough to raise the warning dialog; positive proceeds and negative
        // cancels.
        client.onReceivedSslError(tab, ssl, null);
        assertEquals(str(R.string.dialog_title_warning), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        button(DialogInterface.BUTTON_POSITIVE);
        client.onReceivedSslError(tab, ssl, null);
        button(DialogInterface.BUTTON_NEGATIVE);
        // The sign-in dialog passes both fields to proceed; the padded user name arrives trimmed
        // and the password unchanged.
        client.onReceivedHttpAuthRequest(tab, auth, "example.com", "members");
        AlertDialog signIn = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) signIn.findViewById(R.id.edit_username)).setText(" ann ");
        ((EditText) signIn.findViewById(R.id.edit_password)).setText("s3cret");
        button(DialogInterface.BUTTON_POSITIVE);
        client.onReceivedHttpAuthRequest(tab, auth, "example.com", "members");
        button(DialogInterface.BUTTON_NEGATIVE);
        // Positive sends the resend Message and negative sends the don't-resend one.
        client.onFormResubmission(tab, form.obtainMessage(0), form.obtainMessage(1));
        button(DialogInterface.BUTTON_POSITIVE);
        client.onFormResubmission(tab, form.obtainMessage(0), form.obtainMessage(1));
        button(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(Arrays.asList("ssl proceed", "ssl cancel", "ann:s3cret", "auth cancel", "resend", "don't resend"), answers);
    }

    @Test
    public void longPressOnALinkOpensItInABackgroundTab() {
        // requestFocusNodeHref hands this href back once the press is recognised.
        TabView tab = open("example.com");
        engine(tab).href = "http://example.com/next";
        // The link loads in a new tab behind the current one, and a toast reports it.
        longPress(tab);
        TabView link = lastTab();
        assertNotSame(tab, link);
        assertEquals("http://example.com/next", engine(link).getLastLoadedUrl());
        assertSame(tab, shown());
        assertEquals(str(R.string.toast_load_in_background), toast());
        engine(tab).href = null; // not on a link
        // With no link under the press nothing opens, so the count stays at 2.
        longPress(tab);
        assertEquals(2, TabManager.getTabCount());
    }

    private static void longPress(View view) {
        // Both events share the same down time; the idle between them lets the long-press timeout
        // fire while the finger is still down.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, 20, 0));
        idle(1000);
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 1000, MotionEvent.ACTION_UP, 20, 20, 0));
    }

    @Test
    public void newWindowFullScreenViewAndFileChooserGoToTheMainScreen() {
        TabView tab = open("example.com");
        WebChromeClient chrome = engine(tab).getWebChromeClient();
        WebView.WebViewTransport transport = tab.new WebViewTransport();
        // The transport Message carries the new WebView back to the page; the new window becomes a
        // second tab and is shown.
        chrome.onCreateWindow(tab, false, true, new Handler(Looper.getMainLooper()).obtainMessage(0, transport));
        assertSame(transport.getWebView(), shown());
        assertEquals(2, TabManager.getTabCount());

        final boolean[] hidden = {false};
        View video = new FrameLayout(major);
        // The custom view is attached to the window's decor view; back detaches it and calls
        // onCustomViewHidden.
        chrome.onShowCustomView(video, () -> hidden[0] = true);
        assertSame(major.getWindow().getDecorView(), video.getParent());
        major.onBackPressed();
        assertNull(video.getParent());
        assertTrue(hidden[0]);

        // The chooser starts the Intent from createIntent for a result; the result passes through
        // FileChooserParams.parseResult, served here by EngineFileChooserParams, into the
        // callback.
        final Uri[][] chosen = new Uri[1][];
        final Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        chrome.onShowFileChooser(tab, (ValueCallback<Uri[]>) value -> chosen[0] = value, new WebChromeClient.FileChooserParams() {
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return new String[] {"image/*"}; }
            @Override public boolean isCaptureEnabled() { return false; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public Intent createIntent() { return pick; }
        });
        ShadowActivity.IntentForResult request = shadowOf(major).getNextStartedActivityForResult();
        assertSame(pick, request.intent);
        // An OK result with a content Uri reaches the page's callback as a one-element array.
        shadowOf(major).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
        assertArrayEquals(new Uri[] {Uri.parse("content://media/1")}, chosen[0]);
    }

    @Test
    public void pageSettingsFollowThePreferences() {
        set(R.string.sp_images, false);
        set(R.string.sp_javascript, false);
        set(R.string.sp_location, false);
        set(R.string.sp_multiple_windows, true);
        set(R.string.sp_passwords, false);
        set(R.string.sp_text_reflow, false);
        set(R.string.sp_user_agent, "1");
        set(R.string.sp_rendering, "2");
        set(R.string.sp_scroll_bar, false);
        set(R.string.sp_night_mode, true);
        // Every preference is committed before the tab exists, so the new tab takes its settings
        // from them when it is created.
        TabView tab = open("example.com");
        WebSettings settings = tab.getSettings();
        assertTrue(settings.getBlockNetworkImage());
        assertFalse(settings.getJavaScriptEnabled());
        assertFalse(((RoboWebSettings) settings).getGeolocationEnabled());
        assertTrue(settings.supportMultipleWindows());
        assertFalse(settings.getSaveFormData());
        assertEquals(WebSettings.LayoutAlgorithm.NORMAL, settings.getLayoutAlgorithm());
        // sp_user_agent "1" gives a desktop agent string; "2" uses sp_user_agent_custom, as the
        // check after the restart below shows.
        assertTrue(settings.getUserAgentString().contains("Windows NT"));
        // Rendering "2" puts a color filter on the view's private layer paint, read here by
        // reflection; rendering "0" removes it again.
        assertNotNull(((android.graphics.Paint) ReflectionHelpers.getField(tab, "mLayerPaint")).getColorFilter());
        // Scroll bars and the night-mode script are applied once the page finishes, not when the
        // tab is created.
        page(tab, "Example", 100);
        assertFalse(tab.isVerticalScrollBarEnabled());
        assertTrue(engine(tab).getLastEvaluatedJavascript().contains("color_style_night_mode"));

        // Back from the settings screen, the open tabs follow the changed preferences.
        set(R.string.sp_user_agent, "2");
        set(R.string.sp_user_agent_custom, "TestAgent/1.0");
        set(R.string.sp_images, true);
        set(R.string.sp_rendering, "0");
        // Stopping and restarting the main screen stands for a return from the settings screen;
        // the open tab's same WebSettings object then holds the new values.
        controller.pause().stop().restart().start().resume();
        assertEquals("TestAgent/1.0", settings.getUserAgentString());
        assertFalse(settings.getBlockNetworkImage());
        assertNull(((android.graphics.Paint) ReflectionHelpers.getField(tab, "mLayerPaint")).getColorFilter());
    }

    @Test
    public void quickOptionsToggleTheSettingsAndTheirLabelsFollow() {
        TabView tab = open("example.com");
        // Each entry flips one preference or window state and relabels itself in the menu that is
        // still open.
        Dialog options = options(R.id.btn_password);
        assertTrue(prefs.getBoolean(str(R.string.sp_hide_mode), false));
        assertEquals(str(R.string.menu_exit_ncognito), text(options.getWindow().getDecorView(), R.id.tv_sort));
        options = options(R.id.btn_info);
        assertTrue(tab.getSettings().getBlockNetworkImage());
        assertEquals(str(R.string.menu_quit_noimage), text(options.getWindow().getDecorView(), R.id.tv_mode));
        options = options(R.id.btn_cookies);
        // Full screen is checked on the activity window's flags, not on a preference.
        assertTrue((major.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(str(R.string.menu_exit_fullScreen), text(options.getWindow().getDecorView(), R.id.tv_view));
        options = options(R.id.btn_theme);
        // The night theme reaches the open page as injected JavaScript.
        assertTrue(engine(tab).getLastEvaluatedJavascript().contains("nightMode"));
        assertEquals(str(R.string.menu_lightmodel), text(options.getWindow().getDecorView(), R.id.tv_theme));
        // A menu opened afresh shows the same states.
        major.findViewById(R.id.btn_more).performClick();
        View fresh = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(str(R.string.menu_exit_ncognito), text(fresh, R.id.tv_sort));
        assertEquals(str(R.string.menu_quit_noimage), text(fresh, R.id.tv_mode));
    }

    @Test
    public void adBlockEmptiesListedHostsUnlessThePageIsWhitelistedOrAdBlockIsOff() throws Exception {
        TabView tab = open("example.com");
        WebViewClient client = engine(tab).getWebViewClient();
        String ad = "https://www.doubleclick.net/ad.js";
        WebResourceResponse response = null;
        for (int i = 0; i < 50 && response == null; i++) { // hosts.txt is read in the background
            Thread.sleep(20);
            response = client.shouldInterceptRequest(tab, request(ad));
        }
        // A blocked request gets a response with an empty body rather than null, so the page
        // receives an empty file instead of a network load.
        assertEquals(0, response.getData().available());
        // A host missing from the list returns null, which lets the WebView fetch it normally.
        assertNull(client.shouldInterceptRequest(tab, request("https://example.com/app.js")));

        // The whitelist screen, reached from the menu's settings.
        Activity settings = launch(menu(R.id.btn_save));
        PreferenceFragment fragment = (PreferenceFragment) settings.getFragmentManager().findFragmentById(R.id.content);
        ListView list = (ListView) fragment.getView().findViewById(android.R.id.list);
        // The whitelist row is found by its title among the preference list's rows, then clicked.
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            if (str(R.string.setting_title_whitelist).equals(String.valueOf(((Preference) list.getAdapter().getItem(i)).getTitle())))
                list.performItemClick(null, i, 0);
        // The click's Intent is read from the settings screen and launched by hand.
        Intent screen = next(settings);
        assertEquals(WhitelistActivity.class.getName(), screen.getComponent().getClassName());
        Activity whitelist = launch(screen);
        EditText site = (EditText) whitelist.findViewById(R.id.whilelist_edit);
        View add = whitelist.findViewById(R.id.whilelist_add);
        // Text that is not a domain is refused with a toast, a duplicate is refused too, and each
        // accepted site is confirmed.
        site.setText("not a site");
        add.performClick();
        assertEquals(str(R.string.toast_invalid_domain), toast());
        site.setText("example.com");
        add.performClick();
        assertEquals(str(R.string.toast_add_whitelist_successful), toast());
        add.performClick();
        assertEquals(str(R.string.toast_domain_already_exists), toast());
        site.setText("example.net");
        add.performClick();
        ListView sites = (ListView) whitelist.findViewById(R.id.whitelist);
        assertEquals(2, sites.getAdapter().getCount());
        // The newest site is listed first.
        assertEquals("example.net", sites.getAdapter().getItem(0));
        whitelist.findViewById(R.id.setting_back).performClick();
        assertTrue(whitelist.isFinishing());

        // The whitelist goes by the page's host: a page on a whitelisted site is let through even
        // to a listed ad host, while a page on another site is still blocked.
        tab.loadUrl("http://example.com/page");
        assertNull(client.shouldInterceptRequest(tab, request(ad)));
        tab.loadUrl("http://example.org/");
        assertNotNull(client.shouldInterceptRequest(tab, request(ad)));
        // A site removed with its row's control is blocked again; Clear empties the list.
        sites.getAdapter().getView(1, null, sites).findViewById(R.id.whilelist_item_cancel).performClick();
        // Row 1 holds the first site added; removing it takes effect for the open tab at once.
        tab.loadUrl("http://example.com/page");
        assertNotNull(client.shouldInterceptRequest(tab, request(ad)));
        // A relaunched screen reads the list again and shows one site; Clear then empties it and
        // shows the empty view.
        whitelist = launch(screen);
        sites = (ListView) whitelist.findViewById(R.id.whitelist);
        assertEquals(1, sites.getAdapter().getCount());
        whitelist.findViewById(R.id.whitelist_menu_clear).performClick();
        assertEquals(0, sites.getAdapter().getCount());
        assertEquals(View.VISIBLE, whitelist.findViewById(R.id.whitelist_empty).getVisibility());
        tab.loadUrl("http://example.net/");
        assertNotNull(client.shouldInterceptRequest(tab, request(ad)));
        set(R.string.sp_ad_block, false);
        // A tab created after ad-block is turned off intercepts nothing.
        major.findViewById(R.id.btn_add_page).performClick();
        TabView unblocked = open("example.org");
        assertNull(engine(unblocked).getWebViewClient().shouldInterceptRequest(unblocked, request(ad)));
    }

    @Test
    public void aLinkFromAnotherAppLoadsInTheBackgroundAndTheSameLinkTwiceOpensTheMenu() throws Exception {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("http://example.com/news"));
        ActivityController<HolderActivity> holder = Robolectric.buildActivity(HolderActivity.class, view).setup();
        // Polls up to 100 times at 50 ms, five seconds in all, for the holder to finish.
        for (int i = 0; i < 100 && !holder.get().isFinishing(); i++) {
            Thread.sleep(50); // the holder waits for a second delivery, then hands the link on
        }
        assertTrue(holder.get().isFinishing());
        Intent service = shadowOf(holder.get()).getNextStartedService();
        assertEquals(HolderMyService.class.getName(), service.getComponent().getClassName());

        // With the main screen stopped, the service runs as it would with the app in the
        // background.
        controller.pause().stop();
        // startCommand takes the page the holder handed over, loads it in a background tab and
        // posts a notification counting one tab.
        Robolectric.buildService(HolderMyService.class, service).create().startCommand(0, 1);
        TabView background = lastTab();
        assertEquals("http://example.com/news", engine(background).getLastLoadedUrl());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).getNotification(NotificationHelper.notificationId).number);
        controller.restart().start().resume(); // the notification brings the main screen back
        // After the restart the main screen counts the background tab, which is the second card.
        assertEquals("2", text(major, R.id.album_num_textview));
        ((ViewGroup) major.findViewById(R.id.switcher_container)).getChildAt(1).performClick();
        assertSame(background, shown());
        // Once shown on the main screen, the former background tab reports its progress to the
        // main bar.
        page(background, "News", 50);
        assertEquals(50, ((ProgressBar) major.findViewById(R.id.main_progress_bar)).getProgress());

        // Each pass opens a new holder, delivers the same link again and picks menu entry number
        // item, so the loop covers every entry of holder_menu.
        String[] labels = app.getResources().getStringArray(R.array.holder_menu);
        for (int item = 0; item < labels.length; item++) {
            holder = Robolectric.buildActivity(HolderActivity.class, view).setup();
            // A second delivery of the same link opens the menu dialog instead of passing the link
            // on.
            holder.newIntent(new Intent(view)); // the same link again
            ListView menu = (ListView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.list_dialog);
            assertEquals(labels[item], menu.getAdapter().getItem(item));
            menu.performItemClick(null, item, 0);
            assertTrue(holder.get().isFinishing());
            Intent started = next(holder.get());
            if (item == 0) {
                assertEquals(MajorActivity.class.getName(), started.getComponent().getClassName());
                // Handing the Intent to the main screen loads the link in a shown tab other than
                // the background one.
                controller.newIntent(started);
                assertEquals("http://example.com/news", engine((WebView) shown()).getLastLoadedUrl());
                assertNotSame(background, shown());
            } else if (item == 1) {
                ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
                assertEquals("http://example.com/news", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            } else {
                // Entries after the second start a chooser that wraps the share Intent in
                // EXTRA_INTENT, with the link as EXTRA_TEXT.
                Intent share = started.getParcelableExtra(Intent.EXTRA_INTENT);
                assertEquals("http://example.com/news", share.getStringExtra(Intent.EXTRA_TEXT));
            }
        }
    }

    @Test
    public void leavingTheMainScreenWithWebTabsPostsTheTabNotification() {
        set(R.string.sp_notification_priority, "1");
        // Two web tabs are open when the main screen stops, so the notification number is 2.
        open("example.com");
        major.findViewById(R.id.btn_add_page).performClick();
        open("example.org");
        controller.pause().stop();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(notifications).getNotification(NotificationHelper.notificationId);
        assertEquals(2, notification.number);
        // sp_notification_priority "1", set above, gives PRIORITY_HIGH.
        assertEquals(Notification.PRIORITY_HIGH, notification.priority);
        assertNotNull(notifications.getNotificationChannel(notification.getChannelId()));
        assertEquals(MajorActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        // Coming back to the main screen cancels the notification.
        controller.restart().start();
        assertNull(shadowOf(notifications).getNotification(NotificationHelper.notificationId));
    }

    // ---- rules and branches ---------------------------------------------------------------

    @Test
    public void swipingTheAddressBarSwitchesToTheNextOrPreviousTabUnlessTurnedOff() {
        TabView tab = open("example.com");
        major.findViewById(R.id.btn_add_page).performClick();
        View home2 = shown();
        EditText bar = (EditText) major.findViewById(R.id.main_omnibox_input);
        // A leftward drag switches to the previous tab and toasts its address; a rightward one
        // goes to the next.
        swipe(bar, -200);
        assertSame(tab, shown());
        assertEquals("http://example.com", toast());
        swipe(bar, 200);
        assertSame(home2, shown());
        // A rightward drag from the last tab wraps around to tab 0.
        swipe(bar, 200);
        assertSame(TabManager.getTab(0), shown());
        set(R.string.sp_omnibox_control, false);
        // With sp_omnibox_control off, the swipe is ignored.
        swipe(bar, 200);
        assertSame(TabManager.getTab(0), shown());
    }

    private static void swipe(View view, float dx) {
        // Two moves, first to half and then to the full distance, come within 100 ms, then an up
        // event at the end point and a second of idling.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 300 + dx / 2, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 300 + dx, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 150, MotionEvent.ACTION_UP, 300 + dx, 10, 0));
        idle(1000);
    }
}
