// Stand-in for androidx.media3.exoplayer.ExoPlayer / ExoPlayerImpl (Media3), playing one media item over
// android.media.MediaPlayer. States: 1 idle, 2 buffering, 3 ready, 4 ended.
package player;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.concurrent.CopyOnWriteArrayList;
import media.MediaEntry;

public class VideoPlayer extends C.P_2 {
    protected final Context context;
    protected final Handler handler;
    protected final CopyOnWriteArrayList<e1.O_2> listeners = new CopyOnWriteArrayList<>();
    protected MediaEntry mediaEntry;
    protected MediaPlayer mediaPlayer;
    protected SurfaceHolder surfaceHolder;
    protected int playbackState = 1;
    protected boolean playWhenReady;
    protected int repeatMode;
    protected boolean released;
    private boolean reportedPlaying;

    public VideoPlayer(PlayerBuilder builder) {
        context = builder.context;
        Looper looper = Looper.myLooper();
        handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    public void addListener(e1.O_2 listener) {
        listeners.add(listener);
    }

    public void setMediaEntry(MediaEntry entry) {
        mediaEntry = entry;
        if (playbackState != 1) {
            open();
        }
    }

    public void prepare() {
        if (playbackState == 1) {
            open();
        }
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        if (playbackState == 3) {
            if (playWhenReady) {
                mediaPlayer.start();
            } else if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }
        report();
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public boolean isPlaying() {
        // This ignores playback suppression, while ExoPlayer's isPlaying also requires that no
        // suppression reason is set.
        return playbackState == 3 && playWhenReady;
    }

    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(repeatMode != 0);
        }
    }

    // seekTo(seekCommand, positionMs) in the current item
    public void seekTo(int seekCommand, long positionMs) {
        // Seeks made while idle or buffering are dropped here. ExoPlayer keeps such a position and
        // starts from it once prepared.
        if (playbackState == 3 || playbackState == 4) {
            mediaPlayer.seekTo((int) positionMs);
            // From ended, this goes straight to ready. ExoPlayer passes through buffering first.
            if (playbackState == 4) {
                if (playWhenReady) {
                    mediaPlayer.start();
                }
                setPlaybackState(3);
            }
        }
    }

    public void stop() {
        closePlayer();
        setPlaybackState(1);
    }

    public void clearMediaItems() {
        mediaEntry = null;
        closePlayer();
        if (playbackState != 1) {
            setPlaybackState(4);
        }
    }

    public void release() {
        closePlayer();
        playbackState = 1;
        released = true;
        listeners.clear();
        handler.removeCallbacksAndMessages(null);
    }

    // Shows the video on the view's surface while that surface exists.
    public void setVideoSurfaceView(SurfaceView view) {
        if (surfaceHolder != null) {
            surfaceHolder.removeCallback(surfaceCallback);
        }
        surfaceHolder = view == null ? null : view.getHolder();
        if (surfaceHolder != null) {
            surfaceHolder.addCallback(surfaceCallback);
        }
        attachSurface();
    }

    private final SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        public void surfaceCreated(SurfaceHolder holder) {
            attachSurface();
        }

        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        public void surfaceDestroyed(SurfaceHolder holder) {
            if (mediaPlayer != null) {
                mediaPlayer.setDisplay(null);
            }
        }
    };

    private void attachSurface() {
        if (mediaPlayer != null) {
            boolean valid = surfaceHolder != null && surfaceHolder.getSurface() != null
                    && surfaceHolder.getSurface().isValid();
            mediaPlayer.setDisplay(valid ? surfaceHolder : null);
        }
    }

    private void open() {
        closePlayer();
        if (mediaEntry == null) {
            setPlaybackState(4);
            return;
        }
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setOnPreparedListener(mp -> {
            if (mp == mediaPlayer) {
                if (playWhenReady) {
                    mp.start();
                }
                setPlaybackState(3);
            }
        });
        player.setOnCompletionListener(mp -> {
            if (mp == mediaPlayer && !mp.isLooping()) {
                setPlaybackState(4);
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            // An error is only logged here. ExoPlayer also gives it to each listener's
            // onPlayerError and keeps it for getPlayerError.
            Log.e("VideoPlayer", "playback error " + what + "/" + extra);
            if (mp == mediaPlayer) {
                closePlayer();
                setPlaybackState(1);
            }
            return true;
        });
        setPlaybackState(2);
        try {
            player.setDataSource(context, mediaEntry.uri);
            player.setLooping(repeatMode != 0);
            attachSurface();
            player.prepareAsync();
        } catch (Exception e) {
            Log.e("VideoPlayer", "cannot open " + mediaEntry.uri, e);
            closePlayer();
            setPlaybackState(1);
        }
    }

    private void closePlayer() {
        if (mediaPlayer != null) {
            MediaPlayer player = mediaPlayer;
            mediaPlayer = null;
            player.release();
        }
    }

    protected void setPlaybackState(int state) {
        if (state != playbackState) {
            playbackState = state;
            for (e1.O_2 listener : listeners) {
                post(() -> listener.a(state));
            }
        }
        report();
    }

    // Tells the listeners of isPlaying changes, after the current call, unless the player is released by then.
    private void report() {
        boolean playing = isPlaying();
        if (playing != reportedPlaying) {
            reportedPlaying = playing;
            for (e1.O_2 listener : listeners) {
                post(() -> listener.L(playing));
            }
        }
    }

    private void post(Runnable event) {
        handler.post(() -> {
            if (!released) {
                event.run();
            }
        });
    }
}
