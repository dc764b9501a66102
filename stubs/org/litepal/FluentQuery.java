/* Stand-in for LitePal's FluentQuery (not served here): a where clause with parameters and an order, run by find. */
package org.litepal;

import android.database.Cursor;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FluentQuery {
    private String selection;
    private String[] selectionArgs;
    private String orderBy;

    public FluentQuery where(String... conditions) {
        selection = conditions[0];
        selectionArgs = Arrays.copyOfRange(conditions, 1, conditions.length);
        return this;
    }

    public FluentQuery order(String column) {
        orderBy = column;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        String table = LitePal.table(modelClass);
        List<T> rows = new ArrayList<>();
        try (Cursor cursor = LitePal.database().query(table, null, selection, selectionArgs, null, null, orderBy)) {
            while (cursor.moveToNext()) {
                T row = modelClass.getDeclaredConstructor().newInstance();
                for (Field field : LitePal.fields(modelClass)) {
                    int i = cursor.getColumnIndexOrThrow(field.getName());
                    Class<?> type = field.getType();
                    // Only int, long and double fields are read as typed values here; every other
                    // field type is read as a string, unlike LitePal, which also maps boolean,
                    // float and Date.
                    field.set(row, type == int.class ? (Object) cursor.getInt(i)
                            : type == long.class ? (Object) cursor.getLong(i)
                            : type == double.class ? (Object) cursor.getDouble(i) : cursor.getString(i));
                }
                rows.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to read " + table, e);
        }
        return rows;
    }
}
