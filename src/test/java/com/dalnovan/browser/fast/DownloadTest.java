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
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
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
import android.widget.CheckBox;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.dalnovan.browser.fast.Download.ui.DownloadListActivity;
import com.dalnovan.browser.fast.Download.ui.DownloadPathSettingActivity;
import com.dalnovan.browser.fast.Download.ui.FileManagerActivity;
import com.dalnovan.browser.fast.activity.MajorActivity;
import com.dalnovan.browser.fast.activity.SetActivity;
import com.dalnovan.browser.fast.dialog.AppSettings;
import com.dalnovan.browser.fast.downloadmananger.DownloadContract;
import com.dalnovan.browser.fast.downloadmananger.DownloadPathUtils;
import com.dalnovan.browser.fast.downloadmananger.DownloadThread;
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
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * Issues 6 and 13: downloads, the download list, the finished notification and dialog and the
 * download folder, against an HTTP server on 127.0.0.1. "/missing" answers 404, "/empty" an empty
 * body, paths under "/plain" ignore Range, "/cut" closes halfway unless a Range is sent; everything
 * else is BODY, from the requested offset when a Range is sent.
 */
public class DownloadTest extends MainScreenBase {

    /**
     * Every reply body is a slice of this array, so a finished file must byte-equal it; its length
     * of 20000 is also what the tests expect in total_bytes and the size text.
     */
    private static final byte[] BODY = new byte[20000];

    static {
        // Repeats 'a' to 'z', so index 27 holds 'b', and the bytes stay printable text to match
        // the text/plain type the server declares.
        for (int i = 0; i < BODY.length; i++) {
            BODY[i] = (byte) ('a' + i % 26);
        }
    }

    /** Holds "/slow" requests after their first bytes until it is counted down. */
    private final CountDownLatch stall = new CountDownLatch(1);
    /**
     * Holds one entry per request in arrival order, null when no Range was sent; it is
     * synchronized because server threads add to it while the test thread reads it.
     */
    private final List<String> ranges = Collections.synchronizedList(new ArrayList<String>());
    /**
     * A cached pool adds threads on demand, so a "/slow" request parked on the latch does not hold
     * up later requests such as a resume.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private HttpServer server;
    private String base;
    private ContentResolver resolver;

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick any free port, and a backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // One context at "/" receives every path; serve chooses the behaviour from the path
        // itself.
        server.createContext("/", this::serve);
        server.setExecutor(executor);
        server.start();
        // The base URL is built from the port actually bound, since it differs on each run.
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        resolver = major.getContentResolver();
    }

    @After
    public void tearDown() throws InterruptedException {
        // Opening the latch first lets a "/slow" handler finish writing, so a DownloadThread
        // reading from it can end and the joins below can return.
        stall.countDown();
        // a fetch that outlived its test would post its notification into the next one
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // Joins without a timeout, so teardown waits for every running fetch to end.
            if (thread instanceof DownloadThread) thread.join();
        }
        // Stops at once without waiting for open exchanges; shutdownNow then interrupts any
        // handler thread still running.
        server.stop(0);
        executor.shutdownNow();
    }

    /**
     * Writes the reply in one pass: it computes the start offset, picks the body and status, sends
     * the headers with the declared length, then writes the body, stalling or truncating it for
     * "/slow" and "/cut" paths.
     */
    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String range = exchange.getRequestHeaders().getFirst("Range");
        ranges.add(range);
        // Keeps only the digits of the header, so the open-ended form "bytes=10000-" gives 10000;
        // a missing header or a "/plain" path starts from 0 and resends the whole file.
        int from = range == null || path.startsWith("/plain") ? 0 : Integer.parseInt(range.replaceAll("\\D", ""));
        // "/missing" and "/empty" get no body even when a Range is sent.
        byte[] body = path.equals("/missing") || path.equals("/empty") ? new byte[0]
                : Arrays.copyOfRange(BODY, from, BODY.length);
        exchange.getResponseHeaders().set("Content-Type", "text/plain");
        // A nonzero offset answers 206 and offset 0 answers 200. A length of -1 tells HttpServer
        // no body follows; otherwise the declared length is the remaining slice, e.g. 10000 for
        // "bytes=10000-".
        exchange.sendResponseHeaders(path.equals("/missing") ? 404 : from > 0 ? 206 : 200,
                body.length == 0 ? -1 : body.length);
        // Sends the first 5000 bytes and flushes them so the client sees progress and the total,
        // then waits on the latch for up to 10 seconds before the rest.
        if (path.startsWith("/slow")) {
            exchange.getResponseBody().write(body, 0, 5000);
            exchange.getResponseBody().flush();
            try {
                stall.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                // An interrupt from shutdownNow ends the exchange as an I/O failure.
                throw new IOException(e);
            }
            // Leaves only what was not yet written, so the full reply still totals the declared
            // length.
            body = Arrays.copyOfRange(body, 5000, body.length);
        }
        // Without a Range, a "/cut" path writes only the first 10000 of the 20000 declared bytes
        // before closing, so the client sees a short transfer; a ranged request gets its full
        // remainder.
        if (path.startsWith("/cut") && range == null) {
            body = Arrays.copyOf(body, body.length / 2);
        }
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    // ---- helpers ----

