// Stand-in for afinal's FinalDb (net.tsz.afinal), which no registry serves. It is the small SQLite
// object store this app's DAOs (dao/*, bjh/*DaoUtil, DigitalPaperLogic, DigitalMuluLogic) and
// MySettingFragment use: one table per entity class, created on first use from the class (name from
// @Table, else the class name with dots turned into underscores), one column per non-static,
// non-transient field of a simple type, and an auto-increment "id" primary key. Entity values are
// bound as parameters; the where and order-by texts the DAOs build are used as given.
package net.tsz.afinal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import net.tsz.afinal.annotation.sqlite.Table;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Maps entity classes to SQLite tables by reflection. create hands out one FinalDb per database
 * file and reopens it if it was closed. Before each write or query, a class's table is ensured
 * once per instance. Columns come from a per-class field map cached for all instances. Rows are
 * read back by setting fields on a new instance made with the no-argument constructor.
 */
public class FinalDb {

    private static final String TAG = "FinalDb";
    private static final Map<String, FinalDb> OPENED = new HashMap<>();

    private final SQLiteDatabase db;
    private final boolean debug;
    private final Set<Class<?>> createdTables = Collections.synchronizedSet(new HashSet<>());

    private FinalDb(SQLiteDatabase db, boolean debug) {
        this.db = db;
        this.debug = debug;
    }

    /** Opens (or reuses) the database file dbName in targetDirectory, or in the app's database directory when it is null. */
    public static synchronized FinalDb create(Context context, String targetDirectory, String dbName, boolean debug) {
        File file;
        if (targetDirectory != null) {
            File dir = new File(targetDirectory);
            dir.mkdirs();
            file = new File(dir, dbName);
        } else {
            file = context.getDatabasePath(dbName);
            file.getParentFile().mkdirs();
        }
        String key = file.getAbsolutePath();
        FinalDb finalDb = OPENED.get(key);
        if (finalDb == null || !finalDb.db.isOpen()) {
            finalDb = new FinalDb(SQLiteDatabase.openOrCreateDatabase(file, null), debug);
            OPENED.put(key, finalDb);
        }
        return finalDb;
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
    }

    public void execSQL(String sql) {
        log(sql);
        db.execSQL(sql);
    }

    /** Inserts the entity as a new row; an int id field is left to the database. */
    public void save(Object entity) {
        Class<?> clazz = entity.getClass();
        checkTable(clazz);
        Map<String, Field> columns = columns(clazz);
        StringBuilder names = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        List<Object> args = new ArrayList<>();
        for (Map.Entry<String, Field> e : columns.entrySet()) {
            if (isAutoId(e.getValue())) {
                continue;
            }
            if (args.size() > 0) {
                names.append(',');
                marks.append(',');
            }
            names.append(quote(e.getKey()));
            marks.append('?');
            args.add(read(e.getValue(), entity));
        }
        String sql = args.isEmpty()
                ? "INSERT INTO " + quote(tableName(clazz)) + " DEFAULT VALUES"
                : "INSERT INTO " + quote(tableName(clazz)) + " (" + names + ") VALUES (" + marks + ")";
        log(sql);
        db.execSQL(sql, args.toArray());
    }

    /** Writes every column except id into the rows matching strWhere. */
    public void update(Object entity, String strWhere) {
        Class<?> clazz = entity.getClass();
        checkTable(clazz);
        StringBuilder sets = new StringBuilder();
        List<Object> args = new ArrayList<>();
        for (Map.Entry<String, Field> e : columns(clazz).entrySet()) {
            if ("id".equals(e.getKey())) {
                continue;
            }
            if (args.size() > 0) {
                sets.append(',');
            }
            sets.append(quote(e.getKey())).append("=?");
            args.add(read(e.getValue(), entity));
        }
        if (args.isEmpty()) {
            return;
        }
        String sql = "UPDATE " + quote(tableName(clazz)) + " SET " + sets + where(strWhere);
        log(sql);
        db.execSQL(sql, args.toArray());
    }

    /**
     * Deletes the row of an entity read from this database: matched by its id, or, for an entity
     * class without an id field, by all its column values.
     */
    public void delete(Object entity) {
        Class<?> clazz = entity.getClass();
        checkTable(clazz);
        Map<String, Field> columns = columns(clazz);
        // Matching on every column, for a class with no id field, happens only in this stub; the
        // library's delete works by id alone.
        if (columns.containsKey("id")) {
            columns = Collections.singletonMap("id", columns.get("id"));
        }
        StringBuilder where = new StringBuilder();
        List<Object> args = new ArrayList<>();
        for (Map.Entry<String, Field> e : columns.entrySet()) {
            if (args.size() > 0) {
                where.append(" AND ");
            }
            where.append(quote(e.getKey())).append(" IS ?");
            args.add(read(e.getValue(), entity));
        }
        String sql = "DELETE FROM " + quote(tableName(clazz)) + where(where.toString());
        log(sql);
        db.execSQL(sql, args.toArray());
    }

    public void deleteByWhere(Class<?> clazz, String strWhere) {
        checkTable(clazz);
        String sql = "DELETE FROM " + quote(tableName(clazz)) + where(strWhere);
        log(sql);
        db.execSQL(sql);
    }

    public void deleteAll(Class<?> clazz) {
        deleteByWhere(clazz, null);
    }

    public <T> List<T> findAll(Class<T> clazz) {
        return findAllByWhere(clazz, null, null);
    }

    public <T> List<T> findAll(Class<T> clazz, String orderBy) {
        return findAllByWhere(clazz, null, orderBy);
    }

