package com.dalnovan.browser.fast.Download.ui;

/**
 * One entry in the file manager list: display title, full path and directory flag.
 */
class FileListItem {

    public String path;
    public boolean isDirectory;
    public String title;
    final FileManagerActivity activity;

    FileListItem(FileManagerActivity filemanageractivity) {
        super();
        activity = filemanageractivity;
    }
}
