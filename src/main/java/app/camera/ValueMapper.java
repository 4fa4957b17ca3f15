package app.camera;

import androidx.arch.core.util.Function;
import app.json.FavJson;

public final class ValueMapper implements Function {
    @Override
    public final Object apply(Object obj) {
        // A non-String input fails here with ClassCastException, while null passes the cast and
        // reaches FavJson.parse.
        String s = (String)obj;
        return FavJson.parse(s);
    }
}
