// Stand-in for the Realm library (io.realm), in memory: Realm's storage engine is native code
// built for Android devices and cannot run on this JVM.
package io.realm;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.realm.annotations.PrimaryKey;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

/**
 * A store of model objects, one per Realm name, held in memory for the life of the process.
 * Rows are kept per class in the order they were first stored. A class with a {@link PrimaryKey}
 * field keeps one row per key value; a class without one gets a new row on every insert. Field
 * names in JSON and in queries are the Java field names of the model classes.
 */
public class Realm {

    private static final Map<String, Realm> REALMS = new HashMap<>();
    private static final Gson GSON = new Gson();

    private final Map<Class<?>, Map<Object, Object>> tables = new HashMap<>();

    private Realm() {
    }

    /**
     * Realm takes the folder of its files from the context. This store keeps no files.
     */
    public static void init(Context context) {
    }

    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        Realm realm = REALMS.get(configuration.name);
        if (realm == null) {
            realm = new Realm();
            REALMS.put(configuration.name, realm);
        }
        return realm;
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    /**
     * Runs the writes of the transaction. They are not undone when it throws.
     */
    public void executeTransaction(Transaction transaction) {
        transaction.execute(this);
    }

    /**
     * Reads a JSON array of objects of the class and stores each one. An object whose primary key
     * is stored already updates that row: the keys the JSON holds overwrite its fields, the others
     * keep their values. Nested objects are stored as rows of their own class in the same way.
     * Keys that name no field are ignored. The stream is closed.
     *
     * @throws IllegalArgumentException if an object of a class with a primary key lacks that key
     */
    public <E extends RealmModel> void createOrUpdateAllFromJson(Class<E> clazz, InputStream inputStream)
            throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = inputStream.read(buffer)) != -1) {
                bytes.write(buffer, 0, count);
            }
        } finally {
            inputStream.close();
        }
        JsonArray array = JsonParser.parseString(new String(bytes.toByteArray(), StandardCharsets.UTF_8))
                .getAsJsonArray();
        for (JsonElement element : array) {
            storeJson(clazz, element.getAsJsonObject());
        }
    }

    /**
     * Stores each object: one whose primary key is stored already replaces that row's fields,
     * nested objects included.
     */
    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) {
            storeObject(object);
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz, new ArrayList<>(table(clazz).values()));
    }

    /**
     * Returns a copy of the row and of the rows it holds, which later writes do not change.
     */
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        return copy(realmObject);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        List<E> copies = new ArrayList<>();
        for (E realmObject : realmObjects) {
            copies.add(copy(realmObject));
        }
        return copies;
    }

    private Map<Object, Object> table(Class<?> clazz) {
        Map<Object, Object> table = tables.get(clazz);
        if (table == null) {
            table = new LinkedHashMap<>();
            tables.put(clazz, table);
        }
        return table;
    }

    private Object storeJson(Class<?> clazz, JsonObject json) {
        Field primaryKey = primaryKeyField(clazz);
        Object key;
        if (primaryKey == null) {
            key = new Object();
        } else if (json.has(primaryKey.getName())) {
            key = fromJson(primaryKey, json.get(primaryKey.getName()));
        } else {
            throw new IllegalArgumentException("JSON object of " + clazz.getName()
                    + " has no primary key field " + primaryKey.getName());
        }
        Object row = table(clazz).get(key);
        if (row == null) {
            row = newInstance(clazz);
            table(clazz).put(key, row);
        }
        for (Entry<String, JsonElement> entry : json.entrySet()) {
            Field field;
            try {
                field = clazz.getDeclaredField(entry.getKey());
            } catch (NoSuchFieldException e) {
                continue;
            }
            set(field, row, fromJson(field, entry.getValue()));
        }
        return row;
    }

    private Object fromJson(Field field, JsonElement value) {
        if (value.isJsonNull()) {
            return null;
        }
        if (RealmModel.class.isAssignableFrom(field.getType())) {
            return storeJson(field.getType(), value.getAsJsonObject());
        }
        if (field.getType() == RealmList.class) {
            Class<?> elementClass = elementClass(field);
            RealmList<Object> list = new RealmList<>();
            for (JsonElement element : value.getAsJsonArray()) {
                list.add(storeJson(elementClass, element.getAsJsonObject()));
            }
            return list;
        }
        return GSON.fromJson(value, field.getGenericType());
    }

    private Object storeObject(Object object) {
        Class<?> clazz = object.getClass();
        Field primaryKey = primaryKeyField(clazz);
        Object key = primaryKey == null ? new Object() : get(primaryKey, object);
        Object row = table(clazz).get(key);
        if (row == null) {
            row = newInstance(clazz);
            table(clazz).put(key, row);
        }
        for (Field field : fields(clazz)) {
            Object value = get(field, object);
            if (value instanceof RealmModel) {
                value = storeObject(value);
            } else if (value instanceof RealmList) {
                RealmList<Object> rows = new RealmList<>();
                for (Object element : (RealmList<?>) value) {
                    rows.add(storeObject(element));
                }
                value = rows;
            }
            set(field, row, value);
        }
        return row;
    }

    @SuppressWarnings("unchecked")
    private static <E> E copy(E object) {
        Object copy = newInstance(object.getClass());
        for (Field field : fields(object.getClass())) {
            Object value = get(field, object);
            if (value instanceof RealmModel) {
                value = copy(value);
            } else if (value instanceof RealmList) {
                RealmList<Object> copies = new RealmList<>();
                for (Object element : (RealmList<?>) value) {
                    copies.add(copy(element));
                }
                value = copies;
            }
            set(field, copy, value);
        }
        return (E) copy;
    }

    private static Field primaryKeyField(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    private static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Field field : clazz.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                fields.add(field);
            }
        }
        return fields;
    }

    private static Class<?> elementClass(Field listField) {
        return (Class<?>) ((ParameterizedType) listField.getGenericType()).getActualTypeArguments()[0];
    }

    private static Object newInstance(Class<?> clazz) {
        try {
            return clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(clazz.getName() + " needs a constructor without arguments", e);
        }
    }

    static Object get(Field field, Object object) {
        try {
            field.setAccessible(true);
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            field.setAccessible(true);
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
