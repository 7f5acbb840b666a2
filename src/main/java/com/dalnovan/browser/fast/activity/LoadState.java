/*
 * Marks whether a load is currently running or idle.
 */
package com.dalnovan.browser.fast.activity;

public enum LoadState {
    RUNNING,
    IDLE;
}
