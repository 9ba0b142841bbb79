/*
 * Supplies the concrete Room database. It builds the SQLite open helper whose callback creates,
 * drops, validates and opens a version 1 schema, sets up change tracking for a single table,
 * clears data on demand and hands out a lazily created DAO. Room calls createOpenHelper and
 * createInvalidationTracker while initialising. onOpen then stores the live connection in
 * mDatabase and starts the tracker before registered callbacks run. clearAllTables and the DAO
 * both work through the open helper reached via the base class.
 */
package com.torrerix.tool.db.wedding;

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

import unnamed.WeddingCardTemplateDao;
import unnamed.WeddingCardTemplateDaoImpl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WeddingCardDatabase_Impl extends WeddingCardDatabase {
  // volatile so that a DAO published inside the synchronized block is seen fully constructed by
  // threads taking the unlocked fast path in getDao.
  private volatile WeddingCardTemplateDao weddingCardDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // 1 is the schema version RoomOpenHelper compares with the stored one to choose between
    // create, migrate and plain open. The two strings after the delegate are the identity hashes
    // it checks against the ones recorded in the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs in this order when the database file is first created, before onCreate notifies any
        // callbacks.
        _db.execSQL(unnamed.StringCipher.decryptString(""));
        _db.execSQL(unnamed.StringCipher.decryptString(""));
        _db.execSQL(unnamed.StringCipher.decryptString(""));
        _db.execSQL(unnamed.StringCipher.decryptString(""));
        _db.execSQL(unnamed.StringCipher.decryptString(""));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // The drop runs first; each registered callback is then told through
        // onDestructiveMigration.
        _db.execSQL(unnamed.StringCipher.decryptString(""));
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Assigned before internalInitInvalidationTracker, so the base class already holds the
        // open connection while the tracker is initialised and while callbacks run onOpen.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before any migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected table shape: eight column entries, all NOT NULL. One is at primary-key position
        // 1 and the rest are at 0, meaning not part of the key.
        HashMap<String, TableInfo.Column> _columnsWedding_card_template = new HashMap<String, TableInfo.Column>(8);
        _columnsWedding_card_template.put(unnamed.StringCipher.decryptString(""), new TableInfo.Column(unnamed.StringCipher.decryptString(""), unnamed.StringCipher.decryptString(""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWedding_card_template.put(unnamed.StringCipher.decryptString(""), new TableInfo.Column(unnamed.StringCipher.decryptString(""), unnamed.StringCipher.decryptString(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWedding_card_template.put(unnamed.StringCipher.decryptString(""), new TableInfo.Column(unnamed.StringCipher.decryptString(""), unnamed.StringCipher.decryptString(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWedding_card_template.put(unnamed.StringCipher.decryptString(""), new TableInfo.Column(unnamed.StringCipher.decryptString(""), unnamed.StringCipher.decryptString(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWedding_card_template.put(unnamed.StringCipher.decryptString(""), new TableInfo.Column(unnamed.StringCipher.decryptString(""), unnamed.StringCipher.decryptString(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWedding_card_template.put(unnamed.StringCipher.decryptString(""), new TableInfo.Column(unnamed.StringCipher.decryptString(""), unnamed.StringCipher.decryptString(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWedding_card_template.put(unnamed.StringCipher.decryptString(""), new TableInfo.Column(unnamed.StringCipher.decryptString(""), unnamed.StringCipher.decryptString(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWedding_card_template.put(unnamed.StringCipher.decryptString(""), new TableInfo.Column(unnamed.StringCipher.decryptString(""), unnamed.StringCipher.decryptString(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys and two non-unique single-column indices are expected; the existing
        // table must match these as well.
        final HashSet<TableInfo.ForeignKey> _foreignKeysWedding_card_template = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWedding_card_template = new HashSet<TableInfo.Index>(2);
        _indicesWedding_card_template.add(new TableInfo.Index(unnamed.StringCipher.decryptString(""), false, Arrays.asList(unnamed.StringCipher.decryptString(""))));
        _indicesWedding_card_template.add(new TableInfo.Index(unnamed.StringCipher.decryptString(""), false, Arrays.asList(unnamed.StringCipher.decryptString(""))));
        final TableInfo _infoWedding_card_template = new TableInfo(unnamed.StringCipher.decryptString(""), _columnsWedding_card_template, _foreignKeysWedding_card_template, _indicesWedding_card_template);
        final TableInfo _existingWedding_card_template = TableInfo.read(_db, unnamed.StringCipher.decryptString(""));
        // Any difference in columns, keys or indices rejects the schema. The message carries both
        // the expected and the found descriptions, and RoomOpenHelper fails the open with it.
        if (! _infoWedding_card_template.equals(_existingWedding_card_template)) {
          return new RoomOpenHelper.ValidationResult(false, unnamed.StringCipher.decryptString("")
                  + _infoWedding_card_template + unnamed.StringCipher.decryptString("") + _existingWedding_card_template);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, unnamed.StringCipher.decryptString(""), unnamed.StringCipher.decryptString(""));
    // Only context, name and callback are taken from config; the factory held in config decides
    // which helper implementation is built.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: no FTS shadow tables and no views, so only the one named table is
    // watched for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, unnamed.StringCipher.decryptString(""));
  }

  @Override
  public void clearAllTables() {
    // Fails on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The statement commits only if setTransactionSuccessful is reached; an exception skips it,
      // and endTransaction then rolls back.
      super.beginTransaction();
      _db.execSQL(unnamed.StringCipher.decryptString(""));
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Inside finally, so this runs whether or not the clear committed. The cursor is closed at
      // once because no rows are read.
      _db.query(unnamed.StringCipher.decryptString("")).close();
      // Skipped when the caller already had an outer transaction open, since endTransaction above
      // only closed this method's nesting level.
      if (!_db.inTransaction()) {
        _db.execSQL(unnamed.StringCipher.decryptString(""));
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keyed by DAO interface so Room can match the converters this DAO implementation requires
    // against those supplied to the builder.
    _typeConvertersMap.put(WeddingCardTemplateDao.class, WeddingCardTemplateDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public WeddingCardTemplateDao getDao() {
    // Fast path without locking. The second null check inside synchronized stops two racing
    // threads from each creating an implementation, so every caller receives the same instance.
    if (weddingCardDao != null) {
      return weddingCardDao;
    } else {
      synchronized(this) {
        if(weddingCardDao == null) {
          weddingCardDao = new WeddingCardTemplateDaoImpl(this);
        }
        return weddingCardDao;
      }
    }
  }
}
