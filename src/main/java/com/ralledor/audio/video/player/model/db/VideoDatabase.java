package com.ralledor.audio.video.player.model.db;

import videodao.VideoDao;

import roomdb.RoomDatabase;

public abstract class VideoDatabase extends RoomDatabase {
    /**
     * VideoDatabase_Impl implements this and returns one shared instance per database.
     */
    public abstract VideoDao videoDao();
}
