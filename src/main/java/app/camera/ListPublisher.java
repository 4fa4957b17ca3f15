/*
 * Builds a list of Card objects, one per SoundFile in array order, and posts it to a
 * FavListViewModel LiveData. Kind 0 reads historyItems into historyData; any other kind reads
 * favoriteItems into favoritesData. postValue can be called from any thread. Observers get the
 * list later on the main thread, and of several posts made before delivery only the last arrives.
 * An empty array posts an empty list.
 */
package app.camera;

import java.util.ArrayList;
import java.util.Random;

public final class ListPublisher implements Runnable {
    public final int kind;
    public final FavListViewModel viewModel;

    public ListPublisher(FavListViewModel favListViewModel, int kind) {
        this.kind = kind;
        this.viewModel = favListViewModel;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                androidx.lifecycle.MutableLiveData historyData = viewModel.historyData;
                SoundFile[] sounds = SoundFile.historyItems;
                Random random = Card.random;
                ArrayList cards = new ArrayList(sounds.length);
                for (SoundFile soundFile : sounds) {
                    cards.add(new Card(soundFile));
                }
                historyData.postValue(cards);
                return;
            }
            default: {
                androidx.lifecycle.MutableLiveData favoritesData = viewModel.favoritesData;
                SoundFile[] sounds = SoundFile.favoriteItems;
                Random random = Card.random;
                ArrayList cards = new ArrayList(sounds.length);
                for (SoundFile soundFile : sounds) {
                    cards.add(new Card(soundFile));
                }
                favoritesData.postValue(cards);
                return;
            }
        }
    }
}
