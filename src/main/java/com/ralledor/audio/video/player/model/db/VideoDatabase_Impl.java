/*
 * Implements VideoDatabase for Room. It builds the invalidation tracker and open helper Room
 * needs, reports no auto-migrations or type converters, and hands out one lazily created DAO
 * instance shared by all callers.
 */
package com.ralledor.audio.video.player.model.db;

import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import opendelegate.OpenDelegate;

import android.content.Context;

import com.google.android.gms.internal.ads.Xd;

import videodao.VideoDao;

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
import androidx.room.RoomOpenHelper;

public final class VideoDatabase_Impl extends VideoDatabase {
    public volatile Xd videoDaoImpl;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // Only videos_table is tracked; the two empty maps mean there are no shadow tables and no
        // views.
        return new InvalidationTracker(this, hashMap, hashMap2, "videos_table");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Room compares these two hash strings with the identity stored in the database when it
        // opens.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(configuration, new OpenDelegate(this, 1, 1), "0cf6226f805f6f19df801c44a3a689d1", "93816b1217fe5aa8f4d6071d9025ab14");
        Context context = configuration.context;
        Configuration openHelperConfiguration = new Configuration(context, configuration.name, roomOpenHelper, false, false);
        // The real SQLite helper comes from the configured factory, with roomOpenHelper as its
        // callback under the configured name.
        return configuration.sqliteOpenHelperFactory.create(openHelperConfiguration);
    }

    @Override
    public final List getAutoMigrations(Map linkedHashMap) {
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(VideoDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final VideoDao videoDao() {
        Xd xd;
        // The volatile read skips the lock once the field is set. The second check under the lock
        // keeps two racing threads from each creating an instance.
        if (this.videoDaoImpl != null) {
            return this.videoDaoImpl;
        }
        synchronized (this) {
            if (this.videoDaoImpl == null) {
                this.videoDaoImpl = new Xd(this);
            }
            xd = this.videoDaoImpl;
        }
        return xd;
    }
}
