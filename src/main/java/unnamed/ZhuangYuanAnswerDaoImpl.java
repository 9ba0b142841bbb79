/*
 * Data-access implementation for ZhuangYuanAnswerTable rows on a Room database. Each read acquires
 * a RoomSQLiteQuery, runs it, and maps the cursor columns in the same order as the entity
 * constructor (id, label, question, answer, optionsJson, correct, createAt). Suspending methods
 * run through CoroutinesRoom.execute, and LiveData methods re-run their query through the
 * invalidation tracker. Writes go through the insertion adapter, the update-style adapter or the
 * shared clear statement, each inside an explicit transaction. All SQL text, column names and
 * table names come from StringCipher.decryptString, so the binding order here must match the
 * placeholders in those strings.
 */
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torrerix.education.data.ZhuangYuanAnswerTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ZhuangYuanAnswerDaoImpl implements ZhuangYuanAnswerDao {
  // Owns every connection, transaction and invalidation tracker this class uses; each adapter and
  // shared statement below is built on this same instance.
  private final RoomDatabase database;

  // Backs insertAnswer; it compiles its statement once and binds seven positional values per row.
  private final EntityInsertionAdapter<ZhuangYuanAnswerTable> insertionAdapter;

  // Backs updateAnswer even though its type is the deletion/update adapter; it binds all seven
  // columns and then the id again as an eighth value.
  private final EntityDeletionOrUpdateAdapter<ZhuangYuanAnswerTable> deletionAdapter;

  // A single reusable compiled statement for deleteByLabel; callers must pair every acquire with a
  // release so the next call can reuse it.
  private final SharedSQLiteStatement clearStatement;

  // All three write helpers are built here, but Room compiles their SQL on first use, so nothing
  // touches the database until a method runs.
  public ZhuangYuanAnswerDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<ZhuangYuanAnswerTable>(database) {
      @Override
      public void bind(SupportSQLiteStatement stmt, ZhuangYuanAnswerTable value) {
        // Positions 1 to 7 follow the entity's constructor order, so reordering these binds would
        // store fields in the wrong columns. Id and createAt are bound as longs without null
        // checks, and each String field becomes SQL NULL when it is null.
        stmt.bindLong(1, value.getId());
        if (value.getLabel() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLabel());
        }
        if (value.getQuestion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQuestion());
        }
        if (value.getAnswer() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAnswer());
        }
        if (value.getOptionsJson() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOptionsJson());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the readers below
        // turn any nonzero value back into true.
        stmt.bindLong(6, value.getCorrect() ? 1 : 0);
        stmt.bindLong(7, value.getCreateAt());
      }

      @Override
      public String createQuery() {
        // The insert statement text comes from the cipher helper, and its placeholders must number
        // seven to match bind.
        return StringCipher.decryptString("");
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<ZhuangYuanAnswerTable>(database) {
      @Override
      public void bind(SupportSQLiteStatement stmt, ZhuangYuanAnswerTable value) {
        // The same seven-column layout as the insert adapter, so the placeholder order in the
        // update SQL must match it exactly.
        stmt.bindLong(1, value.getId());
        if (value.getLabel() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLabel());
        }
        if (value.getQuestion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQuestion());
        }
        if (value.getAnswer() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAnswer());
        }
        if (value.getOptionsJson() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOptionsJson());
        }
        stmt.bindLong(6, value.getCorrect() ? 1 : 0);
        stmt.bindLong(7, value.getCreateAt());
        // key for the WHERE clause
        stmt.bindLong(8, value.getId());
      }

      @Override
      public String createQuery() {
        // This SQL must declare eight placeholders, the last one being the id bound at position 8.
        return StringCipher.decryptString("");
      }
    };
    this.clearStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        StringCipher.decryptString("");
        // Only the second decrypted string is returned as the statement SQL; the first call's
        // result is discarded.
        return StringCipher.decryptString("");
      }
    };
  }

  // Returns an immutable empty list, so this DAO declares no type-converter classes.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Suspending read of every row. It returns a list that is empty when the cursor has no rows,
  // never null.
  @Override
  public Object loadAllAnswers(final Continuation<? super List<ZhuangYuanAnswerTable>> continuation) {
    StringCipher.decryptString("");
    // A query with zero bound arguments, taken from Room's shared pool; it is released in the
    // finally block after this one execution.
    final RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire(StringCipher.decryptString(""), 0);
    // Lets cancelling the calling coroutine abort the pending read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the read outside a transaction on Room's query path rather than the
    // transaction executor.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<ZhuangYuanAnswerTable>>() {
      @Override
      public List<ZhuangYuanAnswerTable> call() throws Exception {
        // The false argument skips copying the cursor into memory, so the cursor must be closed in
        // the finally block below.
        final Cursor _cursor = DBUtil.query(database, sqlQuery, false, null);
        try {
          // Column positions are looked up by name once per execution. If any name is absent from
          // the result set, getColumnIndexOrThrow throws IllegalArgumentException and the finally
          // block still closes the cursor.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
          final int _cursorIndexOfOptionsJson = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
          final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
          // Pre-sized from the row count; for example, a 5-row cursor yields an ArrayList of
          // capacity 5 that is filled in cursor order.
          final List<ZhuangYuanAnswerTable> _result = new ArrayList<ZhuangYuanAnswerTable>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ZhuangYuanAnswerTable _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            final String _tmpQuestion;
            if (_cursor.isNull(_cursorIndexOfQuestion)) {
              _tmpQuestion = null;
            } else {
              _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            }
            final String _tmpAnswer;
            if (_cursor.isNull(_cursorIndexOfAnswer)) {
              _tmpAnswer = null;
            } else {
              _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            }
            final String _tmpOptionsJson;
            if (_cursor.isNull(_cursorIndexOfOptionsJson)) {
              _tmpOptionsJson = null;
            } else {
              _tmpOptionsJson = _cursor.getString(_cursorIndexOfOptionsJson);
            }
            final boolean _tmpCorrect;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCorrect);
            // For example, a stored 0 gives false, and 1 or 2 both give true.
            _tmpCorrect = _tmp != 0;
            final long _tmpCreateAt;
            _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
            _item = new ZhuangYuanAnswerTable(_tmpId,_tmpLabel,_tmpQuestion,_tmpAnswer,_tmpOptionsJson,_tmpCorrect,_tmpCreateAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the pooled query is released, because this suspending read
          // runs only once and never needs the query again.
          _cursor.close();
          sqlQuery.release();
        }
      }
    }, continuation);
  }

  // Observable single-row lookup keyed by question. It emits null whenever the query returns no
  // rows, and it re-emits whenever the watched table changes.
  @Override
  public LiveData<ZhuangYuanAnswerTable> getLiveByQuestion(final String question) {
    StringCipher.decryptString("");
    // One placeholder, filled at index 1 with the question; a null question is bound as SQL NULL
    // rather than as a string.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringCipher.decryptString(""), 1);
    int _argIndex = 1;
    if (question == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, question);
    }
    // The invalidation tracker re-runs call whenever the named table is invalidated, so this same
    // bound statement is executed many times and cannot be released after a single run.
    return database.getInvalidationTracker().createLiveData(new String[]{StringCipher.decryptString("")}, false, new Callable<ZhuangYuanAnswerTable>() {
      @Override
      public ZhuangYuanAnswerTable call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
          final int _cursorIndexOfOptionsJson = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
          final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
          final ZhuangYuanAnswerTable _result;
          // Only the first row is mapped; any further rows are ignored, and an empty cursor gives
          // null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            final String _tmpQuestion;
            if (_cursor.isNull(_cursorIndexOfQuestion)) {
              _tmpQuestion = null;
            } else {
              _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            }
            final String _tmpAnswer;
            if (_cursor.isNull(_cursorIndexOfAnswer)) {
              _tmpAnswer = null;
            } else {
              _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            }
            final String _tmpOptionsJson;
            if (_cursor.isNull(_cursorIndexOfOptionsJson)) {
              _tmpOptionsJson = null;
            } else {
              _tmpOptionsJson = _cursor.getString(_cursorIndexOfOptionsJson);
            }
            final boolean _tmpCorrect;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCorrect);
            _tmpCorrect = _tmp != 0;
            final long _tmpCreateAt;
            _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
            _result = new ZhuangYuanAnswerTable(_tmpId,_tmpLabel,_tmpQuestion,_tmpAnswer,_tmpOptionsJson,_tmpCorrect,_tmpCreateAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is returned only when this callable is finalized, because earlier
      // release would break later re-queries triggered by table changes.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Observable list of all rows, re-queried whenever the watched table is invalidated. It emits an
  // empty list rather than null when there are no rows.
  @Override
  public LiveData<List<ZhuangYuanAnswerTable>> getAll() {
    StringCipher.decryptString("");
    // A zero-argument query held for the LiveData's lifetime and released in finalize below, not
    // after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringCipher.decryptString(""), 0);
    return database.getInvalidationTracker().createLiveData(new String[]{StringCipher.decryptString("")}, false, new Callable<List<ZhuangYuanAnswerTable>>() {
      @Override
      public List<ZhuangYuanAnswerTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
          final int _cursorIndexOfOptionsJson = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
          final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
          final List<ZhuangYuanAnswerTable> _result = new ArrayList<ZhuangYuanAnswerTable>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ZhuangYuanAnswerTable _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            final String _tmpQuestion;
            if (_cursor.isNull(_cursorIndexOfQuestion)) {
              _tmpQuestion = null;
            } else {
              _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            }
            final String _tmpAnswer;
            if (_cursor.isNull(_cursorIndexOfAnswer)) {
              _tmpAnswer = null;
            } else {
              _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            }
            final String _tmpOptionsJson;
            if (_cursor.isNull(_cursorIndexOfOptionsJson)) {
              _tmpOptionsJson = null;
            } else {
              _tmpOptionsJson = _cursor.getString(_cursorIndexOfOptionsJson);
            }
            final boolean _tmpCorrect;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCorrect);
            _tmpCorrect = _tmp != 0;
            final long _tmpCreateAt;
            _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
            _item = new ZhuangYuanAnswerTable(_tmpId,_tmpLabel,_tmpQuestion,_tmpAnswer,_tmpOptionsJson,_tmpCorrect,_tmpCreateAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Suspending bulk delete using the shared clear statement. A null label is bound as SQL NULL,
  // and the number of affected rows is discarded.
  @Override
  public Object deleteByLabel(final String label, final Continuation<? super Unit> continuation) {
    // The true flag routes this write through Room's transaction executor.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquire reuses the single compiled statement when it is free; binding happens before the
        // transaction begins.
        final SupportSQLiteStatement _stmt = clearStatement.acquire();
        int _argIndex = 1;
        if (label == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, label);
        }
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped, so endTransaction
        // rolls the change back.
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          // The statement is released after the transaction ends, whether or not the delete
          // succeeded, so later calls can reuse it.
          clearStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  // Suspending insert that returns the new row id as a Long produced by insertAndReturnId.
  @Override
  public Object insertAnswer(final ZhuangYuanAnswerTable answer,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        database.beginTransaction();
        try {
          // Binds the seven columns through the insertion adapter's bind and runs the insert
          // inside the open transaction; a thrown exception skips setTransactionSuccessful and
          // rolls the insert back.
          final Long _result = insertionAdapter.insertAndReturnId(answer);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspending write through the update-style adapter; the count of affected rows that handle
  // returns is discarded, so callers cannot tell whether any row matched.
  @Override
  public Object updateAnswer(final ZhuangYuanAnswerTable answer,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // Binds the eight values described in the adapter's bind and executes once for this
          // single entity.
          deletionAdapter.handle(answer);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspending one-shot form of getLiveByQuestion; it resolves to the first matching row, or null
  // when the cursor is empty.
  @Override
  public Object getByQuestion(final String question,
      final Continuation<? super ZhuangYuanAnswerTable> continuation) {
    StringCipher.decryptString("");
    // The question is bound before execute starts, so the coroutine block only runs and maps the
    // query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringCipher.decryptString(""), 1);
    int _argIndex = 1;
    if (question == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, question);
    }
    // Tied to the caller's coroutine, so cancelling the coroutine cancels the read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<ZhuangYuanAnswerTable>() {
      @Override
      public ZhuangYuanAnswerTable call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
          final int _cursorIndexOfOptionsJson = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
          final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
          final ZhuangYuanAnswerTable _result;
          // As in the LiveData form, only the first row is read, and a missing row yields null
          // instead of throwing.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            final String _tmpQuestion;
            if (_cursor.isNull(_cursorIndexOfQuestion)) {
              _tmpQuestion = null;
            } else {
              _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            }
            final String _tmpAnswer;
            if (_cursor.isNull(_cursorIndexOfAnswer)) {
              _tmpAnswer = null;
            } else {
              _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            }
            final String _tmpOptionsJson;
            if (_cursor.isNull(_cursorIndexOfOptionsJson)) {
              _tmpOptionsJson = null;
            } else {
              _tmpOptionsJson = _cursor.getString(_cursorIndexOfOptionsJson);
            }
            final boolean _tmpCorrect;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCorrect);
            _tmpCorrect = _tmp != 0;
            final long _tmpCreateAt;
            _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
            _result = new ZhuangYuanAnswerTable(_tmpId,_tmpLabel,_tmpQuestion,_tmpAnswer,_tmpOptionsJson,_tmpCorrect,_tmpCreateAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released here rather than in a finalizer because this suspending query runs exactly
          // once.
          _statement.release();
        }
      }
    }, continuation);
  }
}
