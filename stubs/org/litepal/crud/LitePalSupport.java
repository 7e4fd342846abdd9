// Stand-in for LitePal 3.x (not served by any registry): base class of the mapped models (save / updateAll).
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Field;

/**
 * A model whose id field is above 0 is a stored row: save() then rewrites that row, otherwise it
 * inserts a new one and sets id. updateAll() writes only the fields whose value differs from
 * that of a freshly constructed model, so a field set back to its initial value is not written.
 */
public class LitePalSupport {

    public boolean save() {
        Field idField = LitePal.idField(getClass());
        ContentValues values = new ContentValues();
        try {
            for (Field f : LitePal.columnFields(getClass())) {
                LitePal.putValue(values, LitePal.columnName(f), f.get(this));
            }
            SQLiteDatabase db = LitePal.getDatabase();
            String table = LitePal.tableName(getClass());
            long id = idField == null ? 0 : ((Number) idField.get(this)).longValue();
            if (id > 0) {
                return db.update(table, values, "id = ?", new String[]{String.valueOf(id)}) > 0;
            }
            id = db.insert(table, null, values);
            if (id == -1) {
                return false;
            }
            if (idField != null) {
                idField.set(this, idField.getType() == int.class || idField.getType() == Integer.class
                        ? (Object) (int) id : (Object) id);
            }
            return true;
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public int updateAll(String... conditions) {
        Object initial = LitePal.newInstance(getClass());
        ContentValues values = new ContentValues();
        try {
            for (Field f : LitePal.columnFields(getClass())) {
                Object value = f.get(this);
                Object start = f.get(initial);
                if (value == null ? start != null : !value.equals(start)) {
                    LitePal.putValue(values, LitePal.columnName(f), value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        if (values.size() == 0) {
            return 0;
        }
        return LitePal.getDatabase().update(LitePal.tableName(getClass()), values,
                LitePal.whereClause(conditions), LitePal.whereArgs(conditions));
    }
}
