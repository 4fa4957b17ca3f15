// Stand-in for androidx.media3.common.Player.Listener (Media3), obfuscated name e1.O_2.
// The player calls a(int) on playback-state changes and L(boolean) on isPlaying changes.
package e1;

import java.util.List;

public interface O_2 {
    default void L(boolean isPlaying) {}
    default void A(List cues) {}
    default void B(C_2 mediaItem, int reason) {}
    default void D(N_2 value) {}
    default void E(int playbackState, boolean playWhenReady) {}
    default void F(l1.k_2 error) {}
    default void G(int reason, boolean playWhenReady) {}
    default void H(d0_2 tracks) {}
    default void I(b0_2 value) {}
    default void a(int playbackState) {}
    default void b(int reason) {}
    default void c(int state) {}
    default void d(l1.k_2 error) {}
    default void f(M_2 value) {}
    default void g(int reason, P_2 newPosition, P_2 oldPosition) {}
    default void i(L_2 value) {}
    default void j(boolean enabled) {}
    default void n(g1.c_2 cueGroup) {}
    default void o(int width, int height) {}
    default void q(F_2 value) {}
    default void r(int repeatMode) {}
    default void s(H_2 value) {}
    default void v(g0_2 value) {}
    default void w(boolean enabled) {}
    default void x() {}
    default void y(boolean isLoading) {}
}
