/*
 * Supplies Room with SQL and argument binding for three statements chosen by variant: delete a
 * FavEntity by numeric id, update a FavEntity's id and json, or delete a UserSymbol by string id.
 * createQuery and bind switch on the same variant, so each case's placeholders must line up with
 * the values bound in that order.
 */
package app.camera;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

// Represents a delete or update statement for an entity
    public final class EntityDeleteUpdateAdapter extends EntityDeletionOrUpdateAdapter {

        @Override
        public final String createQuery() {
            switch (variant) {
                case 0:
                    return "DELETE FROM `FavEntity` WHERE `id` = ?";
                case 1:
                    // OR ABORT makes a constraint conflict abort this statement and back out its
                    // changes.
                    return "UPDATE OR ABORT `FavEntity` SET `id` = ?,`json` = ? WHERE `id` = ?";
                // Any variant other than 0 and 1 lands here.
                default:
                    return "DELETE FROM `UserSymbol` WHERE `id` = ?";
            }
        }

        public final int variant;

        @Override
        public final void bind(SupportSQLiteStatement statement, Object entity) {
            switch (variant) {
                case 0:
                    statement.bindLong(1, ((FavEntity) entity).id);
                    break;

                case 1: {
                    FavEntity typedEntity = (FavEntity) entity;
                    // The id fills both the new value (index 1) and the WHERE match (index 3), so
                    // the row keeps its key.
                    statement.bindLong(1, typedEntity.id);
                    // A null json is written as SQL NULL.
                    if (typedEntity.json == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindString(2, typedEntity.json);
                    }
                    statement.bindLong(3, typedEntity.id);
                    break;
                }

                default: {
                    String id = ((SymbolEntry) entity).id;
                    // A null string id binds NULL, and WHERE id = NULL matches no row.
                    if (id == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindString(1, id);
                    }
                    break;
                }
            }
        }

        public EntityDeleteUpdateAdapter(RoomDatabase db, int variant) {
            super(db);
            this.variant = variant;
        }
    }
