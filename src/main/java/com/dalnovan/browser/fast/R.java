package com.dalnovan.browser.fast;

public final class R {}
