/*
 * Robolectric tests that drive the main screen through taps, long-presses and menu items, then
 * check the site grid, list pages, dialogs, toasts, started intents and stored records. A local
 * HttpServer, set as the JVM's HTTP proxy, answers the icon fetches: it serves one PNG for a
 * single host, returns 404 for every other host, and counts what it served. setUp clears shared
 * static state and saves one site before the inherited setup builds the screen, so each test
 * starts with the configured sites plus "Saved" on the grid. The private helpers lay the window
 * out at 720x1280 before reading the grid or a list page, because adapter views create child rows
 * only during layout; cell and option depend on those children.
 */
package com.dalnovan.browser.fast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalnovan.browser.fast.Download.ui.DownloadListActivity;
import com.dalnovan.browser.fast.View.TabView;
import com.dalnovan.browser.fast.activity.BookMarkActivity;
import com.dalnovan.browser.fast.activity.ClearActivity;
import com.dalnovan.browser.fast.activity.HistoryActivity;
import com.dalnovan.browser.fast.activity.MajorActivity;
import com.dalnovan.browser.fast.activity.PasswordManagerActivity;
import com.dalnovan.browser.fast.activity.PrivateRoomActivity;
import com.dalnovan.browser.fast.activity.SetActivity;
import com.dalnovan.browser.fast.activity.SetPwdActivity;
import com.dalnovan.browser.fast.activity.WebNavigationActivity;
import com.dalnovan.browser.fast.custom.MyCutView;
import com.dalnovan.browser.fast.db.BlockListDatabase;
import com.dalnovan.browser.fast.db.HistoryRecord;
import com.dalnovan.browser.fast.db.WebsiteStore;
import com.dalnovan.browser.fast.dialog.TabManager;
import com.dalnovan.browser.fast.notification.ImageLoader;
import com.dalnovan.browser.fast.update.ConfigManager;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

/**
 * Issue 4: the home site grid, adding sites, bookmarks, the bookmark list, the history screen, the
 * menu, the offline bar and the screenshot cutter, each reached from the main screen.
 */
public class HomeTest extends MainScreenBase {

    /** Icons are fetched through this local server, set as the JVM's HTTP proxy. */
    private static HttpServer server;
    /**
     * Counts icon responses actually served, so the grid test can prove the proxy was reached and
     * not only that an icon appeared.
     */
    private static final AtomicInteger iconRequests = new AtomicInteger();

