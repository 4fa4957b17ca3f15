/*
 * Room database implementation for the UserSymbol and FavEntity tables. It builds the invalidation
 * tracker and a framework SQLite open helper from the given configuration, and declares no
 * auto-migrations or specs. It hands out two DAO objects, a PermissionHelper from m() and an
 * HttpRequest from n(), each created once per database and cached in a volatile field.
 */
package eu.dalvifen.hockey;

import app.camera.HttpRequest;
import app.camera.PermissionHelper;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

public final class MoreDatabase_Impl extends MoreDatabase {

    public volatile HttpRequest userSymbolDao;

    public volatile PermissionHelper favDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap shadowTables = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        // There are no shadow or view tables; writes to either listed table invalidate observers
        // of queries on it.
        InvalidationTracker invalidationTracker = new InvalidationTracker(this, shadowTables, viewTables, new String[]{"UserSymbol", "FavEntity"});
        return invalidationTracker;
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        BindingOrSchema callback = new BindingOrSchema(15, this);
        E5.b_2 b = new E5.b_2(2023, 7);
        b.R = config;
        b.S = callback;
        Context b2 = config.context;
        Intrinsics.checkNotNullParameter(b2, "context");
        // Throws NullPointerException here when config.sqliteOpenHelperFactory is null.
        config.sqliteOpenHelperFactory.getClass();
        String str = config.name;
        // The open helper takes its context and database name straight from the configuration.
        return new FrameworkSQLiteOpenHelper(b2, str, b);
    }

    @Override
    public final List getAutoMigrations(LinkedHashMap linkedHashMap) {
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Each DAO class maps to an empty list, so neither one needs a type converter.
        hashMap.put(HttpRequest.class, Collections.emptyList());
        hashMap.put(PermissionHelper.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final PermissionHelper m() {
        PermissionHelper helper;
        // Double-checked creation: the volatile read skips the lock once set, and the recheck
        // under this database's lock makes concurrent first calls share one PermissionHelper.
        if (this.favDao != null) {
            return this.favDao;
        } else {
            synchronized(this) {
                if(this.favDao == null) {
                    this.favDao = new PermissionHelper(this);
                }

                helper = this.favDao;
            }

            return helper;
        }
    }

    @Override
    public final HttpRequest n() {
        HttpRequest dao;
        // Same double-checked pattern as m(), under the same lock, for the single HttpRequest.
        if (this.userSymbolDao != null) {
            return this.userSymbolDao;
        } else {
            synchronized(this) {
                if(this.userSymbolDao == null) {
                    this.userSymbolDao = new HttpRequest(this);
                }

                dao = this.userSymbolDao;
            }

            return dao;
        }
    }
}
