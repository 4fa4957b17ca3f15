package app.camera;

import functions.Mapper;
import util.ViewModelKeys;

public final class ValueMapper implements Mapper {
    @Override
    public final Object apply(Object obj) {
        // A non-String input fails here with ClassCastException, while null passes the cast and
        // reaches parseFavInfo.
        String s = (String)obj;
        return ViewModelKeys.parseFavInfo(s);
    }
}