    private static void idle() {
        // Runs the paused main looper 500 ms ahead in virtual time, delivering every posted
        // message and each delayed one falling due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Lets the fetch and list threads run, and the main looper take their messages. */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        // Tries up to 500 times. Each real 20 ms sleep lets fetch and list threads progress, and
        // each idle delivers what they posted to the main thread, giving roughly ten seconds of
        // real time in all.
        for (int i = 0; i < 500 && !condition.call(); i++) {
            Thread.sleep(20);
            idle();
        }
        // Checks once more, so running out of tries fails the test instead of passing silently.
        assertTrue(condition.call());
    }

    /**
     * Reads the single-row URI for the id and copies every column into ContentValues; returns null
     * when no row exists, as after a delete.
     */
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

    /**
     * Gives 0 for a missing row, a value no wait condition in these tests matches.
     */
    private int status(long id) {
        ContentValues row = row(id);
        return row == null ? 0 : row.getAsInteger("status");
    }

    /**
     * Returns the newest row by descending _id; it needs at least one row, since moveToFirst on an
     * empty cursor leaves nothing to read.
     */
    private long lastId() {
        try (Cursor c = resolver.query(DownloadContract.CONTENT_URI, null, null, null, "_id DESC")) {
            c.moveToFirst();
            return c.getLong(c.getColumnIndexOrThrow("_id"));
        }
    }

