/*
 * Process-wide list of open tabs, held in a static LinkedList. Methods that change the list are
 * synchronized on the class, but the getters are not, and getTabs returns the live list itself.
 * Each method that replaces or removes a TabView calls destroy on it first.
 */
package com.dalnovan.browser.fast.dialog;

import com.dalnovan.browser.fast.View.TabView;

import java.util.LinkedList;
import java.util.List;

public class TabManager {

    private static List<Tab> tabs;

    static {
        tabs = new LinkedList<Tab>();
    }

    public static Tab getTab(int index) {
        // Valid indices run from 0 to getTabCount() minus 1; any other index throws
        // IndexOutOfBoundsException.
        return tabs.get(index);
    }

    public static List<Tab> getTabs() {
        return tabs;
    }

    public synchronized static void addTab(Tab tab) {
        tabs.add(tab);
    }



    public synchronized static void setTab(Tab tab, int i) {
        if (tabs.get(i) instanceof TabView) {
            TabView view = (TabView) tabs.get(i);
            view.destroy();
        }

        tabs.set(i, tab);
    }

    public static int getTabCount() {
        return tabs.size();
    }

    public synchronized static void removeTabAt(int index) {
        if (tabs.get(index) instanceof TabView) {
            TabView view = (TabView) tabs.get(index);
            view.destroy();
        }

        tabs.remove(index);
    }

    public synchronized static void removeTab(Tab tab) {
        // The tab is destroyed even if it is not in the list, in which case remove leaves the list
        // unchanged.
        if (tab instanceof TabView) {
            TabView view = (TabView) tab;
            view.destroy();
        }

        tabs.remove(tab);
    }

    public synchronized static void insertTab(Tab tab, int index) {
        // The index may equal the tab count, which appends the tab at the end.
        tabs.add(index, tab);
    }

    public static int indexOfTab(Tab tab) {
        return tabs.indexOf(tab);
    }

    public synchronized static void clearTabs() {
        for (Object tempViews : tabs) {
            if (tempViews instanceof TabView) {
                TabView tempView = (TabView) tempViews;
                tempView.destroy();
            }
        }

        tabs.clear();
    }
}
