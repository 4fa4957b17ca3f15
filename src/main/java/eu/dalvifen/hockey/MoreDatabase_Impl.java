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

import t2.b_2;
import t2.k_2;

import w2.a_2;

import x2.h_2;

public final class MoreDatabase_Impl extends MoreDatabase {

    public volatile HttpRequest userSymbolDao;

    public volatile PermissionHelper favDao;

    @Override
    public final k_2 c() {
        HashMap shadowTables = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        // Changes are tracked for the tables UserSymbol and FavEntity; there are no shadow or view
        // tables.
        k_2 invalidationTracker = new k_2(this, shadowTables, viewTables, new String[]{"UserSymbol", "FavEntity"});
        return invalidationTracker;
    }

    @Override
    public final a_2 d(b_2 config) {
        BindingOrSchema callback = new BindingOrSchema(15, this);
        E5.b_2 b = new E5.b_2(2023, 7);
        b.R = config;
        b.S = callback;
        Context b2 = config.a;
        Intrinsics.checkNotNullParameter(b2, "context");
        // Throws NullPointerException here when config.c is null.
        config.c.getClass();
        String str = config.b;
        return new h_2(b2, str, b);
    }

    @Override
    public final List e(LinkedHashMap linkedHashMap) {
        // Returns a new empty list on every call.
        return new ArrayList();
    }

    @Override
    public final Set g() {
        return new HashSet();
    }

    @Override
    public final Map h() {
        HashMap hashMap = new HashMap();
        // Both DAO classes map to empty lists.
        hashMap.put(HttpRequest.class, Collections.emptyList());
        hashMap.put(PermissionHelper.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final PermissionHelper m() {
        PermissionHelper helper;
        // Double-checked lazy creation: the volatile field lets the unlocked read see a fully
        // built DAO, and the lock creates at most one per database.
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
        // Same pattern for the user-symbol DAO.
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
