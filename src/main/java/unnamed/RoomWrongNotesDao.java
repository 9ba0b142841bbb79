/*
 * Stores and reads subjects, notes and note pictures through Room, turning each WrongNotesDao call
 * into SQL run on the one RoomDatabase passed to the constructor. Write methods run an insertion,
 * update or deletion adapter, or a shared statement, inside a transaction on Room's coroutine
 * executor. Read methods either run a pooled query once as a suspend call or wrap it in LiveData
 * that re-runs when the listed tables change. Enum fields are stored as strings through the
 * private encode and decode methods, which throw on unmatched input. Reads of notes with pictures
 * make two passes over one cursor: the first collects note ids, then fillPictures loads the
 * pictures for those ids in batches of at most 999, then the rows become results.
 */
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torrerix.education.data.Difficulty;
import com.torrerix.education.data.SubjectWithNoteCount;
import com.torrerix.education.data.WrongNoteSubjectIconType;
import com.torrerix.education.data.WrongNoteWithPicturesAndSubject;
import com.torrerix.education.data.WrongNotesEntity;
import com.torrerix.education.data.WrongNotesPictureEntity;
import com.torrerix.education.data.WrongNotesSubjectEntity;
import com.torrerix.education.db.notes.WrongNotesDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Suspend methods hand their result back through the continuation, as the return value of
 * CoroutinesRoom.execute or RoomDatabaseKt.withTransaction. LiveData methods return at once and
 * touch the database only when the LiveData is observed.
 */
public final class RoomWrongNotesDao implements WrongNotesDao {
    /**
     * Shared by every adapter, statement and query below, and every transaction in this class
     * begins and ends on it, so they all see one connection's transaction state.
     */
    private final RoomDatabase database;

    /**
     * Binds the subject fields as parameters 1 to 5; insertSubjects and insertSubject both use it,
     * with their own transaction around each call.
     */
    private final EntityInsertionAdapter<WrongNotesSubjectEntity> subjectInsertionAdapter;

    private final EntityInsertionAdapter<WrongNotesPictureEntity> pictureInsertionAdapter;

    /**
     * Binds exactly as pictureInsertionAdapter does, so only the text its createQuery returns can
     * differ. insertPicture uses this adapter and insertPictures uses the other one.
     */
    private final EntityInsertionAdapter<WrongNotesPictureEntity> pictureReinsertionAdapter;

    private final EntityInsertionAdapter<WrongNotesEntity> noteInsertionAdapter;

    /**
     * Binds only the note id, so deleteNote relies on the entity's id alone and ignores its other
     * fields.
     */
    private final EntityDeletionOrUpdateAdapter<WrongNotesEntity> noteDeletionAdapter;

    private final EntityDeletionOrUpdateAdapter<WrongNotesSubjectEntity> subjectDeletionAdapter;

    /**
     * Binds the five subject columns and then the id once more as parameter 6; updateSubjects
     * passes it a whole list.
     */
    private final EntityDeletionOrUpdateAdapter<WrongNotesSubjectEntity> subjectUpdateAdapter;

    private final EntityDeletionOrUpdateAdapter<WrongNotesPictureEntity> pictureUpdateAdapter;

    private final EntityDeletionOrUpdateAdapter<WrongNotesEntity> noteUpdateAdapter;

    /**
     * A SharedSQLiteStatement reuses one compiled statement while it is free, so every acquire
     * needs a matching release. deletePicture is the only method that binds into it, and it binds
     * a picture id.
     */
    private final SharedSQLiteStatement deleteNoteStatement;

    /**
     * shiftPositionsAfterDelete is its only user and binds a position into it.
     */
    private final SharedSQLiteStatement deleteSubjectStatement;

