/*
 * Captures an RGB_565 snapshot of the tab at the tab's snapshot size and sets it as the favicon;
 * TabView posts it after a load finishes.
 */
package com.dalnovan.browser.fast.View;

import android.graphics.Bitmap;

import com.dalnovan.browser.fast.notification.BitmapUtils;

class SnapshotRunnable
  implements Runnable
{
  final TabView tabView;
  
  SnapshotRunnable(TabView paramTabView)
  {
    tabView = paramTabView;
  }
  
  public void run()
  {
    tabView.setFavicon(BitmapUtils.createSnapshot(this.tabView, this.tabView.snapshotWidth, this.tabView.snapshotHeight, false, Bitmap.Config.RGB_565));
  }
}
