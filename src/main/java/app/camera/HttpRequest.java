/*
 * Each constructor fixes kind and fills only the fields of its role, leaving the rest null. The
 * methods assume the matching kind: get needs the provider of kind 0, convert needs the directory
 * of kind 2, and build needs the data of kind 3, so called on another kind they meet null or
 * wrongly typed fields. convert makes a kind 22 instance for each entry, so the cards of one store
 * point at files in that store's folder.
 */
package app.camera;

import android.content.ClipDescription;
import android.net.Uri;
import android.util.Size;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import eu.dalvifen.hockey.MoreDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * One class for several roles, chosen by kind: 0 finds view models in a store (a view-model
 * provider); 1 is the UserSymbol DAO; 2 is the store of the user's symbol files (a folder and the
 * live list of their cards); 22 is one card's files (audio primary, image secondary); 20 holds a
 * camera's id, preview size and sensor orientation and 5 a content URI, its description and link
 * (first, second, third); 3 builds a recorder's media spec. Library roles keep payload, connection,
 * queryKey and target.
 */
public final class HttpRequest {

    /**
     * Fixed at construction; the three-object constructor accepts any kind, and only 22 routes its
     * values to name, primary and secondary.
     */
    public final int kind;

    public ViewModelProvider provider;

    public Object roomDatabase;
    public Object insertionAdapter;
    public Object deletionAdapter;

    public File directory;
    public Executor executor;
    public MutableLiveData liveData;

    public Object name;
    public Object primary;
    public Object secondary;

    public Object first;
    public Object second;
    public Object third;

    public Object data;

    public Object payload;
    public Object connection;
    public Object queryKey;
    public Object target;

    public HttpRequest(ViewModelStore store, ViewModelProvider.Factory factory, androidx.lifecycle.viewmodel.CreationExtras extras) {
        this.kind = 0;
        this.provider = new ViewModelProvider(store, factory, extras);
    }

    public HttpRequest(MoreDatabase database) {
        this.kind = 1;
        this.roomDatabase = database;
        // Both adapters are built over the same database that is stored in roomDatabase.
        this.insertionAdapter = new FavInsertAdapter(database, 1);
        this.deletionAdapter = new EntityDeleteUpdateAdapter(database, 2);
    }

    public HttpRequest(File directory, Executor executor) {
        this.kind = 2;
        this.directory = directory;
        this.executor = executor;
        // Starts with no value, so observers see nothing until a list is set.
        this.liveData = new MutableLiveData();
    }

    public HttpRequest(app.video.VideoSpec videoSpec) {
        this.kind = 3;
        this.data = videoSpec;
    }

    public HttpRequest(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        // Kind 22 is the card form made by convert (id, audio file, image file); kinds 20, 5 and
        // any others fill first, second and third.
        if (kind == 22) {
            this.name = first;
            this.primary = second;
            this.secondary = third;
        } else {
            this.first = first;
            this.second = second;
            this.third = third;
        }
    }

    /** Kind 0: the model of the class under the key, made by the factory when the store lacks it. */
    public Object get(kotlin.reflect.KClass modelClass, String key) {
        // Turns the Kotlin class into its Java class, because the provider's get takes the key
        // first and then a Java class.
        return provider.get(key, (Class<? extends ViewModel>) kotlin.jvm.JvmClassMappingKt.getJavaClass(modelClass));
    }

    /** Kind 2: a card for each stored symbol, with its files in this store's folder. */
    public ArrayList convert(List entries) {
        // Sized to the entry count; the cards keep the order of the entries.
        ArrayList cards = new ArrayList(entries.size());
        for (Object item : entries) {
            // Every item must be a SymbolEntry, or the cast throws a ClassCastException.
            SymbolEntry entry = (SymbolEntry) item;
            // The null checks matter because File(File, String) throws on a null child; a missing
            // name gives a null File.
            File audio = entry.audio == null ? null : new File(directory, entry.audio);
            File image = entry.image == null ? null : new File(directory, entry.image);
            cards.add(new Card(new HttpRequest(entry.id, audio, image, 22)));
        }
        return cards;
    }

    /** Kind 3: the media spec of the video spec set in data. */
    public video.RecorderSpec build() {
        // Pairs the video spec with the default audio spec; the cast works when data holds a
        // VideoSpec, as the kind 3 constructor sets it.
        return new video.RecorderSpec((app.video.VideoSpec) data, app.audiospec.AudioSpec.DEFAULT);
    }

    public void handleEntry(app.state.StateNode node, Map.Entry entry) {
        // Only records the node and the entry in target and payload.
        this.target = node;
        this.payload = entry;
    }
}
