/*
 * Immutable row of an id and JSON text; toString shows only the id, for example Fav #5.
 */
package app.camera;

public final class FavEntity {

    public final String json;
    public final long id;

    public FavEntity(long id, String json) {
        this.json = json;
        this.id = id;
    }

    @Override
    public final String toString() {
        return "Fav #" + this.id;
    }

}
