/*
 * Robolectric tests that drive the browser's PIN, security question, private room, search screen,
 * settings, clear data, token and first-run screens, starting from the main screen that
 * MainScreenBase builds before each test. Each test taps a view, captures the Intent that was
 * started, launches it with launch and then drives that screen's views, dialogs and preference
 * list. Checks cover toasts, stored preferences, database rows, result codes and URLs loaded in
 * the last tab. A screen started for a result gets its answer only when the test passes the
 * child's result code and data to the parent with receiveResult. The helpers pin, click and
 * tapPreference idle the main looper after acting, so work posted by the app runs before the next
 * assertion.
 */
package com.dalnovan.browser.fast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.WebViewDatabase;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalnovan.browser.fast.View.PasswordButton;
import com.dalnovan.browser.fast.View.TabView;
import com.dalnovan.browser.fast.activity.ClearActivity;
import com.dalnovan.browser.fast.activity.MajorActivity;
import com.dalnovan.browser.fast.db.BlockListDatabase;
import com.dalnovan.browser.fast.db.HistoryRecord;
import com.dalnovan.browser.fast.db.WebsiteStore;
import com.dalnovan.browser.fast.dialog.AppSettings;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * Issue 5: PIN, security question, private room, search screen, settings, clear data, token and
 * first run, each reached from the main screen the way the program reaches it.
 */
public class PrivacySettingsTest extends MainScreenBase {

    /**
     * Indexed by digit value, so DIGITS['7' - '0'] is DIGITS[7], the button labelled 7.
     */
    private static final int[] DIGITS = {R.id.pwdBtn0, R.id.pwdBtn1, R.id.pwdBtn2, R.id.pwdBtn3,
            R.id.pwdBtn4, R.id.pwdBtn5, R.id.pwdBtn6, R.id.pwdBtn7, R.id.pwdBtn8, R.id.pwdBtn9};

    // ---- helpers --------------------------------------------------------------------------

    private static String screen(Intent intent) {
        // The greedy pattern removes everything up to and including the last dot, so
        // "com.dalnovan.browser.fast.activity.PrivateRoomActivity" becomes "PrivateRoomActivity".
        return intent.getComponent().getClassName().replaceAll(".*\\.", "");
    }

    /** Presses the PIN pad's buttons; '<' is the erase button. */
    private static void pin(Activity activity, String digits) {
        // Precondition: digits holds only '0' to '9' and '<'. Any other character gives an index
        // outside DIGITS.
        for (char c : digits.toCharArray()) {
            View button = activity.findViewById(c == '<' ? R.id.pwdBtnCancel : DIGITS[c - '0']);
            // Each key gets a down event and then an up event at (0, 0) rather than performClick,
            // so the pad sees a full press through its touch handling.
            button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
            button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        }
        // Half a second of main-looper time runs whatever the pad posted after the last key, such
        // as checking a completed entry, before the caller asserts.
        idle(500);
    }

