// Stand-in for xUtils 2's com.lidroid.xutils.DbUtils: stores annotated entity classes in SQLite (one table per class, one column per field), with values passed as SQL parameters.
package com.lidroid.xutils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.NoAutoIncrement;
import com.lidroid.xutils.db.annotation.Table;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DbUtils {

    private static final Map<String, DbUtils> instances = new HashMap<>();

    private final SQLiteDatabase database;
    private boolean allowTransaction = false;

    private DbUtils(DaoConfig config) {
        database = config.context.openOrCreateDatabase(config.dbName, Context.MODE_PRIVATE, null);
        int oldVersion = database.getVersion();
        // A changed version drops every table, as xUtils does when no upgrade listener is set;
        // this stub has no upgrade listener to call instead.
        if (oldVersion != config.dbVersion) {
            if (oldVersion != 0) {
                dropTables();
            }
            database.setVersion(config.dbVersion);
        }
    }

    public static synchronized DbUtils create(DaoConfig daoConfig) {
        DbUtils dao = instances.get(daoConfig.dbName);
        if (dao == null) {
            dao = new DbUtils(daoConfig);
            instances.put(daoConfig.dbName, dao);
        }
        return dao;
    }

    public DbUtils configAllowTransaction(boolean allowTransaction) {
        this.allowTransaction = allowTransaction;
        return this;
    }

    // ---- tables ----

    private void dropTables() {
        Cursor cursor = database.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name != 'android_metadata' AND name NOT LIKE 'sqlite_%'", null);
        List<String> names = new ArrayList<>();
        try {
            while (cursor.moveToNext()) names.add(cursor.getString(0));
        } finally {
            cursor.close();
        }
        for (String name : names) database.execSQL("DROP TABLE IF EXISTS \"" + name + "\"");
    }

    private static String tableName(Class<?> entityType) {
        Table table = entityType.getAnnotation(Table.class);
        if (table != null && table.name().length() > 0) return table.name();
        return entityType.getName().replace('.', '_');
    }

    /**
     * Only these plain types become columns here; real xUtils also stores fields such as Date,
     * byte[], char and byte, which this stub leaves out of every table and never reads back.
     */
    private static boolean isColumnType(Class<?> type) {
        return type == String.class || type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == boolean.class || type == Boolean.class || type == double.class || type == Double.class
                || type == float.class || type == Float.class || type == short.class || type == Short.class;
    }

    /** The stored fields: every non-static, non-transient field of a plain type, the id included. */
    private static List<Field> columns(Class<?> entityType) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> type = entityType; type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || !isColumnType(field.getType())) continue;
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    /** The field marked @Id, else one named "id" or "_id". */
    private static Field idField(Class<?> entityType) {
        Field byName = null;
        for (Field field : columns(entityType)) {
            if (field.isAnnotationPresent(Id.class)) return field;
            if (byName == null && ("id".equals(field.getName()) || "_id".equals(field.getName()))) byName = field;
        }
        return byName;
    }

    private static boolean isAutoIncrement(Field id) {
        Class<?> type = id.getType();
        return !id.isAnnotationPresent(NoAutoIncrement.class)
                && (type == int.class || type == Integer.class || type == long.class || type == Long.class);
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class) return "TEXT";
        if (type == double.class || type == Double.class || type == float.class || type == Float.class) return "REAL";
        return "INTEGER";
    }

    public void createTableIfNotExist(Class<?> entityType) throws DbException {
        Field id = idField(entityType);
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"").append(tableName(entityType)).append("\" (");
        boolean first = true;
        for (Field field : columns(entityType)) {
            if (!first) sql.append(", ");
            first = false;
            sql.append('"').append(field.getName()).append("\" ");
            if (field.equals(id)) {
                sql.append(isAutoIncrement(id) ? "INTEGER PRIMARY KEY AUTOINCREMENT" : sqlType(field.getType()) + " PRIMARY KEY");
            } else {
                sql.append(sqlType(field.getType()));
            }
        }
        sql.append(')');
        try {
            database.execSQL(sql.toString());
        } catch (RuntimeException e) {
            throw new DbException(e);
        }
    }

    private boolean tableIsExist(Class<?> entityType) {
        Cursor cursor = database.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{tableName(entityType)});
        try {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            cursor.close();
        }
    }

    // ---- writes ----

    /** Inserts the entity, or replaces the row with its id; a new auto-increment id is set on the entity. */
    public void saveOrUpdate(Object entity) throws DbException {
        beginTransaction();
        try {
            saveOrUpdateWithoutTransaction(entity);
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    public void saveOrUpdateAll(List<?> entities) throws DbException {
        if (entities == null || entities.isEmpty()) return;
        beginTransaction();
        try {
            for (Object entity : entities) {
                saveOrUpdateWithoutTransaction(entity);
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    private void saveOrUpdateWithoutTransaction(Object entity) throws DbException {
        Class<?> entityType = entity.getClass();
        createTableIfNotExist(entityType);
        Field id = idField(entityType);
        try {
            StringBuilder names = new StringBuilder();
            StringBuilder marks = new StringBuilder();
            List<Object> values = new ArrayList<>();
            boolean newAutoId = false;
            for (Field field : columns(entityType)) {
                Object value = field.get(entity);
                if (field.equals(id) && isAutoIncrement(id) && (value == null || ((Number) value).longValue() == 0)) {
                    newAutoId = true;
                    continue;
                }
                names.append(names.length() == 0 ? "\"" : ", \"").append(field.getName()).append('"');
                marks.append(marks.length() == 0 ? "?" : ", ?");
                values.add(value instanceof Boolean ? ((Boolean) value ? 1L : 0L) : value);
            }
            SQLiteStatement statement = database.compileStatement("INSERT OR REPLACE INTO \"" + tableName(entityType)
                    + "\" (" + names + ") VALUES (" + marks + ")");
            try {
                for (int i = 0; i < values.size(); i++) {
                    Object value = values.get(i);
                    if (value == null) statement.bindNull(i + 1);
                    else if (value instanceof String) statement.bindString(i + 1, (String) value);
                    else if (value instanceof Double || value instanceof Float) statement.bindDouble(i + 1, ((Number) value).doubleValue());
                    else statement.bindLong(i + 1, ((Number) value).longValue());
                }
                long rowId = statement.executeInsert();
                if (newAutoId) {
                    Class<?> type = id.getType();
                    if (type == int.class || type == Integer.class) {
                        id.set(entity, (int) rowId);
                    } else {
                        id.set(entity, rowId);
                    }
                }
            } finally {
                statement.close();
            }
        } catch (IllegalAccessException | RuntimeException e) {
            throw new DbException(e);
        }
    }

    private void beginTransaction() {
        if (allowTransaction) database.beginTransaction();
    }

    private void setTransactionSuccessful() {
        if (allowTransaction) database.setTransactionSuccessful();
    }

    private void endTransaction() {
        if (allowTransaction) database.endTransaction();
    }

    // ---- reads ----

    /** The row whose id equals idValue, or null when there is none (or no table yet). */
    public <T> T findById(Class<T> entityType, Object idValue) throws DbException {
        if (!tableIsExist(entityType)) return null;
        Field id = idField(entityType);
        Cursor cursor = database.rawQuery("SELECT * FROM \"" + tableName(entityType) + "\" WHERE \"" + id.getName() + "\" = ? LIMIT 1",
                new String[]{String.valueOf(idValue)});
        try {
            return cursor.moveToFirst() ? read(entityType, cursor) : null;
        } catch (ReflectiveOperationException | RuntimeException e) {
            throw new DbException(e);
        } finally {
            cursor.close();
        }
    }

    public long count(Selector selector) throws DbException {
        Class<?> entityType = selector.getEntityType();
        if (!tableIsExist(entityType)) return 0;
        String where = selector.getWhere();
        String sql = "SELECT COUNT(*) FROM \"" + tableName(entityType) + "\"" + (where.length() > 0 ? " WHERE " + where : "");
        try {
            Cursor cursor = database.rawQuery(sql, selector.getArgs());
            try {
                return cursor.moveToFirst() ? cursor.getLong(0) : 0;
            } finally {
                cursor.close();
            }
        } catch (RuntimeException e) {
            throw new DbException(e);
        }
    }

    private static <T> T read(Class<T> entityType, Cursor cursor) throws ReflectiveOperationException {
        java.lang.reflect.Constructor<T> constructor = entityType.getDeclaredConstructor();
        constructor.setAccessible(true);
        T entity = constructor.newInstance();
        for (Field field : columns(entityType)) {
            int index = cursor.getColumnIndex(field.getName());
            if (index < 0 || cursor.isNull(index)) continue;
            Class<?> type = field.getType();
            if (type == String.class) field.set(entity, cursor.getString(index));
            else if (type == int.class || type == Integer.class) field.set(entity, cursor.getInt(index));
            else if (type == long.class || type == Long.class) field.set(entity, cursor.getLong(index));
            else if (type == boolean.class || type == Boolean.class) field.set(entity, cursor.getInt(index) == 1);
            else if (type == double.class || type == Double.class) field.set(entity, cursor.getDouble(index));
            else if (type == float.class || type == Float.class) field.set(entity, cursor.getFloat(index));
            else if (type == short.class || type == Short.class) field.set(entity, cursor.getShort(index));
        }
        return entity;
    }

    /** Where and how the database is opened. */
    public static class DaoConfig {
        private final Context context;
        private String dbName = "xUtils.db";
        private int dbVersion = 1;

        public DaoConfig(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public void setDbName(String dbName) {
            this.dbName = dbName;
        }

        public void setDbVersion(int dbVersion) {
            this.dbVersion = dbVersion;
        }
    }
}
