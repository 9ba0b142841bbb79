/*
 * Backs the wrong-notes store with a Room database that has three tables, and gives out one shared
 * DAO. Room calls createOpenHelper once with its configuration. The returned helper drives the
 * anonymous delegate at each stage: it creates tables on a new file, drops them on a destructive
 * migration, sets up the connection on open, and checks the schema after an upgrade. The delegate
 * reaches back into this instance through the static accessors, all of which return the same
 * mCallbacks list, and through setDatabase, which fills mDatabase. SQL text and table names come
 * from StringCipher.decryptString at each use.
 */
package com.torrerix.education.db.notes;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.RoomWrongNotesDao;
import unnamed.StringCipher;

public final class WrongNotesDatabase_Impl extends WrongNotesDatabase {
    /**
     * Written only by getDao. It is volatile so that a thread reading it outside the lock sees
     * either null or a fully built DAO.
     */
    private volatile WrongNotesDao wrongNotesDao;

    // Accessors used by the open helper delegate to reach the database's callback list and state.
    public static List getCreateCallbacksSize(WrongNotesDatabase_Impl wrongnotesdatabase_impl) {
        // Despite its name, this returns the list itself, not a count. Every accessor below
        // returns the same mCallbacks field, so the split into create, open and drop callbacks
        // exists in the names only.
        return wrongnotesdatabase_impl.mCallbacks;
    }

    public static List getDropCallbacksList(WrongNotesDatabase_Impl wrongnotesdatabase_impl) {
        // dropAllTables uses this only for its null check. The loop then gets its count and
        // elements from other accessors that return this same list.
        return wrongnotesdatabase_impl.mCallbacks;
    }

    public static void initInvalidationTracker(WrongNotesDatabase_Impl wrongnotesdatabase_impl, SupportSQLiteDatabase supportsqlitedatabase) {
        // Exposes the inherited tracker setup to the delegate. onOpen calls it only after
        // setDatabase has stored the connection.
        wrongnotesdatabase_impl.internalInitInvalidationTracker(supportsqlitedatabase);
    }

    public static SupportSQLiteDatabase setDatabase(WrongNotesDatabase_Impl wrongnotesdatabase_impl, SupportSQLiteDatabase supportsqlitedatabase) {
        // Stores the connection Room just opened, so inherited transaction and query methods use
        // it. The argument is returned unchanged.
        wrongnotesdatabase_impl.mDatabase = supportsqlitedatabase;
        return supportsqlitedatabase;
    }

    public static List getOpenCallbacksSize(WrongNotesDatabase_Impl wrongnotesdatabase_impl) {
        return wrongnotesdatabase_impl.mCallbacks;
    }

    public static List getOpenCallbacksList(WrongNotesDatabase_Impl wrongnotesdatabase_impl) {
        return wrongnotesdatabase_impl.mCallbacks;
    }

    public static List getCreateCallbacks(WrongNotesDatabase_Impl wrongnotesdatabase_impl) {
        return wrongnotesdatabase_impl.mCallbacks;
    }

    public static List getCreateCallbacksList(WrongNotesDatabase_Impl wrongnotesdatabase_impl) {
        return wrongnotesdatabase_impl.mCallbacks;
    }

    public static List getDropCallbacksSize(WrongNotesDatabase_Impl wrongnotesdatabase_impl) {
        // Callers take size() from the result. A null list would throw here, which is why each
        // loop first checks the list for null.
        return wrongnotesdatabase_impl.mCallbacks;
    }

    public static List getOpenCallbacks(WrongNotesDatabase_Impl wrongnotesdatabase_impl) {
        return wrongnotesdatabase_impl.mCallbacks;
    }

    public static List getDropCallbacks(WrongNotesDatabase_Impl wrongnotesdatabase_impl) {
        return wrongnotesdatabase_impl.mCallbacks;
    }