    public <T> List<T> findAllByWhere(Class<T> clazz, String strWhere) {
        return findAllByWhere(clazz, strWhere, null);
    }

    /** Rows matching strWhere (all rows when it is empty), sorted by orderBy when given; never null. */
    public <T> List<T> findAllByWhere(Class<T> clazz, String strWhere, String orderBy) {
        checkTable(clazz);
        String sql = "SELECT * FROM " + quote(tableName(clazz)) + where(strWhere);
        if (orderBy != null && orderBy.trim().length() > 0) {
            sql += " ORDER BY " + orderBy;
        }
        log(sql);
        Map<String, Field> columns = columns(clazz);
        List<T> list = new ArrayList<>();
        Cursor cursor = db.rawQuery(sql, null);
        try {
            while (cursor.moveToNext()) {
                T entity = newInstance(clazz);
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    Field field = columns.get(cursor.getColumnName(i));
                    if (field != null && !cursor.isNull(i)) {
                        write(field, entity, cursor, i);
                    }
                }
                list.add(entity);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    // ---- tables and columns ----

    private static String tableName(Class<?> clazz) {
        Table table = clazz.getAnnotation(Table.class);
        if (table != null && table.name().length() > 0) {
            return table.name();
        }
        return clazz.getName().replace('.', '_');
    }

    private static String quote(String name) {
        return "\"" + name.replace("\"", "\"\"") + "\"";
    }

    private static String where(String strWhere) {
        return strWhere == null || strWhere.trim().length() == 0 ? "" : " WHERE " + strWhere;
    }

    private void checkTable(Class<?> clazz) {
        if (createdTables.contains(clazz)) {
            return;
        }
        Map<String, Field> columns = columns(clazz);
        Field id = columns.get("id");
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
                .append(quote(tableName(clazz))).append(" (");
        // A class with no id field still gets an auto-increment id column here, while the
        // library's FinalDb rejects such a class with a DbException. A non-integer id becomes a
        // plain primary key.
        if (id == null || isAutoId(id)) {
            sql.append("\"id\" INTEGER PRIMARY KEY AUTOINCREMENT");
        } else {
            sql.append("\"id\" ").append(sqlType(id.getType())).append(" PRIMARY KEY");
        }
        for (Map.Entry<String, Field> e : columns.entrySet()) {
            if (!"id".equals(e.getKey())) {
                sql.append(", ").append(quote(e.getKey())).append(' ').append(sqlType(e.getValue().getType()));
            }
        }
        sql.append(")");
        log(sql.toString());
        db.execSQL(sql.toString());
        createdTables.add(clazz);
    }

    private static final Map<Class<?>, Map<String, Field>> COLUMNS = new HashMap<>();

    /** Column name to field: the simple-typed instance fields of the class and its superclasses. */
    private static synchronized Map<String, Field> columns(Class<?> clazz) {
        Map<String, Field> columns = COLUMNS.get(clazz);
        if (columns == null) {
            columns = new LinkedHashMap<>();
            for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    int mod = f.getModifiers();
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()
                            || sqlType(f.getType()) == null || columns.containsKey(f.getName())) {
                        continue;
                    }
                    f.setAccessible(true);
                    columns.put(f.getName(), f);
                }
            }
            COLUMNS.put(clazz, columns);
        }
        return columns;
    }

    private static String sqlType(Class<?> t) {
        if (t == String.class || t == char.class || t == Character.class) {
            return "TEXT";
        }
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class
                || t == short.class || t == Short.class || t == byte.class || t == Byte.class
                || t == boolean.class || t == Boolean.class || java.util.Date.class.isAssignableFrom(t)) {
            return "INTEGER";
        }
        if (t == double.class || t == Double.class || t == float.class || t == Float.class) {
            return "REAL";
        }
        return null;
    }

    private static boolean isAutoId(Field f) {
        return "id".equals(f.getName()) && "INTEGER".equals(sqlType(f.getType()));
    }

    // ---- values ----

    private static Object read(Field f, Object entity) {
        try {
            Object v = f.get(entity);
            if (v instanceof java.util.Date) {
                return ((java.util.Date) v).getTime();
            }
            if (v instanceof Character) {
                return v.toString();
            }
            return v;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Field f, Object entity, Cursor c, int i) {
        Class<?> t = f.getType();
        Object v;
        if (t == String.class) {
            v = c.getString(i);
        } else if (t == int.class || t == Integer.class) {
            v = c.getInt(i);
        } else if (t == long.class || t == Long.class) {
            v = c.getLong(i);
        } else if (t == short.class || t == Short.class) {
            v = c.getShort(i);
        } else if (t == byte.class || t == Byte.class) {
            v = (byte) c.getInt(i);
        } else if (t == boolean.class || t == Boolean.class) {
            v = c.getLong(i) != 0;
        } else if (t == double.class || t == Double.class) {
            v = c.getDouble(i);
        } else if (t == float.class || t == Float.class) {
            v = c.getFloat(i);
        } else if (t == char.class || t == Character.class) {
            String s = c.getString(i);
            if (s.isEmpty()) {
                return;
            }
            v = s.charAt(0);
        } else if (t == java.sql.Date.class) {
            v = new java.sql.Date(c.getLong(i));
        } else if (java.util.Date.class.isAssignableFrom(t)) {
            v = new java.util.Date(c.getLong(i));
        } else {
            return;
        }
        try {
            f.set(entity, v);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <T> T newInstance(Class<T> clazz) {
        try {
            Constructor<T> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + clazz.getName(), e);
        }
    }

    private void log(String sql) {
        if (debug) {
            Log.d(TAG, sql);
        }
    }
}
