/*
 * Reads one string from the first row of a content provider query whose URI and column name come
 * from pgla.a. It returns null when the cursor is null or empty, or when reading the row throws.
 */
package app.device.probe;

import android.content.Context;

/**
 * ContentProvider 值查询器。
 */
public final class ContentValueReader {
    private final Context context;

    public ContentValueReader(Context context) {
        this.context = context;
    }

    public final String queryValue() {
        android.net.Uri uri = android.net.Uri.parse(
        (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}));
        // The query sits outside the try, so an exception from the resolver reaches the caller.
        android.database.Cursor cursor = this.context.getContentResolver().query(uri,
            null, null, null, null);
        String value = null;
        try {
            if (cursor != null && cursor.moveToNext()) {
                int idx = cursor.getColumnIndex((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}));
                value = cursor.getString(idx);
            }
        } catch (Throwable ignored) {
            com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{});
        } finally {
            // The cursor is closed on every path out of the try, and any error from close is
            // swallowed.
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Throwable ignored) {
                }
            }
        }
        return value;
    }
}
