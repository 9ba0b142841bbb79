/*
 * Implements the ExamDao interface on a Room database that stores exam rows and note rows with the
 * same nine-column layout. Writes go through Room insertion and update adapters, or through one
 * shared compiled statement for deletion, and each runs inside a database transaction started
 * through CoroutinesRoom as a suspending call. Reads acquire a RoomSQLiteQuery, bind enum and text
 * arguments, then map each cursor row back into ExamTableData or ExamTableNoteData by column name.
 * Enum values are stored as text through four private converter methods, which every binding and
 * reading path relies on. saveExams and addExamIfAbsent run the interface's default bodies inside
 * one transaction.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torrerix.education.data.ExamAction;
import com.torrerix.education.data.ExamTableData;
import com.torrerix.education.data.ExamTableNoteData;
import com.torrerix.education.data.ExamType;
import com.torrerix.education.db.exam.ExamDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Every public method returns Object because it is the Java form of a Kotlin suspend function. The
 * trailing Continuation is passed on to CoroutinesRoom or withTransaction, which suspend the
 * caller until the database work finishes.
 */
public final class ExamDaoImpl implements ExamDao {
   /**
    * Shared by every adapter, statement and query, and each write opens its transaction on it, so
    * all of them must belong to this one database.
    */
   private final RoomDatabase database;
   /**
    * Used only by insertExam. Its statement text comes from createQuery and bind fills its nine
    * placeholders.
    */
   private final EntityInsertionAdapter<ExamTableData> examTableDataInsertionAdapter;
   /**
    * Binds the same way as the exam adapter but for note rows. Used by insertNote and insertNotes.
    */
   private final EntityInsertionAdapter<ExamTableNoteData> examTableNoteDataInsertionAdapter;
   /**
    * Driven only by updateExam through handle. Its bind fills all nine columns and then a tenth
    * placeholder with the id.
    */
   private final EntityDeletionOrUpdateAdapter<ExamTableData> examTableDataDeletionAdapter;
   /**
    * A single compiled statement reused by deleteExam. Every acquire must be paired with a release
    * so the statement can be handed out again on the next call.
    */
   private final SharedSQLiteStatement sharedStatement;

