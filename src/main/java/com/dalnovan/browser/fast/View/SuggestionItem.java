package com.dalnovan.browser.fast.View;

/**
 * One entry of the search suggestion list.
 */
public class SuggestionItem {

    private final String text;

    public SuggestionItem(String text) {
        // Stored as given; getText and toString return the same string.
        this.text = text;
    }

    public String getText() {
        return text;
    }

    /**
     * An ArrayAdapter shows this in the row.
     */
    @Override
    public String toString() {
        return text;
    }
}
