/*
 * Adapts statement execution to an arch Function: the shared instance casts each argument to
 * SupportSQLiteStatement, hands it to AutoClosingSupportSqliteStatement's execute helper, and
 * returns null.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.room.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ExecuteStatementFunction implements Function {
    public static final ExecuteStatementFunction INSTANCE = new ExecuteStatementFunction();

    @Override
    public final Object apply(Object obj) {
        // Any argument that is not a statement fails here with ClassCastException before anything
        // executes.
        AutoClosingRoomOpenHelper.AutoClosingSupportSqliteStatement._lambda$execute$1((SupportSQLiteStatement) obj);
        return null;
    }
}
