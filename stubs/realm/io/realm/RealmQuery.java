// Stand-in for the Realm library (io.realm), in memory: Realm's storage engine is native code
// built for Android devices and cannot run on this JVM.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Filters the rows of one class by the values of its String fields, named by their Java field
 * names. Conditions added one after another must all hold.
 */
public class RealmQuery<E extends RealmModel> {

    private final Class<E> clazz;
    private List<E> rows;

    RealmQuery(Class<E> clazz, List<Object> rows) {
        this.clazz = clazz;
        this.rows = new ArrayList<>();
        for (Object row : rows) {
            this.rows.add(clazz.cast(row));
        }
    }

    /**
     * Keeps the rows whose field equals the value (case-sensitive).
     */
    public RealmQuery<E> equalTo(String fieldName, String value) {
        Field field = field(fieldName);
        List<E> kept = new ArrayList<>();
        for (E row : rows) {
            Object fieldValue = Realm.get(field, row);
            if (value == null ? fieldValue == null : value.equals(fieldValue)) {
                kept.add(row);
            }
        }
        rows = kept;
        return this;
    }

    /**
     * Keeps the rows whose field contains the value (case-sensitive).
     */
    public RealmQuery<E> contains(String fieldName, String value) {
        Field field = field(fieldName);
        List<E> kept = new ArrayList<>();
        for (E row : rows) {
            Object fieldValue = Realm.get(field, row);
            if (fieldValue != null && ((String) fieldValue).contains(value)) {
                kept.add(row);
            }
        }
        rows = kept;
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(rows);
    }

    /**
     * The first row found, or null.
     */
    public E findFirst() {
        return rows.isEmpty() ? null : rows.get(0);
    }

    private Field field(String fieldName) {
        try {
            return clazz.getDeclaredField(fieldName);
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class "
                    + clazz.getName(), e);
        }
    }
}
