package com.dalnovan.browser.fast.update;

import android.content.Context;

import com.dalnovan.browser.fast.dialog.UrlFilter;
import com.dalnovan.browser.fast.notification.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Reads the site configuration bundled as assets/cachejson.txt:
 * {"sites":[{"title":..., "url":..., "icon":..., "isNew":...}, ...]}.
 */
public class ConfigManager {
    /**
     * URLs of new sites that have been opened, so their badge stays hidden.
     */
    public static Set<String> readUrls = new HashSet<String>();

    private Context context;
    public List<SiteItem> sites = new ArrayList<SiteItem>();

    public ConfigManager(Context context) {
        this.context = context;
    }

    /**
     * Returns this manager with sites filled, or null when the configuration cannot be read.
     */
    public ConfigManager load() {
        try {
            // Malformed text or a missing "sites" array throws, and load returns null.
            JSONArray array = new JSONObject(UrlFilter.readCacheJson(context)).getJSONArray("sites");
            for (int i = 0; i < array.length(); i++) {
                JSONObject json = array.getJSONObject(i);
                SiteItem site = new SiteItem();
                // title and url are required; one entry without them fails the whole load.
                site.title = json.getString("title");
                site.url = json.getString("url");
                // A missing icon gives "" and a missing isNew gives false.
                site.iconUrl = json.optString("icon");
                site.isNew = json.optBoolean("isNew");
                // sites keeps what earlier calls added. A failure midway leaves the entries read
                // so far in it, though load returns null.
                sites.add(site);
            }
            return this;
        } catch (JSONException e) {
            Logger.logInfo("ConfigManager", "bad configuration: " + e);
            return null;
        }
    }
}
