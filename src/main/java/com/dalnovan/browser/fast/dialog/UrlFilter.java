/*
 * Decides which URLs and hosts are blocked, using two static lists shared by all instances. Hosts
 * come from the hosts.txt asset, loaded on a background thread by a constructor that finds the set
 * empty, and they match only on the exact normalized host. URL patterns come from the block-list
 * database, reloaded by every constructor, and they match when they appear anywhere in a URL. The
 * add, remove and reset methods change the database first and then the in-memory list.
 */
package com.dalnovan.browser.fast.dialog;

import android.content.Context;
import android.content.res.AssetManager;

import com.dalnovan.browser.fast.db.BlockListDatabase;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class UrlFilter {

    private static final String hostsFile = "hosts.txt";
    private static final String cacheJsonFile = "cachejson.txt";
    static final Set blockedHosts;
    private static final List blockedUrls;
    /**
     * Captured once when the class loads and used for all lowercasing, so hosts from the asset and
     * hosts from requests are folded the same way.
     */
    static final Locale locale;
    private Context context;

    static {
        blockedHosts = new HashSet();
        blockedUrls = new ArrayList();
        locale = Locale.getDefault();
    }

    public UrlFilter(Context context) {
        this.context = context;
        if (UrlFilter.blockedHosts.isEmpty()) {
            UrlFilter.loadHostsAsync(context);
        }

        UrlFilter.reloadBlockedUrls(context);
    }

    /**
     * Joins the lines of cachejson.txt with no separator, dropping line breaks; if reading fails,
     * it returns whatever was read before the error.
     */
    public static String readCacheJson(Context context) {
        StringBuilder buffer = new StringBuilder();
        AssetManager assetManager = context.getAssets();

        try (BufferedReader br = new BufferedReader(new InputStreamReader(assetManager.open(UrlFilter.cacheJsonFile)))) {
            while (true) {
                String line = br.readLine();
                if (line == null) {
                    break;
                } else {
                    buffer.append(line);
                }
            }
        } catch (IOException e) {
        }
        return buffer.toString();
    }

    private static void loadHostsAsync(Context context) {
        new Thread(new HostsLoader(context)).start();
    }

    private synchronized static void reloadBlockedUrls(Context context) {
        BlockListDatabase database = new BlockListDatabase(context);
        database.open(false);
        blockedUrls.clear();
        Iterator blockIterator = database.getAllUrls().iterator();
        while (blockIterator.hasNext()) {
            blockedUrls.add(blockIterator.next());
        }

        database.close();
    }

    private static String normalizeHost(String url) throws URISyntaxException {
        String domain = null;
        String urlLower = url.toLowerCase(locale);
        int pathBegin = urlLower.indexOf('/', 8);
        if (pathBegin != -1) {
            urlLower = urlLower.substring(0, pathBegin);
        }

        String host = new URI(urlLower).getHost();
        if (host != null) {
            if (host.startsWith("www.")) {
                domain = host.substring(4);
            } else {
                domain = host;
            }
        }
        // When the URI has no host, as with about:blank, the lowercased and cut string itself is
        // returned and looked up as a host.
        return domain == null ? urlLower : domain;
    }

    public synchronized void resetBlockedUrls() {
        BlockListDatabase database = new BlockListDatabase(this.context);
        database.open(true);
        database.deleteAllUrls();
        database.close();
        blockedUrls.clear();
    }

    public boolean isUrlBlocked(String url) {
        boolean filter = false;

        for (Object blockedUrl : blockedUrls) {
            // This is a plain substring test, so a pattern such as ads matches any URL that
            // contains those letters anywhere, including the path or query.
            if (url.contains((String) blockedUrl)) {
                filter = true;
                break;
            }
        }
        return filter;
    }

    public boolean isHostBlocked(String url) {
        boolean filter = false;
        String host;
        try {
            host = UrlFilter.normalizeHost(url);
        } catch (URISyntaxException e) {
            // A URL that URI cannot parse counts as not blocked.
            return filter;
        }

        // Only the exact normalized host matches, so a listed example.com does not block
        // cdn.example.com.
        filter = UrlFilter.blockedHosts.contains(host.toLowerCase(UrlFilter.locale));
        return filter;
    }

    public synchronized void addBlockedUrl(String url) {
        BlockListDatabase database = new BlockListDatabase(this.context);
        database.open(true);
        database.insertUrl(url);
        database.close();
        blockedUrls.add(url);
    }

    public synchronized void removeBlockedUrl(String url) {
        BlockListDatabase database = new BlockListDatabase(this.context);
        database.open(true);
        database.deleteUrl(url);
        database.close();
        blockedUrls.remove(url);
    }
}
