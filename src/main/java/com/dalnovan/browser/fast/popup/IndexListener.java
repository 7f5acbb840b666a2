/*
 * Receives the view id of the item picked in ChoiceDialog.
 */
package com.dalnovan.browser.fast.popup;

public interface IndexListener {

    void onItemSelected(int viewId);
}
