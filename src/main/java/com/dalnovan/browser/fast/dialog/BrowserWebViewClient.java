/*
 * Drives a tab's WebView. It keeps the tab's title and redraws in step with page loading, blocks
 * requests to listed hosts, and sends mailto and intent links to other apps. It also asks the
 * user, through dialogs, about form resubmission, HTTP sign-in and certificate errors. The dialogs
 * need an Activity context from IntentHelper; without one, form resubmission falls back to the
 * base behavior and the other two show nothing. The blockedNavigation flag links two hooks:
 * shouldOverrideUrlLoading sets it from the user's URL block list, and while it is true,
 * shouldInterceptRequest lets every request through.
 */
package com.dalnovan.browser.fast.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.MailTo;
import android.net.http.SslError;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dalnovan.browser.fast.R;
import com.dalnovan.browser.fast.View.TabView;
import com.dalnovan.browser.fast.notification.IntentHelper;
import com.dalnovan.browser.fast.notification.Logger;

import java.io.ByteArrayInputStream;

public class BrowserWebViewClient extends WebViewClient {

    private Context context;
    private UrlFilter urlFilter;
    private TabView view;
    /**
     * Set on each overridden navigation to whether the URL matched the user's block list; while
     * true, host blocking is suspended.
     */
    private boolean blockedNavigation;
    /**
     * Master switch for host blocking; it starts enabled.
     */
    private boolean blockingEnabled;

    public BrowserWebViewClient(TabView view) {
        this.view = view;
        this.context = view.getContext();
        this.urlFilter = view.getUrlFilter();
        this.blockedNavigation = false;
        this.blockingEnabled = true;
    }

    public void setBlockedNavigation(boolean blocked) {
        this.blockedNavigation = blocked;
    }

    public void setBlockingEnabled(boolean enabled) {
        this.blockingEnabled = enabled;
    }