    /**
     * Builds every adapter and shared statement up front; Room compiles each one's createQuery
     * text on first use, so construction itself runs no SQL.
     */
    public RoomWrongNotesDao(RoomDatabase __db) {
        this.database = __db;
        this.subjectInsertionAdapter = new EntityInsertionAdapter<WrongNotesSubjectEntity>(__db) {
            @Override
            public String createQuery() {
                return StringCipher.decryptString("");
            }

            @Override
            public void bind(SupportSQLiteStatement statement, WrongNotesSubjectEntity value) {
                // Parameters are 1-based in the order id, name, icon, createdAt, position. The SQL
                // from createQuery must take its columns in that same order, or values land in the
                // wrong columns.
                statement.bindLong(1, value.getId());
                if (value.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getName());
                }
                // A null icon is bound as SQL NULL before encodeSubjectIconType is called, so that
                // method only ever receives a non-null value from this adapter.
                if (value.getIcon() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, RoomWrongNotesDao.this.encodeSubjectIconType(value.getIcon()));
                }
                statement.bindLong(4, value.getCreatedAt());
                statement.bindLong(5, value.getPosition());
            }
        };
        this.pictureInsertionAdapter = new EntityInsertionAdapter<WrongNotesPictureEntity>(__db) {
            @Override
            public String createQuery() {
                return StringCipher.decryptString("");
            }

            @Override
            public void bind(SupportSQLiteStatement statement, WrongNotesPictureEntity value) {
                // Picture parameter order is id, noteId, url, createdAt; only url can be bound as
                // NULL, and the three longs are always bound.
                statement.bindLong(1, value.getId());
                statement.bindLong(2, value.getNoteId());
                if (value.getUrl() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getUrl());
                }
                statement.bindLong(4, value.getCreatedAt());
            }
        };
        this.pictureReinsertionAdapter = new EntityInsertionAdapter<WrongNotesPictureEntity>(__db) {
            @Override
            public String createQuery() {
                return StringCipher.decryptString("");
            }

            @Override
            public void bind(SupportSQLiteStatement statement, WrongNotesPictureEntity value) {
                statement.bindLong(1, value.getId());
                statement.bindLong(2, value.getNoteId());
                if (value.getUrl() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getUrl());
                }
                statement.bindLong(4, value.getCreatedAt());
            }
        };
        this.noteInsertionAdapter = new EntityInsertionAdapter<WrongNotesEntity>(__db) {
            @Override
            public String createQuery() {
                return StringCipher.decryptString("");
            }

            @Override
            public void bind(SupportSQLiteStatement statement, WrongNotesEntity value) {
                // Note parameter order is id, title, subjectId, difficulty, content, createdAt,
                // updatedAt. Title, difficulty and content may be NULL, and the longs are always
                // bound.
                statement.bindLong(1, value.getId());
                if (value.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getTitle());
                }
                statement.bindLong(3, value.getSubjectId());
                if (value.getDifficulty() == null) {
                    statement.bindNull(4);
                } else {
                    // Difficulty is stored as the string from encodeDifficultyValue and read back
                    // through decodeDifficultyValue. The two must stay inverse, or later reads of
                    // rows written here throw IllegalArgumentException.
                    statement.bindString(4, RoomWrongNotesDao.this.encodeDifficultyValue(value.getDifficulty()));
                }
                if (value.getContent() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getContent());
                }
                statement.bindLong(6, value.getCreatedAt());
                statement.bindLong(7, value.getUpdatedAt());
            }
        };
        this.noteDeletionAdapter = new EntityDeletionOrUpdateAdapter<WrongNotesEntity>(__db) {
            @Override
            public String createQuery() {
                return StringCipher.decryptString("");
            }

            @Override
            public void bind(SupportSQLiteStatement statement, WrongNotesEntity value) {
                // Only the primary key is bound; handle in deleteNote runs the statement once for
                // this id.
                statement.bindLong(1, value.getId());
            }
        };
        this.subjectDeletionAdapter = new EntityDeletionOrUpdateAdapter<WrongNotesSubjectEntity>(__db) {
            @Override
            public String createQuery() {
                return StringCipher.decryptString("");
            }

            @Override
            public void bind(SupportSQLiteStatement statement, WrongNotesSubjectEntity value) {
                // As with notes, only the id is bound, so removeSubject and removeSubjects need
                // correct ids and nothing else.
                statement.bindLong(1, value.getId());
            }
        };
        this.subjectUpdateAdapter = new EntityDeletionOrUpdateAdapter<WrongNotesSubjectEntity>(__db) {
            @Override
            public String createQuery() {
                return StringCipher.decryptString("");
            }

            @Override
            public void bind(SupportSQLiteStatement statement, WrongNotesSubjectEntity value) {
                // The same five values as the insert come first. Then the id is bound again at
                // parameter 6: a subject with id 7 puts 7 into both parameter 1 and parameter 6.
                statement.bindLong(1, value.getId());
                if (value.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getName());
                }
                if (value.getIcon() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, RoomWrongNotesDao.this.encodeSubjectIconType(value.getIcon()));
                }
                statement.bindLong(4, value.getCreatedAt());
                statement.bindLong(5, value.getPosition());
                statement.bindLong(6, value.getId());
            }
        };
        this.pictureUpdateAdapter = new EntityDeletionOrUpdateAdapter<WrongNotesPictureEntity>(__db) {
            @Override
            public String createQuery() {
                return StringCipher.decryptString("");
            }

            @Override
            public void bind(SupportSQLiteStatement statement, WrongNotesPictureEntity value) {
                // Binds the four picture values as the insert does, then the id once more as
                // parameter 5.
                statement.bindLong(1, value.getId());
                statement.bindLong(2, value.getNoteId());
                if (value.getUrl() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getUrl());
                }
                statement.bindLong(4, value.getCreatedAt());
                statement.bindLong(5, value.getId());
            }
        };
        this.noteUpdateAdapter = new EntityDeletionOrUpdateAdapter<WrongNotesEntity>(__db) {
            @Override
            public String createQuery() {
                return StringCipher.decryptString("");
            }

            @Override
            public void bind(SupportSQLiteStatement statement, WrongNotesEntity value) {
                // Binds the seven note values in insert order, then the id once more as parameter
                // 8, the last parameter this statement takes.
                statement.bindLong(1, value.getId());
                if (value.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getTitle());
                }
                statement.bindLong(3, value.getSubjectId());
                if (value.getDifficulty() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, RoomWrongNotesDao.this.encodeDifficultyValue(value.getDifficulty()));
                }
                if (value.getContent() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getContent());
                }
                statement.bindLong(6, value.getCreatedAt());
                statement.bindLong(7, value.getUpdatedAt());
                statement.bindLong(8, value.getId());
            }
        };
        // deletePicture binds a picture id into this statement; no other method here uses it.
        this.deleteNoteStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                StringCipher.decryptString("");
                return StringCipher.decryptString("");
            }
        };
        // shiftPositionsAfterDelete binds a position into this statement; no other method here
        // uses it.
        this.deleteSubjectStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                StringCipher.decryptString("");
                return StringCipher.decryptString("");
            }
        };
    }

    /**
     * Turns a Difficulty into the string stored in the difficulty column, and returns null for
     * null. Each of Easy, Medium and Hard has its own string, and any other constant reaches the
     * default and throws IllegalArgumentException with the value appended to the message.
     */
    private String encodeDifficultyValue(final Difficulty value) {
        if (value == null) {
            return null;
        }
        switch (value) {
            case Easy:
                return StringCipher.decryptString("");

            case Medium:
                return StringCipher.decryptString("");

            case Hard:
                return StringCipher.decryptString("");

            default:
                throw new IllegalArgumentException(StringCipher.decryptString("") + value);
        }
    }

    /**
     * Inverse of encodeDifficultyValue: null gives null, each of the three known strings gives its
     * constant, and anything else throws.
     */
    private Difficulty decodeDifficultyValue(final String value) {
        if (value == null) {
            return null;
        }
        // String switch compiled to a hash code lookup followed by an equality check
        int index = -1;
        final int hashCode = value.hashCode();
        // Each hash test only picks a candidate, and equals must still succeed. A different string
        // that shares one of these hashes leaves index at -1 and ends in the exception below.
        if (hashCode != -1994163307) {
            if (hashCode != 2152482) {
                if (hashCode == 2241803 && value.equals(StringCipher.decryptString(""))) {
                    index = 2;
                }
            } else if (value.equals(StringCipher.decryptString(""))) {
                index = 0;
            }
        } else if (value.equals(StringCipher.decryptString(""))) {
            index = 1;
        }
        // Index 0, 1 and 2 give Easy, Medium and Hard. Index -1 means no match, so one unexpected
        // stored string makes the whole read that called this method fail instead of yielding
        // null.
        switch (index) {
            case 0:
                return Difficulty.Easy;

            case 1:
                return Difficulty.Medium;

            case 2:
                return Difficulty.Hard;

            default:
                throw new IllegalArgumentException(StringCipher.decryptString("") + value);
        }
    }

    /**
     * Turns a subject icon into its stored string, and returns null for null. There are 21 listed
     * constants, Icon1 through Icon20 and IconAdd, each with its own string, and
     * parseSubjectIconType must recognise every one of them.
     */
    private String encodeSubjectIconType(final WrongNoteSubjectIconType value) {
        if (value == null) {
            return null;
        }
        switch (value) {
            case Icon1:
                return StringCipher.decryptString("");

            case Icon2:
                return StringCipher.decryptString("");

            case Icon3:
                return StringCipher.decryptString("");

            case Icon4:
                return StringCipher.decryptString("");

            case Icon5:
                return StringCipher.decryptString("");

            case Icon6:
                return StringCipher.decryptString("");

            case Icon7:
                return StringCipher.decryptString("");

            case Icon8:
                return StringCipher.decryptString("");

            case Icon9:
                return StringCipher.decryptString("");

            case Icon10:
                return StringCipher.decryptString("");

            case Icon11:
                return StringCipher.decryptString("");

            case Icon12:
                return StringCipher.decryptString("");

            case Icon13:
                return StringCipher.decryptString("");

            case Icon14:
                return StringCipher.decryptString("");

            case Icon15:
                return StringCipher.decryptString("");

            case Icon16:
                return StringCipher.decryptString("");

            case Icon17:
                return StringCipher.decryptString("");

            case Icon18:
                return StringCipher.decryptString("");

            case Icon19:
                return StringCipher.decryptString("");

            case Icon20:
                return StringCipher.decryptString("");

            case IconAdd:
                return StringCipher.decryptString("");

            default:
                throw new IllegalArgumentException(StringCipher.decryptString("") + value);
        }
    }

    /**
     * Inverse of encodeSubjectIconType. null gives null, each of the 21 known strings gives its
     * constant, and any other string throws IllegalArgumentException.
     */
    private WrongNoteSubjectIconType parseSubjectIconType(final String value) {
        if (value == null) {
            return null;
        }
        // String switch compiled to a hash code lookup followed by an equality check
        int index = -1;
        final int hashCode = value.hashCode();
        // Two hash values are tested directly, for index 19 and then index 20. Every other hash
        // goes to the switch, whose default branch holds a second switch for indices 0 to 8.
        if (hashCode != -2110196585) {
            if (hashCode != -991568568) {
                // These ten consecutive hash cases give indices 9 to 18, each only after equals
                // confirms the exact string.
                switch (hashCode) {
                    case -2110196616:
                        if (value.equals(StringCipher.decryptString(""))) {
                            index = 9;
                        }
                        break;
                    case -2110196615:
                        if (value.equals(StringCipher.decryptString(""))) {
                            index = 10;
                        }
                        break;
                    case -2110196614:
                        if (value.equals(StringCipher.decryptString(""))) {
                            index = 11;
                        }
                        break;
                    case -2110196613:
                        if (value.equals(StringCipher.decryptString(""))) {
                            index = 12;
                        }
                        break;
                    case -2110196612:
                        if (value.equals(StringCipher.decryptString(""))) {
                            index = 13;
                        }
                        break;
                    case -2110196611:
                        if (value.equals(StringCipher.decryptString(""))) {
                            index = 14;
                        }
                        break;
                    case -2110196610:
                        if (value.equals(StringCipher.decryptString(""))) {
                            index = 15;
                        }
                        break;
                    case -2110196609:
                        if (value.equals(StringCipher.decryptString(""))) {
                            index = 16;
                        }
                        break;
                    case -2110196608:
                        if (value.equals(StringCipher.decryptString(""))) {
                            index = 17;
                        }
                        break;
                    case -2110196607:
                        if (value.equals(StringCipher.decryptString(""))) {
                            index = 18;
                        }
                        break;
                    default:
                        // Reached for any hash not matched above; these nine consecutive cases
                        // give indices 0 to 8, and any other hash leaves index at -1.
                        switch (hashCode) {
                            case 70476472:
                                if (value.equals(StringCipher.decryptString(""))) {
                                    index = 0;
                                }
                                break;
                            case 70476473:
                                if (value.equals(StringCipher.decryptString(""))) {
                                    index = 1;
                                }
                                break;
                            case 70476474:
                                if (value.equals(StringCipher.decryptString(""))) {
                                    index = 2;
                                }
                                break;
                            case 70476475:
                                if (value.equals(StringCipher.decryptString(""))) {
                                    index = 3;
                                }
                                break;
                            case 70476476:
                                if (value.equals(StringCipher.decryptString(""))) {
                                    index = 4;
                                }
                                break;
                            case 70476477:
                                if (value.equals(StringCipher.decryptString(""))) {
                                    index = 5;
                                }
                                break;
                            case 70476478:
                                if (value.equals(StringCipher.decryptString(""))) {
                                    index = 6;
                                }
                                break;
                            case 70476479:
                                if (value.equals(StringCipher.decryptString(""))) {
                                    index = 7;
                                }
                                break;
                            case 70476480:
                                if (value.equals(StringCipher.decryptString(""))) {
                                    index = 8;
                                }
                                break;
                            default:
                                break;
                        }
                        break;
                }
            } else if (value.equals(StringCipher.decryptString(""))) {
                index = 20;
            }
        } else if (value.equals(StringCipher.decryptString(""))) {
            index = 19;
        }
        // Index n from 0 to 18 returns Icon(n+1), so index 9 gives Icon10. Index 19 gives Icon20
        // and 20 gives IconAdd, and -1 falls to the default and throws.
        switch (index) {
            case 0:
                return WrongNoteSubjectIconType.Icon1;

            case 1:
                return WrongNoteSubjectIconType.Icon2;

            case 2:
                return WrongNoteSubjectIconType.Icon3;

            case 3:
                return WrongNoteSubjectIconType.Icon4;

            case 4:
                return WrongNoteSubjectIconType.Icon5;

            case 5:
                return WrongNoteSubjectIconType.Icon6;

            case 6:
                return WrongNoteSubjectIconType.Icon7;

            case 7:
                return WrongNoteSubjectIconType.Icon8;

            case 8:
                return WrongNoteSubjectIconType.Icon9;

            case 9:
                return WrongNoteSubjectIconType.Icon10;

            case 10:
                return WrongNoteSubjectIconType.Icon11;

            case 11:
                return WrongNoteSubjectIconType.Icon12;

            case 12:
                return WrongNoteSubjectIconType.Icon13;

            case 13:
                return WrongNoteSubjectIconType.Icon14;

            case 14:
                return WrongNoteSubjectIconType.Icon15;

            case 15:
                return WrongNoteSubjectIconType.Icon16;

            case 16:
                return WrongNoteSubjectIconType.Icon17;

            case 17:
                return WrongNoteSubjectIconType.Icon18;

            case 18:
                return WrongNoteSubjectIconType.Icon19;

            case 19:
                return WrongNoteSubjectIconType.Icon20;

            case 20:
                return WrongNoteSubjectIconType.IconAdd;

            default:
                throw new IllegalArgumentException(StringCipher.decryptString("") + value);
        }
    }

    /**
     * Empty because no type converter classes are involved; the enum columns are converted by the
     * private methods above.
     */
    public static List<java.lang.Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Fills the lists already stored in _map, in place. Each key is a note id, and its list
     * receives every picture row whose key column holds that id. Callers put an empty list per key
     * first and read the lists afterwards, and this method adds no keys and returns nothing.
     */
    private void fillPictures(final LongSparseArray<ArrayList<WrongNotesPictureEntity>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Split large key sets into chunks of 999 to stay within SQLite's bind parameter limit
        if (_map.size() > 999) {
            // The chunk map holds the same ArrayList objects as _map, so filling a chunk fills the
            // caller's lists too. With 2500 keys the loop recurses when 999 and 1998 keys have
            // been copied, and the remaining 502 are handled after the loop.
            LongSparseArray<ArrayList<WrongNotesPictureEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<WrongNotesPictureEntity>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    fillPictures(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<WrongNotesPictureEntity>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                fillPictures(_tmpInnerMap);
            }
            return;
        }
        // The SQL is built from a leading text, one placeholder per key from
        // StringUtil.appendPlaceholders, and a closing text. With 3 keys the middle part reads
        // ?,?,?.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append(StringCipher.decryptString(""));
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(StringCipher.decryptString(""));
        final String _sql = _stringBuilder.toString();
        // Nothing but the keys is bound, so the argument count equals the key count.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Keys are bound in the map's index order from parameter 1 upward, one per placeholder.
        for (int _i = 0; _i < _map.size(); _i++) {
            final long _item = _map.keyAt(_i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // maybeCopy is false because this cursor is read only once, from top to bottom.
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            // Looked up without throwing: if the result has no such column the method returns
            // early and every list stays empty. The four entity columns below, by contrast, must
            // exist or getColumnIndexOrThrow throws.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, StringCipher.decryptString(""));
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
            final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
            while (_cursor.moveToNext()) {
                // A row whose key is not in this map gives null and is skipped. A repeated row
                // adds a second equal entry to the list.
                final ArrayList<WrongNotesPictureEntity> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
                if (_tmpRelation != null) {
                    final WrongNotesPictureEntity _item_1;
                    final long _tmpId;
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                    final long _tmpNoteId;
                    _tmpNoteId = _cursor.getLong(_cursorIndexOfNoteId);
                    final String _tmpUrl;
                    if (_cursor.isNull(_cursorIndexOfUrl)) {
                        _tmpUrl = null;
                    } else {
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                    }
                    final long _tmpCreatedAt;
                    _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                    _item_1 = new WrongNotesPictureEntity(_tmpId,_tmpNoteId,_tmpUrl,_tmpCreatedAt);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            // Closed in finally so that an exception from a getter still frees the cursor.
            _cursor.close();
        }
    }

    /**
     * Inserts every subject in one transaction and returns their row ids in list order. If one
     * insert throws, setTransactionSuccessful is skipped, and endTransaction rolls back the
     * earlier inserts.
     */
    @Override
    public Object insertSubjects(final List<WrongNotesSubjectEntity> subjects,
            final Continuation<? super List<Long>> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                database.beginTransaction();
                try {
                    final List<Long> _result = subjectInsertionAdapter.insertAndReturnIdsList(subjects);
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Runs the shared statement with position as its single parameter, inside a transaction. The
     * statement is acquired before the transaction opens and released after it closes, in finally,
     * so it goes back for reuse even when executeUpdateDelete throws.
     */
    @Override
    public Object shiftPositionsAfterDelete(final int position, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = deleteSubjectStatement.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, position);
                database.beginTransaction();
                try {
                    // The count of changed rows that executeUpdateDelete returns is discarded; the
                    // caller only learns of success or an exception.
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteSubjectStatement.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Runs the interface's default updateNoteWithPictures body inside
     * RoomDatabaseKt.withTransaction, so every DAO call that body makes shares one transaction,
     * and a throw anywhere in it rolls all of them back.
     */
    @Override
    public Object updateNoteWithPictures(final WrongNotesEntity note,
            final List<WrongNotesPictureEntity> pictures, final Continuation<? super Unit> $completion) {
        return RoomDatabaseKt.withTransaction(database, new Function1<Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(Continuation<? super Unit> p1) {
                return WrongNotesDao.DefaultImpls.updateNoteWithPictures(RoomWrongNotesDao.this, note, pictures, p1);
            }
        }, $completion);
    }

    /**
     * Deletes the row matching the note's id. handle returns the number of rows removed, which is
     * discarded, so a missing id passes without error.
     */
    @Override
    public Object deleteNote(final WrongNotesEntity note, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    noteDeletionAdapter.handle(note);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Runs once with a cancellation signal, so cancelling the calling coroutine can stop the
     * query. The result is null when there is no row or column 0 is NULL, and otherwise it is the
     * int in column 0.
     */
    @Override
    public Object countSubjects(final Continuation<? super Integer> $completion) {
        StringCipher.decryptString("");
        final String _sql = StringCipher.decryptString("");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final Integer _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // A one-shot query, so it goes back to Room's pool right after this run; the
                    // LiveData methods below keep theirs until the callable is collected.
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Delegates to the interface's deleteSubjectAndReorder default body inside one
     * withTransaction, so all the writes that body makes commit or roll back together.
     */
    @Override
    public Object deleteSubject(final WrongNotesSubjectEntity subject,
            final Continuation<? super Unit> $completion) {
        return RoomDatabaseKt.withTransaction(database, new Function1<Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(Continuation<? super Unit> p1) {
                return WrongNotesDao.DefaultImpls.deleteSubjectAndReorder(RoomWrongNotesDao.this, subject, p1);
            }
        }, $completion);
    }

    /**
     * Inserts every picture in one transaction with pictureInsertionAdapter and returns one row id
     * per picture, in list order.
     */
    @Override
    public Object insertPictures(final List<WrongNotesPictureEntity> pictures,
            final Continuation<? super List<Long>> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                database.beginTransaction();
                try {
                    final List<Long> _result = pictureInsertionAdapter.insertAndReturnIdsList(pictures);
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Updates the row matching the picture's id with all four of its values. No matching row means
     * nothing changes and nothing is thrown.
     */
    @Override
    public Object updatePicture(final WrongNotesPictureEntity picture,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    pictureUpdateAdapter.handle(picture);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Runs the interface's default insertSubjectAtEnd body in one transaction and passes back the
     * Long it produces.
     */
    @Override
    public Object insertSubjectAtEnd(final WrongNotesSubjectEntity subject,
            final Continuation<? super Long> $completion) {
        return RoomDatabaseKt.withTransaction(database, new Function1<Continuation<? super Long>, Object>() {
            @Override
            public Object invoke(Continuation<? super Long> p1) {
                return WrongNotesDao.DefaultImpls.insertSubjectAtEnd(RoomWrongNotesDao.this, subject, p1);
            }
        }, $completion);
    }

    /**
     * Returns LiveData for one note and its pictures. The query is bound to noteId once here, and
     * every re-run reuses that binding.
     */
    @Override
    public LiveData<WrongNoteWithPicturesAndSubject> observeNoteWithDetails(final long noteId) {
        StringCipher.decryptString("");
        final String _sql = StringCipher.decryptString("");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, noteId);
        // Either of the two named tables changing makes the tracker re-run the callable while the
        // LiveData is active. true selects Room's transaction executor, and the callable opens its
        // own transaction so the note query and the picture queries in fillPictures run in the
        // same transaction.
        return database.getInvalidationTracker().createLiveData(new String[] {StringCipher.decryptString(""),StringCipher.decryptString("")}, true, new Callable<WrongNoteWithPicturesAndSubject>() {
            @Override
            public WrongNoteWithPicturesAndSubject call() throws Exception {
                database.beginTransaction();
                try {
                    final WrongNoteWithPicturesAndSubject _result;
                    // maybeCopy is true because this cursor is traversed twice, once for keys and
                    // once for values.
                    final Cursor _cursor = DBUtil.query(database, _statement, true, null);
                    try {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
                        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
                        final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
                        final int _cursorIndexOfDifficulty = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
                        final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
                        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
                        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
                        final LongSparseArray<ArrayList<WrongNotesPictureEntity>> _collectionPictures = new LongSparseArray<ArrayList<WrongNotesPictureEntity>>();
                        // First pass: registers one empty list per distinct note id, and these ids
                        // become the keys fillPictures queries by.
                        while (_cursor.moveToNext()) {
                            final long _tmpKey;
                            _tmpKey = _cursor.getLong(_cursorIndexOfId);
                            ArrayList<WrongNotesPictureEntity> _tmpPicturesCollection = _collectionPictures.get(_tmpKey);
                            if (_tmpPicturesCollection == null) {
                                _tmpPicturesCollection = new ArrayList<WrongNotesPictureEntity>();
                                _collectionPictures.put(_tmpKey, _tmpPicturesCollection);
                            }
                        }
                        // Rewinds so the rows can be read again after fillPictures has filled
                        // every list.
                        _cursor.moveToPosition(-1);
                        fillPictures(_collectionPictures);
                        // Only the first row becomes the result. With no row the result is null,
                        // and the LiveData emits null.
                        if (_cursor.moveToFirst()) {
                            final WrongNotesEntity _tmpNote;
                            // If all seven note columns are NULL the note is null, but the result
                            // object is still built around it.
                            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfSubjectId) && _cursor.isNull(_cursorIndexOfDifficulty) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt))) {
                                final long _tmpId;
                                _tmpId = _cursor.getLong(_cursorIndexOfId);
                                final String _tmpTitle;
                                if (_cursor.isNull(_cursorIndexOfTitle)) {
                                    _tmpTitle = null;
                                } else {
                                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                                }
                                final long _tmpSubjectId;
                                _tmpSubjectId = _cursor.getLong(_cursorIndexOfSubjectId);
                                final Difficulty _tmpDifficulty;
                                final String _tmp;
                                // Read without a NULL check; decodeDifficultyValue maps null to
                                // null, and it throws on any other string it does not know, which
                                // fails this run.
                                _tmp = _cursor.getString(_cursorIndexOfDifficulty);
                                _tmpDifficulty = decodeDifficultyValue(_tmp);
                                final String _tmpContent;
                                if (_cursor.isNull(_cursorIndexOfContent)) {
                                    _tmpContent = null;
                                } else {
                                    _tmpContent = _cursor.getString(_cursorIndexOfContent);
                                }
                                final long _tmpCreatedAt;
                                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                                final long _tmpUpdatedAt;
                                _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                                _tmpNote = new WrongNotesEntity(_tmpId,_tmpTitle,_tmpSubjectId,_tmpDifficulty,_tmpContent,_tmpCreatedAt,_tmpUpdatedAt);
                            }  else  {
                                _tmpNote = null;
                            }
                            // Fetched by the row's id column; if no list is stored for it, a new
                            // empty list is used, so the result never carries a null picture list.
                            ArrayList<WrongNotesPictureEntity> _tmpPicturesCollection_1 = _collectionPictures.get(_cursor.getLong(_cursorIndexOfId));
                            if (_tmpPicturesCollection_1 == null) {
                                _tmpPicturesCollection_1 = new ArrayList<WrongNotesPictureEntity>();
                            }
                            _result = new WrongNoteWithPicturesAndSubject(_tmpNote,_tmpPicturesCollection_1);
                        }  else  {
                            _result = null;
                        }
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    database.endTransaction();
                }
            }

            @Override
            protected void finalize() {
                // The query stays bound across re-runs, so it is released only when this callable
                // is garbage collected, not after each run.
                _statement.release();
            }
        });
    }

    /**
     * Binds pictureId as the only parameter of the statement held in deleteNoteStatement and runs
     * it in a transaction. As in shiftPositionsAfterDelete, acquire and release bracket the
     * transaction, and the row count is discarded.
     */
    @Override
    public Object deletePicture(final long pictureId, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = deleteNoteStatement.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, pictureId);
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteNoteStatement.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Inserts one picture with pictureReinsertionAdapter and returns the row id from
     * insertAndReturnId, committed only if no exception occurs.
     */
    @Override
    public Object insertPicture(final WrongNotesPictureEntity picture,
            final Continuation<? super Long> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                database.beginTransaction();
                try {
                    final long _result = pictureReinsertionAdapter.insertAndReturnId(picture);
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Deletes the subject row matching the entity's id; other fields are ignored and a missing id
     * is not an error.
     */
    @Override
    public Object removeSubject(final WrongNotesSubjectEntity subject,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    subjectDeletionAdapter.handle(subject);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Returns LiveData for one note that is watched on a single table and runs without a
     * transaction. Each run maps at most the first row, and no row emits null.
     */
    @Override
    public LiveData<WrongNotesEntity> observeNote(final long id) {
        StringCipher.decryptString("");
        final String _sql = StringCipher.decryptString("");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        return database.getInvalidationTracker().createLiveData(new String[] {StringCipher.decryptString("")}, false, new Callable<WrongNotesEntity>() {
            @Override
            public WrongNotesEntity call() throws Exception {
                // maybeCopy is false since the cursor is read once and only its first row is used.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
                    final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
                    final int _cursorIndexOfDifficulty = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
                    final WrongNotesEntity _result;
                    if (_cursor.moveToFirst()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final long _tmpSubjectId;
                        _tmpSubjectId = _cursor.getLong(_cursorIndexOfSubjectId);
                        final Difficulty _tmpDifficulty;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfDifficulty);
                        // decodeDifficultyValue turns a NULL column into null and throws on any
                        // string it does not recognise.
                        _tmpDifficulty = decodeDifficultyValue(_tmp);
                        final String _tmpContent;
                        if (_cursor.isNull(_cursorIndexOfContent)) {
                            _tmpContent = null;
                        } else {
                            _tmpContent = _cursor.getString(_cursorIndexOfContent);
                        }
                        final long _tmpCreatedAt;
                        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        final long _tmpUpdatedAt;
                        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        _result = new WrongNotesEntity(_tmpId,_tmpTitle,_tmpSubjectId,_tmpDifficulty,_tmpContent,_tmpCreatedAt,_tmpUpdatedAt);
                    }  else  {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns LiveData for every note row the query yields for subjectId, each paired with its
     * pictures. It uses the same two-pass cursor scheme and transaction as observeNoteWithDetails.
     */
    @Override
    public LiveData<List<WrongNoteWithPicturesAndSubject>> observeNotesBySubject(final long subjectId) {
        StringCipher.decryptString("");
        final String _sql = StringCipher.decryptString("");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, subjectId);
        return database.getInvalidationTracker().createLiveData(new String[] {StringCipher.decryptString(""),StringCipher.decryptString("")}, true, new Callable<List<WrongNoteWithPicturesAndSubject>>() {
            @Override
            public List<WrongNoteWithPicturesAndSubject> call() throws Exception {
                database.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(database, _statement, true, null);
                    try {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
                        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
                        final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
                        final int _cursorIndexOfDifficulty = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
                        final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
                        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
                        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
                        final LongSparseArray<ArrayList<WrongNotesPictureEntity>> _collectionPictures = new LongSparseArray<ArrayList<WrongNotesPictureEntity>>();
                        // First pass: one empty list per distinct note id, so fillPictures can
                        // load all pictures with as few queries as possible.
                        while (_cursor.moveToNext()) {
                            final long _tmpKey;
                            _tmpKey = _cursor.getLong(_cursorIndexOfId);
                            ArrayList<WrongNotesPictureEntity> _tmpPicturesCollection = _collectionPictures.get(_tmpKey);
                            if (_tmpPicturesCollection == null) {
                                _tmpPicturesCollection = new ArrayList<WrongNotesPictureEntity>();
                                _collectionPictures.put(_tmpKey, _tmpPicturesCollection);
                            }
                        }
                        // Rewinds the cursor, which the first loop left past the last row; without
                        // this, the second loop's moveToNext would fail at once and the list would
                        // come back empty.
                        _cursor.moveToPosition(-1);
                        fillPictures(_collectionPictures);
                        // One item per cursor row, in cursor order. Rows that share a note id also
                        // share the same picture list object.
                        final List<WrongNoteWithPicturesAndSubject> _result = new ArrayList<WrongNoteWithPicturesAndSubject>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final WrongNoteWithPicturesAndSubject _item;
                            final WrongNotesEntity _tmpNote;
                            // A row whose seven note columns are all NULL becomes an item with a
                            // null note, so the list keeps the same length as the cursor.
                            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfSubjectId) && _cursor.isNull(_cursorIndexOfDifficulty) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt))) {
                                final long _tmpId;
                                _tmpId = _cursor.getLong(_cursorIndexOfId);
                                final String _tmpTitle;
                                if (_cursor.isNull(_cursorIndexOfTitle)) {
                                    _tmpTitle = null;
                                } else {
                                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                                }
                                final long _tmpSubjectId;
                                _tmpSubjectId = _cursor.getLong(_cursorIndexOfSubjectId);
                                final Difficulty _tmpDifficulty;
                                final String _tmp;
                                _tmp = _cursor.getString(_cursorIndexOfDifficulty);
                                _tmpDifficulty = decodeDifficultyValue(_tmp);
                                final String _tmpContent;
                                if (_cursor.isNull(_cursorIndexOfContent)) {
                                    _tmpContent = null;
                                } else {
                                    _tmpContent = _cursor.getString(_cursorIndexOfContent);
                                }
                                final long _tmpCreatedAt;
                                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                                final long _tmpUpdatedAt;
                                _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                                _tmpNote = new WrongNotesEntity(_tmpId,_tmpTitle,_tmpSubjectId,_tmpDifficulty,_tmpContent,_tmpCreatedAt,_tmpUpdatedAt);
                            }  else  {
                                _tmpNote = null;
                            }
                            ArrayList<WrongNotesPictureEntity> _tmpPicturesCollection_1 = _collectionPictures.get(_cursor.getLong(_cursorIndexOfId));
                            if (_tmpPicturesCollection_1 == null) {
                                _tmpPicturesCollection_1 = new ArrayList<WrongNotesPictureEntity>();
                            }
                            _item = new WrongNoteWithPicturesAndSubject(_tmpNote,_tmpPicturesCollection_1);
                            _result.add(_item);
                        }
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    database.endTransaction();
                }
            }

            @Override
            protected void finalize() {
                // Released only when the callable is garbage collected, because the LiveData
                // re-runs the same bound query.
                _statement.release();
            }
        });
    }

    /**
     * Inserts one note in its own transaction and returns the row id from insertAndReturnId.
     */
    @Override
    public Object insertNote(final WrongNotesEntity note, final Continuation<? super Long> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                database.beginTransaction();
                try {
                    final long _result = noteInsertionAdapter.insertAndReturnId(note);
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Returns LiveData with one SubjectWithNoteCount per result row. The tracker re-runs the query
     * when either named table changes, and each run happens outside a transaction.
     */
    @Override
    public LiveData<List<SubjectWithNoteCount>> observeSubjectsWithNoteCount() {
        StringCipher.decryptString("");
        final String _sql = StringCipher.decryptString("");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return database.getInvalidationTracker().createLiveData(new String[] {StringCipher.decryptString(""),StringCipher.decryptString("")}, false, new Callable<List<SubjectWithNoteCount>>() {
            @Override
            public List<SubjectWithNoteCount> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
                    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
                    final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
                    final int _cursorIndexOfNoteCount = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
                    final List<SubjectWithNoteCount> _result = new ArrayList<SubjectWithNoteCount>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SubjectWithNoteCount _item;
                        final WrongNotesSubjectEntity _tmpSubject;
                        final int _tmpNoteCount;
                        // The count is read before the subject null check, so even a row whose
                        // five subject columns are all NULL produces an item carrying this count
                        // and a null subject.
                        _tmpNoteCount = _cursor.getInt(_cursorIndexOfNoteCount);
                        if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfPosition))) {
                            final long _tmpId;
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                            final String _tmpName;
                            if (_cursor.isNull(_cursorIndexOfName)) {
                                _tmpName = null;
                            } else {
                                _tmpName = _cursor.getString(_cursorIndexOfName);
                            }
                            final WrongNoteSubjectIconType _tmpIcon;
                            final String _tmp;
                            // Read without a NULL check; parseSubjectIconType returns null for
                            // null and throws on any unknown string, which fails the whole run.
                            _tmp = _cursor.getString(_cursorIndexOfIcon);
                            _tmpIcon = parseSubjectIconType(_tmp);
                            final long _tmpCreatedAt;
                            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                            final int _tmpPosition;
                            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                            _tmpSubject = new WrongNotesSubjectEntity(_tmpId,_tmpName,_tmpIcon,_tmpCreatedAt,_tmpPosition);
                        }  else  {
                            _tmpSubject = null;
                        }
                        _item = new SubjectWithNoteCount(_tmpSubject,_tmpNoteCount);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Updates all subjects in one transaction. handleMultiple runs the statement once per element,
     * and an exception partway rolls back the updates before it.
     */
    @Override
    public Object updateSubjects(final List<WrongNotesSubjectEntity> subjects,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    subjectUpdateAdapter.handleMultiple(subjects);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Inserts a single subject in its own transaction and returns its row id. Unlike
     * insertSubjectAtEnd, this binds the position exactly as the entity carries it.
     */
    @Override
    public Object insertSubject(final WrongNotesSubjectEntity subject,
            final Continuation<? super Long> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                database.beginTransaction();
                try {
                    final long _result = subjectInsertionAdapter.insertAndReturnId(subject);
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Deletes each subject by id in one transaction; if any deletion throws, none of them is kept.
     */
    @Override
    public Object removeSubjects(final List<WrongNotesSubjectEntity> subjects,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    subjectDeletionAdapter.handleMultiple(subjects);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Writes every note column from the entity to the row matching its id; a missing id changes
     * nothing and raises no error.
     */
    @Override
    public Object updateNote(final WrongNotesEntity note, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    noteUpdateAdapter.handle(note);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Runs the interface's default insertNoteWithPictures body inside one transaction and passes
     * back the Long it produces, so the note and its pictures are stored together or not at all.
     */
    @Override
    public Object insertNoteWithPictures(final WrongNotesEntity note,
            final List<WrongNotesPictureEntity> pictures, final Continuation<? super Long> $completion) {
        return RoomDatabaseKt.withTransaction(database, new Function1<Continuation<? super Long>, Object>() {
            @Override
            public Object invoke(Continuation<? super Long> p1) {
                return WrongNotesDao.DefaultImpls.insertNoteWithPictures(RoomWrongNotesDao.this, note, pictures, p1);
            }
        }, $completion);
    }

    /**
     * Looks up one picture by id with a cancellable one-shot query. It returns null when no row
     * matches, and otherwise maps the first row.
     */
    @Override
    public Object getPicture(final long id, final Continuation<? super WrongNotesPictureEntity> $completion) {
        StringCipher.decryptString("");
        final String _sql = StringCipher.decryptString("");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<WrongNotesPictureEntity>() {
            @Override
            public WrongNotesPictureEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
                    final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.decryptString(""));
                    final WrongNotesPictureEntity _result;
                    if (_cursor.moveToFirst()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpNoteId;
                        _tmpNoteId = _cursor.getLong(_cursorIndexOfNoteId);
                        final String _tmpUrl;
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        final long _tmpCreatedAt;
                        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        _result = new WrongNotesPictureEntity(_tmpId,_tmpNoteId,_tmpUrl,_tmpCreatedAt);
                    }  else  {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Released after this single run, since nothing reuses the bound query.
                    _statement.release();
                }
            }
        }, $completion);
    }
}
