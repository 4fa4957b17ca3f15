/*
 * Turns storage transfer progress events into per-item ratios in the view model's itemProgress
 * map, then tells observers. The kind chosen at construction decides how the snapshot is cast,
 * which fields are divided, how the map key is formed and which notice follows: kind 0 calls
 * postProgress, any other kind posts averageProgress to completionLive. One listener is built per
 * transferred item, and each call overwrites that item's entry.
 */
package app.camera;

import java.io.File;

/**
 * Writes one transfer's progress into itemProgress. kind 0 keys it by the item's label; other
 * kinds key it by the file path.
 */
public final class TransferProgressListener {

    public final Object item;
    public final FavoritesViewModel viewModel;
    public final int kind;

    public TransferProgressListener(FavoritesViewModel owner, Object item, int flag) {

        this.kind = flag;
        this.viewModel = owner;
        this.item = item;
    }
    public final void onProgress(com.google.firebase.storage.p_2 progressSnapshot) {

        Object item;

        switch (this.kind) {
            case 0: {
                FavoritesViewModel viewModel = this.viewModel;
                item = this.item;
		float ratio;

                com.google.firebase.storage.b_2 snapshot = (com.google.firebase.storage.b_2) progressSnapshot;
                // getClass() throws NullPointerException here if the owner is null, before any map
                // is touched.
                viewModel.getClass();
                // Float division, so 512 over 2048 gives 0.25. A zero denominator gives Infinity
                // or NaN instead of throwing.
                ratio = (1.0f * (float) snapshot.b) / (float) snapshot.c.p;
		// This replaces the previous ratio under the same label, so the map holds only the latest
		// value per item.
		viewModel.itemProgress.put(((LabeledItem) item).label, ratio);
		viewModel.postProgress();
                return;
            }
            default: {
                FavoritesViewModel viewModel = this.viewModel;
                item = this.item;
		float ratio;

                com.google.firebase.storage.u_2 snapshot = (com.google.firebase.storage.u_2) progressSnapshot;
                viewModel.getClass();
                ratio = (1.0f * (float) snapshot.b) / (float) snapshot.c.n;
		// The key is the File's path string, so two listeners on the same path share one entry.
		viewModel.itemProgress.put(((File) item).toString(), ratio);
                // Publishes the mean over every tracked entry, not just this one.
                viewModel.completionLive.postValue(viewModel.averageProgress());
                return;
            }
        }
    }
}
