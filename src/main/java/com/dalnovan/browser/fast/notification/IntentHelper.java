package com.dalnovan.browser.fast.notification;

import android.content.Context;
import android.content.Intent;
import android.net.MailTo;

import com.dalnovan.browser.fast.app.BrowserApp;
import com.dalnovan.browser.fast.dialog.AppSettings;

public class IntentHelper {

    /**
     * The activity in front, set by MajorActivity; dialogs raised by the tabs are shown on it.
     */
    private static Context context;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        IntentHelper.context = context;
    }

    public static Intent createMailIntent(MailTo mailTo) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // message/rfc822 keeps the chooser to mail apps.
        intent.setType("message/rfc822");
        // EXTRA_EMAIL takes an array; the whole To field goes in as one element.
        intent.putExtra(Intent.EXTRA_EMAIL, new String[] {mailTo.getTo()});
        // Cc is added only when the link has one.
        if (mailTo.getCc() != null) {
            intent.putExtra(Intent.EXTRA_CC, new String[] {mailTo.getCc()});
        }
        intent.putExtra(Intent.EXTRA_SUBJECT, mailTo.getSubject());
        intent.putExtra(Intent.EXTRA_TEXT, mailTo.getBody());
        return intent;
    }

    public static void shareText(Context context, String title, String url) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, url);
        // The chooser is titled with the page title.
        context.startActivity(Intent.createChooser(intent, title));
    }

    /**
     * The second switch of the settings screen: full screen (the sp_full_screen preference).
     */
    public static void setFullScreen(boolean enabled) {
        // Uses the application, so it works without an activity at hand.
        AppSettings.setFullScreen(BrowserApp.getInstance(), enabled);
    }

    /**
     * The third switch of the settings screen: hide mode, in which no history is recorded (the
     * sp_hide_mode preference).
     */
    public static void setHideMode(boolean enabled) {
        AppSettings.setHideMode(BrowserApp.getInstance(), enabled);
    }
}
