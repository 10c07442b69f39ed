// Part of the stand-in for JieCaoVideoPlayer (fm.jiecao.jcvideoplayer_lib), as this app uses it.
// Written for this app: the one android.media.MediaPlayer all players share; it tells the players
// of JCVideoPlayerManager when the video is ready, ends or fails.
package fm.jiecao.jcvideoplayer_lib;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.view.Surface;

import java.io.IOException;

/**
 * The library's manager is a singleton that prepares the player on a background HandlerThread and
 * also listens for buffering, seek, info and video-size events; this stub is static, calls
 * setDataSource and prepareAsync on the calling thread, and registers only the prepared,
 * completion and error listeners, so players learn no buffer progress or video size from it.
 */
final class JCMediaManager {
    private static MediaPlayer sPlayer;
    private static String sUrl;
    private static boolean sPrepared;
    private static Surface sSurface;

    /** Loads url and starts it once ready; any earlier video is released. */
    static void prepare(String url, boolean loop) {
        release();
        sUrl = url;
        final MediaPlayer player = new MediaPlayer();
        sPlayer = player;
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE).build());
        player.setLooping(loop);
        if (sSurface != null) {
            player.setSurface(sSurface);
        }
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (mp != sPlayer) {
                    return;
                }
                sPrepared = true;
                mp.start();
                for (JCVideoPlayer p : floors()) {
                    p.onPrepared();
                }
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (mp != sPlayer) {
                    return;
                }
                for (JCVideoPlayer p : floors()) {
                    p.onAutoCompletion();
                }
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (mp == sPlayer) {
                    fail();
                }
                return true;
            }
        });
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            fail();
        }
    }

    private static void fail() {
        release();
        for (JCVideoPlayer p : floors()) {
            p.onError();
        }
    }

    private static JCVideoPlayer[] floors() {
        JCVideoPlayer first = JCVideoPlayerManager.getFirstFloor();
        JCVideoPlayer second = JCVideoPlayerManager.getSecondFloor();
        if (first == null) {
            return second == null ? new JCVideoPlayer[0] : new JCVideoPlayer[]{second};
        }
        return second == null ? new JCVideoPlayer[]{first} : new JCVideoPlayer[]{first, second};
    }

    static void pause() {
        if (sPlayer != null && sPrepared && sPlayer.isPlaying()) {
            sPlayer.pause();
        }
    }

    static void resume() {
        if (sPlayer != null && sPrepared) {
            sPlayer.start();
        }
    }

    static void seekTo(int msec) {
        if (sPlayer != null && sPrepared) {
            sPlayer.seekTo(msec);
        }
    }

    static int getCurrentPosition() {
        return sPlayer != null && sPrepared ? sPlayer.getCurrentPosition() : 0;
    }

    static int getDuration() {
        return sPlayer != null && sPrepared ? sPlayer.getDuration() : 0;
    }

    /** The picture goes to surface (null: nowhere). */
    static void setSurface(Surface surface) {
        sSurface = surface;
        if (sPlayer != null) {
            sPlayer.setSurface(surface);
        }
    }

    static String getUrl() {
        return sUrl;
    }

    static void release() {
        if (sPlayer != null) {
            sPlayer.release();
            sPlayer = null;
        }
        sPrepared = false;
        sUrl = null;
    }
}