    @BeforeClass
    public static void startIconServer() throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 0 asks for the system default;
        // the chosen port is read back when the proxy property is set.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Only Google's icon is there; every other icon URL is not found.
            if ("www.google.com".equals(exchange.getRequestHeaders().getFirst("Host"))) {
                // Only successful icon responses are counted; 404s are not.
                iconRequests.incrementAndGet();
                // A relative File path resolves against the working directory, so the tests must
                // run from the module root for this asset to be found.
                byte[] png = Files.readAllBytes(new File("src/main/assets/images/27d2f0cdb0894546cc268412f5cbb913").toPath());
                // The exact byte count is sent as the content length, so the client reads the body
                // to its end.
                exchange.sendResponseHeaders(200, png.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(png);
                }
            } else {
                // A length of -1 tells HttpServer that no response body follows.
                exchange.sendResponseHeaders(404, -1);
            }
            // Closing the exchange ends the 404 path too, where no body stream is ever opened.
            exchange.close();
        });
        server.start();
        // With these properties, plain-http connections go to this server and carry the site's
        // host in the Host header, which is why the handler switches on that header; https URLs
        // use separate proxy properties and do not pass through here.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    @AfterClass
    public static void stopIconServer() {
        // Clearing the properties keeps later test classes in the same JVM from sending requests
        // to a stopped server.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        // A delay of 0 stops the server without waiting for open exchanges.
        server.stop(0);
    }

    @Before
    @Override
    public void setUp() {
        // readUrls is static and outlives each test in the JVM; clearing it keeps one test's
        // entries from leaking into the next.
        ConfigManager.readUrls.clear();
        // The icon loader outlives an activity; each test starts with an empty one.
        ReflectionHelpers.setStaticField(ImageLoader.class, "instance", null);
        // Saved before super.setUp builds the screen, so the grid is created with this site
        // already in the store.
        WebsiteStore.getInstance().saveWebsite(RuntimeEnvironment.getApplication(), new HistoryRecord("Saved", "http://saved.example/", 0));
        super.setUp();
        idle(0);
    }

    // ---- helpers --------------------------------------------------------------------------

    /** Lays the window out on a phone-sized screen, so lists and grids make their rows. */
    private static void layout(Activity activity) {
        // The decor view is measured with EXACTLY specs, so the measured size is 720x1280 whatever
        // the layout params ask for.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
    }

    private View page() {
        // main_content holds one page at a time, the home grid, a list page or a TabView, so child
        // 0 is whatever is on screen.
        return ((ViewGroup) major.findViewById(R.id.main_content)).getChildAt(0);
    }

    private AdapterView<?> grid() {
        layout(major);
        // On any page but home this lookup returns null, so callers must be on the home page.
        return (AdapterView<?>) page().findViewById(R.id.sitegrid);
    }

    /** The grid cell titled title, or null. */
    private View cell(String title) {
        // Only children that exist after layout are searched; at 1280 pixels high all ten cells
        // fit, and the grid test reads children 8 and 9 directly.
        AdapterView<?> grid = grid();
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            if (title.equals(((TextView) cell.findViewById(R.id.text)).getText().toString())) {
                return cell;
            }
        }
        return null;
    }

    private ListView records() {
        layout(major);
        return (ListView) page().findViewById(R.id.record_list);
    }

    private static String rowTitle(ListView list, int position) {
        // getView with a null convertView inflates a fresh row, so this reads any adapter
        // position, even one never laid out, unlike cell.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.record_item_title)).getText().toString();
    }

    private TabView openPage(String url) {
        // The cast to TabView throws if typing the address did not put a web page on screen.
        address(url);
        idle(0);
        return (TabView) page();
    }

    /** A page finished loading, as the engine reports it. */
    private static void loaded(TabView tab) {
        // Calling the chrome client stored on the shadow reports a finished load. The history
        // tests call it once per visit they expect recorded: one load of one.example and two of
        // two.example give three visits.
        shadowOf((WebView) tab).getWebChromeClient().onProgressChanged(tab, 100);
        idle(0);
    }

    private List<HistoryRecord> bookmarks() {
        // Each helper opens and closes its own database handle, so the rows are stored before the
        // activity reads them.
        BlockListDatabase database = new BlockListDatabase(app);
        database.open(false);
        List<HistoryRecord> list = database.getBookmarks();
        database.close();
        return list;
    }

    private void addBookmark(String title, String url) {
        BlockListDatabase database = new BlockListDatabase(app);
        database.open(true);
        // The current time is used as the stamp, while Saved in setUp uses 0.
        database.addBookmark(new HistoryRecord(title, url, System.currentTimeMillis()));
        database.close();
    }

    /** Whether the cell shows the default icon; null while it shows none. */
    private Boolean defaultIcon(String title) {
        Drawable drawable = ((ImageView) cell(title).findViewById(R.id.icon)).getDrawable();
        // Drawables loaded from the same resource share one ConstantState, so identity tells
        // whether the default icon is shown. The result has three states: null while no icon is
        // set yet, true for the default, false for a fetched icon.
        return drawable == null ? null : drawable.getConstantState() == app.getDrawable(R.drawable.web_icon_default).getConstantState();
    }

    /** WebView's engine reports a finished load through its progress. */
    @Implements(WebView.class)
    public static class LoadedWebView extends ShadowWebView {
        @Implementation
        protected int getProgress() {
            // A fixed 100 makes any check of the engine's progress see a finished load; the tests
            // that record history install this shadow.
            return 100;
        }
    }

    // ---- 1. home site grid ----------------------------------------------------------------

    @Test
    public void siteGridShowsSitesWithIconsAndBadgesAndOpensThem() throws Exception {
        AdapterView<?> grid = grid();
        // eight configured sites, the saved one, then the add cell
        assertEquals(10, grid.getAdapter().getCount());
        // Positions 0 to 7 hold the configured sites, so the saved site sits at 8 and the add cell
        // at 9.
        assertEquals("Saved", ((TextView) grid.getChildAt(8).findViewById(R.id.text)).getText().toString());
        assertEquals(app.getString(R.string.add_website), ((TextView) grid.getChildAt(9).findViewById(R.id.text)).getText().toString());
        // Icon loads complete off the main thread, so this polls up to 100 times with 50 ms
        // sleeps, about five seconds, until the served site shows a fetched icon and a 404 site
        // shows the default. Boolean.equals absorbs the null returned while a cell has no icon
        // yet.
        for (int i = 0; i < 100 && !(Boolean.FALSE.equals(defaultIcon("Google")) && Boolean.TRUE.equals(defaultIcon("Wikipedia"))); i++) {
            Thread.sleep(50); // the loads run in the background
            idle(0);
        }
        // Google's icon came from its URL; the others could not be had and show the default icon.
        assertTrue(iconRequests.get() > 0);
        // Comparing against a boxed false also fails when the result is null, that is, when the
        // icon never arrived.
        assertEquals(false, defaultIcon("Google"));
        assertEquals(true, defaultIcon("Wikipedia"));
        assertEquals(true, defaultIcon("Saved"));

        // A new site carries its badge until it is opened; a tap opens it.
        assertEquals(View.VISIBLE, cell("BBC News").findViewById(R.id.lock_icon).getVisibility());
        assertEquals(View.GONE, cell("Google").findViewById(R.id.lock_icon).getVisibility());
        cell("BBC News").performClick();
        idle(0);
        assertEquals("https://www.bbc.com/news", ((TabView) page()).getUrl());
        // The tab count stays at 1 because the site replaced the home page in its own tab rather
        // than opening a new one.
        assertEquals(1, TabManager.getTabCount()); // in the home page's place
        major.findViewById(R.id.btn_home).performClick();
        idle(0);
        // Once opened, the site's badge is gone when the grid is rebuilt.
        assertEquals(View.GONE, cell("BBC News").findViewById(R.id.lock_icon).getVisibility());
    }

    @Test
    public void longPressEditsAndDeletesSavedSitesAndLastCellAddsOne() {
        // A long-press on a saved site turns on edit mode: the done button appears, and delete
        // icons show only on sites from the store, not on configured ones.
        cell("Saved").performLongClick();
        idle(0);
        assertEquals(View.VISIBLE, major.findViewById(R.id.btn_edit_done).getVisibility());
        assertEquals(View.VISIBLE, cell("Saved").findViewById(R.id.favorite_icon).getVisibility());
        assertEquals(View.GONE, cell("Google").findViewById(R.id.favorite_icon).getVisibility());
        // In edit mode a cell does not open.
        cell("Google").performClick();
        // In edit mode the tap left the home grid on screen, with no TabView.
        assertFalse(page() instanceof TabView);
        // The favorite_icon in edit mode deletes the site from both the grid and the WebsiteStore.
        cell("Saved").findViewById(R.id.favorite_icon).performClick();
        idle(0);
        assertNull(cell("Saved"));
        assertTrue(WebsiteStore.getInstance().getWebsites(app).isEmpty());
        major.findViewById(R.id.btn_edit_done).performClick();
        assertEquals(View.GONE, major.findViewById(R.id.btn_edit_done).getVisibility());
        // The Add cell, bound into the deleted site's cell, does not start edit mode.
        cell(app.getString(R.string.add_website)).performLongClick();
        assertEquals(View.GONE, major.findViewById(R.id.btn_edit_done).getVisibility());

        cell(app.getString(R.string.add_website)).performClick();
        // The add screen is started for a result with code 1000 and a "from" extra of "add"; the
        // add-site test later hands that result code back.
        ShadowActivity.IntentForResult add = shadowOf(major).getNextStartedActivityForResult();
        assertEquals(WebNavigationActivity.class.getName(), add.intent.getComponent().getClassName());
        assertEquals("add", add.intent.getStringExtra("from"));
        assertEquals(1000, add.requestCode);
    }

    @Test
    public void doneEndsEditModeWhileAWebPageIsOnScreen() {
        // Edit mode starts on home and a page is then opened, so the done button is pressed while
        // the grid is not on screen.
        cell("Saved").performLongClick();
        openPage("http://page.example/");
        major.findViewById(R.id.btn_edit_done).performClick();
        assertEquals(View.GONE, major.findViewById(R.id.btn_edit_done).getVisibility());
        major.findViewById(R.id.btn_home).performClick();
        idle(0);
        cell("Saved").performClick();
        // The tap now opens the site, which shows that edit mode really ended.
        assertTrue(page() instanceof TabView);
    }

    // ---- 2. add a site ----------------------------------------------------------------------

    /** Types an address and a title in the add dialog and confirms. */
    private static void typeSite(WebNavigationActivity nav, String url, String title) {
        // Each call opens a new add dialog and fills the latest one, so repeated calls never reuse
        // a dismissed dialog.
        nav.findViewById(R.id.btn_add_url).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.edittext_url)).setText(url);
        ((EditText) dialog.findViewById(R.id.edittext_name)).setText(title);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
    }

    @Test
    public void addSiteScreenSavesTypedAndBookmarkedSitesToTheGrid() throws Exception {
        // Kept shares its URL with Saved, which is already on the grid, so its row must read
        // Added; Docs has a new URL.
        addBookmark("Kept", "http://saved.example/");
        addBookmark("Docs", "http://docs.example/");
        cell(app.getString(R.string.add_website)).performClick();
        Intent add = next(major);
        WebNavigationActivity nav = launch(add);

        // An empty address is refused with a toast and nothing is saved.
        typeSite(nav, "", "Nothing");
        assertEquals(app.getString(R.string.url_not_empty), toast());
        typeSite(nav, "http://typed.example/", "Typed");
        assertEquals(app.getString(R.string.add_url_succeed), toast());

        // The bookmarks list marks what is already on the grid; a tap adds a row.
        nav.findViewById(R.id.btn_to_bookmarks).performClick();
        BookMarkActivity list = launch(next(nav));
        ListView rows = (ListView) list.findViewById(R.id.history_listView);
        // Docs is at position 0 and Kept at 1 although Kept was added first, which matches
        // ordering by title.
        assertEquals("Added", status(rows, 1)); // Kept
        // A row already on the grid has its button disabled.
        assertFalse(rows.getAdapter().getView(1, null, rows).findViewById(R.id.btn_custom).isEnabled());
        assertEquals("Add", status(rows, 0)); // Docs
        // Tapping the Docs row adds it to the sites, and the row's label changes at once.
        rows.performItemClick(null, 0, 0);
        assertEquals("Added", status(rows, 0));

        nav.findViewById(R.id.setting_back).performClick();
        assertTrue(nav.isFinishing());
        // Going back finishes the add screen with result code 1000.
        assertEquals(1000, shadowOf(nav).getResultCode());
        // The result is handed to the main screen by hand; the grid then reloads and shows both
        // the typed site and the one added from the bookmarks.
        shadowOf(major).receiveResult(add, 1000, null);
        idle(0);
        assertNotNull(cell("Typed"));
        assertNotNull(cell("Docs"));
    }

    private static String status(ListView rows, int position) {
        // Reads the label of a row's button, "Add" or "Added", from a freshly inflated row.
        return ((TextView) rows.getAdapter().getView(position, null, rows).findViewById(R.id.btn_custom)).getText().toString();
    }

    // ---- 3. bookmark the current page -------------------------------------------------------

    @Test
    public void starBookmarksAndUnbookmarksThePageOnScreen() {
        View star = major.findViewById(R.id.main_omnibox_bookmark);
        star.performClick();
        // With the home page on screen there is no page to bookmark, so the star only shows a
        // toast.
        assertEquals(app.getString(R.string.bookmark_unavailable), toast());

        openPage("http://page.example/");
        // The bookmarks page opens in a second tab. The tab panel's first entry then brings tab 0,
        // the web page, back on screen before the star is tapped.
        menu(R.id.btn_sort); // a bookmarks page in a tab of its own
        major.findViewById(R.id.btn_album_layout).performClick();
        ((ViewGroup) major.findViewById(R.id.switcher_container)).getChildAt(0).performClick();
        star.performClick();
        assertEquals(app.getString(R.string.toast_add_bookmark_successful), toast());
        assertTrue(star.isSelected());
        assertEquals("http://page.example/", bookmarks().get(0).getUrl());
        // Tab 1 is the bookmarks page; its adapter count shows whether it refreshed after the star
        // was tapped.
        ListView list = (ListView) ((View) TabManager.getTab(1)).findViewById(R.id.record_list);
        assertEquals(1, list.getAdapter().getCount());

        star.performClick();
        assertEquals(app.getString(R.string.toast_delete_bookmark_successful), toast());
        assertFalse(star.isSelected());
        assertTrue(bookmarks().isEmpty());
        list = (ListView) ((View) TabManager.getTab(1)).findViewById(R.id.record_list);
        // The lookup is repeated because the page may rebuild its list after the bookmark is
        // removed.
        assertEquals(0, list.getAdapter().getCount());
    }

    // ---- 4. bookmark list rows on the main screen ---------------------------------------------

    /** Long-presses a row of the list page and picks an option. */
    private void option(int row, int option) {
        ListView list = records();
        // The long-click listener is called directly with the row's view and its position as the
        // id, so no touch events are needed. The options list in the latest dialog is then picked
        // by index.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(row), row, row);
        ListView options = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.list_dialog);
        options.performItemClick(null, option, option);
        idle(0);
    }

    @Test
    public void bookmarkRowsOpenRenameCopyShareAndDelete() {
        // The bookmarks are added out of order; the page sorts them by title into alpha, beta,
        // gamma.
        addBookmark("beta", "http://b.example/");
        addBookmark("alpha", "http://a.example/");
        addBookmark("gamma", "http://c.example/");
        menu(R.id.btn_sort);
        ListView list = records();
        assertEquals("alpha", rowTitle(list, 0)); // by title
        assertEquals("gamma", rowTitle(list, 2));

        option(0, 1); // copy
        assertEquals("http://a.example/", ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        option(0, 2); // share
        // Sharing starts a chooser, and the send intent is inside it as EXTRA_INTENT.
        Intent share = next(major).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("http://a.example/", share.getStringExtra(Intent.EXTRA_TEXT));
        option(1, 3); // rename
        AlertDialog rename = ShadowAlertDialog.getLatestAlertDialog();
        // The rename dialog's view is the EditText itself, and the IME done action submits it.
        EditText input = (EditText) shadowOf(rename).getView();
        // A name of only spaces counts as empty and is refused with a toast, leaving the dialog
        // open.
        input.setText("  ");
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(app.getString(R.string.toast_input_empty), toast());
        input.setText("bravo");
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle(1000);
        assertFalse(rename.isShowing());
        // Deleting row 2 removes gamma, which leaves alpha and bravo, the renamed beta, still in
        // title order.
        option(2, 4); // delete
        assertEquals(app.getString(R.string.add_blacklist_ok), toast());
        assertEquals(2, bookmarks().size());
        assertEquals(2, records().getAdapter().getCount()); // read again from the store
        assertEquals("bravo", rowTitle(records(), 1));
        // Option 0 opens alpha in a new background tab: the tab count becomes 2 and the page on
        // screen stays the list.
        option(0, 0); // open in a new tab, in the background
        assertEquals(app.getString(R.string.toast_load_in_background), toast());
        assertEquals(2, TabManager.getTabCount());

        list = records();
        // Row 1 is bravo; the rename changed only its title, so the tap loads beta's original URL.
        list.performItemClick(list.getChildAt(1), 1, 1);
        idle(0);
        assertEquals("http://b.example/", ((TabView) page()).getUrl());
    }

    @Test
    @Config(shadows = LoadedWebView.class)
    public void historyRowsFromTheHistoryScreensLinkOpenAndGoToBookmarks() throws Exception {
        loaded(openPage("http://one.example/"));
        loaded(openPage("http://two.example/"));
        Intent intent = menu(R.id.btn_delete);
        HistoryActivity screen = launch(intent);
        // The more-records link finishes the history screen with a result code, which is passed on
        // to the main screen so it shows the history list page.
        screen.findViewById(R.id.home_history_more_record_textview).performClick();
        assertTrue(screen.isFinishing());
        shadowOf(major).receiveResult(intent, shadowOf(screen).getResultCode(), null);
        idle(0);
        assertEquals(app.getString(R.string.album_title_history), ((TextView) page().findViewById(R.id.sitetitle)).getText().toString());
        ListView list = records();
        // The history page lists the newest visit first: two.example at 0 and one.example at 1.
        assertEquals("http://two.example/", rowTitle(list, 0)); // newest first
        // On the history page, option 3 bookmarks the row's URL; the history list itself keeps its
        // two rows.
        option(1, 3); // the history page's fourth option adds to the bookmarks
        assertEquals("http://one.example/", bookmarks().get(0).getUrl());
        assertEquals(2, records().getAdapter().getCount());

        list = records();
        list.performItemClick(list.getChildAt(0), 0, 0);
        idle(0);
        assertEquals("http://two.example/", ((TabView) page()).getUrl());
    }

    // ---- 5. history screen ----------------------------------------------------------------

    @Test
    @Config(shadows = LoadedWebView.class)
    public void historyScreenShowsPrivacyCellMostVisitedAndVisits() throws Exception {
        loaded(openPage("http://one.example/"));
        TabView two = openPage("http://two.example/");
        // Two loads of the same tab record two visits, so two.example is visited twice and
        // one.example once, three visits in all.
        loaded(two);
        loaded(two);
        Intent intent = menu(R.id.btn_delete);
        assertEquals(HistoryActivity.class.getName(), intent.getComponent().getClassName());
        HistoryActivity screen = launch(intent);
        AdapterView<?> top = (AdapterView<?>) screen.findViewById(R.id.top_sites);
        // the privacy cell, the most visited first, then blank cells up to six
        assertEquals(6, top.getAdapter().getCount());
        assertEquals(app.getString(R.string.privacy_collection), cellTitle(top, 0));
        assertEquals("http://two.example/", cellTitle(top, 1));
        assertEquals("http://one.example/", cellTitle(top, 2));
        assertEquals("", cellTitle(top, 5));
        ListView visits = (ListView) screen.findViewById(R.id.history_list);
        assertEquals(3, visits.getAdapter().getCount());
        assertEquals("http://two.example/", rowTitle(visits, 0));

        // A site cell on this screen shows its URL in a toast, while the privacy cell starts
        // SetPwdActivity for a result with code 3000.
        top.performItemClick(null, 1, 1);
        assertEquals("http://two.example/", toast());
        top.performItemClick(null, 0, 0);
        ShadowActivity.IntentForResult pin = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(SetPwdActivity.class.getName(), pin.intent.getComponent().getClassName());
        assertEquals(3000, pin.requestCode);
    }

    private static String cellTitle(AdapterView<?> grid, int position) {
        return ((TextView) grid.getAdapter().getView(position, null, grid).findViewById(R.id.history_item_title)).getText().toString();
    }

    @Test
    @Config(shadows = LoadedWebView.class)
    public void incognitoFromTheMenuRecordsNoHistory() {
        // The password item toggles the hide-mode preference; while it is on, a finished load
        // records no history.
        menu(R.id.btn_password);
        assertTrue(prefs.getBoolean(app.getString(R.string.sp_hide_mode), false));
        loaded(openPage("http://hidden.example/"));
        assertTrue(history().isEmpty());
        menu(R.id.btn_password);
        // The second toggle turns hide mode off, so reloading the same page records one visit.
        loaded((TabView) page());
        assertEquals(1, history().size());
    }

    // ---- 6. menu, panel and exit ----------------------------------------------------------------

    private static String target(Intent intent) {
        // Returns the class name of the started screen's component, which all menu intents here
        // carry.
        return intent.getComponent().getClassName();
    }

    @Test
    public void menuItemsDoWhatTheyNameAndPanelToggles() {
        // Each of these items starts a screen, and menu returns the intent it started.
        assertEquals(DownloadListActivity.class.getName(), target(menu(R.id.btn_resource)));
        assertEquals(SetPwdActivity.class.getName(), target(menu(R.id.btn_move)));
        assertEquals(SetActivity.class.getName(), target(menu(R.id.btn_save)));
        Intent share = menu(R.id.btn_copy).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(app.getString(R.string.app_body), share.getStringExtra(Intent.EXTRA_TEXT));
        // This item starts nothing and leaves no dialog showing.
        assertNull(menu(R.id.btn_rename));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        menu(R.id.btn_cookies);
        // The cookies item sets FLAG_FULLSCREEN on the window.
        assertTrue((major.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        TabView tab = openPage("http://page.example/");
        menu(R.id.btn_info);
        // The info item turns off network images on the open tab's WebView settings.
        assertTrue(tab.getSettings().getBlockNetworkImage());
        menu(R.id.btn_sort);
        assertEquals(app.getString(R.string.album_title_bookmarks), ((TextView) page().findViewById(R.id.sitetitle)).getText().toString());
        major.findViewById(R.id.btn_home).performClick();
        assertEquals(app.getString(R.string.album_title_home), ((TextView) page().findViewById(R.id.sitetitle)).getText().toString());

        View panel = major.findViewById(R.id.switcher_layout);
        major.findViewById(R.id.btn_album_layout).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        // The count is 2: the web page's tab plus the tab holding the bookmarks page.
        assertEquals("2", ((TextView) major.findViewById(R.id.album_num_textview)).getText().toString());
        major.findViewById(R.id.btn_album_layout).performClick();
        assertEquals(View.GONE, panel.getVisibility());
    }

    private static boolean night(View view) {
        // Themed views add the custom state_night attribute to their drawable state, so scanning
        // that state tells whether a view is in night mode.
        for (int state : view.getDrawableState()) {
            if (state == R.attr.state_night) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void nightModeSwitchPlaysItsAnimationAndThemesTheScreens() throws Exception {
        View stars = major.findViewById(R.id.night_viewgroup);
        View sun = major.findViewById(R.id.sun_viewgroup);
        View root = major.findViewById(R.id.rootview_layout);
        // what the menu's night-mode item calls once the menu has closed (an idle plays it all)
        major.onOptionSelected(R.id.btn_theme);
        assertEquals(View.VISIBLE, stars.getVisibility());
        assertFalse(night(root));
        idle(1500);
        assertEquals(View.INVISIBLE, stars.getVisibility());
        assertTrue(night(root));
        assertTrue(night(page()));
        // A screen launched after the switch starts in night mode.
        assertTrue(night(launch(new Intent(app, BookMarkActivity.class).putExtra("from", "add")).findViewById(R.id.bookmarks_title)));
        // Each dimmed screen's overlay window goes with the screen; bookmarks open without a site list.
        BlockListDatabase database = new BlockListDatabase(app);
        database.open(true);
        database.addBookmark(new HistoryRecord("Page", "http://page.example/", 1));
        database.close();
        // Each screen is built and torn down through its whole lifecycle, and the overlay count
        // must be the same afterward, so every screen removes its dimming window when it is
        // destroyed.
        long open = overlays();
        for (Class<?> screen : new Class<?>[] {BookMarkActivity.class, ClearActivity.class, PrivateRoomActivity.class, PasswordManagerActivity.class}) {
            Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().pause().stop().destroy();
            idle(100);
            assertEquals(screen.getSimpleName(), open, overlays());
        }

        // A second call switches back to day with the sun layer; the menu path at the end runs the
        // whole switch before its assertion, so night mode applies at once.
        major.onOptionSelected(R.id.btn_theme);
        assertEquals(View.VISIBLE, sun.getVisibility());
        assertFalse(night(root));
        idle(3000);
        assertEquals(View.INVISIBLE, sun.getVisibility());
        menu(R.id.btn_theme);
        assertTrue(night(root));
    }

    @Test
    public void exitDialogStaysOrLeavesRememberingDontAskAndClearingHistory() {
        BlockListDatabase database = new BlockListDatabase(app);
        database.open(true);
        // A history row is seeded so the test can check that leaving with the clear box ticked
        // empties history.
        database.addHistoryRecord(new HistoryRecord("old", "http://old.example/", 1));
        database.close();
        menu(R.id.btn_exit);
        // Stay closes the dialog and leaves the activity running.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_main_exit_stay_button).performClick();
        idle(1000);
        assertFalse(major.isFinishing());

        // With only one tab, back brings up the exit dialog instead of closing a tab.
        major.onBackPressed(); // the only tab asks again
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        ((CheckBox) exit.findViewById(R.id.dialog_main_exit_confirm_checkbox)).setChecked(true);
        ((CheckBox) exit.findViewById(R.id.dialog_main_exit_exit_app_checkbox)).setChecked(true);
        // Both boxes ticked: the app finishes, stores false under show_exit_dialog, and clears
        // history.
        exit.findViewById(R.id.dialog_main_exit_dialog_button).performClick();
        idle(1000);
        assertTrue(major.isFinishing());
        assertFalse(prefs.getBoolean("show_exit_dialog", true));
        assertTrue(history().isEmpty());

        controller.destroy();
        // A new main screen reads that preference, so back finishes it at once with no dialog.
        MajorActivity again = Robolectric.buildActivity(MajorActivity.class).setup().get();
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }

    // ---- 7. offline bar ---------------------------------------------------------------------

    @Test
    public void offlineBarShowsWithoutAConnectionOnly() {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without an active network, returning home shows the bottom bar, which hides itself after
        // 3000 ms.
        shadowOf(manager).setActiveNetworkInfo(null);
        major.findViewById(R.id.btn_home).performClick();
        idle(0);
        View bar = page().findViewById(R.id.bottombar);
        assertEquals(View.VISIBLE, bar.getVisibility());
        idle(3000);
        assertEquals(View.GONE, bar.getVisibility());

        // With a connected Wi-Fi network, returning home leaves the bar hidden.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        major.findViewById(R.id.btn_home).performClick();
        idle(0);
        assertEquals(View.GONE, bar.getVisibility());
    }

    // ---- 8. screenshot crop -------------------------------------------------------------------

    private static void draw(View view, int... points) {
        // Points come in x,y pairs: the first is sent as DOWN, the last as UP, and the rest as
        // MOVE, with i as the event time. For 20,20,300,20,300,200,20,200 that is DOWN(20,20),
        // MOVE(300,20), MOVE(300,200), UP(20,200); a single pair sends only a DOWN.
        for (int i = 0; i < points.length; i += 2) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == points.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(0, i, action, points[i], points[i + 1], 0));
        }
    }

    @Test
    public void screenshotShowsThePageCropsADrawnPathAndSavesIt() {
        // what the platform sets at start for the app's target SDK, and its canvas checks
        ReflectionHelpers.callStaticMethod(Canvas.class, "setCompatibilityVersion",
                ReflectionHelpers.ClassParameter.from(int.class, app.getApplicationInfo().targetSdkVersion));
        menu(R.id.btn_mode);
        MyCutView cut = (MyCutView) major.findViewById(R.id.freecut_view);
        assertEquals(View.VISIBLE, cut.getVisibility());
        assertEquals(app.getString(R.string.shot_tips), toast());
        // The source bitmap is the page captured at the width of main_content.
        assertEquals(major.findViewById(R.id.main_content).getWidth(), cut.getSourceBitmap().getWidth());

        // A two-pixel stroke is rejected as too small with a toast. The latest dialog is kept so
        // the next dialog can be told apart from it.
        draw(cut, 10, 10, 12, 12);
        assertEquals(app.getString(R.string.cut_rect_small), toast());
        Dialog menu = ShadowDialog.getLatestDialog();
        draw(cut, 20, 20, 300, 20, 300, 200, 20, 200);
        // The path's bounds run from x 20 to 300, so the cropped bitmap is 300 - 20 = 280 pixels
        // wide.
        assertEquals(280, cut.getCutBitmap().getWidth());
        Dialog choice = ShadowDialog.getLatestDialog();
        assertTrue(choice != menu && choice.isShowing());
        // The first choice saves the crop, hides the cut view, and toasts the success text
        // followed by the file path.
        choice.findViewById(R.id.dialog_main_choice_item_1).performClick();
        idle(1000);
        assertEquals(View.GONE, cut.getVisibility());
        String saved = toast();
        assertTrue(saved, saved.startsWith(app.getString(R.string.toast_screenshot_successful)));
        // The path is taken from the first '/' in the toast, so the success text must contain no
        // slash; the file must sit in the cut_pic_path folder and be non-empty.
        File file = new File(saved.substring(saved.indexOf('/')));
        assertEquals(app.getString(R.string.cut_pic_path), file.getParentFile().getName());
        assertTrue(file.length() > 0);
    }
}
