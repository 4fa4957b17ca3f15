/*
 * Puts shared favourites in the realtime database. query checks the name locally, then sends a
 * single one-shot ordered query whose answer a TaskHandler of kind 8 passes on to the callback.
 * upload serialises the favourite and writes it under its title as the key.
 */
package app.core;

import android.text.TextUtils;

import app.camera.EventCallback;
import app.camera.FavInfo;
import app.json.FavJson;
import app.shared.TaskHandler;

import java.util.HashMap;
import java.util.Map;

/**
 * The cloud that favourites are shared through. A shared favourite is known by its name, which is
 * also the code passed on to friends and its id: the realtime database holds it at /hockey/<name>
 * in model version 2, {"full": the favourite's JSON, "name": its name}, and storage holds its
 * symbol files under favorite/<name>/. The name query asks /hockey for the first favourite with
 * that name and reports its id (none when the name is free); the favourite is then read back from
 * /hockey/<id>.
 */
public class Cloud {

    /**
     * The name query: the callback hears (name, id, error) with the id of the favourite shared
     * under the name, null when there is none.
     */
    public static void query(String name, EventCallback callback) {
        if (!isValidName(name)) {
            // An invalid name is answered at once with a null id and an error, without any network
            // call, so callers always get the same three-value answer.
            callback.onEvent(name, null, "Invalid name: " + name);
            return;
        }
        // equalTo on the ordered name child finds matches, limitToFirst(1) keeps at most one even
        // if names repeat, and the listener fires once rather than on every change.
        c5.f.getInstance().getReference().child("hockey").orderByChild("name").equalTo(name).limitToFirst(1)
                .addListenerForSingleValueEvent(new TaskHandler(callback, 8, name));
    }

    /**
     * Shares the favourite under its title and returns the code it is found by (the title, also
     * set as its uploadUrl). The listener, if any, hears when the favourite is written, with the
     * reference of /hockey/<name>.
     */
    public static String upload(FavInfo fav, remote.CompletionCallback listener) {
        String name = fav.title;
        // This is set before serialising, so the uploaded JSON already carries its own code.
        fav.uploadUrl = name;
        Map<String, Object> record = new HashMap<>();
        // false gives compact JSON for the version 2 "full" child.
        record.put("full", FavJson.toJson(fav, false));
        record.put("name", name);
        // The name is the key, so there is one record per name under /hockey.
        c5.f.getInstance().getReference().child("hockey").child(name).setValue(record, listener);
        return name;
    }

    /** Keys of the database cannot be empty nor hold '.', '#', '$', '[', ']' or '/'. */
    static boolean isValidName(String name) {
        // Null and empty both count as invalid.
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        for (int i = 0; i < name.length(); i++) {
            // For example, "a.b" fails at index 1, while "ab" passes every check.
            if (".#$[]/".indexOf(name.charAt(i)) >= 0) {
                return false;
            }
        }
        return true;
    }
}
