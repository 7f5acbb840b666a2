/*
 * Background task that fills UrlFilter's shared blocked-host set from the hosts.txt asset, adding
 * each line lowercased. Lookups made before it finishes see only the entries added so far, and an
 * IOException ends loading with the lines already read kept.
 */
package com.dalnovan.browser.fast.dialog;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

class HostsLoader implements Runnable {
    private final Context context;

    HostsLoader(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        AssetManager assetManager = this.context.getAssets();
        try (BufferedReader br = new BufferedReader(new InputStreamReader(assetManager.open("hosts.txt")))) {
            while (true) {
                String line = br.readLine();
                if (line == null) {
                    break;
                } else {
                    // Each line is stored whole, so it can match only if it equals a normalized
                    // host such as example.com.
                    UrlFilter.blockedHosts.add(line.toLowerCase(UrlFilter.locale));
                }
            }
        } catch (IOException e) {
        }

    }
}
