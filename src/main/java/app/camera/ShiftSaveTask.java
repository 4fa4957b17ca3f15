/*
 * Runnable that removes the entry built from its FavInfo through FavViewModel.removeFav; both
 * switch branches do the same, so kind changes nothing.
 */
package app.camera;

public final class ShiftSaveTask implements Runnable {
    public final int kind;
    public final FavViewModel repository;
    public final FavInfo info;

    public ShiftSaveTask(FavViewModel FavViewModel, FavInfo fav, int USE_local_dbtimestamp) {
        this.kind = USE_local_dbtimestamp;
        repository = FavViewModel;
        info = fav;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                repository.removeFav(info.toEntry());
                break;
            default:
                repository.removeFav(info.toEntry());
        }
    }
}
