/*
 * Adapts a remote completion callback to one of two actions chosen by kind: kinds 0 and 1 run the
 * target as a Runnable, and any other kind reloads a FavoritesViewModel with the completed
 * reference's key.
 */
package app.camera;

import remote.CompletionCallback;
import remote.RemoteError;
import remote.RemoteRef;

public final class ActionRunner implements CompletionCallback {
    public final int kind;
    public final Object target;

    public ActionRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onComplete(RemoteError error, RemoteRef ref) {
        switch (this.kind) {
            case 0:
                ((Runnable) this.target).run();
                return;
            case 1:
                ((Runnable) this.target).run();
                return;
            default:
                FavoritesViewModel favoritesViewModel = (FavoritesViewModel) this.target;
                // The ref must be non-null on this path, since key() is called on it without a
                // check; the error argument is never read in any branch.
                favoritesViewModel.load(ref.key(), null);
                return;
        }
    }
}
