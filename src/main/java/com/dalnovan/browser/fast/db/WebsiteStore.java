/*
 * Stores two lists of sites in website.db: saved websites and privacy sites. Saving looks a row up
 * by its full url and either updates the title or inserts a new row; deleting needs both title and
 * url to match; and the list reads return SiteItem lists or bare url lists. Privacy lookups
 * compare by a shortened host made of the last two host labels, which toShortUrl computes.
 * savePrivacySite stores this value alongside each row, and isPrivacySite recomputes it for the
 * page being checked. Each call opens and closes its own WebsiteDbHelper, and every database
 * method is synchronized on the single shared instance.
 */
package com.dalnovan.browser.fast.db;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.dalnovan.browser.fast.notification.Logger;
import com.dalnovan.browser.fast.update.SiteItem;

import java.net.MalformedURLException;
import java.util.ArrayList;

public class WebsiteStore {

    /**
     * Created on the first getInstance call; the static synchronized accessor keeps it to one
     * instance.
     */
    private static WebsiteStore instance;

    public synchronized static WebsiteStore getInstance() {
        if (instance == null) {
            instance = new WebsiteStore();
        }
        return instance;
    }

    /**
     * Reduces the url to the last two parts of its host.
     * 
     * @param url
     * @return
     */
    public String toShortUrl(String url) {
        try {
            java.net.URL parsedUrl = new java.net.URL(url);

            String host = parsedUrl.getHost();
            Logger.logInfo("debug", "host: " + host);
            // split takes a regex, so the dot is escaped to split on literal dots.
            String[] hosts = host.split("\\.");

            // 主机名太短，直接返回
            if (hosts == null || hosts.length < 2) {
                // A host without a dot, such as localhost, yields fewer than two labels, and the
                // url comes back unchanged.
                return url;
            }

            // 提取二级域名
            String shortUrl = hosts[hosts.length - 2] + "." + hosts[hosts.length - 1];
            Logger.logInfo("debug", "shortUrl: " + shortUrl);
            url = shortUrl;
        } catch (MalformedURLException e) {
            // A string that java.net.URL cannot parse, such as one with no scheme like
            // example.com/a, is returned unchanged.
            e.printStackTrace();
        }

        return url;
    }

    /**
     * Reads all saved websites as SiteItem.
     * 
     * @param context
     * @return
     */
    public synchronized ArrayList<SiteItem> getWebsites(Context context) {
        ArrayList<SiteItem> list = new ArrayList<SiteItem>();
        SiteItem site = new SiteItem();

        WebsiteDbHelper dbHelper = new WebsiteDbHelper(context);
        // Opening through getWritableDatabase lets WebsiteDbHelper create or upgrade the tables on
        // first use.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String sql = "select * from website";
        Cursor cursor = db.rawQuery(sql, null);
        try {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    // A fresh SiteItem per row keeps each list entry separate; only url and title
                    // are read, and the icon column is not.
                    site = new SiteItem();
                    // Saved websites are always marked favorite when read, so they can be removed.
                    site.favorite = true;
                    site.url = cursor.getString(cursor.getColumnIndex("url"));
                    site.title = cursor.getString(cursor.getColumnIndex("title"));
                    list.add(site);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            db.close();
            // Closing in finally releases the cursor and connection whether the loop finished or
            // threw.
            dbHelper.close();
        }

        // An empty table gives an empty list; an exception mid-read returns the rows collected so
        // far.
        return list;
    }

    /**
     * Saves a website, updating the title if the url is already stored.
     * 
     * @param context
     * @param website
     */
    public synchronized void saveWebsite(Context context, HistoryRecord website) {
        WebsiteDbHelper dbHelper = new WebsiteDbHelper(context);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor cursor = null;

        try {
            // The lookup is by url alone, so the title plays no part in choosing between update
            // and insert.
            cursor = db.rawQuery(
                    "select * from website where url=? ",
                    new String[] {
                        website.getUrl()
                    });
            if (cursor != null && cursor.getCount() > 0) {
                // A matching url keeps its row, and only the title is replaced.
                db.execSQL("update website set title=? where url=?",
                        new Object[] {
                                website.getTitle(), website.getUrl()
                        });
            } else {
                // New rows get title and url only; icon is left null.
                db.execSQL("insert into website (title,url) values(?,?)",
                        new Object[] {
                                website.getTitle(), website.getUrl()
                        });
            }
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            db.close();
            dbHelper.close();
        }
    }

    /**
     * Deletes the website with the given title and url.
     */
    public synchronized void deleteWebsite(Context context, String title, String url) {
        WebsiteDbHelper dbHelper = new WebsiteDbHelper(context);
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        try {
            // Both columns must equal the arguments; if no row matches, nothing is deleted and no
            // error is raised.
            db.execSQL("delete from website where title=? and url=?",
                    new Object[] {
                            title, url
                    });
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            db.close();
            dbHelper.close();
        }
    }