    @Override
    public void clearAllTables() {
        // Room throws if this runs on the main thread without main-thread queries being allowed,
        // because a blocking write would freeze the UI.
        super.assertNotMainThread();
        // Opening a writable connection here may first run the delegate's create or open steps if
        // the file is not yet open.
        SupportSQLiteDatabase supportsqlitedatabase = super.getOpenHelper().getWritableDatabase();
        int count = Build.VERSION.SDK_INT;
        boolean flag;
        // API 21 is the threshold. For example, with SDK_INT 19 the flag is false, and with
        // SDK_INT 30 it is true.
        if (count >= 21) {
            flag = true;
        } else {
            flag = false;
        }
        try {
            if (!flag) {
                // Below API 21 this statement runs before the transaction and its partner runs
                // after it, at the finally block. From API 21 the matching statement runs inside
                // the transaction instead, and the after-step is skipped.
                supportsqlitedatabase.execSQL(StringCipher.decryptString(""));
            }
            super.beginTransaction();
            if (flag) {
                supportsqlitedatabase.execSQL(StringCipher.decryptString(""));
            }
            // These three statements share one transaction. If any of them throws,
            // setTransactionSuccessful is never reached and endTransaction rolls back all three.
            supportsqlitedatabase.execSQL(StringCipher.decryptString(""));
            supportsqlitedatabase.execSQL(StringCipher.decryptString(""));
            supportsqlitedatabase.execSQL(StringCipher.decryptString(""));
            super.setTransactionSuccessful();
        } finally {
            // The finally block ends the transaction even when a statement failed, so the
            // connection is never left with an open transaction.
            super.endTransaction();
            if (!flag) {
                supportsqlitedatabase.execSQL(StringCipher.decryptString(""));
            }
            // The cursor is closed at once and its rows are never read. Only the running of the
            // query matters here.
            supportsqlitedatabase.query(StringCipher.decryptString("")).close();
            // This is skipped while the connection is still inside a transaction, for example when
            // clearAllTables is called from within an outer transaction that owns it.
            if (!supportsqlitedatabase.inTransaction()) {
                supportsqlitedatabase.execSQL(StringCipher.decryptString(""));
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so no shadow tables or views are mapped. The tracker watches only
        // the three table names passed after them.
        HashMap<String, String> hashmap = new HashMap<>(0);
        HashMap<String, Set<String>> hashmap1 = new HashMap<>(0);
        return new InvalidationTracker(this, hashmap, hashmap1, StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""));
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseconfiguration) {
        // The 5 is the schema version. RoomOpenHelper compares it with the version stored in the
        // file and chooses between create, migrate or destructive drop.
        RoomOpenHelper roomopenhelper = new RoomOpenHelper(databaseconfiguration, new RoomOpenHelper.Delegate(5) {
            @Override
            public void createAllTables(SupportSQLiteDatabase supportsqlitedatabase) {
                // These eight statements run, in this order, only when the database file is new.
                // RoomOpenHelper then records the version and the two identity strings passed
                // after this delegate.
                supportsqlitedatabase.execSQL(StringCipher.decryptString(""));
                supportsqlitedatabase.execSQL(StringCipher.decryptString(""));
                supportsqlitedatabase.execSQL(StringCipher.decryptString(""));
                supportsqlitedatabase.execSQL(StringCipher.decryptString(""));
                supportsqlitedatabase.execSQL(StringCipher.decryptString(""));
                supportsqlitedatabase.execSQL(StringCipher.decryptString(""));
                supportsqlitedatabase.execSQL(StringCipher.decryptString(""));
                supportsqlitedatabase.execSQL(StringCipher.decryptString(""));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase supportsqlitedatabase) {
                // These three statements run when Room has no migration path and falls back to
                // dropping. Each callback then gets onDestructiveMigration with the same
                // connection.
                supportsqlitedatabase.execSQL(StringCipher.decryptString(""));
                supportsqlitedatabase.execSQL(StringCipher.decryptString(""));
                supportsqlitedatabase.execSQL(StringCipher.decryptString(""));
                if (WrongNotesDatabase_Impl.getDropCallbacksList(WrongNotesDatabase_Impl.this) != null) {
                    int dropCallbacksSize = WrongNotesDatabase_Impl.getDropCallbacksSize(WrongNotesDatabase_Impl.this).size();
                    for (int looptimes = 0; looptimes < dropCallbacksSize; looptimes++) {
                        ((RoomDatabase.Callback) getDropCallbacks(WrongNotesDatabase_Impl.this).get(looptimes)).onDestructiveMigration(supportsqlitedatabase);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase supportsqlitedatabase) {
                // This runs after createAllTables on a new file. With a null list, nothing is
                // notified.
                if (WrongNotesDatabase_Impl.getCreateCallbacksList(WrongNotesDatabase_Impl.this) != null) {
                    int createCallbacksSize = WrongNotesDatabase_Impl.getCreateCallbacksSize(WrongNotesDatabase_Impl.this).size();
                    for (int i = 0; i < createCallbacksSize; i++) {
                        ((RoomDatabase.Callback) getCreateCallbacks(WrongNotesDatabase_Impl.this).get(i)).onCreate(supportsqlitedatabase);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase supportsqlitedatabase) {
                // The connection must be stored before the statement and the tracker setup, so
                // both of them and the later onOpen callbacks work against this database.
                WrongNotesDatabase_Impl.setDatabase(WrongNotesDatabase_Impl.this, supportsqlitedatabase);
                // This statement runs on every open, not just the first, ahead of tracker setup.
                supportsqlitedatabase.execSQL(StringCipher.decryptString(""));
                WrongNotesDatabase_Impl.initInvalidationTracker(WrongNotesDatabase_Impl.this, supportsqlitedatabase);
                if (WrongNotesDatabase_Impl.getOpenCallbacksList(WrongNotesDatabase_Impl.this) != null) {
                    int openCallbackSize = WrongNotesDatabase_Impl.getOpenCallbacksSize(WrongNotesDatabase_Impl.this).size();
                    for (int i = 0; i < openCallbackSize; i++) {
                        ((RoomDatabase.Callback) getOpenCallbacks(WrongNotesDatabase_Impl.this).get(i)).onOpen(supportsqlitedatabase);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase supportsqlitedatabase) {
                // Runs before any migration, removing FTS sync triggers so the migration's own
                // table changes are not caught by them.
                DBUtil.dropFtsSyncTriggers(supportsqlitedatabase);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportsqlitedatabase) {
                // The first table is expected to have seven columns. The arguments are name, type,
                // notNull, primary-key position, default and source. Only the first column is part
                // of the key, at position 1, and only the fifth column may be null.
                HashMap<String, TableInfo.Column> usersdata = new HashMap<>(7);
                usersdata.put(StringCipher.decryptString(""), new TableInfo.Column(StringCipher.decryptString(""), StringCipher.decryptString(""), true, 1, null, 1));
                usersdata.put(StringCipher.decryptString(""), new TableInfo.Column(StringCipher.decryptString(""), StringCipher.decryptString(""), true, 0, null, 1));
                usersdata.put(StringCipher.decryptString(""), new TableInfo.Column(StringCipher.decryptString(""), StringCipher.decryptString(""), true, 0, null, 1));
                usersdata.put(StringCipher.decryptString(""), new TableInfo.Column(StringCipher.decryptString(""), StringCipher.decryptString(""), true, 0, null, 1));
                usersdata.put(StringCipher.decryptString(""), new TableInfo.Column(StringCipher.decryptString(""), StringCipher.decryptString(""), false, 0, null, 1));
                usersdata.put(StringCipher.decryptString(""), new TableInfo.Column(StringCipher.decryptString(""), StringCipher.decryptString(""), true, 0, null, 1));
                usersdata.put(StringCipher.decryptString(""), new TableInfo.Column(StringCipher.decryptString(""), StringCipher.decryptString(""), true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> users = new HashSet<>(1);
                // There is exactly one foreign key. The arguments are the referenced table, the
                // on-delete and on-update actions, and the local and referenced column lists.
                users.add(new TableInfo.ForeignKey(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), Arrays.asList(StringCipher.decryptString("")), Arrays.asList(StringCipher.decryptString(""))));

                HashSet<TableInfo.Index> usersindex = new HashSet<>(1);
                // A non-unique index on a single column. A unique flag would make this comparison
                // fail against a non-unique index on disk.
                usersindex.add(new TableInfo.Index(StringCipher.decryptString(""), false, Arrays.asList(StringCipher.decryptString(""))));
                TableInfo blackwhitelistdata = new TableInfo(StringCipher.decryptString(""), usersdata, users, usersindex);
                // Reads the actual columns, keys and indices from the open file. equals then
                // compares them with the expectation built above.
                TableInfo blackwhitelist = TableInfo.read(supportsqlitedatabase, StringCipher.decryptString(""));
                if (!blackwhitelistdata.equals(blackwhitelist)) {
                    // The message joins the expected and the found TableInfo. RoomOpenHelper
                    // throws with it, so a mismatch stops the open instead of running on a wrong
                    // schema.
                    return new RoomOpenHelper.ValidationResult(false, StringCipher.decryptString("") + blackwhitelistdata + StringCipher.decryptString("") + blackwhitelist);
                } else {
                    // The second table is checked only after the first matches. It is expected to
                    // have four columns, with the first as primary key, and all four are not-null.
                    HashMap<String, TableInfo.Column> cachedata = new HashMap<>(4);
                    cachedata.put(StringCipher.decryptString(""), new TableInfo.Column(StringCipher.decryptString(""), StringCipher.decryptString(""), true, 1, null, 1));
                    cachedata.put(StringCipher.decryptString(""), new TableInfo.Column(StringCipher.decryptString(""), StringCipher.decryptString(""), true, 0, null, 1));
                    cachedata.put(StringCipher.decryptString(""), new TableInfo.Column(StringCipher.decryptString(""), StringCipher.decryptString(""), true, 0, null, 1));
                    cachedata.put(StringCipher.decryptString(""), new TableInfo.Column(StringCipher.decryptString(""), StringCipher.decryptString(""), true, 0, null, 1));
                    HashSet<TableInfo.ForeignKey> synccache = new HashSet<>(1);
                    synccache.add(new TableInfo.ForeignKey(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), Arrays.asList(StringCipher.decryptString("")), Arrays.asList(StringCipher.decryptString(""))));
                    HashSet<TableInfo.Index> synccacheindex = new HashSet<>(1);
                    synccacheindex.add(new TableInfo.Index(StringCipher.decryptString(""), false, Arrays.asList(StringCipher.decryptString(""))));
                    TableInfo reportcache = new TableInfo(StringCipher.decryptString(""), cachedata, synccache, synccacheindex);
                    TableInfo synccachetablecolumn = TableInfo.read(supportsqlitedatabase, StringCipher.decryptString(""));
                    if (!reportcache.equals(synccachetablecolumn)) {
                        return new RoomOpenHelper.ValidationResult(false, StringCipher.decryptString("") + reportcache + StringCipher.decryptString("") + synccachetablecolumn);
                    } else {
                        // The third table is expected to have five not-null columns, no foreign
                        // keys and one unique index on a single column.
                        HashMap<String, TableInfo.Column> reporttaskcolumn = new HashMap<>(5);
                        reporttaskcolumn.put(StringCipher.decryptString(""), new TableInfo.Column(StringCipher.decryptString(""), StringCipher.decryptString(""), true, 1, null, 1));
                        reporttaskcolumn.put(StringCipher.decryptString(""), new TableInfo.Column(StringCipher.decryptString(""), StringCipher.decryptString(""), true, 0, null, 1));
                        reporttaskcolumn.put(StringCipher.decryptString(""), new TableInfo.Column(StringCipher.decryptString(""), StringCipher.decryptString(""), true, 0, null, 1));
                        reporttaskcolumn.put(StringCipher.decryptString(""), new TableInfo.Column(StringCipher.decryptString(""), StringCipher.decryptString(""), true, 0, null, 1));
                        reporttaskcolumn.put(StringCipher.decryptString(""), new TableInfo.Column(StringCipher.decryptString(""), StringCipher.decryptString(""), true, 0, null, 1));
                        HashSet<TableInfo.ForeignKey> reporttask = new HashSet<>(0);
                        HashSet<TableInfo.Index> reporttaskIndex = new HashSet<>(1);
                        reporttaskIndex.add(new TableInfo.Index(StringCipher.decryptString(""), true, Arrays.asList(StringCipher.decryptString(""))));
                        TableInfo reporttaskinfo = new TableInfo(StringCipher.decryptString(""), reporttaskcolumn, reporttask, reporttaskIndex);
                        TableInfo reporttaskinfoData = TableInfo.read(supportsqlitedatabase, StringCipher.decryptString(""));
                        if (!reporttaskinfo.equals(reporttaskinfoData)) {
                            return new RoomOpenHelper.ValidationResult(false, StringCipher.decryptString("") + reporttaskinfo + StringCipher.decryptString("") + reporttaskinfoData);
                        }
                        // This is reached only when all three tables match in turn. The null
                        // message means the check passed.
                        return new RoomOpenHelper.ValidationResult(true, null);
                    }
                }
            }

            // Nothing is needed after migration, because the FTS triggers dropped in onPreMigrate
            // are not recreated here.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase supportsqlitedatabase) {}
        }, StringCipher.decryptString(""), StringCipher.decryptString(""));
        // The open helper is built with the app context and database name from Room's
        // configuration. RoomOpenHelper is the callback, so every create, upgrade and open goes
        // through the delegate above.
        SupportSQLiteOpenHelper.Configuration supportsqliteopenhelper_configuration = SupportSQLiteOpenHelper.Configuration.builder(databaseconfiguration.context).name(databaseconfiguration.name).callback(roomopenhelper).build();
        // Returns a helper that has not opened the file yet. Opening happens on the first readable
        // or writable database request.
        return databaseconfiguration.sqliteOpenHelperFactory.create(supportsqliteopenhelper_configuration);
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps the DAO class to the converters it needs, so Room can check that each one was
        // supplied when the database was built.
        HashMap requiretypeconverters = new HashMap();
        requiretypeconverters.put(WrongNotesDao.class, RoomWrongNotesDao.getRequiredConverters());
        return requiretypeconverters;
    }

    @Override
    public WrongNotesDao getDao() {
        // Fast path without a lock once the DAO exists. This is correct only because the field is
        // volatile.
        if (this.wrongNotesDao != null) {
            return this.wrongNotesDao;
        } else {
            Object loctemp = this;
            // Re-checks under the lock on this instance, so two threads racing past the first
            // check still create only one DAO.
            synchronized (loctemp) {
                if (this.wrongNotesDao != null) {
                    return this.wrongNotesDao;
                } else {
                    this.wrongNotesDao = new RoomWrongNotesDao(this);
                    // loctemp is reused to carry the new DAO out of the synchronized block. The
                    // cast below is safe because it now holds a RoomWrongNotesDao.
                    loctemp = this.wrongNotesDao;
                }
            }
            return (WrongNotesDao) loctemp;
        }
    }
}
