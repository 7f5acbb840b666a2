package com.dalnovan.browser.fast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.text.format.Formatter;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalnovan.browser.fast.Download.ui.DownloadListActivity;
import com.dalnovan.browser.fast.Download.ui.DownloadPathSettingActivity;
import com.dalnovan.browser.fast.Download.ui.FileManagerActivity;
import com.dalnovan.browser.fast.View.TabView;
import com.dalnovan.browser.fast.activity.MajorActivity;
import com.dalnovan.browser.fast.activity.SetActivity;
import com.dalnovan.browser.fast.app.BrowserApp;
import com.dalnovan.browser.fast.dialog.TabManager;
import com.dalnovan.browser.fast.downloadmananger.DownloadContract;
import com.dalnovan.browser.fast.downloadmananger.DownloadPathUtils;
import com.dalnovan.browser.fast.downloadmananger.DownloadsOpenHelper;
import com.dalnovan.browser.fast.notification.UrlUtils;
import com.dalnovan.browser.fast.popup.FileOpenDialog;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * Issue 6: downloads, the download list, the finished dialog and the download folder, against an
 * HTTP server on 127.0.0.1. "/missing" answers 404, "/empty" an empty body, paths under "/plain"
 * ignore Range; everything else is BODY, from the requested offset when a Range is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

    private static final byte[] BODY = new byte[20000];

    static {
        for (int i = 0; i < BODY.length; i++) {
            BODY[i] = (byte) ('a' + i % 26);
        }
    }

    /** Holds "/slow" requests after their first bytes until it is counted down. */
    private final CountDownLatch stall = new CountDownLatch(1);
    private final List<String> ranges = Collections.synchronizedList(new ArrayList<String>());
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private HttpServer server;
    private String base;
    private MajorActivity major;
    private ContentResolver resolver;

    @Before
    public void setUp() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        server.setExecutor(executor);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        TabManager.clearTabs();
        major = Robolectric.buildActivity(MajorActivity.class).setup().get();
        resolver = major.getContentResolver();
    }

    @After
    public void tearDown() {
        stall.countDown();
        server.stop(0);
        executor.shutdownNow();
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String range = exchange.getRequestHeaders().getFirst("Range");
        ranges.add(range);
        int from = range == null || path.startsWith("/plain") ? 0 : Integer.parseInt(range.replaceAll("\\D", ""));
        byte[] body = path.equals("/missing") || path.equals("/empty") ? new byte[0]
                : Arrays.copyOfRange(BODY, from, BODY.length);
        exchange.getResponseHeaders().set("Content-Type", "text/plain");
        exchange.sendResponseHeaders(path.equals("/missing") ? 404 : from > 0 ? 206 : 200,
                body.length == 0 ? -1 : body.length);
        if (path.startsWith("/slow")) {
            exchange.getResponseBody().write(body, 0, 5000);
            exchange.getResponseBody().flush();
            try {
                stall.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            body = Arrays.copyOfRange(body, 5000, body.length);
        }
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    // ---- helpers ----

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Lets the fetch and list threads run, and the main looper take their messages. */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500 && !condition.call(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(condition.call());
    }

    private ContentValues row(long id) {
        try (Cursor c = resolver.query(ContentUris.withAppendedId(DownloadContract.CONTENT_URI, id), null, null, null, null)) {
            if (!c.moveToFirst()) {
                return null;
            }
            ContentValues values = new ContentValues();
            DatabaseUtils.cursorRowToContentValues(c, values);
            return values;
        }
    }

    private int status(long id) {
        ContentValues row = row(id);
        return row == null ? 0 : row.getAsInteger("status");
    }

    private long lastId() {
        try (Cursor c = resolver.query(DownloadContract.CONTENT_URI, null, null, null, "_id DESC")) {
            c.moveToFirst();
            return c.getLong(c.getColumnIndexOrThrow("_id"));
        }
    }

    /** A row as the provider keeps it, with its first `current` bytes already in the file. */
    private long seed(String name, int status, long total, long current) throws IOException {
        File file = new File(DownloadPathUtils.getDownloadPath(major), name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), Arrays.copyOf(BODY, (int) current));
        ContentValues values = new ContentValues();
        values.put("uri", base + "/" + name);
        values.put("title", name);
        values.put("_data", file.getPath());
        values.put("mimetype", "text/plain");
        values.put("status", status);
        values.put("total_bytes", total);
        values.put("current_bytes", current);
        values.put("visibility", 0);
        values.put("lastmod", 0L);
        try (SQLiteDatabase db = new DownloadsOpenHelper(major).getWritableDatabase()) {
            return db.insert(DownloadsOpenHelper.TABLE, null, values);
        }
    }

    private File file(long id) {
        return new File(row(id).getAsString("_data"));
    }

    /** Starts the activity that `from` has just asked for, checking it is the expected one. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Picks an entry of MajorActivity's menu. */
    private void menu(int id) {
        major.findViewById(R.id.btn_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        idle();
    }

    private DownloadListActivity openList(int rows) throws Exception {
        menu(R.id.btn_resource);
        DownloadListActivity list = next(major, DownloadListActivity.class);
        waitFor(() -> rows(list).getCount() == rows);
        return list;
    }

    private static ListAdapter rows(Activity list) {
        return ((ListView) list.findViewById(R.id.size_ordered_list)).getAdapter();
    }

    private static View rowView(Activity list, int position) {
        return rows(list).getView(position, null, (ViewGroup) list.findViewById(R.id.size_ordered_list));
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static List<String> folders(ListView list) {
        List<String> titles = new ArrayList<String>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            titles.add(text(list.getAdapter().getView(i, null, list), R.id.folder_title));
        }
        return titles;
    }

    // ---- 1. start a download ----

    @Test
    public void pageDownloadRequestIsConfirmedAndFetchedIntoDownloadFolder() throws Exception {
        List<Integer> statuses = Collections.synchronizedList(new ArrayList<Integer>());
        resolver.registerContentObserver(DownloadContract.CONTENT_URI, true, new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                statuses.add(status(ContentUris.parseId(uri)));
            }
        });
        EditText input = (EditText) major.findViewById(R.id.main_omnibox_input);
        input.setText(base + "/page.html");
        input.onEditorAction(EditorInfo.IME_ACTION_GO);
        TabView tab = (TabView) ((ViewGroup) major.findViewById(R.id.main_content)).getChildAt(0);

        shadowOf(tab).getDownloadListener().onDownloadStart(base + "/get?id=7", "UA",
                "attachment; filename=\"year%20report.txt\"", "text/plain", BODY.length);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Download", shadowOf(confirm).getTitle().toString());
        assertEquals("year report.txt", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        long id = lastId();
        waitFor(() -> status(id) == 200);
        assertEquals(new File(DownloadPathUtils.getDownloadPath(major), "year report.txt"), file(id));
        assertArrayEquals(BODY, Files.readAllBytes(file(id).toPath()));
        assertEquals(BODY.length, (long) row(id).getAsLong("current_bytes"));
        assertEquals(BODY.length, (long) row(id).getAsLong("total_bytes"));
        assertEquals(Arrays.asList(190, 192, 200), new ArrayList<Integer>(new LinkedHashSet<Integer>(statuses)));
    }

    // ---- 2. download list ----

    @Test
    public void listGroupsDownloadsAndPausesResumesRestartsByStatus() throws Exception {
        UrlUtils.downloadFile(major, base + "/slow/b-running.txt", null, null);
        long running = lastId();
        waitFor(() -> row(running).getAsLong("total_bytes") == BODY.length);
        long paused = seed("c-paused.txt", 193, BODY.length, 10000);
        long failed = seed("a-failed.txt", 492, -1, 0);
        seed("d-done.txt", 200, BODY.length, BODY.length);
        DownloadListActivity list = openList(4);

        // unfinished first (paused, running, failed), then finished, each group under its title
        String[][] expected = { { "c-paused.txt", "Paused", "Downloading 3" }, { "b-running.txt", "Downloading", null },
                { "a-failed.txt", "Failed", null }, { "d-done.txt", "Completed", "Completed 1" } };
        for (int i = 0; i < 4; i++) {
            View row = rowView(list, i);
            assertEquals(expected[i][0], text(row, R.id.download_item_name));
            assertEquals(expected[i][1], text(row, R.id.download_item_status));
            assertEquals(expected[i][2] != null, row.findViewById(R.id.download_item_title).getVisibility() == View.VISIBLE);
            if (expected[i][2] != null) {
                assertEquals(expected[i][2], text(row, R.id.download_item_title));
            }
        }
        assertEquals(50, ((ProgressBar) rowView(list, 0).findViewById(R.id.download_item_progress)).getProgress());
        assertEquals(Formatter.formatFileSize(list, 10000) + "/", text(rowView(list, 0), R.id.download_item_progress_text));
        assertEquals(Formatter.formatFileSize(list, BODY.length), text(rowView(list, 0), R.id.download_item_size_text));
        assertEquals(View.VISIBLE, rowView(list, 2).findViewById(R.id.download_item_progress_layout).getVisibility());

        rowView(list, 1).findViewById(R.id.download_item_closebtn).performClick();
        stall.countDown();
        assertEquals(193, status(running));
        rowView(list, 0).findViewById(R.id.download_item_closebtn).performClick();
        rowView(list, 2).findViewById(R.id.download_item_closebtn).performClick();
        waitFor(() -> status(paused) == 200 && status(failed) == 200);
        assertArrayEquals(BODY, Files.readAllBytes(file(paused).toPath()));
        assertArrayEquals(BODY, Files.readAllBytes(file(failed).toPath()));
        waitFor(() -> text(rowView(list, 1), R.id.download_item_title).equals("Completed 3"));
        assertEquals("Paused", text(rowView(list, 0), R.id.download_item_status));
        assertEquals(193, status(running));
    }

    @Test
    public void editModeChecksRowsAndDeletesThemWithTheirFiles() throws Exception {
        long first = seed("one.txt", 200, BODY.length, BODY.length);
        long second = seed("two.txt", 193, BODY.length, 100);
        DownloadListActivity list = openList(2);

        list.findViewById(R.id.title_edit).performClick();
        assertTrue(list.findViewById(R.id.layout_bottom).isShown());
        assertEquals(View.VISIBLE, rowView(list, 0).findViewById(R.id.download_item_checkbox).getVisibility());
        assertEquals(View.GONE, rowView(list, 0).findViewById(R.id.download_item_closebtn).getVisibility());
        rowView(list, 0).findViewById(R.id.download_item_checkbox).performClick();
        list.findViewById(R.id.layout_bottom).performClick();
        assertEquals("Delete 1 download(s)?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        list.findViewById(R.id.title_select).performClick();
        assertEquals("Deselect all", text(list.getWindow().getDecorView(), R.id.title_select));
        assertTrue(((CheckBox) rowView(list, 1).findViewById(R.id.download_item_checkbox)).isChecked());
        list.findViewById(R.id.layout_bottom).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Delete 2 download(s)?", shadowOf(confirm).getTitle().toString());
        File one = file(first), two = file(second);
        ((CheckBox) confirm.findViewById(R.id.confirm_delete_file_checkbox)).setChecked(true);
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> rows(list).getCount() == 0 && list.findViewById(R.id.empty).isShown());
        assertNull(row(first));
        assertFalse(one.exists() || two.exists());
    }

    @Test
    public void finishedItemShowsDetailsAndDeletesKeepingTheFile() throws Exception {
        long id = seed("done.txt", 200, BODY.length, BODY.length);
        File file = file(id);
        DownloadListActivity list = openList(1);

        rowView(list, 0).findViewById(R.id.download_item_closebtn).performClick();
        AlertDialog options = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("done.txt", shadowOf(options).getTitle().toString());
        options.findViewById(R.id.show_download_local).performClick();
        assertFalse(options.isShowing());
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()
                .startsWith("done.txt\n" + file.getPath() + "\n"));

        rowView(list, 0).findViewById(R.id.download_item_closebtn).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.delete_local).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Delete 1 download(s)?", shadowOf(confirm).getTitle().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> rows(list).getCount() == 0);
        assertNull(row(id));
        assertTrue(file.exists());
    }

    // ---- 3. download finished ----

    @Test
    public void finishedDownloadOpensFileWithItsTypeOrFallsBackToList() throws Exception {
        UrlUtils.downloadFile(major, base + "/notes.txt", null, null);
        long id = lastId();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof FileOpenDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("notes.txt", text(dialog.getWindow().getDecorView(), R.id.dialog_main_file_title));
        assertEquals("notes.txt", text(dialog.getWindow().getDecorView(), R.id.dialog_main_file_open_button));
        assertEquals(0, (int) row(id).getAsInteger("visibility"));
        dialog.findViewById(R.id.dialog_main_file_open_button).performClick();
        idle();
        Intent open = shadowOf(major).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(Uri.fromFile(file(id)), open.getData());
        assertEquals("text/plain", open.getType());

        // nothing can open it: the download list comes instead; a missing row shows nothing
        shadowOf(major.getApplication()).checkActivities(true);
        FileOpenDialog again = new FileOpenDialog(major, 0);
        again.showDownload(id);
        again.findViewById(R.id.dialog_main_file_open_button).performClick();
        idle();
        assertEquals(DownloadListActivity.class.getName(), shadowOf(major).getNextStartedActivity().getComponent().getClassName());
        FileOpenDialog missing = new FileOpenDialog(major, 0);
        missing.showDownload(id + 1);
        assertFalse(missing.isShowing());
    }

    // ---- 4. download folder ----

    @Test
    public void folderChosenFromSettingsIsUsedByLaterDownloads() throws Exception {
        File internal = Environment.getExternalStorageDirectory();
        assertTrue(new File(internal, "Pictures/Trips").mkdirs() && new File(internal, "Music").mkdirs());
        Files.write(new File(internal, "readme.txt").toPath(), BODY);

        menu(R.id.btn_save);
        SetActivity settings = next(major, SetActivity.class);
        PreferenceFragment fragment = (PreferenceFragment) settings.getFragmentManager().findFragmentById(R.id.content);
        ListAdapter entries = fragment.getPreferenceScreen().getRootAdapter();
        ListView prefs = (ListView) settings.findViewById(android.R.id.list);
        for (int i = 0; i < entries.getCount(); i++) {
            if ("Download folder".equals(String.valueOf(((Preference) entries.getItem(i)).getTitle()))) {
                prefs.performItemClick(null, i + prefs.getHeaderViewsCount(), i);
            }
        }
        DownloadPathSettingActivity storage = next(settings, DownloadPathSettingActivity.class);
        View screen = storage.getWindow().getDecorView();
        assertTrue(text(screen, R.id.internalStorageSizeText).matches(".+ free of .+"));
        assertEquals(View.GONE, storage.findViewById(R.id.sdcardLayout).getVisibility());
        assertTrue(text(screen, R.id.free_space_text).endsWith("(" + DownloadPathUtils.getDownloadPath(major) + ")"));

        storage.findViewById(R.id.internalStorageLayout).performClick();
        FileManagerActivity files = next(storage, FileManagerActivity.class);
        ListView list = (ListView) files.findViewById(R.id.file_list);
        waitFor(() -> folders(list).contains("Pictures"));
        assertTrue(folders(list).contains("Music"));
        assertFalse(folders(list).contains("readme.txt"));
        list.performItemClick(null, folders(list).indexOf("Pictures"), 0);
        waitFor(() -> folders(list).equals(Arrays.asList("Trips")));
        files.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        waitFor(() -> folders(list).contains("Music"));
        assertFalse(files.isFinishing());
        list.performItemClick(null, folders(list).indexOf("Pictures"), 0);
        waitFor(() -> folders(list).equals(Arrays.asList("Trips")));
        list.performItemClick(null, 0, 0);
        File trips = new File(internal, "Pictures/Trips");
        waitFor(() -> text(files.getWindow().getDecorView(), R.id.folder_text).equals("Folder: " + trips.getPath()));
        files.findViewById(R.id.confirm_button).performClick();
        assertTrue(files.isFinishing());

        UrlUtils.downloadFile(major, base + "/later.txt", null, "text/plain");
        long id = lastId();
        waitFor(() -> status(id) == 200);
        assertEquals(new File(trips, "later.txt"), file(id));
        assertArrayEquals(BODY, Files.readAllBytes(file(id).toPath()));
    }

    // ---- rules and error paths ----

    @Test
    public void failedFetchMarksRowFailedAndOffersNothing() throws Exception {
        UrlUtils.downloadFile(major, base + "/missing", null, "text/plain");
        long id = lastId();
        waitFor(() -> status(id) == 492);
        idle();
        assertFalse(ShadowDialog.getLatestDialog() instanceof FileOpenDialog);
    }

    @Test
    public void resumeContinuesFromBytesThereUnlessServerSendsWholeFile() throws Exception {
        long ranged = seed("part.txt", 193, BODY.length, 8000);
        long plain = seed("plain", 193, BODY.length, 8000);
        ((BrowserApp) major.getApplication()).getDownloadDbHelper().resumeDownload(ranged);
        ((BrowserApp) major.getApplication()).getDownloadDbHelper().resumeDownload(plain);
        waitFor(() -> status(ranged) == 200 && status(plain) == 200);
        assertArrayEquals(BODY, Files.readAllBytes(file(ranged).toPath()));
        assertArrayEquals(BODY, Files.readAllBytes(file(plain).toPath()));
        assertEquals(Arrays.asList("bytes=8000-", "bytes=8000-"), ranges);
    }

    @Test
    public void emptyFileCompletesAndIsListed() throws Exception {
        UrlUtils.downloadFile(major, base + "/empty", null, "text/plain");
        long id = lastId();
        waitFor(() -> status(id) == 200);
        assertEquals(0, file(id).length());
        DownloadListActivity list = openList(1);
        assertEquals("Completed", text(rowView(list, 0), R.id.download_item_status));
    }
}
