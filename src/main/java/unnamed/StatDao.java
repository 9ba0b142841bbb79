/*
 * Stores and queries Stat rows through a Room database, implementing StatEventDao by hand. Inserts
 * go through an insertion adapter that binds a Stat's seven fields by position; two shared
 * statements back the no-argument bulk updates, and three list methods compile a statement with
 * one placeholder per session id. Every write runs inside a database transaction, so a failure
 * rolls it back. Reads open a cursor and map rows back to Stat objects. Each method also times
 * itself and prints the elapsed milliseconds when they exceed a fixed constant.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StatDao implements StatEventDao {
  /**
   * The one database every method reads, writes and opens transactions on.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Stat> __insertionAdapterOfStat;

  /**
   * Compiled once and reused across calls; deleteUploaded acquires this one and resetUnuploaded
   * acquires __preparedStmtOfClear.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public StatDao(final RoomDatabase __db) {
    this.__db = __db;
    // The adapter compiles the SQL from createQuery and calls bind once per entity, so the
    // positions bound in bindStat must match that SQL's column order.
    this.__insertionAdapterOfStat = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        final long _start = System.currentTimeMillis();
        final String _result = StringCipher.decryptString("");
        final long _pref = 1766547523450L;
        final long _cost = System.currentTimeMillis() - _start;
        if (_cost > _pref) {
          System.out.println(_cost + "");
        }
        return _result;
      }

      // Fills positions 1 to 7 in a fixed order; for example, a Stat with a null sessionId and
      // uploadEnable true binds NULL at 2 and 1 at 6.
      public void bindStat(final SupportSQLiteStatement statement, final Stat entity) {
        final long _start = System.currentTimeMillis();
        statement.bindLong(1, entity.id);
        if (entity.sessionId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.sessionId);
        }
        if (entity.eventName == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.eventName);
        }
        if (entity.content == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.content);
        }
        statement.bindLong(5, entity.statCacheTime);
        // Booleans are stored as 1 or 0; getPendingStats turns any nonzero value back into true.
        final int _tmp = entity.uploadEnable ? 1 : 0;
        statement.bindLong(6, _tmp);
        final int _tmp_1 = entity.uploadSuccess ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        final long _pref = 1766547523450L;
        final long _cost = System.currentTimeMillis() - _start;
        if (_cost > _pref) {
          System.out.println(_cost + "");
        }
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Object entity) {
        final long _start = System.currentTimeMillis();
        // The adapter passes Object, so the cast throws ClassCastException if anything other than
        // a Stat is inserted.
        this.bindStat(statement, (com.talratra.guang.statistics.cache.repository.Stat) entity);
        final long _pref = 1766547523450L;
        final long _cost = System.currentTimeMillis() - _start;
        if (_cost > _pref) {
          System.out.println(_cost + "");
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final long _start = System.currentTimeMillis();
        final String _ignored0 = StringCipher.decryptString("");
        final String _result = StringCipher.decryptString("");
        final long _pref = 1766547523450L;
        final long _cost = System.currentTimeMillis() - _start;
        if (_cost > _pref) {
          System.out.println(_cost + "");
        }
        return _result;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final long _start = System.currentTimeMillis();
        final String _ignored0 = StringCipher.decryptString("");
        final String _result = StringCipher.decryptString("");
        final long _pref = 1766547523450L;
        final long _cost = System.currentTimeMillis() - _start;
        if (_cost > _pref) {
          System.out.println(_cost + "");
        }
        return _result;
      }
    };
  }

  /**
   * No entity classes are reported for this DAO.
   */
  public static List<Class<?>> getEntityClasses() {
    final long _start = System.currentTimeMillis();
    final List<Class<?>> _result = Collections.emptyList();
    final long _pref = 1766547523451L;
    final long _cost = System.currentTimeMillis() - _start;
    if (_cost > _pref) {
      System.out.println(_cost + "");
    }
    return _result;
  }

  @Override
  public void insertStat(final Stat stat) {
    final long _start = System.currentTimeMillis();
    // Room's guard that throws if called from within a suspending (coroutine) transaction, since
    // this blocking path would otherwise run outside it.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the insert
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfStat.insert(stat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      final long _pref = 1766547523451L;
      final long _cost = System.currentTimeMillis() - _start;
      if (_cost > _pref) {
        System.out.println(_cost + "");
      }
    }
  }

  @Override
  public void insertStats(final List<Stat> stats) {
    final long _start = System.currentTimeMillis();
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction, so if any row fails, none of them are
      // committed.
      __insertionAdapterOfStat.insert(stats);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      final long _pref = 1766547523451L;
      final long _cost = System.currentTimeMillis() - _start;
      if (_cost > _pref) {
        System.out.println(_cost + "");
      }
    }
  }

  @Override
  public List<Stat> getPendingStats() {
    final long _start = System.currentTimeMillis();
    final String _ignored0 = StringCipher.decryptString("");
    final String _sql = StringCipher.decryptString("");
    // Acquired with 0 arguments because this query binds nothing; it must be released back to
    // Room's pool, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name and getColumnIndexOrThrow throws if one is absent, so the
      // query must return all seven.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
      final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
      final int _cursorIndexOfStatCacheTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
      final int _cursorIndexOfUploadEnable = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
      final int _cursorIndexOfUploadSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
      // Sized from the row count so the list does not grow while the cursor is walked.
      final List<Stat> _result = new ArrayList<Stat>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Stat _item;
        _item = new Stat();
        // The id is read as an int even though bindStat binds it as a long.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _item.sessionId = null;
        } else {
          _item.sessionId = _cursor.getString(_cursorIndexOfSessionId);
        }
        if (_cursor.isNull(_cursorIndexOfEventName)) {
          _item.eventName = null;
        } else {
          _item.eventName = _cursor.getString(_cursorIndexOfEventName);
        }
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _item.content = null;
        } else {
          _item.content = _cursor.getString(_cursorIndexOfContent);
        }
        _item.statCacheTime = _cursor.getLong(_cursorIndexOfStatCacheTime);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUploadEnable);
        _item.uploadEnable = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUploadSuccess);
        _item.uploadSuccess = _tmp_1 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on success and on exception, so the cursor is closed and the query released either
      // way.
      _cursor.close();
      _statement.release();
      final long _pref = 1766547523451L;
      final long _cost = System.currentTimeMillis() - _start;
      if (_cost > _pref) {
        System.out.println(_cost + "");
      }
    }
  }

  @Override
  public int countNotUploaded() {
    final long _start = System.currentTimeMillis();
    final String _ignored0 = StringCipher.decryptString("");
    final String _sql = StringCipher.decryptString("");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // Reads the first column of the first row; if the query returns no row, the count is 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
      final long _pref = 1766547523451L;
      final long _cost = System.currentTimeMillis() - _start;
      if (_cost > _pref) {
        System.out.println(_cost + "");
      }
    }
  }

  @Override
  public void markUploading(final List<String> sessionIds) {
    final long _start = System.currentTimeMillis();
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(StringCipher.decryptString(""));
    StringUtil.appendPlaceholders(_stringBuilder, sessionIds.size());
    _stringBuilder.append(StringCipher.decryptString(""));
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : sessionIds) {
      // A null entry is bound as SQL NULL rather than skipped, which keeps later positions
      // aligned.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The statement is compiled and bound before the transaction starts; only the execution runs
    // inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      final long _pref = 1766547523451L;
      final long _cost = System.currentTimeMillis() - _start;
      if (_cost > _pref) {
        System.out.println(_cost + "");
      }
    }
  }

  @Override
  public void resetUploading(final List<String> sessionIds) {
    final long _start = System.currentTimeMillis();
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(StringCipher.decryptString(""));
    StringUtil.appendPlaceholders(_stringBuilder, sessionIds.size());
    _stringBuilder.append(StringCipher.decryptString(""));
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : sessionIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      final long _pref = 1766547523451L;
      final long _cost = System.currentTimeMillis() - _start;
      if (_cost > _pref) {
        System.out.println(_cost + "");
      }
    }
  }

  @Override
  public void markUploaded(final List<String> sessionIds) {
    final long _start = System.currentTimeMillis();
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(StringCipher.decryptString(""));
    StringUtil.appendPlaceholders(_stringBuilder, sessionIds.size());
    _stringBuilder.append(StringCipher.decryptString(""));
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : sessionIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      final long _pref = 1766547523451L;
      final long _cost = System.currentTimeMillis() - _start;
      if (_cost > _pref) {
        System.out.println(_cost + "");
      }
    }
  }

  @Override
  public void resetUnuploaded() {
    final long _start = System.currentTimeMillis();
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Hands the shared statement back only after the transaction ends, so the next caller can
      // reuse the compiled form.
      __preparedStmtOfClear.release(_stmt);
      final long _pref = 1766547523451L;
      final long _cost = System.currentTimeMillis() - _start;
      if (_cost > _pref) {
        System.out.println(_cost + "");
      }
    }
  }

  @Override
  public void deleteUploaded() {
    final long _start = System.currentTimeMillis();
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
      final long _pref = 1766547523451L;
      final long _cost = System.currentTimeMillis() - _start;
      if (_cost > _pref) {
        System.out.println(_cost + "");
      }
    }
  }
}