    @Override
    public void onFormResubmission(WebView view, Message dontResend, Message resend) {
        Context activityContext = IntentHelper.getContext();
        // An AlertDialog needs an Activity window, so an application context is not enough here.
        if (activityContext != null && activityContext instanceof Activity) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activityContext);
            // The dialog is not cancelable, so closing it takes a button press, and each button
            // sends one of the two messages back to the WebView.
            builder.setCancelable(false);
            builder.setTitle(R.string.dialog_title_resubmission);
            builder.setMessage(R.string.dialog_content_resubmission);
            builder.setPositiveButton(R.string.dialog_button_positive, new ResubmitPositiveListener(this, resend));
            builder.setNegativeButton(R.string.dialog_button_negative, new ResubmitNegativeListener(this, dontResend));
            AlertDialog dialog = builder.create();
            dialog.show();
        } else {
            super.onFormResubmission(view, dontResend, resend);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        Logger.logInfo("debug", "onPageFinished: " + url);
        // Image loading may be off when a page begins; it is turned back on whenever a page
        // finishes.
        if (!this.view.getSettings().getLoadsImagesAutomatically()) {
            this.view.getSettings().setLoadsImagesAutomatically(true);
        }

        // A null or empty title falls back to the untitled string, so the tab shows some title.
        if (view.getTitle() != null && !view.getTitle().isEmpty()) {
            this.view.updateTitle(view.getTitle(), url);
        } else {
            this.view.updateTitle(this.context.getString(R.string.album_untitled), url);
        }

        // A shown tab is redrawn at once with invalidate; for a hidden tab, postInvalidate queues
        // the redraw on the UI thread instead.
        if (this.view.isTabShown()) {
            this.view.invalidate();
        } else {
            this.view.postInvalidate();
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Uses the same title fallback as onPageFinished, so the tab has a title as soon as
        // loading starts.
        if (view.getTitle() != null && !view.getTitle().isEmpty()) {
            this.view.updateTitle(view.getTitle(), url);
        } else {
            this.view.updateTitle(this.context.getString(R.string.album_untitled), url);
        }

    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        Logger.logInfo("debug", "onReceivedError_failingUrl: " + failingUrl);
        Logger.logInfo("debug", "onReceivedError_errorCode: " + errorCode);
        if (!TextUtils.isEmpty(failingUrl)) {
            if (failingUrl.lastIndexOf("/") > 0) {
                failingUrl = failingUrl.substring(0, failingUrl.length() - 1);
            }
        }
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView view, final HttpAuthHandler handler, String host, String realm) {
        Context activityContext = IntentHelper.getContext();
        if (activityContext != null && activityContext instanceof Activity) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activityContext);
            builder.setCancelable(false);
            builder.setTitle(R.string.dialog_title_sign_in);

            LayoutInflater inflater = LayoutInflater.from(activityContext);
            LinearLayout dialogLayout = (LinearLayout) inflater.inflate(R.layout.dialog_sign_in, null, false);

            final EditText usernameText = (EditText) dialogLayout.findViewById(R.id.edit_username);
            final EditText passwordText = (EditText) dialogLayout.findViewById(R.id.edit_password);
            // Masks the typed password while keeping the default typeface.
            passwordText.setTypeface(Typeface.DEFAULT);
            passwordText.setTransformationMethod(new PasswordTransformationMethod());

            builder.setView(dialogLayout);
            builder.setPositiveButton(R.string.dialog_button_positive, new HttpAuthProceedListener(this, usernameText, passwordText, handler));
            builder.setNegativeButton(R.string.dialog_button_negative, new HttpAuthCancelListener(this, handler));
            AlertDialog signInDialog = builder.create();
            signInDialog.show();
        }
    }

    @Override
    public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
        Context activityContext = IntentHelper.getContext();
        if (activityContext != null && activityContext instanceof Activity) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activityContext);
            builder.setCancelable(false);
            builder.setTitle(R.string.dialog_title_warning);
            builder.setMessage(R.string.dialog_content_ssl_error);
            // Both buttons get the same SSL error handler; the proceed listener calls proceed on
            // it.
            builder.setPositiveButton(R.string.dialog_button_positive, new SslProceedListener(this, handler));
            builder.setNegativeButton(R.string.dialog_button_negative, new SslCancelListener(this, handler));
            AlertDialog sslDialog = builder.create();
            // every certificate error is left to the user to accept or reject
            sslDialog.show();

        }
    }


    @Override
    public android.webkit.WebResourceResponse shouldInterceptRequest(WebView view, android.webkit.WebResourceRequest request) {
        // The request's URL is read only on Lollipop and later; older versions call the deprecated
        // string overload below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (this.blockingEnabled && !this.blockedNavigation && this.urlFilter.isHostBlocked(request.getUrl().toString())) {
                // A blocked request gets an empty text/plain body instead of going to the network,
                // so that resource loads as nothing.
                ByteArrayInputStream emptyStream = new ByteArrayInputStream("".getBytes());
                return new WebResourceResponse("text/plain", "UTF-8", emptyStream);
            }
        }
        return super.shouldInterceptRequest(view, request);
    }

    @SuppressWarnings("deprecation")
    @Override
    public android.webkit.WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // Applies the same check and empty response as the request overload, for versions that
        // call this one.
        if (this.blockingEnabled && !this.blockedNavigation && this.urlFilter.isHostBlocked(url)) {
            ByteArrayInputStream emptyStream = new ByteArrayInputStream("".getBytes());
            return new WebResourceResponse("text/plain", "UTF-8", emptyStream);
        }
        return super.shouldInterceptRequest(view, url);
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        boolean override = false;
        // There are three cases. Mailto links open a mail app, intent URLs launch an activity, and
        // every other URL updates blockedNavigation and is passed to the base class.
        if (!url.startsWith("mailto:")) {
            if (url.startsWith("intent://")) {
                try {
                    // The URL is parsed into an Intent. Its component is cleared and the BROWSABLE
                    // category added, on the intent and on any selector, so only activities that
                    // accept browsable links can receive it.
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    Intent selector = intent.getSelector();
                    if (selector != null) {
                        selector.addCategory(Intent.CATEGORY_BROWSABLE);
                        selector.setComponent(null);
                    }
                    this.context.startActivity(intent);
                    return true;
                } catch (Exception e) {
                    // Returning true even when parsing or launching fails stops the WebView from
                    // loading the intent URL as a page.
                    return true;
                }
            }
            // Recorded here so that the next shouldInterceptRequest calls see whether this URL is
            // on the user's block list.
            this.blockedNavigation = this.urlFilter.isUrlBlocked(url);
            override = super.shouldOverrideUrlLoading(view, url);
        } else {
            MailTo mailTarget = MailTo.parse(url);
            Intent intent = IntentHelper.createMailIntent(mailTarget);
            // If no app accepts the mail intent, the exception is dropped. Either way the page is
            // reloaded and the link is reported as handled.
            try {
                this.context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
            }
            view.reload();
            override = true;
        }
        return override;
    }
}