    /**
     * Tells whether the short form of the url is stored as a privacy site.
     * 
     * @param context
     * @param url
     * @return
     */
    public synchronized boolean isPrivacySite(Context context, String url) {
        WebsiteDbHelper dbHelper = new WebsiteDbHelper(context);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor cursor = null;

        try {
            cursor = db.rawQuery(
                    "select * from privacySite where shortUrl=? ",
                    new String[] {
                        toShortUrl(url)
                    });
            if (cursor == null) {
                return false;
            } else {
                // Any matching row, even several, yields true.
                if (cursor.getCount() > 0) {
                    return true;
                } else {
                    return false;
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
            // A query error is printed and treated as not a privacy site.
            return false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            db.close();
            dbHelper.close();
        }
    }

    /**
     * Reads all privacy sites as SiteItem.
     */
    public synchronized ArrayList<SiteItem> getPrivacySites(Context context) {
        ArrayList<SiteItem> list = new ArrayList<SiteItem>();

        WebsiteDbHelper dbHelper = new WebsiteDbHelper(context);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String sql = "select * from privacySite";
        Cursor cursor = db.rawQuery(sql, null);
        try {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    SiteItem site = new SiteItem();

                    // Only url and title are filled; favorite is not set here, unlike getWebsites.
                    site.url = cursor.getString(cursor.getColumnIndex("url"));
                    site.title = cursor.getString(cursor.getColumnIndex("title"));

                    list.add(site);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            db.close();
            dbHelper.close();
        }

        return list;
    }

    /**
     * Saves a privacy site, updating the title if the url is already stored.
     * 
     * @param context
     * @param website
     */
    public synchronized void savePrivacySite(Context context, HistoryRecord website) {
        WebsiteDbHelper dbHelper = new WebsiteDbHelper(context);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor cursor = null;

        try {
            // Existence is checked by full url, so two urls on the same domain are kept as
            // separate rows.
            cursor = db.rawQuery("select * from privacySite where url=? ",
                    new String[] {
                        website.getUrl()
                    });
            if (cursor != null && cursor.getCount() > 0) {
                // An update touches only the title; shortUrl was computed from this same url at
                // insert, so it stays consistent.
                db.execSQL("update privacySite set title=? where url=?",
                        new Object[] {
                                website.getTitle(), website.getUrl()
                        });
            } else {
                // shortUrl is computed once, at insert time, from the url's host. When the url
                // cannot be parsed, the full url is stored as shortUrl, so only that same
                // unparsable string matches later in isPrivacySite.
                db.execSQL(
                        "insert into privacySite (title,url,shortUrl) values(?,?,?)",
                        new Object[] {
                                website.getTitle(), website.getUrl(), toShortUrl(website.getUrl())
                        });
            }
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            db.close();
            dbHelper.close();
        }
    }

    /**
     * Deletes the privacy site with the given title and url.
     */
    public synchronized void deletePrivacySite(Context context, String title, String url) {
        WebsiteDbHelper dbHelper = new WebsiteDbHelper(context);
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        try {
            // Deletes by title and url together, as deleteWebsite does for the website table.
            db.execSQL(
                    "delete from privacySite where title=? and url=?",
                    new Object[] {
                            title, url
                    });
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            db.close();
            dbHelper.close();
        }
    }

    /**
     * Reads the urls of all saved websites.
     * 
     * @param context
     * @return
     */
    public synchronized ArrayList<String> getWebsiteUrls(Context context) {
        ArrayList<String> list = new ArrayList<String>();
        WebsiteDbHelper dbHelper = new WebsiteDbHelper(context);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String sql = "select * from website";
        Cursor cursor = db.rawQuery(sql, null);
        try {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    // Collects the url column of every website row in the order the query returns,
                    // with no sorting.
                    String url = cursor.getString(cursor.getColumnIndex("url"));
                    list.add(url);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            db.close();
            dbHelper.close();
        }

        return list;
    }

    /**
     * Reads the urls of all privacy sites.
     * 
     * @param context
     * @return
     */
    public synchronized ArrayList<String> getPrivacySiteUrls(Context context) {
        ArrayList<String> list = new ArrayList<String>();
        WebsiteDbHelper dbHelper = new WebsiteDbHelper(context);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String sql = "select * from privacySite";
        Cursor cursor = db.rawQuery(sql, null);
        try {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    // These are the full urls, not the shortUrl values.
                    String url = cursor.getString(cursor.getColumnIndex("url"));
                    list.add(url);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            db.close();
            dbHelper.close();
        }

        return list;
    }

    /**
     * Deletes all saved websites.
     * 
     * @param context
     */
    public synchronized void clearWebsites(Context context) {
        WebsiteDbHelper dbHelper = new WebsiteDbHelper(context);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        try {
            // Clears only the website table; privacy sites are kept.
            String sql = "delete from website";
            db.execSQL(sql);
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            if (db != null) {
                db.close();
            }
            dbHelper.close();
        }
    }

}
