/*
 * Listens for player events on behalf of a VCSymAdd activity and reacts to exactly one of them.
 * When L receives false, it calls a0() on the activity's player and clears that field. Every other
 * callback is empty.
 */
package app.camera;

import eu.dalvifen.hockey.VCSymAdd;

import java.util.List;

public final class VCSymAddListener implements e1.O_2 {

    /**
     * The activity whose player field this listener reads and clears.
     */
    public final VCSymAdd owner;
    public VCSymAddListener(VCSymAdd activity) {
        super();
        this.owner = activity;
    }

    @Override
    public final void L(boolean isLoading) {
        // Clearing owner.player after a0() means a later false skips the call, because the null
        // check then fails.
        if (!isLoading) {
            VCSymAdd owner = this.owner;
            l1.A_2 player = owner.player;
            if (player != null) {
                player.a0();
                owner.player = null;
            }
        }
    }

    /**
     * This callback and every one below have empty bodies, so those events change nothing in the
     * owner.
     */
    @Override
    public final void A(List mediaItems) {

    }

    @Override
    public final void B(e1.C_2 mediaItem, int reason) {

    }

    @Override
    public final void D(e1.N_2 trackSelections) {

    }

    @Override
    public final void E(int playbackState, boolean playWhenReady) {

    }

    @Override
    public final void F(l1.k_2 isPlaying) {

    }

    @Override
    public final void G(int reason, boolean playWhenReady) {

    }

    @Override
    public final void H(e1.d0_2 tracks) {

    }

    @Override
    public final void I(e1.b0_2 error) {

    }

    @Override
    public final void a(int playbackState) {

    }

    @Override
    public final void b(int reason) {

    }

    @Override
    public final void c(int state) {

    }

    @Override
    public final void d(l1.k_2 isLoading) {

    }

    @Override
    public final void f(e1.M_2 metadata) {

    }

    @Override
    public final void g(int reason, e1.P_2 newPosition, e1.P_2 oldPosition) {

    }

    @Override
    public final void i(e1.L_2 error) {

    }

    @Override
    public final void j(boolean shuffleModeEnabled) {

    }

    @Override
    public final void n(g1.c_2 playbackParameters) {

    }

    @Override
    public final void o(int width, int height) {

    }

    @Override
    public final void q(e1.F_2 events) {

    }

    @Override
    public final void r(int repeatMode) {

    }

    @Override
    public final void s(e1.H_2 mediaMetadata) {

    }

    @Override
    public final void v(e1.g0_2 playbackParameters) {

    }

    @Override
    public final void w(boolean playWhenReady) {

    }

    @Override
    public final void x() {

    }

    @Override
    public final void y(boolean isPlaying) {

    }

}
