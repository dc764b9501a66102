/* Stand-in for LitePal's LitePalSupport (not served here): save() inserts a new row and sets the id, or updates the row with that id. */
package org.litepal.crud;

import android.content.ContentValues;

import java.lang.reflect.Field;

import org.litepal.LitePal;

/**
 * Copies the class's fields by reflection into one row, updating the row by id or inserting and
 * storing the new id. Unlike LitePal, which returns false on failure, this stub throws, and it
 * stores only int, long, double or string fields.
 */
public class LitePalSupport {
    public boolean save() {
        String table = LitePal.table(getClass());
        ContentValues values = new ContentValues();
        Field idField = null;
        try {
            for (Field field : LitePal.fields(getClass())) {
                Object value = field.get(this);
                if (field.getName().equals("id")) {
                    idField = field;
                } else if (value instanceof Integer) {
                    values.put(field.getName(), (Integer) value);
                } else if (value instanceof Long) {
                    values.put(field.getName(), (Long) value);
                } else if (value instanceof Double) {
                    values.put(field.getName(), (Double) value);
                } else {
                    values.put(field.getName(), (String) value);
                }
            }
            long id = idField.getLong(this);
            if (id > 0) {
                return LitePal.database().update(table, values, "id = ?", new String[]{String.valueOf(id)}) > 0;
            }
            id = LitePal.database().insert(table, null, values);
            idField.setLong(this, id);
            return id > 0;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Unable to save into " + table, e);
        }
    }
}