    /** A row as the provider keeps it, with its first `current` bytes already in the file. */
    private long seed(String name, int status, long total, long current) throws IOException {
        // Writes the first `current` bytes of BODY into the download folder. For example, 10000
        // gives the same bytes the server would have sent before a break, so a resume can continue
        // after them.
        File file = new File(DownloadPathUtils.getDownloadPath(major), name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), Arrays.copyOf(BODY, (int) current));
        ContentValues values = new ContentValues();
        // Points the row at the test server under its own name, so a name starting with "plain"
        // reaches a path that ignores Range.
        values.put("uri", base + "/" + name);
        values.put("title", name);
        values.put("_data", file.getPath());
        values.put("mimetype", "text/plain");
        values.put("status", status);
        values.put("total_bytes", total);
        values.put("current_bytes", current);
        values.put("visibility", 0);
        values.put("lastmod", 0L);
        // Inserts through the open helper instead of the provider, so the row is stored exactly as
        // given; the returned value is the new row id.
        try (SQLiteDatabase db = new DownloadsOpenHelper(major).getWritableDatabase()) {
            return db.insert(DownloadsOpenHelper.TABLE, null, values);
        }
    }

    /** A page in a new tab asks for the file at `path`, and the user confirms. */
    private long pageDownload(String path, String disposition) {
        // Loads a page first so that the new tab has a download listener to call.
        address(base + "/page.html");
        // Calls the listener as the web view would, announcing a text/plain file of BODY's length.
        shadowOf(lastTab()).getDownloadListener().onDownloadStart(base + path, "UA", disposition, "text/plain", BODY.length);
        // Accepts the confirmation dialog; the idle lets the work posted by the click run before
        // the new row's id is read.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        return lastId();
    }

    private Notification notice(long id) {
        // Looks the notification up by the row id cast to int, the id the finished-download
        // notification is posted under.
        return shadowOf((NotificationManager) major.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification((int) id);
    }

    private File file(long id) {
        return new File(row(id).getAsString("_data"));
    }

    private DownloadListActivity openList(int rows) throws Exception {
        // Opens the list from the main menu and waits for the adapter count, because the list
        // loads its rows off the main thread.
        DownloadListActivity list = launch(menu(R.id.btn_resource));
        waitFor(() -> rows(list).getCount() == rows);
        return list;
    }

    private static ListAdapter rows(Activity list) {
        return ((ListView) list.findViewById(R.id.size_ordered_list)).getAdapter();
    }

    private static View rowView(Activity list, int position) {
        // Builds a fresh view each call, so assertions see the adapter's current data and not a
        // recycled view.
        return rows(list).getView(position, null, (ViewGroup) list.findViewById(R.id.size_ordered_list));
    }

    private static List<String> folders(ListView list) {
        List<String> titles = new ArrayList<String>();
        // Checks the adapter again on each pass and treats a missing adapter as an empty folder.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            titles.add(text(list.getAdapter().getView(i, null, list), R.id.folder_title));
        }
        return titles;
    }

    // ---- 1. start a download ----

    @Test
    public void pageDownloadRequestIsConfirmedAndFetchedIntoDownloadFolder() throws Exception {
        // Collects the status at each change notification; synchronized because with a null
        // handler onChange runs on whichever thread notified.
        List<Integer> statuses = Collections.synchronizedList(new ArrayList<Integer>());
        // Registers for descendant URIs, so per-row changes like the status updates of this
        // download are seen.
        resolver.registerContentObserver(DownloadContract.CONTENT_URI, true, new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                statuses.add(status(ContentUris.parseId(uri)));
            }
        });
        // The percent-encoded filename in the Content-Disposition must reach both the dialog and
        // the saved file decoded, as "year report.txt".
        long id = pageDownload("/get?id=7", "attachment; filename=\"year%20report.txt\"");
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Download", shadowOf(confirm).getTitle().toString());
        assertEquals("year report.txt", shadowOf(confirm).getMessage().toString());
        waitFor(() -> status(id) == 200);
        assertEquals(new File(DownloadPathUtils.getDownloadPath(major), "year report.txt"), file(id));
        assertArrayEquals(BODY, Files.readAllBytes(file(id).toPath()));
        assertEquals(BODY.length, (long) row(id).getAsLong("current_bytes"));
        assertEquals(BODY.length, (long) row(id).getAsLong("total_bytes"));
        // The set drops repeats but keeps first-seen order, so many notifications with the same
        // status collapse to 190, 192, 200 in that order.
        assertEquals(Arrays.asList(190, 192, 200), new ArrayList<Integer>(new LinkedHashSet<Integer>(statuses)));

        // a percent sign that starts no escape stays in the name
        long sale = pageDownload("/sale", "attachment; filename=\"50% off.txt\"");
        // The name must reach the dialog unchanged, percent sign included.
        assertEquals("50% off.txt", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        waitFor(() -> status(sale) == 200);
        assertEquals("50% off.txt", file(sale).getName());
    }

    // ---- 2. download list ----

    @Test
    public void listGroupsDownloadsAndPausesResumesRestartsByStatus() throws Exception {
        // The empty reply makes this row finish with no body at all.
        UrlUtils.downloadFileWithName(major, base + "/empty", "d-done.txt", null, null);
        waitFor(() -> status(lastId()) == 200);
        // This fetch stalls after 5000 bytes, so its row stays unfinished until the latch opens.
        UrlUtils.downloadFile(major, base + "/slow/b-running.txt", null, null);
        long running = lastId();
        // total_bytes fills in from the declared length while the body is still stalled.
        waitFor(() -> row(running).getAsLong("total_bytes") == BODY.length);
        // the paused row's server ignores its Range and sends the whole file again
        long paused = seed("plain-c.txt", 193, BODY.length, 10000);
        // A total of -1 with no bytes written; restarting it must fetch the whole file from the
        // start.
        long failed = seed("a-failed.txt", 492, -1, 0);
        DownloadListActivity list = openList(4);

        // unfinished first (paused, running, failed), then finished, each group under its title
        String[][] expected = { { "plain-c.txt", "Paused", "Downloading 3" }, { "b-running.txt", "Downloading", null },
                { "a-failed.txt", "Failed", null }, { "d-done.txt", "Completed", "Completed 1" } };
        // Only the first row of each group shows a title, with the group's count: three unfinished
        // rows give "Downloading 3", one finished row "Completed 1".
        for (int i = 0; i < 4; i++) {
            View row = rowView(list, i);
            assertEquals(expected[i][0], text(row, R.id.download_item_name));
            assertEquals(expected[i][1], text(row, R.id.download_item_status));
            assertEquals(expected[i][2] != null, row.findViewById(R.id.download_item_title).getVisibility() == View.VISIBLE);
            if (expected[i][2] != null) {
                assertEquals(expected[i][2], text(row, R.id.download_item_title));
            }
        }
        // 10000 of 20000 bytes gives progress 50.
        assertEquals(50, ((ProgressBar) rowView(list, 0).findViewById(R.id.download_item_progress)).getProgress());
        // The progress text is the formatted current size followed by a slash, and the size text
        // is the formatted total.
        assertEquals(Formatter.formatFileSize(list, 10000) + "/", text(rowView(list, 0), R.id.download_item_progress_text));
        assertEquals(Formatter.formatFileSize(list, BODY.length), text(rowView(list, 0), R.id.download_item_size_text));
        // A failed row still shows its progress area.
        assertEquals(View.VISIBLE, rowView(list, 2).findViewById(R.id.download_item_progress_layout).getVisibility());

        // The running row's button pauses it; the status is read straight after the click with no
        // wait, so the pause must be stored by the click itself before the latch opens.
        rowView(list, 1).findViewById(R.id.download_item_closebtn).performClick();
        stall.countDown();
        assertEquals(193, status(running));
        // The paused row's button and then the failed row's button restart their fetches.
        rowView(list, 0).findViewById(R.id.download_item_closebtn).performClick();
        rowView(list, 2).findViewById(R.id.download_item_closebtn).performClick();
        // The paused row already holds 10000 bytes while its server resends the whole file, yet
        // its file must still equal BODY exactly.
        waitFor(() -> status(paused) == 200 && status(failed) == 200);
        assertArrayEquals(BODY, Files.readAllBytes(file(paused).toPath()));
        assertArrayEquals(BODY, Files.readAllBytes(file(failed).toPath()));
        // Once two rows finish, the finished group begins at position 1 and counts three rows.
        waitFor(() -> text(rowView(list, 1), R.id.download_item_title).equals("Completed 3"));
        assertEquals("Paused", text(rowView(list, 0), R.id.download_item_status));
        // Opening the latch did not resume the row paused earlier.
        assertEquals(193, status(running));
    }

    /**
     * Covers edit mode: rows gain checkboxes and lose their buttons, the delete bar counts checked
     * rows, cancel keeps them, select all checks every row, and a confirm with its file checkbox
     * ticked removes rows and files.
     */
    @Test
    public void editModeChecksRowsAndDeletesThemWithTheirFiles() throws Exception {
        long first = seed("one.txt", 200, BODY.length, BODY.length);
        long second = seed("two.txt", 193, BODY.length, 100);
        DownloadListActivity list = openList(2);

        list.findViewById(R.id.title_edit).performClick();
        assertTrue(list.findViewById(R.id.layout_bottom).isShown());
        assertEquals(View.VISIBLE, rowView(list, 0).findViewById(R.id.download_item_checkbox).getVisibility());
        assertEquals(View.GONE, rowView(list, 0).findViewById(R.id.download_item_closebtn).getVisibility());
        // Checks only the first row, so the delete prompt below counts one.
        rowView(list, 0).findViewById(R.id.download_item_checkbox).performClick();
        // The bottom bar asks for confirmation and the negative button leaves every row in place.
        list.findViewById(R.id.layout_bottom).performClick();
        assertEquals("Delete 1 download(s)?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        // Select all checks the second row as well and relabels itself, so the next prompt counts
        // two.
        list.findViewById(R.id.title_select).performClick();
        assertEquals("Deselect all", text(list.getWindow().getDecorView(), R.id.title_select));
        assertTrue(((CheckBox) rowView(list, 1).findViewById(R.id.download_item_checkbox)).isChecked());
        list.findViewById(R.id.layout_bottom).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Delete 2 download(s)?", shadowOf(confirm).getTitle().toString());
        // The files are taken now because file reads the row, which the delete removes.
        File one = file(first), two = file(second);
        ((CheckBox) confirm.findViewById(R.id.confirm_delete_file_checkbox)).setChecked(true);
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for both an empty adapter and the empty view being shown.
        waitFor(() -> rows(list).getCount() == 0 && list.findViewById(R.id.empty).isShown());
        assertNull(row(first));
        assertFalse(one.exists() || two.exists());
    }

    /**
     * A finished row's button opens an options dialog titled with its name: its details entry
     * closes that dialog and shows name and path, and its delete entry, confirmed without the file
     * checkbox, removes only the row.
     */
    @Test
    public void finishedItemShowsDetailsAndDeletesKeepingTheFile() throws Exception {
        long id = seed("done.txt", 200, BODY.length, BODY.length);
        File file = file(id);
        DownloadListActivity list = openList(1);

        // On a finished row the button opens options instead of pausing or restarting.
        rowView(list, 0).findViewById(R.id.download_item_closebtn).performClick();
        AlertDialog options = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("done.txt", shadowOf(options).getTitle().toString());
        options.findViewById(R.id.show_download_local).performClick();
        assertFalse(options.isShowing());
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()
                .startsWith("done.txt\n" + file.getPath() + "\n"));

        rowView(list, 0).findViewById(R.id.download_item_closebtn).performClick();
        // The delete entry leads to the same confirmation used in edit mode.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.delete_local).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Delete 1 download(s)?", shadowOf(confirm).getTitle().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> rows(list).getCount() == 0);
        assertNull(row(id));
        // The file remains because the confirmation's file checkbox was left as it was.
        assertTrue(file.exists());
    }

    // ---- 3. download finished ----

    @Test
    public void cutTransferStaysResumableAndResumeFetchesTheRestWithRange() throws Exception {
        // The first request sends no Range, so the server breaks off after 10000 bytes.
        long id = pageDownload("/cut.txt", null);
        waitFor(() -> status(id) == 193);
        assertEquals(BODY.length, (long) row(id).getAsLong("total_bytes"));
        // The break leaves the row resumable at 193, shown as Paused, with no notification posted.
        assertNull(notice(id));
        DownloadListActivity list = openList(1);
        assertEquals("Paused", text(rowView(list, 0), R.id.download_item_status));
        rowView(list, 0).findViewById(R.id.download_item_closebtn).performClick();
        waitFor(() -> status(id) == 200);
        assertArrayEquals(BODY, Files.readAllBytes(file(id).toPath()));
        // The resume asks from where the file stopped, "bytes=10000-", and gets a 206 with the
        // other half.
        assertTrue(ranges.contains("bytes=" + BODY.length / 2 + "-"));
    }

    /**
     * A finished download posts a notification whose tap returns to MajorActivity, shows the file
     * dialog and removes the notification. The dialog's open button starts a view intent for the
     * row's content URI; with nothing to handle it, the download list opens instead, and a missing
     * row shows no dialog.
     */
    @Test
    public void finishedDownloadNotifiesAndItsTapOpensFileWithItsTypeOrFallsBackToList() throws Exception {
        long id = pageDownload("/notes.txt", null);
        waitFor(() -> notice(id) != null);
        assertEquals("notes.txt", shadowOf(notice(id)).getContentTitle().toString());
        assertEquals("Download complete", shadowOf(notice(id)).getContentText().toString());
        // The saved intent lets the tap be replayed on the running activity instead of through the
        // system.
        Intent tap = shadowOf(notice(id).contentIntent).getSavedIntent();
        assertEquals(MajorActivity.class.getName(), tap.getComponent().getClassName());
        // Delivers the tap as a new intent to the existing activity, which shows the dialog and
        // cancels the notification.
        controller.newIntent(tap);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(notice(id));
        assertEquals("notes.txt", text(dialog.getWindow().getDecorView(), R.id.dialog_main_file_title));
        assertEquals("notes.txt", text(dialog.getWindow().getDecorView(), R.id.dialog_main_file_open_button));
        assertEquals(0, (int) row(id).getAsInteger("visibility"));
        dialog.findViewById(R.id.dialog_main_file_open_button).performClick();
        idle();
        Intent open = shadowOf(major).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // the other app reads the file through the download's row, with leave to read it
        assertEquals(ContentUris.withAppendedId(DownloadContract.CONTENT_URI, id), open.getData());
        assertTrue((open.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Reading the row's URI through the resolver yields the full downloaded body.
        assertArrayEquals(BODY, resolver.openInputStream(open.getData()).readAllBytes());
        assertEquals("text/plain", open.getType());

        // nothing can open it: the download list comes instead; a missing row shows nothing
        shadowOf(major.getApplication()).checkActivities(true);
        FileOpenDialog again = new FileOpenDialog(major, 0);
        again.showDownload(id);
        again.findViewById(R.id.dialog_main_file_open_button).performClick();
        idle();
        assertEquals(DownloadListActivity.class.getName(), shadowOf(major).getNextStartedActivity().getComponent().getClassName());
        FileOpenDialog missing = new FileOpenDialog(major, 0);
        // One past the newest id has no row, so the dialog stays hidden.
        missing.showDownload(id + 1);
        assertFalse(missing.isShowing());
    }

    // ---- 4. download folder ----

    @Test
    public void folderChosenFromSettingsIsUsedByLaterDownloads() throws Exception {
        // Builds two folders and a plain file so the picker can be checked to list folders and
        // leave files out.
        File internal = Environment.getExternalStorageDirectory();
        assertTrue(new File(internal, "Pictures/Trips").mkdirs() && new File(internal, "Music").mkdirs());
        Files.write(new File(internal, "readme.txt").toPath(), BODY);

        SetActivity settings = launch(menu(R.id.btn_save));
        PreferenceFragment fragment = (PreferenceFragment) settings.getFragmentManager().findFragmentById(R.id.content);
        ListAdapter entries = fragment.getPreferenceScreen().getRootAdapter();
        ListView prefs = (ListView) settings.findViewById(android.R.id.list);
        // Finds the "Download folder" entry by title and clicks it, adding the list's header count
        // to reach the matching row.
        for (int i = 0; i < entries.getCount(); i++) {
            if ("Download folder".equals(String.valueOf(((Preference) entries.getItem(i)).getTitle()))) {
                prefs.performItemClick(null, i + prefs.getHeaderViewsCount(), i);
            }
        }
        DownloadPathSettingActivity storage = launch(next(settings));
        View screen = storage.getWindow().getDecorView();
        // The storage screen reports free of total space, hides the card option, and names the
        // current folder in parentheses.
        assertTrue(text(screen, R.id.internalStorageSizeText).matches(".+ free of .+"));
        assertEquals(View.GONE, storage.findViewById(R.id.sdcardLayout).getVisibility());
        assertTrue(text(screen, R.id.free_space_text).endsWith("(" + DownloadPathUtils.getDownloadPath(major) + ")"));

        storage.findViewById(R.id.internalStorageLayout).performClick();
        FileManagerActivity files = launch(next(storage));
        ListView list = (ListView) files.findViewById(R.id.file_list);
        waitFor(() -> folders(list).contains("Pictures"));
        assertTrue(folders(list).contains("Music"));
        assertFalse(folders(list).contains("readme.txt"));
        // Opening Pictures lists only Trips; back then climbs one level instead of closing the
        // picker.
        list.performItemClick(null, folders(list).indexOf("Pictures"), 0);
        waitFor(() -> folders(list).equals(Arrays.asList("Trips")));
        files.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        waitFor(() -> folders(list).contains("Music"));
        assertFalse(files.isFinishing());
        list.performItemClick(null, folders(list).indexOf("Pictures"), 0);
        waitFor(() -> folders(list).equals(Arrays.asList("Trips")));
        // Clicking Trips enters it, and the label shows its full path as the chosen folder.
        list.performItemClick(null, 0, 0);
        File trips = new File(internal, "Pictures/Trips");
        waitFor(() -> text(files.getWindow().getDecorView(), R.id.folder_text).equals("Folder: " + trips.getPath()));
        // Confirming closes the picker and keeps the folder for later downloads.
        files.findViewById(R.id.confirm_button).performClick();
        assertTrue(files.isFinishing());

        // A download started after the change is saved in Trips.
        UrlUtils.downloadFile(major, base + "/later.txt", null, "text/plain");
        long id = lastId();
        waitFor(() -> status(id) == 200);
        assertEquals(new File(trips, "later.txt"), file(id));
        assertArrayEquals(BODY, Files.readAllBytes(file(id).toPath()));
    }

    /**
     * With night mode on, the storage screen and the picker each count as one overlay, and the
     * count drops by one as each screen is destroyed.
     */
    @Test
    public void darkFolderScreensTakeTheirOverlaysAwayWhenClosed() throws Exception {
        AppSettings.setNightMode(app, true);
        ActivityController<DownloadPathSettingActivity> storage = Robolectric.buildActivity(DownloadPathSettingActivity.class).setup();
        storage.get().findViewById(R.id.internalStorageLayout).performClick();
        ActivityController<FileManagerActivity> files = Robolectric.buildActivity(FileManagerActivity.class, next(storage.get())).setup();
        // Both screens are up, so two are counted.
        assertEquals(2, overlays());
        // back at the root closes the picker, the finish icon the storage screen
        files.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The full lifecycle to destroy, plus an idle for what it posts, must run before the count
        // drops.
        files.pause().stop().destroy();
        idle();
        assertEquals(1, overlays());
        storage.get().findViewById(R.id.top_finish_icon).performClick();
        assertTrue(storage.get().isFinishing());
        storage.pause().stop().destroy();
        idle();
        assertEquals(0, overlays());
    }

    // ---- rules and error paths ----

    @Test
    public void failedFetchMarksRowFailedAndOffersNothing() throws Exception {
        // The server answers 404 for this path.
        UrlUtils.downloadFile(major, base + "/missing", null, "text/plain");
        long id = lastId();
        // The 404 leaves the row at 492, the status the list shows as Failed, and no notification
        // is posted.
        waitFor(() -> status(id) == 492);
        assertNull(notice(id));
    }
}
