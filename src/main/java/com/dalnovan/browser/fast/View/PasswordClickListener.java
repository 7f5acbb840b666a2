package com.dalnovan.browser.fast.View;

/**
 * Told when a PasswordButton is pressed.
 */
public interface PasswordClickListener {

    /**
     * The pressed button is passed in, so one listener can serve several buttons.
     */
    void onBtnClick(PasswordButton button);
}
