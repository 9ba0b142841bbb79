package com.talratra.guang.statistics.cache.repository;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import unnamed.StatEventDao;

/** The statistics database that StatDatabaseHolder opens: the stat events waiting for their upload. */
@Database(entities = {Stat.class}, version = 1, exportSchema = false)
public abstract class StatDatabase extends RoomDatabase {
    public abstract StatEventDao statDao();
}
