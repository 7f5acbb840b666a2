package com.dalnovan.browser.fast;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.dalnovan.browser.fast.View.TabView;
import com.dalnovan.browser.fast.activity.MajorActivity;
import com.dalnovan.browser.fast.db.BlockListDatabase;
import com.dalnovan.browser.fast.db.HistoryRecord;
import com.dalnovan.browser.fast.dialog.AppSettings;
import com.dalnovan.browser.fast.dialog.TabManager;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The main screen each test starts from, and the helpers that reach the program through it. */
@RunWith(RobolectricTestRunner.class)
abstract class MainScreenBase {

    Context app;
    SharedPreferences prefs;
    ActivityController<MajorActivity> controller;
    MajorActivity major;
    /** What the main screen started on its own at launch. */
    Intent firstRun;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // AppSettings caches the first test's preferences in a static field; the same store here.
        AppSettings.preferences = prefs;
        // TabManager keeps its tabs in static state, so without this call lastTab() could return a
        // tab left over from an earlier test.
        TabManager.clearTabs();
        controller = Robolectric.buildActivity(MajorActivity.class).setup();
        major = controller.get();
        // This takes the launch's own started screen off the queue now, so a later next(major) in
        // a test sees only what that test triggered.
        firstRun = next(major);
    }

    static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /** The plain views that screens add to the window manager as dimming overlays. */
    static long overlays() {
        // Only views whose class is exactly View are counted; decor views and any subclass of View
        // are left out.
        return WindowManagerGlobal.getInstance().getWindowViews().stream().filter(v -> v.getClass() == View.class).count();
    }

    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T launch(Intent intent) throws Exception {
        // The class comes from the intent's component name. The cast is unchecked, so a wrong T
        // fails at the caller's assignment, not here.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens the main menu, taps an entry and returns what it started. */
    Intent menu(int id) {
        major.findViewById(R.id.btn_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        // Delayed work posted by the dialog tap runs before the started screen is read.
        idle(1000);
        return next(major);
    }

    /** Types into the main screen's address bar and submits. */
    void address(String text) {
        EditText input = (EditText) major.findViewById(R.id.main_omnibox_input);
        input.setText(text);
        input.onEditorAction(EditorInfo.IME_ACTION_GO);
    }

    /** The web tab opened last. */
    static TabView lastTab() {
        TabView last = null;
        // Entries that are not TabView are skipped, and the last matching one in list order wins.
        // The result is null when no web tab is open.
        for (Object tab : TabManager.getTabs())
            if (tab instanceof TabView) last = (TabView) tab;
        return last;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    List<HistoryRecord> history() {
        BlockListDatabase db = new BlockListDatabase(app);
        db.open(false);
        List<HistoryRecord> records = db.getHistory();
        // The database is closed after each read, so every call starts with a fresh open.
        db.close();
        return records;
    }
}
