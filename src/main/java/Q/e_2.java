package Q;

import android.util.JsonReader;

import app.camera.FavInfo;
import app.json.FavJson;

import java.io.IOException;
import java.util.ArrayList;

/**
 * The screens' shared statics (util.ViewModelKeys) under short names: p the view-model key name,
 * j and B the favourite's JSON, l a JSON list of shifts, m an executor that runs a task at once.
 */
public class e_2 extends util.ViewModelKeys {

    public static String p(kotlin.reflect.KClass modelClass) {
        return qualifiedName(modelClass);
    }

    public static FavInfo j(String json) {
        return parseFavInfo(json);
    }

    public static String B(FavInfo fav, boolean pretty) {
        return toJson(fav, pretty);
    }

    public static ArrayList l(JsonReader reader) throws IOException {
        return FavJson.parseShifts(reader);
    }

    public static G.a_2 m() {
        return G.a_2.INSTANCE;
    }
}
