// Stand-in for androidx.media3.exoplayer.ExoPlayerImpl (Media3), obfuscated name l1.A_2. The fields below are
// the internals that inlined library code reads and writes (playback info, playlist, timeline scratch objects,
// the internal player's handler); they mirror the state of the player.VideoPlayer it extends.
package l1;

import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import e1.U_2;
import e1.V_2;
import e1.W_2;
import java.util.ArrayList;

public class A_2 extends player.VideoPlayer {
    private static final Object PLACEHOLDER_UID = new Object();

    public final ArrayList e0 = new ArrayList();      // playlist entries
    public v1.b0_2 B0 = new v1.b0_2();               // shuffleOrder
    public Y_2 W0;                                   // playbackInfo
    public int w0;                                   // pendingOperationAcks
    public int u0;                                   // repeatMode
    public boolean v0;                               // shuffleModeEnabled
    public final Object Q = new V_2();               // window
    public final U_2 d0 = new U_2();                 // period
    public final H_2 a0;                             // internalPlayer
    public final Listeners b0 = new Listeners();     // listeners
    public y1.j_2 trackSelectionParameters;
    private int maskingWindowIndex;

    public A_2(m_2 builder) {
        super(builder);
        W0 = new Y_2(new c0_2(e0, B0), new v1.B_2(PLACEHOLDER_UID), 1, 0);
        Looper looper = Looper.myLooper();
        a0 = new H_2(new h1.t_2(new Handler(looper != null ? looper : Looper.getMainLooper(), message -> {
            if (message.what == 20 && !released) {
                // removal of playlist items reached the internal player
                clearMediaItems();
            }
            return true;
        })));
    }

    public final class Listeners {
        public void a(e1.O_2 listener) {
            addListener(listener);
        }
    }

    @Override
    public void setMediaEntry(media.MediaEntry entry) {
        e0.clear();
        e0.add(entry);
        W0 = new Y_2(new c0_2(e0, B0), new v1.B_2(entry), W0.e, W0.m);
        super.setMediaEntry(entry);
    }

    @Override
    protected void setPlaybackState(int state) {
        if (W0.e != state) {
            W0 = W0.g(state);
        }
        super.setPlaybackState(state);
    }

    public void D(e1.C_2 mediaItem) {
        setMediaEntry(mediaItem);
    }

    public void Z() {
        prepare();
    }

    public void g0(boolean playWhenReady) {
        setPlayWhenReady(playWhenReady);
    }

    public int S() {
        return getPlaybackState();
    }

    public boolean R() {
        return getPlayWhenReady();
    }

    public void k0() {
        stop();
    }

    public void a0() {
        release();
    }

    // verifyApplicationThread
    public void r0() {
    }

    // removeMediaSourceHolders(0, toIndex)
    public void c0(int toIndex) {
        // This only trims the playlist list, whereas Media3 also removes the same range from the
        // shuffle order.
        e0.subList(0, toIndex).clear();
    }

    // getCurrentWindowIndexInternal
    public int Q(Y_2 info) {
        return info.a.q() ? maskingWindowIndex : info.a.h(info.b.a, d0).c;
    }

    // getContentPositionInternal (ms)
    public long H(Y_2 info) {
        return mediaPlayer != null && info == W0 && (playbackState == 3 || playbackState == 4)
                ? mediaPlayer.getCurrentPosition() : 0L;
    }

    // getCurrentPositionUsInternal
    public long N(Y_2 info) {
        return h1.w_2.I(H(info));
    }

    // maskWindowPositionMsOrGetPeriodPositionUs
    public Pair X(W_2 timeline, int windowIndex, long windowPositionMs) {
        if (timeline.q()) {
            // Only the window index is kept for an empty timeline, whereas Media3 also keeps a
            // masking position and period index.
            maskingWindowIndex = windowIndex;
            return null;
        }
        if (windowIndex == -1 || windowIndex >= timeline.p()) {
            // This falls back to window 0 whatever the shuffle mode, whereas Media3 takes the
            // timeline's first window for the current shuffle setting.
            windowIndex = 0;
            windowPositionMs = -9223372036854775807L;
        }
        return timeline.j((V_2) Q, d0, windowIndex, h1.w_2.I(windowPositionMs));
    }

    // maskTimelineAndPosition
    public Y_2 W(Y_2 info, W_2 timeline, Pair periodPosition) {
        Object uid = periodPosition == null ? PLACEHOLDER_UID : periodPosition.first;
        return new Y_2(timeline, new v1.B_2(uid), info.e, info.m);
    }

    // updatePlaybackInfo: takes the new info and brings the player's state to it
    public void o0(Y_2 info, int timelineChangeReason, int playWhenReadyChangeReason, boolean positionDiscontinuity,
            int discontinuityReason, long discontinuityWindowStartPositionUs, int oldMaskingWindowIndex,
            boolean repeatCurrentMediaItem) {
        // Every argument but info is ignored here, whereas Media3 uses them to tell listeners of
        // timeline, discontinuity and play-when-ready changes.
        W0 = info;
        setPlaybackState(info.e);
    }

    // getCurrentTracks: a media item played over MediaPlayer exposes no track groups
    public e1.d0_2 P() {
        return new e1.d0_2(new y4.Y_2(new Object[0]));
    }

    // getTrackSelectionParameters
    public y1.j_2 U() {
        return trackSelectionParameters;
    }

    // setTrackSelectionParameters
    public void i0(y1.j_2 parameters) {
        trackSelectionParameters = parameters;
    }
}
