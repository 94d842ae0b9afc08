package com.ralledor.audio.video.player.model.db;

import videodao.VideoDao;

import x1.RoomDatabase;

public abstract class VideoDatabase extends RoomDatabase {
    /**
     * VideoDatabase_Impl implements this and returns one shared instance per database.
     */
    public abstract VideoDao videoDao();

    /** The same DAO, for Kotlin callers that read it as the property videoDao. */
    public VideoDao getVideoDao() {
        return videoDao();
    }
}
