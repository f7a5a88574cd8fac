// Stand-in for LiteAV's TXVodPlayer: video decoding and rendering are a device here, so the player only keeps the
// play clock. It reports PLAY_EVT_PLAY_BEGIN and one network status (video size) when playback starts, and
// PLAY_EVT_PLAY_END when a local file's duration has been played; cloud videos have no known duration.
package com.tencent.rtmp;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener listener;
    private boolean autoPlay = true;
    private boolean started;
    private boolean playing;
    private long durationMs;
    private int width;
    private int height;
    private long playedMs;
    private long resumedAt;
    private final Runnable end = new Runnable() {
        @Override
        public void run() {
            playing = false;
            playedMs = 0;
            event(TXLiveConstants.PLAY_EVT_PLAY_END);
        }
    };

    public TXVodPlayer(Context context) {
    }

    public int startVodPlay(String url) {
        durationMs = width = height = 0;
        String path = url == null ? null : url.startsWith("file://") ? url.substring(7) : url;
        // Only absolute local paths are probed, so an http URL keeps duration 0 and never ends,
        // whereas LiteAV's player streams it and learns its length.
        if (path != null && path.startsWith("/")) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                durationMs = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                width = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                height = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            } catch (RuntimeException e) {
                durationMs = width = height = 0;
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
        }
        return start();
    }

    /**
     * The builder's app id and file id are not read; LiteAV's player looks the video up by them
     * and streams it.
     */
    public int startVodPlay(TXPlayerAuthBuilder authBuilder) {
        durationMs = width = height = 0;
        return start();
    }

    /**
     * Also ignored here; LiteAV fetches the video named by app id, file id and pSign.
     */
    public int startVodPlay(TXPlayInfoParams params) {
        durationMs = width = height = 0;
        return start();
    }

    private int start() {
        handler.removeCallbacksAndMessages(null);
        started = true;
        playing = false;
        playedMs = 0;
        if (autoPlay) resume();
        return 0;
    }

    public void resume() {
        if (!started || playing) return;
        playing = true;
        resumedAt = SystemClock.uptimeMillis();
        event(TXLiveConstants.PLAY_EVT_PLAY_BEGIN);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                Bundle status = new Bundle();
                status.putInt(TXLiveConstants.NET_STATUS_VIDEO_WIDTH, width);
                status.putInt(TXLiveConstants.NET_STATUS_VIDEO_HEIGHT, height);
                listener.onNetStatus(TXVodPlayer.this, status);
            }
        });
        // No PLAY_EVT_PLAY_PROGRESS is ever posted, while LiteAV's player sends it repeatedly
        // during playback.
        if (durationMs > 0) handler.postDelayed(end, Math.max(0, durationMs - playedMs));
    }

    public void pause() {
        if (!playing) return;
        playing = false;
        playedMs += SystemClock.uptimeMillis() - resumedAt;
        handler.removeCallbacks(end);
    }

    public int stopPlay(boolean clearLastFrame) {
        handler.removeCallbacksAndMessages(null);
        started = false;
        playing = false;
        playedMs = 0;
        return 0;
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Duration in seconds. */
    public float getDuration() {
        return durationMs / 1000f;
    }

    // View, render mode, rotation, bitrate and config shape frames that a renderer would draw.
    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setRenderMode(int mode) {
    }

    public void setRenderRotation(int rotation) {
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setBitrateIndex(int index) {
    }

    public void setConfig(TXVodPlayConfig config) {
    }

    private void event(final int code) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                Bundle param = new Bundle();
                param.putInt(TXLiveConstants.EVT_PLAY_DURATION_MS, (int) durationMs);
                param.putInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS, (int) playedMs);
                listener.onPlayEvent(TXVodPlayer.this, code, param);
            }
        });
    }

    private static long parse(String value) {
        try {
            return value == null ? 0 : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