   /**
    * Builds the adapters and the shared statement eagerly, but each anonymous subclass supplies
    * its SQL only through createQuery, which Room calls when it compiles the statement.
    */
   public ExamDaoImpl(RoomDatabase __db) {
      super();
      this.database = __db;
      this.examTableDataInsertionAdapter = new EntityInsertionAdapter<ExamTableData>(__db) {
         // Placeholder order is id, type, action, question, answer, option, imageUrl, createdAt,
         // title, and it must match the column list in this adapter's statement text. id and
         // createdAt are primitives bound directly, and every other field binds NULL when absent.
         @Override
         public void bind(SupportSQLiteStatement statement, ExamTableData entity) {
            statement.bindLong(1, entity.getId());
            // Enum fields are stored as text through the converter. A stored exam reads back only
            // while __ExamType_toString and __ExamType_stringToType stay in step.
            if (entity.getType() == null) {
               statement.bindNull(2);
            } else {
               // Goes through ExamDaoImpl.this because the converters are private instance methods
               // of the enclosing DAO, not of the adapter.
               statement.bindString(2, ExamDaoImpl.this.__ExamType_toString(entity.getType()));
            }
            if (entity.getAction() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, ExamDaoImpl.this.__ExamAction_toString(entity.getAction()));
            }
            if (entity.getQuestion() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.getQuestion());
            }
            if (entity.getAnswer() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, entity.getAnswer());
            }
            if (entity.getOption() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, entity.getOption());
            }
            if (entity.getImageUrl() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, entity.getImageUrl());
            }
            // createdAt is a primitive long, so unlike the text fields it has no null branch.
            statement.bindLong(8, entity.getCreatedAt());
            if (entity.getTitle() == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, entity.getTitle());
            }
         }

         // Returns the insert text Room compiles for this adapter. It must contain exactly nine
         // placeholders to match bind.
         @Override
         public String createQuery() {
            return StringCipher.decryptString("");
         }
      };
      this.examTableNoteDataInsertionAdapter = new EntityInsertionAdapter<ExamTableNoteData>(__db) {
         // Uses the same layout as the exam adapter. If either entity gains a column, both binds,
         // the update bind and all four row readers need the same change.
         @Override
         public void bind(SupportSQLiteStatement statement, ExamTableNoteData entity) {
            statement.bindLong(1, entity.getId());
            if (entity.getType() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, ExamDaoImpl.this.__ExamType_toString(entity.getType()));
            }
            if (entity.getAction() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, ExamDaoImpl.this.__ExamAction_toString(entity.getAction()));
            }
            if (entity.getQuestion() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.getQuestion());
            }
            if (entity.getAnswer() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, entity.getAnswer());
            }
            if (entity.getOption() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, entity.getOption());
            }
            if (entity.getImageUrl() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, entity.getImageUrl());
            }
            statement.bindLong(8, entity.getCreatedAt());
            if (entity.getTitle() == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, entity.getTitle());
            }
         }

         // Insert text for note rows, with nine placeholders in the order bound above.
         @Override
         public String createQuery() {
            return StringCipher.decryptString("");
         }
      };
      this.examTableDataDeletionAdapter = new EntityDeletionOrUpdateAdapter<ExamTableData>(__db) {
         // Placeholders 1 to 9 take the new column values in the same order the insert adapters
         // use.
         @Override
         public void bind(SupportSQLiteStatement statement, ExamTableData entity) {
            statement.bindLong(1, entity.getId());
            if (entity.getType() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, ExamDaoImpl.this.__ExamType_toString(entity.getType()));
            }
            if (entity.getAction() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, ExamDaoImpl.this.__ExamAction_toString(entity.getAction()));
            }
            if (entity.getQuestion() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.getQuestion());
            }
            if (entity.getAnswer() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, entity.getAnswer());
            }
            if (entity.getOption() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, entity.getOption());
            }
            if (entity.getImageUrl() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, entity.getImageUrl());
            }
            statement.bindLong(8, entity.getCreatedAt());
            if (entity.getTitle() == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, entity.getTitle());
            }
            // the id again, for the WHERE clause of the update
            statement.bindLong(10, entity.getId());
         }

         // Update text for exam rows. It needs ten placeholders, and the tenth takes the id bound
         // last in bind.
         @Override
         public String createQuery() {
            return StringCipher.decryptString("");
         }
      };
      // Reused by deleteExam, which binds three arguments in order: type text, action text and
      // question.
      this.sharedStatement = new SharedSQLiteStatement(__db) {
         // Room calls this whenever it has to compile a fresh statement, including when the cached
         // one is still held by another caller.
         @Override
         public String createQuery() {
            StringCipher.decryptString("");
            String query = StringCipher.decryptString("");
            return query;
         }
      };
   }

   // this DAO needs no type converters
   public static List<Class<?>> getRequiredConverters() {
      // Returns an immutable empty list, so callers cannot add entries to it.
      return Collections.emptyList();
   }

   /**
    * Maps an ExamAction to the text stored in the action column. null passes through as null, and
    * each of the four listed constants yields one fixed string, which __ExamAction_stringToAction
    * must match exactly.
    */
   private final String __ExamAction_toString(ExamAction value) {
      if (value == null) {
         return null;
      } else {
         String result;
         switch (value) {
            case Answer:
               result = StringCipher.decryptString("");
               break;
            case Note:
               result = StringCipher.decryptString("");
               break;
            case Star:
               result = StringCipher.decryptString("");
               break;
            case Wrong:
               result = StringCipher.decryptString("");
               break;
            // Reached only if ExamAction gains a constant not listed above. The value is then
            // never written, and the write fails with IllegalArgumentException.
            default:
               throw new IllegalArgumentException(StringCipher.decryptString("") + value);
         }

         return result;
      }
   }

   /**
    * Inverse of __ExamAction_toString. The switch on hashCode narrows the text to one candidate
    * constant and equals confirms the exact text, so a different string with a colliding hash
    * still falls through to the exception.
    */
   private final ExamAction __ExamAction_stringToAction(final String value) {
      if (value == null) {
         return null;
      } else {
         ExamAction result;
         // Each case label is the hash code of one stored string. Changing a stored string without
         // changing its label means that value will never match.
         switch (value.hashCode()) {
            case 2434066:
               if (value.equals(StringCipher.decryptString(""))) {
                  result = ExamAction.Note;
                  return result;
               }
               break;
            case 2587250:
               if (value.equals(StringCipher.decryptString(""))) {
                  result = ExamAction.Star;
                  return result;
               }
               break;
            case 83852685:
               if (value.equals(StringCipher.decryptString(""))) {
                  result = ExamAction.Wrong;
                  return result;
               }
               break;
            // The last case has no break, but a failed equals still reaches the throw below, like
            // every other miss.
            case 1966025694:
               if (value.equals(StringCipher.decryptString(""))) {
                  result = ExamAction.Answer;
                  return result;
               }
         }

         // Any non-null text outside the four mapped strings makes the whole query that reads the
         // row fail with IllegalArgumentException.
         throw new IllegalArgumentException(StringCipher.decryptString("") + value);
      }
   }

   /**
    * Maps ExamType to its stored text the same way the action converter does, covering ten
    * constants. null yields null, though every binder in this class checks for null before
    * calling.
    */
   private final String __ExamType_toString(ExamType type) {
      if (type == null) {
         return null;
      } else {
         String result;
         switch (type) {
            case None:
               result = StringCipher.decryptString("");
               break;
            case Computer:
               result = StringCipher.decryptString("");
               break;
            case Teacher:
               result = StringCipher.decryptString("");
               break;
            case SpringCloud:
               result = StringCipher.decryptString("");
               break;
            case StepMusic:
               result = StringCipher.decryptString("");
               break;
            case GoldTopEXM1:
               result = StringCipher.decryptString("");
               break;
            case GoldTopEXM4:
               result = StringCipher.decryptString("");
               break;
            case TIKU1:
               result = StringCipher.decryptString("");
               break;
            case TIKU2:
               result = StringCipher.decryptString("");
               break;
            case TIKU3:
               result = StringCipher.decryptString("");
               break;
            // Reached only for an ExamType constant missing from the cases above, which makes any
            // bind of that value fail.
            default:
               throw new IllegalArgumentException(StringCipher.decryptString("") + type);
         }

         return result;
      }
   }

   /**
    * Uses the same hash-then-equals lookup as __ExamAction_stringToAction, over the ten type
    * strings. A null column value gives null, and unknown text throws.
    */
   private final ExamType __ExamType_stringToType(final String value) {
      if (value == null) {
         return null;
      } else {
         ExamType result;
         switch (value.hashCode()) {
            case -962562407:
               if (value.equals(StringCipher.decryptString(""))) {
                  result = ExamType.StepMusic;
                  return result;
               }
               break;
            case -534518981:
               if (value.equals(StringCipher.decryptString(""))) {
                  result = ExamType.Computer;
                  return result;
               }
               break;
            case 2433880:
               if (value.equals(StringCipher.decryptString(""))) {
                  result = ExamType.None;
                  return result;
               }
               break;
            case 79825266:
               if (value.equals(StringCipher.decryptString(""))) {
                  result = ExamType.TIKU1;
                  return result;
               }
               break;
            case 79825267:
               if (value.equals(StringCipher.decryptString(""))) {
                  result = ExamType.TIKU2;
                  return result;
               }
               break;
            case 79825268:
               if (value.equals(StringCipher.decryptString(""))) {
                  result = ExamType.TIKU3;
                  return result;
               }
               break;
            case 225076162:
               if (value.equals(StringCipher.decryptString(""))) {
                  result = ExamType.Teacher;
                  return result;
               }
               break;
            case 917492744:
               if (value.equals(StringCipher.decryptString(""))) {
                  result = ExamType.SpringCloud;
                  return result;
               }
               break;
            case 2002408364:
               if (value.equals(StringCipher.decryptString(""))) {
                  result = ExamType.GoldTopEXM1;
                  return result;
               }
               break;
            // The final case falls through to the throw when equals fails, like the cases that
            // break.
            case 2002408367:
               if (value.equals(StringCipher.decryptString(""))) {
                  result = ExamType.GoldTopEXM4;
                  return result;
               }
         }

         // Unmatched text aborts the read of the whole result, not just the current row.
         throw new IllegalArgumentException(StringCipher.decryptString("") + value);
      }
   }

   /**
    * Runs on Room's transaction executor, which the true flag selects, and also opens an explicit
    * transaction. The insert either commits fully or is rolled back if insert throws.
    */
   @Override
   public Object insertNote(final ExamTableNoteData note, final Continuation<? super Unit> continuation) {
      return CoroutinesRoom.Companion.execute(this.database, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            ExamDaoImpl.this.database.beginTransaction();
            Unit result;
            try {
               ExamDaoImpl.this.examTableNoteDataInsertionAdapter.insert(note);
               // setTransactionSuccessful must come before endTransaction. Without it, the finally
               // block rolls the insert back.
               ExamDaoImpl.this.database.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               // Runs on every exit, committing when the transaction was marked successful and
               // rolling back otherwise, including when insert threw.
               ExamDaoImpl.this.database.endTransaction();
            }

            return result;
         }
      }, continuation);
   }

   /**
    * Inserts the whole list inside one transaction, so a failure on any element also rolls back
    * the elements already written. An empty list commits nothing and returns normally.
    */
   @Override
   public Object insertNotes(final List<ExamTableNoteData> notes, final Continuation<? super Unit> continuation) {
      return CoroutinesRoom.Companion.execute(this.database, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            ExamDaoImpl.this.database.beginTransaction();
            Unit result;
            try {
               ExamDaoImpl.this.examTableNoteDataInsertionAdapter.insert(notes);
               ExamDaoImpl.this.database.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               ExamDaoImpl.this.database.endTransaction();
            }

            return result;
         }
      }, continuation);
   }

   /**
    * Follows the same pattern as insertNote but uses the exam adapter. How a clashing id is
    * handled depends on that adapter's statement text.
    */
   @Override
   public Object insertExam(final ExamTableData exam, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.Companion.execute(ExamDaoImpl.this.database, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            // The fields are reached through the implicit enclosing instance here. They are the
            // same objects the note methods name with ExamDaoImpl.this.
            database.beginTransaction();

            Unit result;
            try {
               examTableDataInsertionAdapter.insert(exam);
               database.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               database.endTransaction();
            }

            return result;
         }
      }, continuation);

   }

   /**
    * Applies the update adapter to one exam. handle returns the number of rows changed and that
    * count is discarded here, so updating an id that has no row completes without error.
    */
   @Override
   public Object updateExam(final ExamTableData exam, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.Companion.execute(ExamDaoImpl.this.database, true, new Callable<Unit>() {

         @Override
         public Unit call() throws Exception {
            database.beginTransaction();

            Unit result;
            try {
               // Runs inside the transaction opened above, so a failure while binding or executing
               // leaves the row unchanged.
               examTableDataDeletionAdapter.handle(exam);
               database.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               database.endTransaction();
            }

            return result;
         }
      }, continuation);

   }

   /**
    * Binds the arguments on the calling thread before handing the query to the database executor.
    * The resulting Long is null when the query returns no row or a NULL first column.
    */
   @Override
   public Object countExam(final ExamType type, final ExamAction action, final String question, Continuation<? super Long> continuation) {
      StringCipher.decryptString("");
      // Count query text. Its three placeholders take type, action and question in that order.
      final String _sql = StringCipher.decryptString("");
      // Sizes the binding slots of the pooled RoomSQLiteQuery, so it must equal the placeholder
      // count in the text.
      final int _argCount = 3;
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
      if (type == null) {
         _statement.bindNull(1);
      } else {
         // Converts the enum to its stored text so the comparison runs against the same strings
         // the adapters write.
         _statement.bindString(1, this.__ExamType_toString(type));
      }

      if (action == null) {
         _statement.bindNull(2);
      } else {
         _statement.bindString(2, this.__ExamAction_toString(action));
      }

      if (question == null) {
         _statement.bindNull(3);
      } else {
         _statement.bindString(3, question);
      }

      // false means this read needs no transaction. The cancellation signal is tied to the
      // coroutine so that cancelling the caller can stop the work.
      return CoroutinesRoom.Companion.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<Long>() {
         @Override
         public Long call() throws Exception {
            Long count;
            // The false argument tells DBUtil not to copy the cursor first. The cursor is read
            // directly and closed in the finally block.
            Cursor _cursor = DBUtil.query(ExamDaoImpl.this.database, _statement, false, null);

            try {
               // Reads only the first column of the first row. An empty result or a NULL there
               // yields null rather than zero.
               if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                  count = _cursor.getLong(0);
               } else {
                  count = null;
               }
            } finally {
               // Closing the cursor and releasing the query return them to Room, so the bound
               // query cannot be used again and this callable is meant to run once.
               _cursor.close();
               _statement.release();
            }

            return count;
         }
      }, continuation);
   }

   /**
    * Returns each exam row the query matches for one type and action, in cursor order. An empty
    * result gives an empty list, not null.
    */
   @Override
   public Object getExamsByTypeAndAction(final ExamType type, final ExamAction action, final Continuation<? super List<ExamTableData>> continuation) {
      StringCipher.decryptString("");
      // Two placeholders: the type text first, then the action text.
      final String _sql = StringCipher.decryptString("");
      final int _argCount = 2;
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
      if (type == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, this.__ExamType_toString(type));
      }

      if (action == null) {
         _statement.bindNull(2);
      } else {
         _statement.bindString(2, this.__ExamAction_toString(action));
      }

      return CoroutinesRoom.Companion.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<ExamTableData>>() {
         @Override
         public List<ExamTableData> call() throws Exception {
            Cursor _cursor = DBUtil.query(ExamDaoImpl.this.database, _statement, false, null);

            List<ExamTableData> exams;
            try {
               // Looks up columns by name, so their order in the result does not matter. A missing
               // column throws IllegalArgumentException before any row is read.
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
               int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
               int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
               int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
               int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
               int _cursorIndexOfOption = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
               int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
               int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
               int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
               // Presizes the list to the cursor's row count so appending never grows it.
               List<ExamTableData> _result = new ArrayList<>(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  String _tmpQuestion;
                  long _tmpId = _cursor.getLong(_cursorIndexOfId);
                  // type and action are read without an isNull check. A NULL column gives null
                  // from getString, which the converters pass through as null.
                  ExamType _tmpType = ExamDaoImpl.this.__ExamType_stringToType(_cursor.getString(_cursorIndexOfType));
                  ExamAction _tmpAction = ExamDaoImpl.this.__ExamAction_stringToAction(_cursor.getString(_cursorIndexOfAction));
                  if (_cursor.isNull(_cursorIndexOfQuestion)) {
                     _tmpQuestion = null;
                  } else {
                     _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
                  }

                  String _tmpAnswer;
                  if (_cursor.isNull(_cursorIndexOfAnswer)) {
                     _tmpAnswer = null;
                  } else {
                     _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
                  }

                  String _tmpOption;
                  if (_cursor.isNull(_cursorIndexOfOption)) {
                     _tmpOption = null;
                  } else {
                     _tmpOption = _cursor.getString(_cursorIndexOfOption);
                  }

                  String _tmpImageUrl;
                  if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                     _tmpImageUrl = null;
                  } else {
                     _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                  }

                  // id and createdAt skip the null check because the entity holds them as
                  // primitive longs.
                  long _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                  String _tmpTitle;
                  if (_cursor.isNull(_cursorIndexOfTitle)) {
                     _tmpTitle = null;
                  } else {
                     _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                  }

                  // The constructor arguments follow the same nine-column order the adapters bind.
                  _result.add(new ExamTableData(_tmpId, _tmpType, _tmpAction, _tmpQuestion, _tmpAnswer, _tmpOption, _tmpImageUrl, _tmpCreatedAt, _tmpTitle));
               }

               exams = _result;
            } finally {
               // Runs even when a converter throws partway through the loop, so a bad row does not
               // leave the cursor open or the pooled query held.
               _cursor.close();
               _statement.release();
            }

            return exams;
         }
      }, continuation);
   }

   /**
    * Deletes by type, action and question through the shared statement. It returns the number of
    * rows removed, so zero means nothing matched.
    */
   @Override
   public Object deleteExam(final ExamType type, final ExamAction action, final String question, final Continuation<? super Integer> continuation) {
      return CoroutinesRoom.Companion.execute(this.database, true, new Callable<Integer>() {
         @Override
         public Integer call() throws Exception {
            // acquire returns the cached compiled statement, or a new one if another caller still
            // holds it.
            SupportSQLiteStatement _stmt = ExamDaoImpl.this.sharedStatement.acquire();
            if (type == null) {
               _stmt.bindNull(1);
            } else {
               _stmt.bindString(1, ExamDaoImpl.this.__ExamType_toString(type));
            }

            if (action == null) {
               _stmt.bindNull(2);
            } else {
               _stmt.bindString(2, ExamDaoImpl.this.__ExamAction_toString(action));
            }

            if (question == null) {
               _stmt.bindNull(3);
            } else {
               _stmt.bindString(3, question);
            }

            // Binding only fills the statement's arguments, so it can come before
            // beginTransaction. The delete itself runs inside the transaction.
            ExamDaoImpl.this.database.beginTransaction();

            int rowCount;
            try {
               // executeUpdateDelete reports the count of affected rows, which becomes the
               // method's result.
               int _tmp = _stmt.executeUpdateDelete();
               ExamDaoImpl.this.database.setTransactionSuccessful();
               rowCount = _tmp;
            } finally {
               ExamDaoImpl.this.database.endTransaction();
               // Sits in the same finally block as endTransaction so the shared statement is
               // returned even when the delete throws. Without it, later calls would keep
               // compiling fresh statements.
               ExamDaoImpl.this.sharedStatement.release(_stmt);
            }

            return rowCount;
         }
      }, continuation);
   }

   /**
    * Binds a single argument, the type text, and maps each row the same way
    * getExamsByTypeAndAction does.
    */
   @Override
   public Object getExamsByType(final ExamType type, final Continuation<? super List<ExamTableData>> continuation) {
      StringCipher.decryptString("");
      final String _sql = StringCipher.decryptString("");
      // One placeholder, taking the converted type text.
      final int _argCount = 1;
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
      if (type == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, this.__ExamType_toString(type));
      }

      return CoroutinesRoom.Companion.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<ExamTableData>>() {
         @Override
         public List<ExamTableData> call() throws Exception {
            Cursor _cursor = DBUtil.query(ExamDaoImpl.this.database, _statement, false, null);

            List<ExamTableData> exams;
            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
               int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
               int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
               int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
               int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
               int _cursorIndexOfOption = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
               int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
               int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
               int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
               List<ExamTableData> _result = new ArrayList<>(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  String _tmpQuestion;
                  long _tmpId = _cursor.getLong(_cursorIndexOfId);
                  ExamType _tmpType = ExamDaoImpl.this.__ExamType_stringToType(_cursor.getString(_cursorIndexOfType));
                  ExamAction _tmpAction = ExamDaoImpl.this.__ExamAction_stringToAction(_cursor.getString(_cursorIndexOfAction));
                  if (_cursor.isNull(_cursorIndexOfQuestion)) {
                     _tmpQuestion = null;
                  } else {
                     _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
                  }

                  String _tmpAnswer;
                  if (_cursor.isNull(_cursorIndexOfAnswer)) {
                     _tmpAnswer = null;
                  } else {
                     _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
                  }

                  String _tmpOption;
                  if (_cursor.isNull(_cursorIndexOfOption)) {
                     _tmpOption = null;
                  } else {
                     _tmpOption = _cursor.getString(_cursorIndexOfOption);
                  }

                  String _tmpImageUrl;
                  if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                     _tmpImageUrl = null;
                  } else {
                     _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                  }

                  long _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                  String _tmpTitle;
                  if (_cursor.isNull(_cursorIndexOfTitle)) {
                     _tmpTitle = null;
                  } else {
                     _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                  }

                  // Each row becomes a new ExamTableData appended in cursor order, so any ordering
                  // comes from the query text.
                  _result.add(new ExamTableData(_tmpId, _tmpType, _tmpAction, _tmpQuestion, _tmpAnswer, _tmpOption, _tmpImageUrl, _tmpCreatedAt, _tmpTitle));
               }

               exams = _result;
            } finally {
               _cursor.close();
               _statement.release();
            }

            return exams;
         }
      }, continuation);
   }

   /**
    * Reads note rows for one type and action. This reader mirrors the exam one and builds
    * ExamTableNoteData from the same nine columns.
    */
   @Override
   public Object getNotesByTypeAndAction(final ExamType type, final ExamAction action, final Continuation<? super List<ExamTableNoteData>> continuation) {
      StringCipher.decryptString("");
      // Note query text: the type text first, then the action text.
      final String _sql = StringCipher.decryptString("");
      final int _argCount = 2;
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
      if (type == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, this.__ExamType_toString(type));
      }

      if (action == null) {
         _statement.bindNull(2);
      } else {
         _statement.bindString(2, this.__ExamAction_toString(action));
      }

      return CoroutinesRoom.Companion.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<ExamTableNoteData>>() {
         @Override
         public List<ExamTableNoteData> call() throws Exception {
            Cursor _cursor = DBUtil.query(ExamDaoImpl.this.database, _statement, false, null);

            List<ExamTableNoteData> notes;
            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
               int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor,StringCipher.decryptString(""));
               int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor,StringCipher.decryptString(""));
               int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor,StringCipher.decryptString(""));
               int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor,StringCipher.decryptString(""));
               int _cursorIndexOfOption = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
               int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
               int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor,StringCipher.decryptString(""));
               int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor,StringCipher.decryptString(""));
               List<ExamTableNoteData> _result = new ArrayList<>(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  long _tmpId = _cursor.getLong(_cursorIndexOfId);
                  // A stored type or action string that the converters do not recognise aborts the
                  // whole read, and the finally block still cleans up.
                  ExamType _tmpType = ExamDaoImpl.this.__ExamType_stringToType(_cursor.getString(_cursorIndexOfType));
                  ExamAction _tmpAction = ExamDaoImpl.this.__ExamAction_stringToAction(_cursor.getString(_cursorIndexOfAction));
                  String _tmpQuestion;

                  if (_cursor.isNull(_cursorIndexOfQuestion)) {
                     _tmpQuestion = null;
                  } else {
                     _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
                  }

                  String _tmpAnswer;
                  if (_cursor.isNull(_cursorIndexOfAnswer)) {
                     _tmpAnswer = null;
                  } else {
                     _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
                  }

                  String _tmpOption;
                  if (_cursor.isNull(_cursorIndexOfOption)) {
                     _tmpOption = null;
                  } else {
                     _tmpOption = _cursor.getString(_cursorIndexOfOption);
                  }

                  String _tmpImageUrl;
                  if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                     _tmpImageUrl = null;
                  } else {
                     _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                  }

                  long _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                  String _tmpTitle;
                  if (_cursor.isNull(_cursorIndexOfTitle)) {
                     _tmpTitle = null;
                  } else {
                     _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                  }

                  // Argument order must match the constructor of ExamTableNoteData, which the note
                  // adapter's bind reads back in the same sequence.
                  _result.add(new ExamTableNoteData(_tmpId, _tmpType, _tmpAction, _tmpQuestion, _tmpAnswer, _tmpOption, _tmpImageUrl, _tmpCreatedAt, _tmpTitle));
               }

               notes = _result;
            } finally {
               _cursor.close();
               _statement.release();
            }

            return notes;
         }
      }, continuation);
   }

   /**
    * Single-argument note query. The query is acquired and bound when this method is called, not
    * when the read runs, so the type value is fixed at call time.
    */
   @Override
   public Object getNotesByType(final ExamType type, final Continuation<? super List<ExamTableNoteData>> continuation) {
      StringCipher.decryptString("");
      // One placeholder for the converted type text.
      final String _sql = StringCipher.decryptString("");
      final int _argCount = 1;
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
      if (type == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, this.__ExamType_toString(type));
      }

      return CoroutinesRoom.Companion.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<ExamTableNoteData>>() {
         @Override
         public List<ExamTableNoteData> call() throws Exception {
            Cursor cursor = DBUtil.query(ExamDaoImpl.this.database, _statement, false, null);

            List<ExamTableNoteData> notes;
            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, StringCipher.decryptString(""));
               int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, StringCipher.decryptString(""));
               int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(cursor, StringCipher.decryptString(""));
               int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(cursor, StringCipher.decryptString(""));
               int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(cursor, StringCipher.decryptString(""));
               int _cursorIndexOfOption = CursorUtil.getColumnIndexOrThrow(cursor, StringCipher.decryptString(""));
               int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, StringCipher.decryptString(""));
               int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, StringCipher.decryptString(""));
               int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, StringCipher.decryptString(""));
               List<ExamTableNoteData> _result = new ArrayList<>(cursor.getCount());

               while(cursor.moveToNext()) {
                  long _tmpId = cursor.getLong(_cursorIndexOfId);
                  ExamType _tmpType = ExamDaoImpl.this.__ExamType_stringToType(cursor.getString(_cursorIndexOfType));
                  ExamAction _tmpAction = ExamDaoImpl.this.__ExamAction_stringToAction(cursor.getString(_cursorIndexOfAction));
                  String _tmpQuestion;
                  if (cursor.isNull(_cursorIndexOfQuestion)) {
                     _tmpQuestion = null;
                  } else {
                     _tmpQuestion = cursor.getString(_cursorIndexOfQuestion);
                  }

                  String _tmpAnswer;
                  if (cursor.isNull(_cursorIndexOfAnswer)) {
                     _tmpAnswer = null;
                  } else {
                     _tmpAnswer = cursor.getString(_cursorIndexOfAnswer);
                  }

                  String _tmpOption;
                  if (cursor.isNull(_cursorIndexOfOption)) {
                     _tmpOption = null;
                  } else {
                     _tmpOption = cursor.getString(_cursorIndexOfOption);
                  }

                  String _tmpImageUrl;
                  if (cursor.isNull(_cursorIndexOfImageUrl)) {
                     _tmpImageUrl = null;
                  } else {
                     _tmpImageUrl = cursor.getString(_cursorIndexOfImageUrl);
                  }

                  long _tmpCreatedAt = cursor.getLong(_cursorIndexOfCreatedAt);
                  String _tmpTitle;
                  if (cursor.isNull(_cursorIndexOfTitle)) {
                     _tmpTitle = null;
                  } else {
                     _tmpTitle = cursor.getString(_cursorIndexOfTitle);
                  }

                  _result.add(new ExamTableNoteData(_tmpId, _tmpType, _tmpAction, _tmpQuestion, _tmpAnswer, _tmpOption, _tmpImageUrl, _tmpCreatedAt, _tmpTitle));
               }

               notes = _result;
            } finally {
               // Releasing the query here returns its binding slots to Room's pool.
               cursor.close();
               _statement.release();
            }

            return notes;
         }
      }, continuation);
   }

   /**
    * Runs the interface's default saveExams body inside withTransaction. Every DAO call that body
    * makes on this instance shares one transaction and is rolled back together if the body throws.
    */
   @Override
   public Object saveExams(final List<ExamTableData> exams, Continuation<? super Unit> continuation) {
      return RoomDatabaseKt.withTransaction(this.database, new Function1<Continuation<? super Unit>, Object>() {
         @Override
         public final Object invoke(Continuation<? super Unit> it) {
            // Passing ExamDaoImpl.this lets the default body call back into this class's methods.
            // Their own begin and end transaction calls then nest inside the outer transaction.
            return com.torrerix.education.db.exam.ExamDao.DefaultImpls.saveExams(ExamDaoImpl.this, exams, it);
         }
      }, continuation);
   }

   /**
    * Delegates to the interface's default addExamIfAbsent inside one transaction, so whatever
    * reads and writes that body performs run as one unit. The Boolean it returns is passed through
    * unchanged.
    */
   @Override
   public Object addExamIfAbsent(final ExamType type, final ExamAction action, final String question, final List<String> answers, final List<Pair<String, String>> options, Continuation<? super Boolean> continuation) {
      return RoomDatabaseKt.withTransaction(this.database, new Function1<Continuation<? super Boolean>, Object>() {
         @Override
         public final Object invoke(Continuation<? super Boolean> it) {
            // Uses the Continuation that withTransaction supplies rather than the caller's, so the
            // body resumes inside the transaction's coroutine context.
            return com.torrerix.education.db.exam.ExamDao.DefaultImpls.addExamIfAbsent(ExamDaoImpl.this, type, action, question, answers, options, it);
         }
      }, continuation);
   }
}
