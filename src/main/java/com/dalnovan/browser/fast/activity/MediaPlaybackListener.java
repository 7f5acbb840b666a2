/*
 * Stops the activity's media when playback completes; on a playback error it returns false, which
 * MediaPlayer treats as unhandled, and it then calls the completion listener as well.
 */
package com.dalnovan.browser.fast.activity;

import android.media.MediaPlayer;

class MediaPlaybackListener implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    final MajorActivity activity;

    MediaPlaybackListener(MajorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        this.activity.stopMedia();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        return false;
    }
}
