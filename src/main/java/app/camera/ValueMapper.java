package app.camera;

import functions.Mapper;
import model.ViewModelKeys;

public final class ValueMapper implements Mapper {
    @Override
    public final Object apply(Object obj) {
        // A non-String input fails here with ClassCastException, while null passes the cast and
        // reaches fromKey.
        String s = (String)obj;
        return ViewModelKeys.parseFavInfo(s);
    }
}
