package com.dalnovan.browser.fast;

/**
 * XML resource IDs use type 0x05. Resources.getXml(id) returns a parser over the packaged file.
 */
public final class R$xml {
    public static final int global_tracker = 2131034112;
    public static final int preference_clear = 2131034113;
    public static final int preference_setting = 2131034114;
    public static final int searchable = 2131034115;
}