    /**
     * Clicks a view inside a dialog, then idles one second so anything the click posted has run.
     */
    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle(1000);
    }

    /** Taps the preference with this key or title in the screen's preference list. */
    private static void tapPreference(Activity activity, String keyOrTitle) {
        // Precondition: the activity hosts a PreferenceFragment in R.id.content. Otherwise the
        // cast or getView fails before any search.
        PreferenceFragment fragment = (PreferenceFragment) activity.getFragmentManager().findFragmentById(R.id.content);
        ListView list = (ListView) fragment.getView().findViewById(android.R.id.list);
        // Scans the adapter positions in order and taps the first preference whose key or title
        // equals the argument. Checking both lets callers pass either a key or a visible title.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Preference p = (Preference) list.getAdapter().getItem(i);
            if (keyOrTitle.equals(p.getKey()) || keyOrTitle.equals(String.valueOf(p.getTitle()))) {
                list.performItemClick(null, i, 0);
                idle(100);
                return;
            }
        }
        // A missing preference fails the test here rather than letting the test go on against the
        // wrong screen.
        throw new AssertionError("no preference " + keyOrTitle);
    }

    private static String loadedUrl() {
        // Asks the shadow of the most recently opened web tab for the last URL passed to it. This
        // needs lastTab to find a TabView.
        return shadowOf(lastTab()).getLastLoadedUrl();
    }

    /**
     * Writes one history row titled "Page", stamped with the current time, so the history and
     * suggestion lists have something to show or clear.
     */
    private void addHistory(String url) {
        BlockListDatabase db = new BlockListDatabase(app);
        db.open(true);
        db.addHistoryRecord(new HistoryRecord("Page", url, System.currentTimeMillis()));
        db.close();
    }

    // ---- 1. PIN -----------------------------------------------------------------------------

    @Test
    public void pinIsSetByEnteringItTwice() throws Exception {
        // The history screen's privacy cell opens the PIN pad.
        Activity history = launch(menu(R.id.btn_delete));
        ((AdapterView<?>) history.findViewById(R.id.top_sites)).performItemClick(null, 0, 0);
        // The tap on the privacy cell started the PIN pad. next takes that Intent from the history
        // screen.
        Activity pad = launch(next(history));
        assertEquals(app.getString(R.string.enter_password_new), text(pad, R.id.settingPasswordTv));
        // Draws a PasswordButton built in code onto a 70 by 70 bitmap, only to show that drawing
        // completes without throwing.
        new PasswordButton(pad).draw(new Canvas(Bitmap.createBitmap(70, 70, Bitmap.Config.ARGB_8888))); // a key made in code draws

        // The first four digits move the pad to the confirm prompt. The mismatched 4321 shows
        // password_not_equal and sends the pad back to the first prompt.
        pin(pad, "1234");
        assertEquals(app.getString(R.string.enter_password_new_once), text(pad, R.id.settingPasswordTv));
        pin(pad, "4321");
        assertEquals(app.getString(R.string.password_not_equal), text(pad, R.id.passwordErrorView));
        assertEquals(View.VISIBLE, pad.findViewById(R.id.passwordErrorView).getVisibility());
        assertEquals(app.getString(R.string.enter_password_new), text(pad, R.id.settingPasswordTv));

        // Two matching entries of 1234 save the PIN, turn the lock on and start the settings
        // screen with setting=setting_question. The pad then finishes.
        pin(pad, "1234");
        pin(pad, "1234");
        assertEquals("1234", AppSettings.getPassword());
        assertTrue(AppSettings.isPasswordOpen());
        Intent question = next(pad);
        assertEquals("setting_question", question.getStringExtra("setting"));
        assertTrue(pad.isFinishing());
    }

    /**
     * With a PIN stored and the lock on, the menu's btn_move entry opens the pad in check mode,
     * not in set mode.
     */
    @Test
    public void rightPinOpensPrivateRoomWrongOneResetsDots() throws Exception {
        AppSettings.setPassword("2580");
        AppSettings.setPasswordOpen(true);
        Activity pad = launch(menu(R.id.btn_move));
        assertEquals(app.getString(R.string.enter_password), text(pad, R.id.settingPasswordTv));

        pin(pad, "2581");
        assertEquals(app.getString(R.string.password_error), text(pad, R.id.passwordErrorView));
        assertEquals(View.VISIBLE, pad.findViewById(R.id.passwordErrorView).getVisibility());
        // filledCount is read by reflection from the dot indicator. A value of 0 shows that a
        // wrong four-digit entry clears the dots, and the null next shows that nothing was
        // started.
        assertEquals(0, (int) ReflectionHelpers.getField(pad.findViewById(R.id.pwdIndView), "filledCount"));
        assertNull(next(pad));

        pin(pad, "2580");
        assertEquals("PrivateRoomActivity", screen(next(pad)));
        assertTrue(pad.isFinishing());
    }

    // ---- 2. Security question ---------------------------------------------------------------

    @Test
    public void securityQuestionIsSetThenForgotPinChecksIt() throws Exception {
        // With no PIN the menu's private room entry sets one, then the security question.
        Activity pad = launch(menu(R.id.btn_move));
        // No PIN is stored here, so these two matching entries set one. The pad then starts the
        // question setup screen launched on the next line.
        pin(pad, "1234");
        pin(pad, "1234");
        Activity setup = launch(next(pad));
        // The setup screen opens a dialog. The first stay-button click makes its message the
        // security question, and the second click opens the answer dialog.
        Dialog question = ShadowDialog.getLatestDialog();
        click(question, R.id.dialog_main_exit_stay_button);
        assertEquals(app.getString(R.string.security_question),
                ((TextView) question.findViewById(R.id.dialog_main_option_message)).getText().toString());
        click(question, R.id.dialog_main_exit_stay_button);
        Dialog answer = ShadowDialog.getLatestDialog();
        // Submitting an empty answer is refused with the answer_no_empty toast.
        click(answer, R.id.dialog_main_cancel_button);
        assertEquals(app.getString(R.string.answer_no_empty), toast());
        ((EditText) answer.findViewById(R.id.dialog_main_input_edittext)).setText(" blue ");
        // The answer " blue " is stored trimmed as "blue", and the setup screen goes on to the
        // private room and finishes.
        click(answer, R.id.dialog_main_cancel_button);
        assertEquals("blue", new AppSettings().getForgetPassword());
        assertEquals("PrivateRoomActivity", screen(next(setup)));
        assertTrue(setup.isFinishing());

        // Forgot PIN: a wrong answer is refused, the right one returns 100 and the PIN is cleared.
        AppSettings.setPassword("2580");
        // The pad now opens in check mode, because 2580 was just stored over the PIN set above.
        pad = launch(menu(R.id.btn_move));
        pad.findViewById(R.id.setting_password_forget_password).performClick();
        // The forgot link starts the check screen for a result, so its answer can be handed back
        // to the pad further down.
        Intent forgot = shadowOf(pad).getNextStartedActivityForResult().intent;
        assertEquals("forget_password", forgot.getStringExtra("setting"));
        Activity check = launch(forgot);
        Dialog input = ShadowDialog.getLatestDialog();
        EditText field = (EditText) input.findViewById(R.id.dialog_main_input_edittext);
        field.setText("red");
        click(input, R.id.dialog_main_cancel_button);
        assertEquals(app.getString(R.string.wrong), toast());
        field.setText("blue");
        click(input, R.id.dialog_main_cancel_button);
        // A correct answer finishes the check screen with result code 100.
        assertEquals(100, shadowOf(check).getResultCode());
        assertTrue(check.isFinishing());
        // Passing code 100 back to the pad clears the stored PIN, and the pad switches to the
        // new-PIN prompt.
        shadowOf(pad).receiveResult(forgot, 100, shadowOf(check).getResultIntent());
        assertEquals("", AppSettings.getPassword());
        assertEquals(app.getString(R.string.enter_password_new), text(pad, R.id.settingPasswordTv));
    }

    // ---- 3. Private room --------------------------------------------------------------------

    @Test
    public void privateRoomAddsOpensAndRemovesSites() throws Exception {
        // Opened directly by Intent rather than from the main screen. The list starts empty.
        Activity room = launch(new Intent(app, com.dalnovan.browser.fast.activity.PrivateRoomActivity.class));
        ListView list = (ListView) room.findViewById(R.id.private_list);
        assertEquals(0, list.getAdapter().getCount());

        // Add: the add-site screen with from=privacy, a typed site, back with result 2000.
        room.findViewById(R.id.add_privacy_space).performClick();
        // The add-site screen is started for a result with from=privacy. The site list on that
        // screen reads this extra.
        Intent add = shadowOf(room).getNextStartedActivityForResult().intent;
        assertEquals("privacy", add.getStringExtra("from"));
        Activity nav = launch(add);
        nav.findViewById(R.id.btn_add_url).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edittext_url)).setText("http://secret.example/");
        ((EditText) dialog.findViewById(R.id.edittext_name)).setText("Secret");
        // The positive button saves the typed site. idle lets the save finish before back is
        // pressed.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(100);
        nav.findViewById(R.id.setting_back).performClick();
        // Back on the add-site screen returns code 2000. Handing it to the room with null data
        // makes the room reload its list, which now has one row.
        assertEquals(2000, shadowOf(nav).getResultCode());
        shadowOf(room).receiveResult(add, 2000, null);
        assertEquals(1, list.getAdapter().getCount());
        // The site is kept as a private site only. The home grid's site list stays empty.
        assertTrue(WebsiteStore.getInstance().getWebsites(app).isEmpty()); // not on the home grid

        // Tap: the main screen opens the site.
        list.performItemClick(null, 0, 0);
        idle(100);
        assertTrue(room.isFinishing());
        assertEquals("http://secret.example/", loadedUrl());
        // The last broadcast sent names this app's package, so the URL hand-off is limited to this
        // app.
        List<Intent> sent = shadowOf(major.getApplication()).getBroadcastIntents();
        assertEquals(app.getPackageName(), sent.get(sent.size() - 1).getPackage()); // for this app alone

        // Remove deletes the row.
        View row = list.getAdapter().getView(0, null, list);
        // Taps the remove button on a row view built from the adapter. This deletes the stored
        // private site and empties the list.
        row.findViewById(R.id.btn_custom).performClick();
        assertEquals(0, list.getAdapter().getCount());
        assertTrue(WebsiteStore.getInstance().getPrivacySites(app).isEmpty());
    }

    // ---- 4. Search screen -------------------------------------------------------------------

    /** The home page's search box opens the search screen. */
    private Activity openSearch() throws Exception {
        // Home shows the home page, and tapping its siteurl box starts the search screen that
        // launch opens.
        major.findViewById(R.id.btn_home).performClick();
        major.findViewById(R.id.siteurl).performClick();
        return launch(next(major));
    }

    /**
     * The history row added first becomes the first suggestion on the search screen.
     */
    @Test
    public void searchScreenRunsQueriesAndSuggestions() throws Exception {
        addHistory("http://visited.example/");
        Activity search = openSearch();
        EditText box = (EditText) search.findViewById(R.id.main_omnibox_input);

        // With an empty box the go button shows toast_input_empty and the screen stays open.
        search.findViewById(R.id.main_omnibox_url).performClick();
        assertEquals(app.getString(R.string.toast_input_empty), toast());
        assertFalse(search.isFinishing());

        // With the default engine the query is URL-encoded, so "fast browser" becomes
        // q=fast+browser. The screen finishes, and the main screen's tab loads the result.
        box.setText("fast browser");
        search.findViewById(R.id.main_omnibox_url).performClick();
        idle(100);
        assertTrue(search.isFinishing());
        assertEquals("https://www.google.com/search?q=fast+browser", loadedUrl());

        // The visited address is suggested; a tap searches it in the page on screen.
        search = openSearch();
        // The first suggestion is the address written by addHistory. Tapping it loads that address
        // in the tab on screen.
        ListView suggestions = (ListView) search.findViewById(R.id.main_content);
        assertEquals("http://visited.example/", suggestions.getAdapter().getItem(0).toString());
        suggestions.performItemClick(null, 0, 0);
        idle(100);
        assertEquals("http://visited.example/", loadedUrl());

        // With the page in front again, its address follows into the box on ACTION_UPDATE_INPUTBOX.
        search = openSearch();
        box = (EditText) search.findViewById(R.id.main_omnibox_input);
        TabView tab = lastTab();
        // Marking the tab as current and then firing onPageStarted on its WebViewClient makes the
        // open search screen copy the page's address into its box.
        major.onTabSwitched(tab);
        shadowOf(tab).getWebViewClient().onPageStarted(tab, "http://visited.example/", null);
        idle(100);
        assertEquals("http://visited.example/", box.getText().toString());
    }

    /**
     * The search screen's overflow menu has three entries. They show labels 5 to 7 of
     * main_overflow at positions 0 to 2, so item 6 sits at position 1.
     */
    @Test
    public void searchMenuLocksAndClears() throws Exception {
        addHistory("http://visited.example/");
        CookieManager.getInstance().setCookie("http://visited.example/", "k=v");
        Activity search = openSearch();
        String[] labels = app.getResources().getStringArray(R.array.main_overflow);
        for (int item = 5; item <= 7; item++) {
            // The menu is opened again for each entry. After all three taps the lock is on,
            // history is empty, the suggestion list is empty and the cookie set above is gone.
            search.findViewById(R.id.main_omnibox_overflow).performClick();
            ListView list = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.list_dialog);
            assertEquals(3, list.getAdapter().getCount());
            assertEquals(labels[item], list.getAdapter().getItem(item - 5));
            list.performItemClick(null, item - 5, 0);
        }
        assertTrue(AppSettings.isPasswordOpen());
        assertTrue(history().isEmpty());
        assertEquals(0, ((ListView) search.findViewById(R.id.main_content)).getAdapter().getCount());
        assertNull(CookieManager.getInstance().getCookie("http://visited.example/"));
    }

    // ---- 5. Settings ------------------------------------------------------------------------

    @Test
    public void settingsChangeAndTakeEffect() throws Exception {
        // The menu's btn_save entry opens the settings screen. The three taps change JavaScript,
        // full screen and hide mode before back is pressed.
        Activity settings = launch(menu(R.id.btn_save));
        tapPreference(settings, app.getString(R.string.sp_javascript));
        tapPreference(settings, app.getString(R.string.sp_full_screen));
        tapPreference(settings, app.getString(R.string.sp_hide_mode));
        settings.findViewById(R.id.setting_back).performClick();
        assertTrue(settings.isFinishing());
        assertTrue(AppSettings.isHideMode(app));
        // Back on the main screen, full screen is on.
        controller.pause().stop().restart().resume();
        assertTrue((major.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

        // A page opened now runs without JavaScript.
        address("http://a.example/");
        // A page opened through the address bar after the change has JavaScript turned off in its
        // tab's WebSettings.
        assertFalse(lastTab().getSettings().getJavaScriptEnabled());

        // The screen reaches the whitelist, token, download folder and clear screens.
        settings = launch(menu(R.id.btn_save));
        // titles and screens are paired by index. Tapping titles[i] must start the screen named
        // screens[i].
        String[] titles = {app.getString(R.string.setting_title_whitelist), app.getString(R.string.setting_title_token),
                app.getString(R.string.activity_lable_downloadpath), app.getString(R.string.clear_label)};
        String[] screens = {"WhitelistActivity", "TokenActivity", "DownloadPathSettingActivity", "ClearActivity"};
        for (int i = 0; i < titles.length; i++) {
            tapPreference(settings, titles[i]);
            assertEquals(screens[i], screen(next(settings)));
        }
    }

    /**
     * The engine preference's dialog has a neutral button that opens an input for a custom search
     * address.
     */
    @Test
    public void customSearchEngineIsValidatedAndSavedAsFive() throws Exception {
        Activity settings = launch(menu(R.id.btn_save));
        tapPreference(settings, app.getString(R.string.sp_search_engine));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idle(100);
        EditText engine = (EditText) ShadowDialog.getLatestDialog().findViewById(R.id.search_engine_input);
        // A value that is not a URL is refused with toast_invalid_domain, and the preference keeps
        // reading as "0". The default passed to getString is also "0", so an unset value passes
        // too.
        engine.setText("not a url");
        engine.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(app.getString(R.string.toast_invalid_domain), toast());
        assertEquals("0", prefs.getString(app.getString(R.string.sp_search_engine), "0"));
        engine.setText("https://search.example/?q=");
        engine.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // A valid address stores engine "5".
        assertEquals("5", prefs.getString(app.getString(R.string.sp_search_engine), null));

        address("red fox");
        assertEquals("https://search.example/?q=red+fox", loadedUrl());
    }

    // ---- 6. Clear data ----------------------------------------------------------------------

    /** Stands in for the page engine's store of location grants, which Robolectric lacks. */
    @Implements(GeolocationPermissions.class)
    public static class EngineLocationGrants {
        /**
         * The origins granted through allow, held in one static set so that every instance
         * getInstance returns records into the same place. clearAll empties it.
         */
        static final Set<String> granted = new HashSet<String>();

        @Implementation
        protected static GeolocationPermissions getInstance() {
            // Builds a new GeolocationPermissions through its constructor on each call. The grants
            // themselves live in the static set, not in the instance.
            return ReflectionHelpers.callConstructor(GeolocationPermissions.class);
        }

        @Implementation
        protected void allow(String origin) {
            granted.add(origin);
        }

        @Implementation
        protected void clearAll() {
            granted.clear();
        }
    }

    /**
     * Config installs EngineLocationGrants for this test only, so the location grants can be
     * checked after the clear.
     */
    @Test
    @Config(shadows = EngineLocationGrants.class)
    public void clearDataClearsTheChosenKinds() throws Exception {
        // Seeds each kind of data the clear screen can remove: a history row, a location grant, a
        // cookie, an HTTP auth login and a file in the cache folder.
        addHistory("http://visited.example/");
        GeolocationPermissions.getInstance().allow("http://maps.example");
        CookieManager.getInstance().setCookie("http://visited.example/", "k=v");
        WebViewDatabase.getInstance(app).setHttpAuthUsernamePassword("host", "realm", "user", "pw");
        File cached = new File(app.getCacheDir(), "page.bin");
        assertTrue(cached.createNewFile());

        // The history list page's title opens the clear screen for a result.
        shadowOf(major).receiveResult(menu(R.id.btn_delete), Activity.RESULT_OK, null);
        ListView records = (ListView) major.findViewById(R.id.record_list);
        assertEquals(1, records.getAdapter().getCount());
        major.findViewById(R.id.sitetitle).performClick();
        // The clear screen is started for a result so that it can report back whether the database
        // changed.
        Intent intent = shadowOf(major).getNextStartedActivityForResult().intent;
        Activity clear = launch(intent);
        // History and passwords are ticked by default; cache, cookies, form data and location here.
        tapPreference(clear, app.getString(R.string.sp_clear_bookmarks));
        tapPreference(clear, app.getString(R.string.sp_clear_cookie));
        tapPreference(clear, app.getString(R.string.sp_clear_form_data));
        tapPreference(clear, app.getString(R.string.sp_clear_passwords));
        // clear_all clears the chosen kinds at once. The assertions that follow check each seeded
        // store in turn, along with the success toast.
        clear.findViewById(R.id.clear_all).performClick();
        assertEquals(app.getString(R.string.toast_clear_successful), toast());
        assertTrue(history().isEmpty());
        assertNull(CookieManager.getInstance().getCookie("http://visited.example/"));
        assertFalse(WebViewDatabase.getInstance(app).hasHttpAuthUsernamePassword());
        assertTrue(shadowOf(WebViewDatabase.getInstance(app)).wasClearFormDataCalled());
        assertFalse(cached.exists());
        assertTrue(EngineLocationGrants.granted.isEmpty());

        clear.findViewById(R.id.setting_back).performClick();
        // Back returns RESULT_OK with DB_CHANGE_EXTRA true. Passing that to the main screen makes
        // its record list reload and show no rows.
        assertEquals(Activity.RESULT_OK, shadowOf(clear).getResultCode());
        assertTrue(shadowOf(clear).getResultIntent().getBooleanExtra(ClearActivity.DB_CHANGE_EXTRA, false));
        shadowOf(major).receiveResult(intent, Activity.RESULT_OK, shadowOf(clear).getResultIntent());
        assertEquals(0, records.getAdapter().getCount());
    }

    // ---- 7. Token ---------------------------------------------------------------------------

    @Test
    public void tokenIsSavedAndScreenCloses() throws Exception {
        // The token screen is reached through its preference in settings. An empty entry is
        // refused with toast_input_empty.
        Activity settings = launch(menu(R.id.btn_save));
        tapPreference(settings, app.getString(R.string.setting_title_token));
        Activity token = launch(next(settings));
        token.findViewById(R.id.token_add).performClick();
        assertEquals(app.getString(R.string.toast_input_empty), toast());
        ((EditText) token.findViewById(R.id.token_edit)).setText(" abc123 ");
        token.findViewById(R.id.token_add).performClick();
        assertEquals(app.getString(R.string.toast_add_token_successful), toast());
        // " abc123 " is stored trimmed under sp_readability_token, and back then finishes the
        // screen.
        assertEquals("abc123", prefs.getString(app.getString(R.string.sp_readability_token), null));
        token.findViewById(R.id.setting_back).performClick();
        assertTrue(token.isFinishing());
    }

    // ---- 8. First run -----------------------------------------------------------------------

    @Test
    public void firstRunCopiesImagesThenShowsMainScreen() throws Exception {
        // firstRun was captured in setUp. On a fresh store the main screen starts SelectActivity
        // by itself.
        assertEquals("SelectActivity", screen(firstRun));
        Activity select = launch(firstRun);
        // The image copy finishes apart from the test thread. This polls every 50 ms, up to 100
        // times (about five seconds), until image_version reaches 1.
        for (int i = 0; i < 100 && prefs.getInt("image_version", 0) < 1; i++) {
            Thread.sleep(50);
        }
        assertEquals(1, prefs.getInt("image_version", 0));
        File images = new File(app.getFilesDir(), "images");
        // Every asset under images has been copied, so both folders hold the same number of
        // entries.
        assertEquals(app.getAssets().list("images").length, images.list().length);
        select.findViewById(R.id.accept).performClick();
        assertTrue(select.isFinishing());

        // Once set, the main screen starts without it.
        MajorActivity again = Robolectric.buildActivity(MajorActivity.class).setup().get();
        // With image_version already set, a second main screen starts nothing.
        assertNull(next(again));
    }

    // ---- rules and error paths --------------------------------------------------------------

    @Test
    public void pinPadEraseAndForgotPinWithoutQuestion() throws Exception {
        // A PIN is stored and the lock is on, but no security question has been saved in this
        // test.
        AppSettings.setPassword("2580");
        AppSettings.setPasswordOpen(true);
        Activity pad = launch(menu(R.id.btn_move));
        // Without a security question the answer cannot be checked; leaving keeps the PIN.
        pad.findViewById(R.id.setting_password_forget_password).performClick();
        Intent forgot = shadowOf(pad).getNextStartedActivityForResult().intent;
        Activity check = launch(forgot);
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.dialog_main_input_edittext)).setText("blue");
        click(input, R.id.dialog_main_cancel_button);
        // Without a stored question any answer gets the question_no_set toast, and the check
        // screen stays open until the stay button closes it.
        assertEquals(app.getString(R.string.question_no_set), toast());
        assertFalse(check.isFinishing());
        click(input, R.id.dialog_main_exit_stay_button);
        assertTrue(check.isFinishing());
        shadowOf(pad).receiveResult(forgot, shadowOf(check).getResultCode(), shadowOf(check).getResultIntent());
        // Whatever result the check screen left is handed back, and the PIN stays 2580.
        assertEquals("2580", AppSettings.getPassword());

        // The erase button takes back the last digit.
        pin(pad, "259<80");
        // "259<80" enters 2, 5 and 9, erases the 9, then enters 8 and 0. The pad holds 2580, which
        // matches the stored PIN, so the private room opens.
        assertEquals("PrivateRoomActivity", screen(next(pad)));
    }

    @Test
    public void searchWithoutPageAndEmptySiteAreRefused() throws Exception {
        Activity search = openSearch();
        // Refresh with no page open only shows the not_open_web toast.
        search.findViewById(R.id.main_omnibox_refresh).performClick();
        assertEquals(app.getString(R.string.not_open_web), toast());

        Activity room = launch(new Intent(app, com.dalnovan.browser.fast.activity.PrivateRoomActivity.class));
        room.findViewById(R.id.add_privacy_space).performClick();
        Activity nav = launch(shadowOf(room).getNextStartedActivityForResult().intent);
        nav.findViewById(R.id.btn_add_url).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(100);
        assertEquals(app.getString(R.string.url_not_empty), toast());
        assertTrue(WebsiteStore.getInstance().getPrivacySites(app).isEmpty());
    }
}
