/*
 * A function that carries a Locale and, when applied to a SupportSQLiteDatabase, passes both to a
 * static helper on AutoClosingSupportSQLiteDatabase. It always returns null.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.room.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Locale;

public final class LocaleSetter implements Function {
    public final Locale locale;

    public LocaleSetter(Locale locale) {
        this.locale = locale;
    }

    @Override
    public final Object apply(Object obj) {
        AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase._lambda$setLocale$10(this.locale, (SupportSQLiteDatabase) obj);
        return null;
    }
}
