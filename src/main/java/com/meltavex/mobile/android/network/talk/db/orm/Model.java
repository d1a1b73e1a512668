package com.meltavex.mobile.android.network.talk.db.orm;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.meltavex.mobile.android.network.talk.db.orm.annotation.Column;
import com.meltavex.mobile.android.network.talk.db.orm.annotation.Table;
import com.meltavex.mobile.android.network.talk.db.orm.query.Select;
import com.meltavex.mobile.android.network.talk.db.orm.util.Log;
import com.meltavex.mobile.android.network.talk.db.orm.util.ReflectionUtils;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A row of the table named by @Table. Each @Column field is one column; the primary key is "Id".
 * Enums are stored by name, booleans as 0/1 and a Model field as the Id of the referenced row.
 */
public abstract class Model implements Serializable, Cloneable {
    private static final long serialVersionUID = 1L;

    private Long mId = null;

    public Model() {
        onCreate();
    }

    public final Long getId() {
        return mId;
    }

    public final void setId(Long id) {
        mId = id;
    }

    /** Runs when an instance is created, also for rows being loaded. */
    protected void onCreate() {
    }

    /** Runs after the columns of a loaded row are set. */
    public void onQueryFinish() {
    }

    /** Asked before a row without Id is inserted; false skips the save. */
    public boolean needInsert() {
        return true;
    }

    public void onBeginSave(boolean isCreate) {
    }

    public void onAfterSave(boolean isCreate) {
    }

    public void save() {
        final boolean isCreate = mId == null;
        if (isCreate && !needInsert()) {
            return;
        }
        onBeginSave(isCreate);
        final TableInfo info = TableInfo.get(getClass());
        final SQLiteDatabase db = ActiveAndroid.getDatabase();
        final ContentValues values = info.toValues(this);
        if (isCreate) {
            long id = db.insert(info.mName, null, values);
            if (id != -1) {
                mId = id;
            }
        } else {
            db.update(info.mName, values, "Id=?", new String[] { String.valueOf(mId) });
        }
        onAfterSave(isCreate);
    }

    public void delete() {
        ActiveAndroid.getDatabase().delete(TableInfo.get(getClass()).mName, "Id=?",
                new String[] { String.valueOf(mId) });
    }

    public <T extends Model> List<T> getMany(Class<T> type, String foreignKey) {
        return new Select().from(type).where(foreignKey + " = ?", getId()).execute();
    }

    public static <T extends Model> T load(Class<T> type, String where, Object... args) {
        return new Select().from(type).where(where, args).executeSingle();
    }

    public static void transactionSave(List<? extends Model> models) {
        ActiveAndroid.beginTransaction();
        try {
            for (Model model : models) {
                model.save();
            }
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    /** A where/set argument as SQLite binds it: enums by name, models by Id, booleans as 0/1. */
    public static Object toSqlArg(Object arg) {
        if (arg instanceof Enum) {
            return ((Enum<?>) arg).name();
        } else if (arg instanceof Model) {
            return ((Model) arg).getId();
        } else if (arg instanceof Boolean) {
            return (Boolean) arg ? 1 : 0;
        }
        return arg;
    }

    public static String[] toSqlStringArgs(Object[] args) {
        if (args == null) {
            return null;
        }
        String[] result = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            Object arg = toSqlArg(args[i]);
            result[i] = arg == null ? null : String.valueOf(arg);
        }
        return result;
    }

    /** Reads every row of the cursor as a T and closes it; a row that can't be read is skipped. */
    public static <T extends Model> List<T> fromCursor(Class<T> type, Cursor cursor) {
        List<T> list = new ArrayList<T>();
        final TableInfo info = TableInfo.get(type);
        try {
            while (cursor.moveToNext()) {
                try {
                    T model = type.getDeclaredConstructor().newInstance();
                    info.load(model, cursor);
                    list.add(model);
                } catch (Exception e) {
                    Log.e("Failed to read " + info.mName, e);
                }
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /** Column mapping of one Model class. */
    public static final class TableInfo {
        private static final HashMap<Class<?>, TableInfo> CACHE = new HashMap<Class<?>, TableInfo>();

        public final String mName;

        private final List<Field> mFields = new ArrayList<Field>();

        private TableInfo(Class<?> type) {
            mName = type.getAnnotation(Table.class).value();
            for (Field field : type.getDeclaredFields()) {
                if (field.getAnnotation(Column.class) != null) {
                    field.setAccessible(true);
                    mFields.add(field);
                }
            }
        }

        public static synchronized TableInfo get(Class<?> type) {
            TableInfo info = CACHE.get(type);
            if (info == null) {
                info = new TableInfo(type);
                CACHE.put(type, info);
            }
            return info;
        }

        String createSql() {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(mName)
                    .append(" (Id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : mFields) {
                Column column = field.getAnnotation(Column.class);
                sql.append(", ").append(column.value()).append(' ').append(sqlType(field.getType()));
                if (column.notNull()) {
                    sql.append(" NOT NULL");
                }
                if (column.unique()) {
                    sql.append(" UNIQUE");
                }
            }
            return sql.append(')').toString();
        }

        private static String sqlType(Class<?> type) {
            if (type == String.class || type.isEnum()) {
                return "TEXT";
            } else if (type == double.class || type == Double.class || type == float.class
                    || type == Float.class) {
                return "REAL";
            }
            return "INTEGER";
        }

        ContentValues toValues(Model model) {
            ContentValues values = new ContentValues();
            try {
                for (Field field : mFields) {
                    String name = field.getAnnotation(Column.class).value();
                    Object value = toSqlArg(field.get(model));
                    if (value == null) {
                        values.putNull(name);
                    } else if (value instanceof Long) {
                        values.put(name, (Long) value);
                    } else if (value instanceof Integer) {
                        values.put(name, (Integer) value);
                    } else if (value instanceof Double) {
                        values.put(name, (Double) value);
                    } else if (value instanceof Float) {
                        values.put(name, (Float) value);
                    } else {
                        values.put(name, String.valueOf(value));
                    }
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            return values;
        }

        @SuppressWarnings({ "unchecked", "rawtypes" })
        void load(Model model, Cursor cursor) throws IllegalAccessException {
            model.mId = cursor.getLong(cursor.getColumnIndex("Id"));
            for (Field field : mFields) {
                int index = cursor.getColumnIndex(field.getAnnotation(Column.class).value());
                Class<?> type = field.getType();
                if (index < 0 || cursor.isNull(index)) {
                    if (!type.isPrimitive()) {
                        field.set(model, null);
                    }
                    continue;
                }
                Object value;
                if (type == String.class) {
                    value = cursor.getString(index);
                } else if (type == long.class || type == Long.class) {
                    value = cursor.getLong(index);
                } else if (type == int.class || type == Integer.class) {
                    value = cursor.getInt(index);
                } else if (type == boolean.class || type == Boolean.class) {
                    value = cursor.getInt(index) != 0;
                } else if (type == double.class || type == Double.class) {
                    value = cursor.getDouble(index);
                } else if (type == float.class || type == Float.class) {
                    value = cursor.getFloat(index);
                } else if (type.isEnum()) {
                    value = Enum.valueOf((Class<Enum>) type, cursor.getString(index));
                } else if (ReflectionUtils.isSubclassOf(type, Model.class)) {
                    value = Model.load((Class<Model>) type, "Id = ?", cursor.getLong(index));
                } else {
                    continue;
                }
                field.set(model, value);
            }
            model.onQueryFinish();
        }
    }
}
