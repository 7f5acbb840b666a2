/*
 * Shows toasts through one shared Toast, replacing its text rather than stacking new toasts.
 */
package com.dalnovan.browser.fast.View;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

public class ToastUtil {

    static Toast toast;

    private static Handler handler = new Handler();
    private static Runnable hideToastTask = new HideToastTask();

    public static void showToast(Context context, int strResId) {
        showToast(context, context.getString(strResId));
    }

    public static void showToast(Context context, String content) {
        // Removing the task and posting it again restarts its 2000 ms delay on each call.
        handler.removeCallbacks(hideToastTask);
        if (toast != null) {
            toast.setText(content);
        } else {
            // The first toast is built with the first caller's context and is reused by all later
            // calls.
            toast = Toast.makeText(context, content, Toast.LENGTH_SHORT);
        }
        handler.postDelayed(hideToastTask, 2000);

        toast.show();
    }

}
