package com.dalnovan.browser.fast;

/**
 * This is a raw resource ID of type 0x06. Resources.openRawResource(daemon) returns the file's
 * bytes as a stream.
 */
public final class R$raw {
    public static final int daemon = 2131099648;
}
