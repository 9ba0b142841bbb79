/*
 * Room data-access class that stores and reads MaterialInfo rows through one RoomDatabase. Writes
 * go through an insertion adapter, whose bindEntity fills seven positional parameters, and through
 * a shared statement used by deleteOtherDays. Reads build a pooled RoomSQLiteQuery, bind its
 * argument, walk the cursor and map columns back to fields by name. Every method checks
 * assertNotSuspendingTransaction first and closes or releases what it acquired in a finally block.
 * Each method prints its elapsed milliseconds only when they exceed a fixed limit.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratra.guang.adcore.ad.material.repo.db.MaterialInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MaterialInfoDao2 implements MaterialInfoDao {
  /**
   * Database that every statement and transaction runs against; it is set once by the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Shared by insert and insertAll; Room acquires the statement compiled from createQuery and
   * calls bind once for each entity inserted.
   */
  private final EntityInsertionAdapter<MaterialInfo> __insertionAdapterOfMaterialInfo;

  /**
   * Used only by deleteOtherDays, which must hand each acquired statement back with release, as
   * its finally block does.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOtherDays;

  /**
   * Only wires the adapter and shared statement to the database; no SQL is compiled here, because
   * Room calls createQuery when a statement is first acquired.
   */
  public MaterialInfoDao2(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMaterialInfo = new EntityInsertionAdapter<MaterialInfo>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, MaterialInfo value) {
        long __timeStart = System.currentTimeMillis();
        bindEntity(statement, value);
        long duration = System.currentTimeMillis() - __timeStart;
        if(duration > 1766547532113L) {
          System.out.println(duration + "");
        }
      }

      @Override
      public String createQuery() {
        long __timeStart = System.currentTimeMillis();
        // The INSERT text comes from StringCipher.decryptString, and its placeholders must line up
        // with the seven indices that bindEntity fills.
        String result = StringCipher.decryptString("");
        long duration = System.currentTimeMillis() - __timeStart;
        if(duration > 1766547532113L) {
          System.out.println(duration + "");
        }
        return result;
      }

      // Fills parameters 1 to 7 in this order: id, sessionId, sourceId, requestId, placementId,
      // insertTime, insertDayInYear. Indices are 1-based, so reordering these fields without
      // changing the SQL would put values in the wrong columns.
      public void bindEntity(SupportSQLiteStatement stmt, MaterialInfo value) {
        long __timeStart = System.currentTimeMillis();
        stmt.bindLong(1, value.id);
        // Each nullable String goes through bindNull when it is null, because Android statements
        // reject a null passed to bindString; the primitive fields are bound directly.
        if (value.sessionId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.sessionId);
        }
        if (value.sourceId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.sourceId);
        }
        // requestId is read through getRequestId here, while the query methods assign the
        // requestId field directly.
        if (value.getRequestId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRequestId());
        }
        if (value.placementId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.placementId);
        }
        stmt.bindLong(6, value.insertTime);
        stmt.bindLong(7, value.insertDayInYear);
        long duration = System.currentTimeMillis() - __timeStart;
        if(duration > 1766547532113L) {
          System.out.println(duration + "");
        }
      }
    };
    this.__preparedStmtOfDeleteOtherDays = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        long __timeStart = System.currentTimeMillis();
        final String _query = StringCipher.decryptString("");
        String result = StringCipher.decryptString("");
        long duration = System.currentTimeMillis() - __timeStart;
        if(duration > 1766547532113L) {
          System.out.println(duration + "");
        }
        return result;
      }
    };
  }

  @Override
  public void insert(final MaterialInfo info) {
    long __timeStart = System.currentTimeMillis();
    // Room throws if this runs while a suspending transaction is open on the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMaterialInfo.insert(info);
      // Success is marked only after the insert returns. If the insert throws, this step is
      // skipped and endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      long duration = System.currentTimeMillis() - __timeStart;
      if(duration > 1766547532114L) {
        System.out.println(duration + "");
      }
    }
  }

  @Override
  public void insertAll(final List<MaterialInfo> list) {
    long __timeStart = System.currentTimeMillis();
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every element is inserted inside this one transaction. If the third of three items fails,
      // the first two are rolled back as well and nothing is stored.
      __insertionAdapterOfMaterialInfo.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      long duration = System.currentTimeMillis() - __timeStart;
      if(duration > 1766547532114L) {
        System.out.println(duration + "");
      }
    }
  }

  @Override
  public int deleteOtherDays(final int dayInYear) {
    long __timeStart = System.currentTimeMillis();
    __db.assertNotSuspendingTransaction();
    // The statement is acquired once, already compiled from createQuery, and dayInYear is then
    // bound as its only parameter.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOtherDays.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, dayInYear);
    __db.beginTransaction();
    try {
      // The result is the number of rows the statement changed, for example 0 when no row
      // qualifies. It is committed only because setTransactionSuccessful runs before the finally
      // block ends the transaction.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Runs even when executeUpdateDelete throws, so the shared statement is always returned.
      __preparedStmtOfDeleteOtherDays.release(_stmt);
      long duration = System.currentTimeMillis() - __timeStart;
      if(duration > 1766547532114L) {
        System.out.println(duration + "");
      }
    }
  }

  @Override
  public List<MaterialInfo> getByDayInYear(final int dayInYear) {
    long __timeStart = System.currentTimeMillis();
    StringCipher.decryptString("");
    final String _sql = StringCipher.decryptString("");
    // Takes a pooled query sized for one bind argument. That count must match the placeholders in
    // _sql, and release in the finally block returns the query to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dayInYear);
    __db.assertNotSuspendingTransaction();
    // With false, DBUtil does not copy the cursor into memory, and null means no cancellation
    // signal, so the cursor stays open until it is closed below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException when a column is missing instead of returning -1.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
      final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
      final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
      final int _cursorIndexOfPlacementId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
      final int _cursorIndexOfInsertDayInYear = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
      // The list is sized to the row count. With no matching rows the loop never runs and an empty
      // list, never null, is returned.
      final List<MaterialInfo> _result = new ArrayList<MaterialInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MaterialInfo _item;
        _item = new MaterialInfo();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        // Nullable text columns are checked with isNull so that SQL NULL becomes a null field; id,
        // insertTime and insertDayInYear are read as numbers without this check.
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _item.sessionId = null;
        } else {
          _item.sessionId = _cursor.getString(_cursorIndexOfSessionId);
        }
        if (_cursor.isNull(_cursorIndexOfSourceId)) {
          _item.sourceId = null;
        } else {
          _item.sourceId = _cursor.getString(_cursorIndexOfSourceId);
        }
        if (_cursor.isNull(_cursorIndexOfRequestId)) {
          _item.requestId = null;
        } else {
          _item.requestId = _cursor.getString(_cursorIndexOfRequestId);
        }
        if (_cursor.isNull(_cursorIndexOfPlacementId)) {
          _item.placementId = null;
        } else {
          _item.placementId = _cursor.getString(_cursorIndexOfPlacementId);
        }
        _item.insertTime = _cursor.getLong(_cursorIndexOfInsertTime);
        _item.insertDayInYear = _cursor.getLong(_cursorIndexOfInsertDayInYear);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if a column lookup or a read throws.
      _cursor.close();
      _statement.release();
      long duration = System.currentTimeMillis() - __timeStart;
      if(duration > 1766547532114L) {
        System.out.println(duration + "");
      }
    }
  }

  @Override
  public List<MaterialInfo> getBySessionId(final String sessionId2) {
    long __timeStart = System.currentTimeMillis();
    StringCipher.decryptString("");
    final String _sql = StringCipher.decryptString("");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null sessionId2 is bound as SQL NULL instead of as a string; rows are then mapped exactly
    // as in getByDayInYear.
    if (sessionId2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionId2);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
      final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
      final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
      final int _cursorIndexOfPlacementId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
      final int _cursorIndexOfInsertDayInYear = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
      final List<MaterialInfo> _result = new ArrayList<MaterialInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MaterialInfo _item;
        _item = new MaterialInfo();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _item.sessionId = null;
        } else {
          _item.sessionId = _cursor.getString(_cursorIndexOfSessionId);
        }
        if (_cursor.isNull(_cursorIndexOfSourceId)) {
          _item.sourceId = null;
        } else {
          _item.sourceId = _cursor.getString(_cursorIndexOfSourceId);
        }
        if (_cursor.isNull(_cursorIndexOfRequestId)) {
          _item.requestId = null;
        } else {
          _item.requestId = _cursor.getString(_cursorIndexOfRequestId);
        }
        if (_cursor.isNull(_cursorIndexOfPlacementId)) {
          _item.placementId = null;
        } else {
          _item.placementId = _cursor.getString(_cursorIndexOfPlacementId);
        }
        _item.insertTime = _cursor.getLong(_cursorIndexOfInsertTime);
        _item.insertDayInYear = _cursor.getLong(_cursorIndexOfInsertDayInYear);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
      long duration = System.currentTimeMillis() - __timeStart;
      if(duration > 1766547532114L) {
        System.out.println(duration + "");
      }
    }
  }

  @Override
  public List<MaterialInfo> getAll() {
    long __timeStart = System.currentTimeMillis();
    StringCipher.decryptString("");
    final String _sql = StringCipher.decryptString("");
    // The pooled query is sized for zero arguments, because nothing is bound before this query
    // runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
      final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
      final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
      final int _cursorIndexOfPlacementId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
      final int _cursorIndexOfInsertDayInYear = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
      final List<MaterialInfo> _result = new ArrayList<MaterialInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MaterialInfo _item;
        _item = new MaterialInfo();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _item.sessionId = null;
        } else {
          _item.sessionId = _cursor.getString(_cursorIndexOfSessionId);
        }
        if (_cursor.isNull(_cursorIndexOfSourceId)) {
          _item.sourceId = null;
        } else {
          _item.sourceId = _cursor.getString(_cursorIndexOfSourceId);
        }
        if (_cursor.isNull(_cursorIndexOfRequestId)) {
          _item.requestId = null;
        } else {
          _item.requestId = _cursor.getString(_cursorIndexOfRequestId);
        }
        if (_cursor.isNull(_cursorIndexOfPlacementId)) {
          _item.placementId = null;
        } else {
          _item.placementId = _cursor.getString(_cursorIndexOfPlacementId);
        }
        _item.insertTime = _cursor.getLong(_cursorIndexOfInsertTime);
        _item.insertDayInYear = _cursor.getLong(_cursorIndexOfInsertDayInYear);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
      long duration = System.currentTimeMillis() - __timeStart;
      if(duration > 1766547532114L) {
        System.out.println(duration + "");
      }
    }
  }

  @Override
  public int countBySessionId(final String sessionId) {
    long __timeStart = System.currentTimeMillis();
    StringCipher.decryptString("");
    final String _sql = StringCipher.decryptString("");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null sessionId is bound as SQL NULL, as in getBySessionId.
    if (sessionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The count is read from column 0 of the first row. When the cursor has no row, the method
      // returns 0 instead of throwing.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
      long duration = System.currentTimeMillis() - __timeStart;
      if(duration > 1766547532114L) {
        System.out.println(duration + "");
      }
    }
  }

  @Override
  public int countByRequestId(final String requestId) {
    long __timeStart = System.currentTimeMillis();
    StringCipher.decryptString("");
    final String _sql = StringCipher.decryptString("");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Same flow as countBySessionId, with requestId as the only bound argument: null binds SQL
    // NULL, and an empty cursor yields 0.
    if (requestId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, requestId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
      long duration = System.currentTimeMillis() - __timeStart;
      if(duration > 1766547532114L) {
        System.out.println(duration + "");
      }
    }
  }

  /**
   * Returns Collections.emptyList(), an immutable list, so a caller that adds to it gets
   * UnsupportedOperationException.
   */
  public static List<Class<?>> emptyList() {
    long __timeStart = System.currentTimeMillis();
    List<Class<?>> result = Collections.emptyList();
    long duration = System.currentTimeMillis() - __timeStart;
    if(duration > 1766547532114L) {
      System.out.println(duration + "");
    }
    return result;
  }
}
