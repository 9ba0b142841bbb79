/*
 * Builds a Room database with schema version 3 that holds three tables. It opens the SQLite file
 * through the configured helper factory and checks the schema on open. It also feeds table changes
 * to an invalidation tracker, can wipe every table, and lazily hands out one ZhuangYuanAnswerDao
 * and one ExamDao per database instance. Every SQL statement, table, column and index name and
 * hash comes from StringCipher.decryptString at the point of use. That means the schema text in
 * createAllTables, onValidateSchema, createInvalidationTracker and clearAllTables must all agree
 * for validation and change tracking to work.
 */
package com.torrerix.education.db.exam;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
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

import unnamed.ExamDaoImpl;
import unnamed.StringCipher;
import unnamed.ZhuangYuanAnswerDao;
import unnamed.ZhuangYuanAnswerDaoImpl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ExamDatabase_Impl extends ExamDatabase {
  // Cached DAO, written once under the database monitor in getZhuangYuanAnswerDao; volatile so the
  // unlocked first read sees a fully built instance.
  private volatile ZhuangYuanAnswerDao _resultDao;

  // Cached DAO for getExamDao, following the same volatile double-checked rule as _resultDao.
  private volatile ExamDao _examDao;

  // Called by Room when the database is built; the returned helper opens the file named in the
  // configuration, and all schema work runs through the callback created here.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The Delegate argument 3 is the schema version, which Room compares with the stored version
    // to decide between onCreate and migration. The two trailing strings are the identity hash and
    // legacy hash that Room checks against the stored schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      // Runs only for a fresh database, executing ten statements strictly in the order written, so
      // any statement that depends on an earlier one must stay below it.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL(StringCipher.decryptString(""));
        _db.execSQL(StringCipher.decryptString(""));
        _db.execSQL(StringCipher.decryptString(""));
        _db.execSQL(StringCipher.decryptString(""));
        _db.execSQL(StringCipher.decryptString(""));
        _db.execSQL(StringCipher.decryptString(""));
        _db.execSQL(StringCipher.decryptString(""));
        _db.execSQL(StringCipher.decryptString(""));
        _db.execSQL(StringCipher.decryptString(""));
        _db.execSQL(StringCipher.decryptString(""));
      }

      // Used on destructive migration: runs three statements, then notifies each registered
      // callback so it can react to the lost data.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL(StringCipher.decryptString(""));
        _db.execSQL(StringCipher.decryptString(""));
        _db.execSQL(StringCipher.decryptString(""));
        // mCallbacks may be null when no callbacks were added to the builder, so each loop is
        // guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Creation itself is done by createAllTables; this only forwards the event to registered
      // callbacks, in registration order.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase is set and the invalidation tracker is initialized before any user callback
      // runs. That way queries issued from those callbacks hit an open, tracked database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations, clearing FTS sync triggers through DBUtil so migration steps do
      // not fire them.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares the expected shape of each of the three tables with what TableInfo.read finds on
      // disk, and stops at the first mismatch. The failure message joins two strings from
      // StringCipher.decryptString around the expected and found TableInfo, so both schemas appear
      // in the error.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // First table: nine columns. The first has primaryKeyPosition 1, making it a one-column
        // primary key, and exactly two allow null (the notNull argument false).
        final HashMap<String, TableInfo.Column> _columnsFirst = new HashMap<String, TableInfo.Column>(9);
        _columnsFirst.put(StringCipher.decryptString(""), new TableInfo.Column(StringCipher.decryptString(""), StringCipher.decryptString(""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirst.put(StringCipher.decryptString(""), new TableInfo.Column(StringCipher.decryptString(""), StringCipher.decryptString(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirst.put(StringCipher.decryptString(""), new TableInfo.Column(StringCipher.decryptString(""), StringCipher.decryptString(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirst.put(StringCipher.decryptString(""), new TableInfo.Column(StringCipher.decryptString(""), StringCipher.decryptString(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirst.put(StringCipher.decryptString(""), new TableInfo.Column(StringCipher.decryptString(""), StringCipher.decryptString(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirst.put(StringCipher.decryptString(""), new TableInfo.Column(StringCipher.decryptString(""), StringCipher.decryptString(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirst.put(StringCipher.decryptString(""), new TableInfo.Column(StringCipher.decryptString(""), StringCipher.decryptString(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirst.put(StringCipher.decryptString(""), new TableInfo.Column(StringCipher.decryptString(""), StringCipher.decryptString(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirst.put(StringCipher.decryptString(""), new TableInfo.Column(StringCipher.decryptString(""), StringCipher.decryptString(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFirst = new HashSet<TableInfo.ForeignKey>(0);
        // Two non-unique indexes, each over a single column; any change to index names or columns
        // must match the creation statements or validation fails.
        final HashSet<TableInfo.Index> _indicesFirst = new HashSet<TableInfo.Index>(2);
        _indicesFirst.add(new TableInfo.Index(StringCipher.decryptString(""), false, Arrays.asList(StringCipher.decryptString(""))));
        _indicesFirst.add(new TableInfo.Index(StringCipher.decryptString(""), false, Arrays.asList(StringCipher.decryptString(""))));
        // TableInfo.equals compares name, columns, foreign keys and indexes, so all three sets
        // must match the on-disk table exactly.
        final TableInfo _infoFirst = new TableInfo(StringCipher.decryptString(""), _columnsFirst, _foreignKeysFirst, _indicesFirst);
        final TableInfo _existingFirst = TableInfo.read(_db, StringCipher.decryptString(""));
        if (! _infoFirst.equals(_existingFirst)) {
          return new RoomOpenHelper.ValidationResult(false, StringCipher.decryptString("") + _infoFirst + StringCipher.decryptString("") + _existingFirst);
        }
        // Second table mirrors the first in shape: nine columns, the first as a one-column primary
        // key, and two nullable columns.
        final HashMap<String, TableInfo.Column> _columnsSecond = new HashMap<String, TableInfo.Column>(9);
        _columnsSecond.put(StringCipher.decryptString(""), new TableInfo.Column(StringCipher.decryptString(""), StringCipher.decryptString(""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecond.put(StringCipher.decryptString(""), new TableInfo.Column(StringCipher.decryptString(""), StringCipher.decryptString(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecond.put(StringCipher.decryptString(""), new TableInfo.Column(StringCipher.decryptString(""), StringCipher.decryptString(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecond.put(StringCipher.decryptString(""), new TableInfo.Column(StringCipher.decryptString(""), StringCipher.decryptString(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecond.put(StringCipher.decryptString(""), new TableInfo.Column(StringCipher.decryptString(""), StringCipher.decryptString(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecond.put(StringCipher.decryptString(""), new TableInfo.Column(StringCipher.decryptString(""), StringCipher.decryptString(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecond.put(StringCipher.decryptString(""), new TableInfo.Column(StringCipher.decryptString(""), StringCipher.decryptString(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecond.put(StringCipher.decryptString(""), new TableInfo.Column(StringCipher.decryptString(""), StringCipher.decryptString(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecond.put(StringCipher.decryptString(""), new TableInfo.Column(StringCipher.decryptString(""), StringCipher.decryptString(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSecond = new HashSet<TableInfo.ForeignKey>(0);
        // Again two non-unique single-column indexes, declared the same way as for the first
        // table.
        final HashSet<TableInfo.Index> _indicesSecond = new HashSet<TableInfo.Index>(2);
        _indicesSecond.add(new TableInfo.Index(StringCipher.decryptString(""), false, Arrays.asList(StringCipher.decryptString(""))));
        _indicesSecond.add(new TableInfo.Index(StringCipher.decryptString(""), false, Arrays.asList(StringCipher.decryptString(""))));
        final TableInfo _infoSecond = new TableInfo(StringCipher.decryptString(""), _columnsSecond, _foreignKeysSecond, _indicesSecond);
        final TableInfo _existingSecond = TableInfo.read(_db, StringCipher.decryptString(""));
        if (! _infoSecond.equals(_existingSecond)) {
          return new RoomOpenHelper.ValidationResult(false, StringCipher.decryptString("") + _infoSecond + StringCipher.decryptString("") + _existingSecond);
        }
        // Third table: seven columns, all NOT NULL, with the first as its one-column primary key.
        final HashMap<String, TableInfo.Column> _columnsThird = new HashMap<String, TableInfo.Column>(7);
        _columnsThird.put(StringCipher.decryptString(""), new TableInfo.Column(StringCipher.decryptString(""), StringCipher.decryptString(""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThird.put(StringCipher.decryptString(""), new TableInfo.Column(StringCipher.decryptString(""), StringCipher.decryptString(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThird.put(StringCipher.decryptString(""), new TableInfo.Column(StringCipher.decryptString(""), StringCipher.decryptString(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThird.put(StringCipher.decryptString(""), new TableInfo.Column(StringCipher.decryptString(""), StringCipher.decryptString(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThird.put(StringCipher.decryptString(""), new TableInfo.Column(StringCipher.decryptString(""), StringCipher.decryptString(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThird.put(StringCipher.decryptString(""), new TableInfo.Column(StringCipher.decryptString(""), StringCipher.decryptString(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThird.put(StringCipher.decryptString(""), new TableInfo.Column(StringCipher.decryptString(""), StringCipher.decryptString(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysThird = new HashSet<TableInfo.ForeignKey>(0);
        // A single index, and unlike the others it is unique (second argument true), so duplicate
        // values in its column are rejected by SQLite.
        final HashSet<TableInfo.Index> _indicesThird = new HashSet<TableInfo.Index>(1);
        _indicesThird.add(new TableInfo.Index(StringCipher.decryptString(""), true, Arrays.asList(StringCipher.decryptString(""))));
        final TableInfo _infoThird = new TableInfo(StringCipher.decryptString(""), _columnsThird, _foreignKeysThird, _indicesThird);
        final TableInfo _existingThird = TableInfo.read(_db, StringCipher.decryptString(""));
        if (! _infoThird.equals(_existingThird)) {
          return new RoomOpenHelper.ValidationResult(false, StringCipher.decryptString("") + _infoThird + StringCipher.decryptString("") + _existingThird);
        }
        // Reached only when all three tables matched; a null message is allowed for a valid
        // result.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, StringCipher.decryptString(""), StringCipher.decryptString(""));
    // The helper config carries only the context, file name and the callback above; the factory
    // supplied in the configuration decides the concrete SQLite implementation.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // No shadow tables and no views are registered, so only the three table names passed here are
  // observed for changes.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringCipher.decryptString(""),StringCipher.decryptString(""),StringCipher.decryptString(""));
  }

  // Deletes all rows from three tables in one transaction. It must not run on the main thread, and
  // the assertion throws if it does.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If any statement throws, setTransactionSuccessful is skipped and endTransaction rolls
      // back, so either all three statements apply or none do.
      super.beginTransaction();
      _db.execSQL(StringCipher.decryptString(""));
      _db.execSQL(StringCipher.decryptString(""));
      _db.execSQL(StringCipher.decryptString(""));
      super.setTransactionSuccessful();
    } finally {
      // The finally steps run whether or not the deletes succeeded, after the transaction has been
      // closed.
      super.endTransaction();
      // The query's cursor is closed at once; only the side effect of running the statement is
      // wanted, not its rows.
      _db.query(StringCipher.decryptString("")).close();
      // This last statement runs only when the connection is no longer inside a transaction. If
      // the caller had opened an outer transaction, it is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL(StringCipher.decryptString(""));
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation needs, letting Room check
  // that every required type converter was supplied to the builder.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ExamDao.class, ExamDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ZhuangYuanAnswerDao.class, ZhuangYuanAnswerDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Double-checked locking: the fast path skips locking once the DAO exists, and the second null
  // check under the lock stops two threads from each creating one.
  @Override
  public ZhuangYuanAnswerDao getZhuangYuanAnswerDao() {
    if (_resultDao != null) {
      return _resultDao;
    } else {
      synchronized(this) {
        if(_resultDao == null) {
          _resultDao = new ZhuangYuanAnswerDaoImpl(this);
        }
        return _resultDao;
      }
    }
  }

  // Same lazy, locked creation as getZhuangYuanAnswerDao, giving one ExamDaoImpl per database
  // instance.
  @Override
  public ExamDao getExamDao() {
    if (_examDao != null) {
      return _examDao;
    } else {
      synchronized(this) {
        if(_examDao == null) {
          _examDao = new ExamDaoImpl(this);
        }
        return _examDao;
      }
    }
  }
}
