/*
 * Applies the MajorActivityTheme style to the base context itself and returns the base context's
 * theme, so the wrapper and the base share one theme.
 */
package com.dalnovan.browser.fast.View;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import com.dalnovan.browser.fast.R;

public class ThemedContextWrapper extends ContextWrapper {

    private Context baseContext;

    public ThemedContextWrapper(Context base) {
        super(base);
        baseContext = base;
        baseContext.setTheme(R.style.MajorActivityTheme);
    }

    @Override
    public Resources.Theme getTheme() {
        return baseContext.getTheme();
    }
}
