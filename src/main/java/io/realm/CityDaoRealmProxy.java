/*
 * Maps the CityDao model onto the table "class_CityDao", where each of the eleven string fields is
 * a nullable column and City is the indexed primary key. The static methods create or check that
 * table. validateTable builds a CityDaoColumnInfo of column indexes, and every accessor on a proxy
 * instance uses those indexes to read and write its Row through proxyState. A proxy gets its
 * Realm, Row and column info from the thread-local BaseRealm.objectContext, so callers must set
 * that context before constructing one and clear it afterwards. The copy, insert and JSON paths
 * all locate rows by the City value and use caches so that the same source object maps to a single
 * row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.quaterel.libtrioadb.bean.CityDao;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed form of CityDao: it holds no field values of its own. Each realmGet$/realmSet$ override
 * goes to the row held in proxyState, and the static helpers move data between unmanaged CityDao
 * objects, JSON and the table.
 */
public class CityDaoRealmProxy extends CityDao
  implements RealmObjectProxy, CityDaoRealmProxyInterface{

    /**
     * Holds one column index per CityDao field, plus a name-to-index map given to the ColumnInfo
     * base class. Every accessor reads its index from here, so the values must match the open
     * table's layout; copyColumnInfoFrom can refresh an instance in place.
     */
    static final class CityDaoColumnInfo extends ColumnInfo
    implements Cloneable {

        /**
         * Each index below is found by name in the constructor. It is read by the matching getter
         * and setter, and by the native calls in insert and insertOrUpdate.
         */
        public long CountryNameIndex;
        public long CountryIndex;
        public long ProvinceIndex;
        public long CityIndex;
        public long CityCodeIndex;
        public long TabIdIndex;
        public long CityNameIndex;
        public long CityENameIndex;
        public long AirportIndex;
        public long CityTypeIndex;
        public long EcodeIndex;

        /**
         * Resolves each field's column by name through getValidColumnIndex, passing the Realm path
         * and the model name "CityDao". Each index is stored both in its field and in the map
         * under the same name, so the two stay in agreement.
         */
        CityDaoColumnInfo(String path, Table table) {
            // Sized for the eleven entries that the steps below add.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(11);
            this.CountryNameIndex = getValidColumnIndex(path, table, "CityDao", "CountryName");
            indicesMap.put("CountryName", this.CountryNameIndex);

            this.CountryIndex = getValidColumnIndex(path, table, "CityDao", "Country");
            indicesMap.put("Country", this.CountryIndex);

            this.ProvinceIndex = getValidColumnIndex(path, table, "CityDao", "Province");
            indicesMap.put("Province", this.ProvinceIndex);

            this.CityIndex = getValidColumnIndex(path, table, "CityDao", "City");
            indicesMap.put("City", this.CityIndex);

            this.CityCodeIndex = getValidColumnIndex(path, table, "CityDao", "CityCode");
            indicesMap.put("CityCode", this.CityCodeIndex);

            this.TabIdIndex = getValidColumnIndex(path, table, "CityDao", "TabId");
            indicesMap.put("TabId", this.TabIdIndex);

            this.CityNameIndex = getValidColumnIndex(path, table, "CityDao", "CityName");
            indicesMap.put("CityName", this.CityNameIndex);

            this.CityENameIndex = getValidColumnIndex(path, table, "CityDao", "CityEName");
            indicesMap.put("CityEName", this.CityENameIndex);

            this.AirportIndex = getValidColumnIndex(path, table, "CityDao", "Airport");
            indicesMap.put("Airport", this.AirportIndex);

            this.CityTypeIndex = getValidColumnIndex(path, table, "CityDao", "CityType");
            indicesMap.put("CityType", this.CityTypeIndex);

            this.EcodeIndex = getValidColumnIndex(path, table, "CityDao", "Ecode");
            indicesMap.put("Ecode", this.EcodeIndex);

            // Hands the finished map to the base class, so lookups by field name return the same
            // indexes as the typed fields.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites all eleven indexes and the name map with those of another instance. The cast
         * means the argument must be a CityDaoColumnInfo; any other ColumnInfo subclass makes this
         * throw ClassCastException.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final CityDaoColumnInfo otherInfo = (CityDaoColumnInfo) other;
            this.CountryNameIndex = otherInfo.CountryNameIndex;
            this.CountryIndex = otherInfo.CountryIndex;
            this.ProvinceIndex = otherInfo.ProvinceIndex;
            this.CityIndex = otherInfo.CityIndex;
            this.CityCodeIndex = otherInfo.CityCodeIndex;
            this.TabIdIndex = otherInfo.TabIdIndex;
            this.CityNameIndex = otherInfo.CityNameIndex;
            this.CityENameIndex = otherInfo.CityENameIndex;
            this.AirportIndex = otherInfo.AirportIndex;
            this.CityTypeIndex = otherInfo.CityTypeIndex;
            this.EcodeIndex = otherInfo.EcodeIndex;

            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the return type of ColumnInfo.clone so callers get a CityDaoColumnInfo without
         * casting.
         */
        @Override
        public final CityDaoColumnInfo clone() {
            return (CityDaoColumnInfo) super.clone();
        }

    }
    /**
     * Assigned only in injectObjectContext. All accessors index the row through it, so an accessor
     * reached before injection would fail, which is why each one checks proxyState first.
     */
    private CityDaoColumnInfo columnInfo;
    /**
     * Null until injectObjectContext runs. It carries the owning Realm, the backing Row, whether
     * default values are accepted, and the under-construction flag that the setters test.
     */
    private ProxyState proxyState;
    /**
     * Field names in the same order as the columns created by initTable and the properties in
     * createRealmObjectSchema. It is wrapped as unmodifiable because getFieldNames hands out this
     * one shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("CountryName");
        fieldNames.add("Country");
        fieldNames.add("Province");
        fieldNames.add("City");
        fieldNames.add("CityCode");
        fieldNames.add("TabId");
        fieldNames.add("CityName");
        fieldNames.add("CityEName");
        fieldNames.add("Airport");
        fieldNames.add("CityType");
        fieldNames.add("Ecode");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * A CityDao superclass constructor may already have called a getter or setter, and that call
     * injects the context first; the null check avoids injecting twice. These fields have no
     * initializers, so values set during super() survive. Marking construction finished switches
     * the setters from default-value mode to normal writes.
     */
    CityDaoRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls the Realm, Row, ColumnInfo, accept-default flag and exclude list from the thread-local
     * context. The caller must have filled the context with objectContext.set before constructing
     * the proxy, as createOrUpdateUsingJsonObject and copyOrUpdate do.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CityDaoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CityDao>(CityDao.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Injects the context if the superclass constructor got here first, checks the owning Realm,
     * then reads the string at this field's column in the backing row; a null column comes back as
     * null.
     */
    @SuppressWarnings("cast")
    public String realmGet$CountryName() {
        if (proxyState == null) {
            // Called from model constructor
            injectObjectContext();
        }

        // The Realm check comes before the row read, so a read on an invalid Realm fails there
        // instead of touching the row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CountryNameIndex);
    }

    /**
     * Has two modes. While the object is under construction, values assigned by the model
     * constructor are treated as defaults: they are dropped unless the context allowed them, and
     * otherwise written through the table with the trailing default flag true. After construction,
     * the Realm is checked and the value is written through the row.
     */
    public void realmSet$CountryName(String value) {
        if (proxyState == null) {
            // Called from model constructor
            injectObjectContext();
        }

        // Under-construction mode applies only between injection and setConstructionFinished in
        // the proxy constructor, which is where CityDao's own constructor runs.
        if (proxyState.isUnderConstruction()) {
            // A false flag drops constructor defaults. copyOrUpdate and
            // createOrUpdateUsingJsonObject pass false when binding to an existing row, so binding
            // does not overwrite that row's stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null is stored as a column null, not as an empty string, in both modes; every column
            // is created nullable.
            if (value == null) {
                row.getTable().setNull(columnInfo.CountryNameIndex, row.getIndex(), true);
                return;
            }
            // Example: if the constructor assigns "X" with defaults accepted, the cell at this
            // column and the row's index becomes "X" and is flagged as a default write.
            row.getTable().setString(columnInfo.CountryNameIndex, row.getIndex(), value, true);
        } else {
            // Normal path, used after construction, for example by copy, update and the JSON
            // setters.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.CountryNameIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.CountryNameIndex, value);
        }
    }

    /**
     * Reads Country the same way as CountryName: it injects if needed, checks the Realm, then
     * reads the column's string or null.
     */
    @SuppressWarnings("cast")
    public String realmGet$Country() {
        if (proxyState == null) {
            // Called from model constructor
            injectObjectContext();
        }

        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CountryIndex);
    }

    /**
     * Same two-mode write as CountryName's setter, applied to the Country column.
     */
    public void realmSet$Country(String value) {
        if (proxyState == null) {
            // Called from model constructor
            injectObjectContext();
        }

        // Constructor-assigned Country values are kept only when defaults are accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.CountryIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.CountryIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.CountryIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.CountryIndex, value);
        }
    }

    /**
     * Reads the Province column of the backing row after the Realm check.
     */
    @SuppressWarnings("cast")
    public String realmGet$Province() {
        if (proxyState == null) {
            // Called from model constructor
            injectObjectContext();
        }

        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ProvinceIndex);
    }

    /**
     * Writes Province: constructor defaults are gated by the accept flag, and later writes go
     * straight to the row with null stored as a null cell.
     */
    public void realmSet$Province(String value) {
        if (proxyState == null) {
            // Called from model constructor
            injectObjectContext();
        }

        // Default-value mode for Province, active until the proxy constructor finishes.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ProvinceIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.ProvinceIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.ProvinceIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.ProvinceIndex, value);
        }
    }

    /**
     * Reads the primary key. It is never changed through this proxy after creation, so it
     * identifies the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$City() {
        if (proxyState == null) {
            // Called from model constructor
            injectObjectContext();
        }

        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CityIndex);
    }

    /**
     * City is the primary key, so it is fixed by whoever creates the row (createObjectInternal or
     * addEmptyRowWithPrimaryKey). A default assigned by the model constructor is always discarded,
     * whatever the accept flag says. Any later call checks the Realm and then throws, even if the
     * value is unchanged. On a plain unmanaged CityDao the call reaches CityDao's own method, not
     * this one.
     */
    public void realmSet$City(String value) {
        if (proxyState == null) {
            // Called from model constructor
            injectObjectContext();
        }

        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is the normal Realm object flow
        proxyState.getRealm$realm().checkIfValid();
        // Because of this throw, copy and update copy every field except City.
        throw new RealmException("Primary key field 'City' cannot be changed after object was created.");
    }

    /**
     * Reads CityCode from its column after the Realm check.
     */
    @SuppressWarnings("cast")
    public String realmGet$CityCode() {
        if (proxyState == null) {
            // Called from model constructor
            injectObjectContext();
        }

        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CityCodeIndex);
    }

    /**
     * Writes CityCode; the under-construction branch follows the accept-default flag, and the
     * normal branch checks the Realm first.
     */
    public void realmSet$CityCode(String value) {
        if (proxyState == null) {
            // Called from model constructor
            injectObjectContext();
        }

        // Constructor defaults for CityCode are filtered here.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.CityCodeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.CityCodeIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.CityCodeIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.CityCodeIndex, value);
        }
    }

    /**
     * Reads TabId from the backing row.
     */
    @SuppressWarnings("cast")
    public String realmGet$TabId() {
        if (proxyState == null) {
            // Called from model constructor
            injectObjectContext();
        }

        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.TabIdIndex);
    }

    /**
     * Writes TabId following the same default-value and normal-write rules as the other non-key
     * fields.
     */
    public void realmSet$TabId(String value) {
        if (proxyState == null) {
            // Called from model constructor
            injectObjectContext();
        }

        // Under construction: TabId defaults are written only if accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.TabIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.TabIdIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.TabIdIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.TabIdIndex, value);
        }
    }

    /**
     * Reads CityName from the backing row.
     */
    @SuppressWarnings("cast")
    public String realmGet$CityName() {
        if (proxyState == null) {
            // Called from model constructor
            injectObjectContext();
        }

        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CityNameIndex);
    }

    /**
     * Writes CityName; null becomes a null cell in either branch.
     */
    public void realmSet$CityName(String value) {
        if (proxyState == null) {
            // Called from model constructor
            injectObjectContext();
        }

        // Default-value branch for CityName.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.CityNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.CityNameIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.CityNameIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.CityNameIndex, value);
        }
    }

    /**
     * Reads CityEName from the backing row.
     */
    @SuppressWarnings("cast")
    public String realmGet$CityEName() {
        if (proxyState == null) {
            // Called from model constructor
            injectObjectContext();
        }

        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CityENameIndex);
    }

    /**
     * Writes CityEName with the same two-mode rule.
     */
    public void realmSet$CityEName(String value) {
        if (proxyState == null) {
            // Called from model constructor
            injectObjectContext();
        }

        // Default-value branch for CityEName.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.CityENameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.CityENameIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.CityENameIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.CityENameIndex, value);
        }
    }

    /**
     * Reads Airport from the backing row.
     */
    @SuppressWarnings("cast")
    public String realmGet$Airport() {
        if (proxyState == null) {
            // Called from model constructor
            injectObjectContext();
        }

        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.AirportIndex);
    }

    /**
     * Writes Airport; after construction the Realm must be valid before the row is written.
     */
    public void realmSet$Airport(String value) {
        if (proxyState == null) {
            // Called from model constructor
            injectObjectContext();
        }

        // Default-value branch for Airport.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.AirportIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.AirportIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.AirportIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.AirportIndex, value);
        }
    }

    /**
     * Reads CityType from the backing row.
     */
    @SuppressWarnings("cast")
    public String realmGet$CityType() {
        if (proxyState == null) {
            // Called from model constructor
            injectObjectContext();
        }

        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CityTypeIndex);
    }

    /**
     * Writes CityType with the shared two-mode rule.
     */
    public void realmSet$CityType(String value) {
        if (proxyState == null) {
            // Called from model constructor
            injectObjectContext();
        }

        // Default-value branch for CityType.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.CityTypeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.CityTypeIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.CityTypeIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.CityTypeIndex, value);
        }
    }

    /**
     * Reads Ecode from the backing row.
     */
    @SuppressWarnings("cast")
    public String realmGet$Ecode() {
        if (proxyState == null) {
            // Called from model constructor
            injectObjectContext();
        }

        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.EcodeIndex);
    }

    /**
     * Writes Ecode; it is the last of the ten writable fields and is copied last by copy, update
     * and createDetachedCopy.
     */
    public void realmSet$Ecode(String value) {
        if (proxyState == null) {
            // Called from model constructor
            injectObjectContext();
        }

        // Default-value branch for Ecode.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.EcodeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.EcodeIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.EcodeIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.EcodeIndex, value);
        }
    }

    /**
     * Describes the model in a RealmSchema under the name "CityDao". If the schema already
     * contains it, the existing entry is returned unchanged and nothing is added. Properties are
     * added in FIELD_NAMES order.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("CityDao")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("CityDao");
            realmObjectSchema.add(new Property("CountryName", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("Country", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("Province", RealmFieldType.STRING, false, false, false));
            // City alone sets its first two flags, which matches initTable, where City is the only
            // column given a search index and made the primary key. The last flag is false for
            // every field, which agrees with all columns being nullable.
            realmObjectSchema.add(new Property("City", RealmFieldType.STRING, true, true, false));
            realmObjectSchema.add(new Property("CityCode", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("TabId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("CityName", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("CityEName", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("Airport", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("CityType", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("Ecode", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }
        return realmSchema.get("CityDao");
    }

    /**
     * Creates the table with eleven nullable string columns on first use. If the table exists it
     * is returned as is, without checking its layout; validateTable does that check.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_CityDao")) {
            Table table = sharedRealm.getTable("class_CityDao");
            // The trailing true makes the column nullable, which validateTable later requires of
            // every field.
            table.addColumn(RealmFieldType.STRING, "CountryName", true);
            table.addColumn(RealmFieldType.STRING, "Country", true);
            table.addColumn(RealmFieldType.STRING, "Province", true);
            table.addColumn(RealmFieldType.STRING, "City", true);
            table.addColumn(RealmFieldType.STRING, "CityCode", true);
            table.addColumn(RealmFieldType.STRING, "TabId", true);
            table.addColumn(RealmFieldType.STRING, "CityName", true);
            table.addColumn(RealmFieldType.STRING, "CityEName", true);
            table.addColumn(RealmFieldType.STRING, "Airport", true);
            table.addColumn(RealmFieldType.STRING, "CityType", true);
            table.addColumn(RealmFieldType.STRING, "Ecode", true);
            // The search index is added before the primary key is set, and validateTable expects
            // both on City.
            table.addSearchIndex(table.getColumnIndex("City"));
            table.setPrimaryKey("City");
            return table;
        }
        return sharedRealm.getTable("class_CityDao");
    }

    /**
     * Checks an existing table against the model and returns the resolved column indexes. Any
     * mismatch throws RealmMigrationNeededException carrying the Realm path: a missing table, too
     * few columns, or too many columns unless extra ones are allowed. It also throws when a field
     * is absent, not STRING or not nullable, and when City is not the indexed primary key.
     */
    public static CityDaoColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_CityDao")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'CityDao' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_CityDao");
        final long columnCount = table.getColumnCount();
        // Example: 10 columns always fails. With 12 columns, allowExtraColumns true only logs
        // "expected 11 but was 12", while false throws with the same count.
        if (columnCount != 11) {
            if (columnCount < 11) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 11 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 11 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 11 but was " + columnCount);
            }
        }
        // Name-to-type map of every column, extra ones included. The presence and type checks
        // below read it instead of querying the table again.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The indexes are resolved before the presence checks run, so a missing column is reported
        // by the CityDaoColumnInfo constructor rather than by the checks that follow.
        final CityDaoColumnInfo columnInfo = new CityDaoColumnInfo(sharedRealm.getPath(), table);

        // Each field gets three checks in turn: the column exists, it has STRING type, and it
        // accepts null. The first failure stops validation.
        if (!columnTypes.containsKey("CountryName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'CountryName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CountryName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'CountryName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.CountryNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'CountryName' is required. Either set @Required to field 'CountryName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("Country")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'Country' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Country") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'Country' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.CountryIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'Country' is required. Either set @Required to field 'Country' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("Province")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'Province' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Province") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'Province' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.ProvinceIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'Province' is required. Either set @Required to field 'Province' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("City")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'City' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("City") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'City' in existing Realm file.");
        }
        // City must be nullable like the others, matching initTable and the null-key lookups in
        // the copy and insert paths.
        if (!table.isColumnNullable(columnInfo.CityIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'City' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // Compares the table's primary-key column index with City's index, so a key on any other
        // column fails.
        if (table.getPrimaryKey() != table.getColumnIndex("City")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'City' in existing Realm file. Add @PrimaryKey.");
        }
        // Requires the search index that initTable adds to City.
        if (!table.hasSearchIndex(table.getColumnIndex("City"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'City' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("CityCode")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'CityCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CityCode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'CityCode' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.CityCodeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'CityCode' is required. Either set @Required to field 'CityCode' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("TabId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'TabId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("TabId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'TabId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.TabIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'TabId' is required. Either set @Required to field 'TabId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("CityName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'CityName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CityName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'CityName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.CityNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'CityName' is required. Either set @Required to field 'CityName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("CityEName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'CityEName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CityEName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'CityEName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.CityENameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'CityEName' is required. Either set @Required to field 'CityEName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("Airport")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'Airport' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Airport") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'Airport' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.AirportIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'Airport' is required. Either set @Required to field 'Airport' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("CityType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'CityType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("CityType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'CityType' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.CityTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'CityType' is required. Either set @Required to field 'CityType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("Ecode")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'Ecode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("Ecode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'Ecode' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.EcodeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'Ecode' is required. Either set @Required to field 'Ecode' or migrate using RealmObjectSchema.setNullable().");
        }
        // Returned to the caller with every index checked; the accessors rely on these values.
        return columnInfo;
    }

    /**
     * Same table name that initTable and validateTable use.
     */
    public static String getTableName() {
        return "class_CityDao";
    }

    /**
     * Returns the shared unmodifiable list, so callers cannot change it.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or updates a managed CityDao from a JSONObject. With update set, the row whose City
     * matches is looked up, and if found a proxy is bound to it. Otherwise a new row is created
     * with the JSON City as its key, and the JSON must contain "City". Afterwards, only the keys
     * present in the JSON are written, so absent keys leave existing values alone.
     */
    @SuppressWarnings("cast")
    public static CityDao createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded when a new object is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        CityDao obj = null;
        if (update) {
            Table table = realm.getTable(CityDao.class);
            long pkColumnIndex = table.getPrimaryKey();
            // Minus one is the find methods' "no row" result; it stays so unless a match is found.
            long rowIndex = -1L;
            // JSONObject.isNull is also true when "City" is absent, so with update set and no City
            // key the lookup searches for a row with a null key.
            if (json.isNull("City")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("City"));
            }
            if (rowIndex != -1L) {
                // The thread-local context must be filled before the proxy constructor runs,
                // because injectObjectContext reads it.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The false flag makes the proxy ignore constructor defaults, so binding to
                    // the existing row does not change its stored values.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(CityDao.class), false, Collections.<String> emptyList());
                    obj = new io.realm.CityDaoRealmProxy();
                } finally {
                    // Cleared in finally so that a failing constructor does not leave this row in
                    // the context for the next proxy built on the thread.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no matching row exists. Example: with update true and
        // City "A" not found, a new row keyed "A" is created here.
        if (obj == null) {
            if (json.has("City")) {
                if (json.isNull("City")) {
                    // An explicit JSON null key creates a row whose City is null; the true flag
                    // lets constructor defaults be written.
                    obj = (io.realm.CityDaoRealmProxy) realm.createObjectInternal(CityDao.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.CityDaoRealmProxy) realm.createObjectInternal(CityDao.class, json.getString("City"), true, excludeFields);
                }
            } else {
                // A new row cannot be made without a key, so a missing "City" fails here after any
                // update lookup has run.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'City'.");
            }
        }
        // A key present with JSON null clears the column; a missing key leaves it untouched. City
        // is not set here because it is fixed when the row is created.
        if (json.has("CountryName")) {
            if (json.isNull("CountryName")) {
                ((CityDaoRealmProxyInterface) obj).realmSet$CountryName(null);
            } else {
                ((CityDaoRealmProxyInterface) obj).realmSet$CountryName((String) json.getString("CountryName"));
            }
        }
        // Same present/null/value handling for Country.
        if (json.has("Country")) {
            if (json.isNull("Country")) {
                ((CityDaoRealmProxyInterface) obj).realmSet$Country(null);
            } else {
                ((CityDaoRealmProxyInterface) obj).realmSet$Country((String) json.getString("Country"));
            }
        }
        // Same handling for Province.
        if (json.has("Province")) {
            if (json.isNull("Province")) {
                ((CityDaoRealmProxyInterface) obj).realmSet$Province(null);
            } else {
                ((CityDaoRealmProxyInterface) obj).realmSet$Province((String) json.getString("Province"));
            }
        }
        // Same handling for CityCode.
        if (json.has("CityCode")) {
            if (json.isNull("CityCode")) {
                ((CityDaoRealmProxyInterface) obj).realmSet$CityCode(null);
            } else {
                ((CityDaoRealmProxyInterface) obj).realmSet$CityCode((String) json.getString("CityCode"));
            }
        }
        // Same handling for TabId.
        if (json.has("TabId")) {
            if (json.isNull("TabId")) {
                ((CityDaoRealmProxyInterface) obj).realmSet$TabId(null);
            } else {
                ((CityDaoRealmProxyInterface) obj).realmSet$TabId((String) json.getString("TabId"));
            }
        }
        // Same handling for CityName.
        if (json.has("CityName")) {
            if (json.isNull("CityName")) {
                ((CityDaoRealmProxyInterface) obj).realmSet$CityName(null);
            } else {
                ((CityDaoRealmProxyInterface) obj).realmSet$CityName((String) json.getString("CityName"));
            }
        }
        // Same handling for CityEName.
        if (json.has("CityEName")) {
            if (json.isNull("CityEName")) {
                ((CityDaoRealmProxyInterface) obj).realmSet$CityEName(null);
            } else {
                ((CityDaoRealmProxyInterface) obj).realmSet$CityEName((String) json.getString("CityEName"));
            }
        }
        // Same handling for Airport.
        if (json.has("Airport")) {
            if (json.isNull("Airport")) {
                ((CityDaoRealmProxyInterface) obj).realmSet$Airport(null);
            } else {
                ((CityDaoRealmProxyInterface) obj).realmSet$Airport((String) json.getString("Airport"));
            }
        }
        // Same handling for CityType.
        if (json.has("CityType")) {
            if (json.isNull("CityType")) {
                ((CityDaoRealmProxyInterface) obj).realmSet$CityType(null);
            } else {
                ((CityDaoRealmProxyInterface) obj).realmSet$CityType((String) json.getString("CityType"));
            }
        }
        // Same handling for Ecode, the last field written.
        if (json.has("Ecode")) {
            if (json.isNull("Ecode")) {
                ((CityDaoRealmProxyInterface) obj).realmSet$Ecode(null);
            } else {
                ((CityDaoRealmProxyInterface) obj).realmSet$Ecode((String) json.getString("Ecode"));
            }
        }
        // Returns a proxy bound either to the existing row or to the newly created one.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged CityDao, then copies it into the Realm with
     * copyToRealm. Unknown names are skipped, and each known name accepts a string or null. The
     * whole object is read before the key check, so a missing "City" is reported only after the
     * closing brace has been consumed.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static CityDao createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain CityDao, not a proxy, so these setters act on the object's own fields and no
        // Realm row exists yet.
        final CityDao obj = new CityDao();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("CountryName")) {
                // A JSON null must still be consumed with skipValue before the setter runs, or the
                // reader would be left before the value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CityDaoRealmProxyInterface) obj).realmSet$CountryName(null);
                } else {
                    ((CityDaoRealmProxyInterface) obj).realmSet$CountryName((String) reader.nextString());
                }
            } else if (name.equals("Country")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CityDaoRealmProxyInterface) obj).realmSet$Country(null);
                } else {
                    ((CityDaoRealmProxyInterface) obj).realmSet$Country((String) reader.nextString());
                }
            } else if (name.equals("Province")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CityDaoRealmProxyInterface) obj).realmSet$Province(null);
                } else {
                    ((CityDaoRealmProxyInterface) obj).realmSet$Province((String) reader.nextString());
                }
            } else if (name.equals("City")) {
                // City goes into the unmanaged object like any other field; it becomes the row key
                // when copyToRealm creates the row.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CityDaoRealmProxyInterface) obj).realmSet$City(null);
                } else {
                    ((CityDaoRealmProxyInterface) obj).realmSet$City((String) reader.nextString());
                }
                // Set even when City is null, so a null key passes the check below.
                jsonHasPrimaryKey = true;
            } else if (name.equals("CityCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CityDaoRealmProxyInterface) obj).realmSet$CityCode(null);
                } else {
                    ((CityDaoRealmProxyInterface) obj).realmSet$CityCode((String) reader.nextString());
                }
            } else if (name.equals("TabId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CityDaoRealmProxyInterface) obj).realmSet$TabId(null);
                } else {
                    ((CityDaoRealmProxyInterface) obj).realmSet$TabId((String) reader.nextString());
                }
            } else if (name.equals("CityName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CityDaoRealmProxyInterface) obj).realmSet$CityName(null);
                } else {
                    ((CityDaoRealmProxyInterface) obj).realmSet$CityName((String) reader.nextString());
                }
            } else if (name.equals("CityEName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CityDaoRealmProxyInterface) obj).realmSet$CityEName(null);
                } else {
                    ((CityDaoRealmProxyInterface) obj).realmSet$CityEName((String) reader.nextString());
                }
            } else if (name.equals("Airport")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CityDaoRealmProxyInterface) obj).realmSet$Airport(null);
                } else {
                    ((CityDaoRealmProxyInterface) obj).realmSet$Airport((String) reader.nextString());
                }
            } else if (name.equals("CityType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CityDaoRealmProxyInterface) obj).realmSet$CityType(null);
                } else {
                    ((CityDaoRealmProxyInterface) obj).realmSet$CityType((String) reader.nextString());
                }
            } else if (name.equals("Ecode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CityDaoRealmProxyInterface) obj).realmSet$Ecode(null);
                } else {
                    ((CityDaoRealmProxyInterface) obj).realmSet$Ecode((String) reader.nextString());
                }
            } else {
                // Names that are not fields are skipped whole, including nested objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Example: a stream holding only {"CityName":"X"} is fully read and then rejected here.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'City'.");
        }
        // The row is created only now, from the fully populated unmanaged object.
        return realm.copyToRealm(obj);
    }

    /**
     * Turns a CityDao into a managed object of this Realm. A proxy owned by a Realm on another
     * thread is rejected, and one already managed by a Realm at the same path is returned
     * unchanged. A source seen earlier returns its cached result. With update set and an existing
     * row for the City value, that row is bound and overwritten via update; otherwise copy creates
     * a new row.
     */
    public static CityDao copyOrUpdate(Realm realm, CityDao object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // The thread check comes first, so a proxy from another thread is rejected even when its
        // Realm has the same path.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Compares by Realm path, so a proxy from another instance of the same file on this thread
        // is also returned unchanged.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by source object; a repeated source yields the same managed object
        // instead of a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CityDao) cachedRealmObject;
        } else {
            CityDao realmObject = null;
            // Starts as the update flag and is turned off when no row with this key exists, so the
            // code falls through to copy.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(CityDao.class);
                long pkColumnIndex = table.getPrimaryKey();
                long rowIndex = -1L;
                // The key is read from the source object, whether it is unmanaged or a proxy of
                // another Realm.
                String value = ((CityDaoRealmProxyInterface) object).realmGet$City();
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex != -1L) {
                    try {
                        // Binds a proxy to the found row with defaults ignored, as in
                        // createOrUpdateUsingJsonObject, so binding alone changes nothing.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(CityDao.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.CityDaoRealmProxy();
                        // Recorded before update runs, so the source is already mapped while its
                        // fields are being copied.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        // Always cleared so that later proxy construction on this thread does not
                        // reuse this row.
                        objectContext.clear();
                    }
                } else {
                    canUpdate = false;
                }
            }
            if (canUpdate) {
                // Example: a source with City "A" where row "A" exists reaches here, and every
                // non-key column of that row is overwritten from the source.
                return update(realm, realmObject, object, cache);
            } else {
                // Reached when update is false or the key has no row; copy then creates the row.
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row keyed by the source's City and copies the other ten fields into it through
     * the new proxy's setters. A source already in the cache returns its earlier copy instead.
     */
    public static CityDao copy(Realm realm, CityDao newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CityDao) cachedRealmObject;
        } else {
            // The false flag ignores constructor defaults. The key is given here because City
            // cannot be set once the row exists.
            CityDao realmObject = realm.createObjectInternal(CityDao.class, ((CityDaoRealmProxyInterface) newObject).realmGet$City(), false, Collections.<String>emptyList());
            // Cached before the fields are copied, so the source maps to this row even if a later
            // setter throws.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((CityDaoRealmProxyInterface) realmObject).realmSet$CountryName(((CityDaoRealmProxyInterface) newObject).realmGet$CountryName());
            ((CityDaoRealmProxyInterface) realmObject).realmSet$Country(((CityDaoRealmProxyInterface) newObject).realmGet$Country());
            ((CityDaoRealmProxyInterface) realmObject).realmSet$Province(((CityDaoRealmProxyInterface) newObject).realmGet$Province());
            ((CityDaoRealmProxyInterface) realmObject).realmSet$CityCode(((CityDaoRealmProxyInterface) newObject).realmGet$CityCode());
            ((CityDaoRealmProxyInterface) realmObject).realmSet$TabId(((CityDaoRealmProxyInterface) newObject).realmGet$TabId());
            ((CityDaoRealmProxyInterface) realmObject).realmSet$CityName(((CityDaoRealmProxyInterface) newObject).realmGet$CityName());
            ((CityDaoRealmProxyInterface) realmObject).realmSet$CityEName(((CityDaoRealmProxyInterface) newObject).realmGet$CityEName());
            ((CityDaoRealmProxyInterface) realmObject).realmSet$Airport(((CityDaoRealmProxyInterface) newObject).realmGet$Airport());
            ((CityDaoRealmProxyInterface) realmObject).realmSet$CityType(((CityDaoRealmProxyInterface) newObject).realmGet$CityType());
            ((CityDaoRealmProxyInterface) realmObject).realmSet$Ecode(((CityDaoRealmProxyInterface) newObject).realmGet$Ecode());
            // The returned proxy has finished construction, so the setters above used the normal
            // write path.
            return realmObject;
        }
    }

    /**
     * Writes one object straight into the table through native calls, without creating a proxy. It
     * returns the row index and records it in the cache. A proxy already managed by a Realm at the
     * same path is not written; its current row index is returned instead.
     */
    public static long insert(Realm realm, CityDao object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(CityDao.class);
        // The native pointer and column info are fetched once and reused for every column write
        // below.
        long tableNativePtr = table.getNativeTablePointer();
        CityDaoColumnInfo columnInfo = (CityDaoColumnInfo) realm.schema.getColumnInfo(CityDao.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((CityDaoRealmProxyInterface) object).realmGet$City();
        long rowIndex = -1L;
        // A null key is searched as a null cell, matching the null-key handling in the other
        // paths.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A new key gets a fresh row created with that key. A key already present is passed to
        // Table.throwDuplicatePrimaryKeyException instead of reusing the row.
        if (rowIndex == -1L) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Maps the source to its row so callers can find the index later.
        cache.put(object, rowIndex);
        // Only non-null fields are written, so null fields leave the freshly created row's cells
        // as they were created. The trailing false is passed on every native write.
        String realmGet$CountryName = ((CityDaoRealmProxyInterface)object).realmGet$CountryName();
        if (realmGet$CountryName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CountryNameIndex, rowIndex, realmGet$CountryName, false);
        }
        String realmGet$Country = ((CityDaoRealmProxyInterface)object).realmGet$Country();
        if (realmGet$Country != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CountryIndex, rowIndex, realmGet$Country, false);
        }
        String realmGet$Province = ((CityDaoRealmProxyInterface)object).realmGet$Province();
        if (realmGet$Province != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ProvinceIndex, rowIndex, realmGet$Province, false);
        }
        String realmGet$CityCode = ((CityDaoRealmProxyInterface)object).realmGet$CityCode();
        if (realmGet$CityCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CityCodeIndex, rowIndex, realmGet$CityCode, false);
        }
        String realmGet$TabId = ((CityDaoRealmProxyInterface)object).realmGet$TabId();
        if (realmGet$TabId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TabIdIndex, rowIndex, realmGet$TabId, false);
        }
        String realmGet$CityName = ((CityDaoRealmProxyInterface)object).realmGet$CityName();
        if (realmGet$CityName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CityNameIndex, rowIndex, realmGet$CityName, false);
        }
        String realmGet$CityEName = ((CityDaoRealmProxyInterface)object).realmGet$CityEName();
        if (realmGet$CityEName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CityENameIndex, rowIndex, realmGet$CityEName, false);
        }
        String realmGet$Airport = ((CityDaoRealmProxyInterface)object).realmGet$Airport();
        if (realmGet$Airport != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.AirportIndex, rowIndex, realmGet$Airport, false);
        }
        String realmGet$CityType = ((CityDaoRealmProxyInterface)object).realmGet$CityType();
        if (realmGet$CityType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CityTypeIndex, rowIndex, realmGet$CityType, false);
        }
        String realmGet$Ecode = ((CityDaoRealmProxyInterface)object).realmGet$Ecode();
        if (realmGet$Ecode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.EcodeIndex, rowIndex, realmGet$Ecode, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, pointer, column info and key column are read once for the
     * whole iterator. Objects already in the cache are skipped, so an object repeated in the
     * iterator is inserted once. Every element is cast to CityDao, so any other model type in the
     * iterator throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CityDao.class);
        long tableNativePtr = table.getNativeTablePointer();
        CityDaoColumnInfo columnInfo = (CityDaoColumnInfo) realm.schema.getColumnInfo(CityDao.class);
        long pkColumnIndex = table.getPrimaryKey();
        CityDao object = null;
        while (objects.hasNext()) {
            object = (CityDao) objects.next();
            if(!cache.containsKey(object)) {
                // An object already managed by a Realm at the same path is recorded with its
                // current row and not written again.
                if(object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((CityDaoRealmProxyInterface) object).realmGet$City();
                long rowIndex = -1L;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // Same duplicate-key handling as the single insert: only an unused key gets a new
                // row.
                if (rowIndex == -1L) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                // As in the single insert, null fields are skipped.
                String realmGet$CountryName = ((CityDaoRealmProxyInterface)object).realmGet$CountryName();
                if (realmGet$CountryName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CountryNameIndex, rowIndex, realmGet$CountryName, false);
                }
                String realmGet$Country = ((CityDaoRealmProxyInterface)object).realmGet$Country();
                if (realmGet$Country != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CountryIndex, rowIndex, realmGet$Country, false);
                }
                String realmGet$Province = ((CityDaoRealmProxyInterface)object).realmGet$Province();
                if (realmGet$Province != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ProvinceIndex, rowIndex, realmGet$Province, false);
                }
                String realmGet$CityCode = ((CityDaoRealmProxyInterface)object).realmGet$CityCode();
                if (realmGet$CityCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CityCodeIndex, rowIndex, realmGet$CityCode, false);
                }
                String realmGet$TabId = ((CityDaoRealmProxyInterface)object).realmGet$TabId();
                if (realmGet$TabId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.TabIdIndex, rowIndex, realmGet$TabId, false);
                }
                String realmGet$CityName = ((CityDaoRealmProxyInterface)object).realmGet$CityName();
                if (realmGet$CityName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CityNameIndex, rowIndex, realmGet$CityName, false);
                }
                String realmGet$CityEName = ((CityDaoRealmProxyInterface)object).realmGet$CityEName();
                if (realmGet$CityEName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CityENameIndex, rowIndex, realmGet$CityEName, false);
                }
                String realmGet$Airport = ((CityDaoRealmProxyInterface)object).realmGet$Airport();
                if (realmGet$Airport != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.AirportIndex, rowIndex, realmGet$Airport, false);
                }
                String realmGet$CityType = ((CityDaoRealmProxyInterface)object).realmGet$CityType();
                if (realmGet$CityType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CityTypeIndex, rowIndex, realmGet$CityType, false);
                }
                String realmGet$Ecode = ((CityDaoRealmProxyInterface)object).realmGet$Ecode();
                if (realmGet$Ecode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.EcodeIndex, rowIndex, realmGet$Ecode, false);
                }
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same City is reused instead of treated as
     * a duplicate. Every field is written, nulls included, so afterwards the row matches the
     * object exactly. Example: Airport "X" in the row and null in the object leaves the cell null.
     */
    public static long insertOrUpdate(Realm realm, CityDao object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(CityDao.class);
        long tableNativePtr = table.getNativeTablePointer();
        CityDaoColumnInfo columnInfo = (CityDaoColumnInfo) realm.schema.getColumnInfo(CityDao.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((CityDaoRealmProxyInterface) object).realmGet$City();
        long rowIndex = -1L;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A row is created only when no row has the key; otherwise the found row is overwritten in
        // place.
        if (rowIndex == -1L) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        }
        cache.put(object, rowIndex);
        String realmGet$CountryName = ((CityDaoRealmProxyInterface)object).realmGet$CountryName();
        if (realmGet$CountryName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CountryNameIndex, rowIndex, realmGet$CountryName, false);
        } else {
            // Writing null explicitly is what separates this path from insert, which would leave
            // the old value in place.
            Table.nativeSetNull(tableNativePtr, columnInfo.CountryNameIndex, rowIndex, false);
        }
        String realmGet$Country = ((CityDaoRealmProxyInterface)object).realmGet$Country();
        if (realmGet$Country != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CountryIndex, rowIndex, realmGet$Country, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CountryIndex, rowIndex, false);
        }
        String realmGet$Province = ((CityDaoRealmProxyInterface)object).realmGet$Province();
        if (realmGet$Province != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ProvinceIndex, rowIndex, realmGet$Province, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ProvinceIndex, rowIndex, false);
        }
        String realmGet$CityCode = ((CityDaoRealmProxyInterface)object).realmGet$CityCode();
        if (realmGet$CityCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CityCodeIndex, rowIndex, realmGet$CityCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CityCodeIndex, rowIndex, false);
        }
        String realmGet$TabId = ((CityDaoRealmProxyInterface)object).realmGet$TabId();
        if (realmGet$TabId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.TabIdIndex, rowIndex, realmGet$TabId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.TabIdIndex, rowIndex, false);
        }
        String realmGet$CityName = ((CityDaoRealmProxyInterface)object).realmGet$CityName();
        if (realmGet$CityName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CityNameIndex, rowIndex, realmGet$CityName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CityNameIndex, rowIndex, false);
        }
        String realmGet$CityEName = ((CityDaoRealmProxyInterface)object).realmGet$CityEName();
        if (realmGet$CityEName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CityENameIndex, rowIndex, realmGet$CityEName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CityENameIndex, rowIndex, false);
        }
        String realmGet$Airport = ((CityDaoRealmProxyInterface)object).realmGet$Airport();
        if (realmGet$Airport != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.AirportIndex, rowIndex, realmGet$Airport, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.AirportIndex, rowIndex, false);
        }
        String realmGet$CityType = ((CityDaoRealmProxyInterface)object).realmGet$CityType();
        if (realmGet$CityType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CityTypeIndex, rowIndex, realmGet$CityType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CityTypeIndex, rowIndex, false);
        }
        String realmGet$Ecode = ((CityDaoRealmProxyInterface)object).realmGet$Ecode();
        if (realmGet$Ecode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.EcodeIndex, rowIndex, realmGet$Ecode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.EcodeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache skip and same-path shortcut as bulk insert.
     * Each remaining object either overwrites the row with its key or creates one, and every
     * column, null or not, is written.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CityDao.class);
        long tableNativePtr = table.getNativeTablePointer();
        CityDaoColumnInfo columnInfo = (CityDaoColumnInfo) realm.schema.getColumnInfo(CityDao.class);
        long pkColumnIndex = table.getPrimaryKey();
        CityDao object = null;
        while (objects.hasNext()) {
            object = (CityDao) objects.next();
            if(!cache.containsKey(object)) {
                // A same-path managed object is only recorded with its row index; none of its
                // columns are rewritten.
                if(object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((CityDaoRealmProxyInterface) object).realmGet$City();
                long rowIndex = -1L;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // Existing keys are reused, not rejected, unlike bulk insert.
                if (rowIndex == -1L) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                }
                cache.put(object, rowIndex);
                // Null values clear the column, so the row mirrors the object.
                String realmGet$CountryName = ((CityDaoRealmProxyInterface)object).realmGet$CountryName();
                if (realmGet$CountryName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CountryNameIndex, rowIndex, realmGet$CountryName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.CountryNameIndex, rowIndex, false);
                }
                String realmGet$Country = ((CityDaoRealmProxyInterface)object).realmGet$Country();
                if (realmGet$Country != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CountryIndex, rowIndex, realmGet$Country, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.CountryIndex, rowIndex, false);
                }
                String realmGet$Province = ((CityDaoRealmProxyInterface)object).realmGet$Province();
                if (realmGet$Province != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ProvinceIndex, rowIndex, realmGet$Province, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ProvinceIndex, rowIndex, false);
                }
                String realmGet$CityCode = ((CityDaoRealmProxyInterface)object).realmGet$CityCode();
                if (realmGet$CityCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CityCodeIndex, rowIndex, realmGet$CityCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.CityCodeIndex, rowIndex, false);
                }
                String realmGet$TabId = ((CityDaoRealmProxyInterface)object).realmGet$TabId();
                if (realmGet$TabId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.TabIdIndex, rowIndex, realmGet$TabId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.TabIdIndex, rowIndex, false);
                }
                String realmGet$CityName = ((CityDaoRealmProxyInterface)object).realmGet$CityName();
                if (realmGet$CityName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CityNameIndex, rowIndex, realmGet$CityName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.CityNameIndex, rowIndex, false);
                }
                String realmGet$CityEName = ((CityDaoRealmProxyInterface)object).realmGet$CityEName();
                if (realmGet$CityEName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CityENameIndex, rowIndex, realmGet$CityEName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.CityENameIndex, rowIndex, false);
                }
                String realmGet$Airport = ((CityDaoRealmProxyInterface)object).realmGet$Airport();
                if (realmGet$Airport != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.AirportIndex, rowIndex, realmGet$Airport, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.AirportIndex, rowIndex, false);
                }
                String realmGet$CityType = ((CityDaoRealmProxyInterface)object).realmGet$CityType();
                if (realmGet$CityType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CityTypeIndex, rowIndex, realmGet$CityType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.CityTypeIndex, rowIndex, false);
                }
                String realmGet$Ecode = ((CityDaoRealmProxyInterface)object).realmGet$Ecode();
                if (realmGet$Ecode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.EcodeIndex, rowIndex, realmGet$Ecode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.EcodeIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged CityDao holding the managed object's current values, including City. It
     * returns null for a null input or when currentDepth exceeds maxDepth. The cache keeps one
     * copy per managed object along with the smallest depth at which it was seen.
     */
    public static CityDao createDetachedCopy(CityDao realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: maxDepth 0 with currentDepth 0 copies; currentDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CityDao unmanagedObject;
        // If the object was seen before at a depth no deeper than now, the cached copy is returned
        // as is. If it is now reached at a shallower depth, the same copy is refilled and its
        // minDepth lowered. Example: seen at depth 2 and now at 1 gives a refill with minDepth 1.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (CityDao)cachedObject.object;
            } else {
                unmanagedObject = (CityDao)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // A first visit creates the copy and caches it at the current depth before its fields
            // are filled.
            unmanagedObject = new CityDao();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((CityDaoRealmProxyInterface) unmanagedObject).realmSet$CountryName(((CityDaoRealmProxyInterface) realmObject).realmGet$CountryName());
        ((CityDaoRealmProxyInterface) unmanagedObject).realmSet$Country(((CityDaoRealmProxyInterface) realmObject).realmGet$Country());
        ((CityDaoRealmProxyInterface) unmanagedObject).realmSet$Province(((CityDaoRealmProxyInterface) realmObject).realmGet$Province());
        ((CityDaoRealmProxyInterface) unmanagedObject).realmSet$City(((CityDaoRealmProxyInterface) realmObject).realmGet$City());
        ((CityDaoRealmProxyInterface) unmanagedObject).realmSet$CityCode(((CityDaoRealmProxyInterface) realmObject).realmGet$CityCode());
        ((CityDaoRealmProxyInterface) unmanagedObject).realmSet$TabId(((CityDaoRealmProxyInterface) realmObject).realmGet$TabId());
        ((CityDaoRealmProxyInterface) unmanagedObject).realmSet$CityName(((CityDaoRealmProxyInterface) realmObject).realmGet$CityName());
        ((CityDaoRealmProxyInterface) unmanagedObject).realmSet$CityEName(((CityDaoRealmProxyInterface) realmObject).realmGet$CityEName());
        ((CityDaoRealmProxyInterface) unmanagedObject).realmSet$Airport(((CityDaoRealmProxyInterface) realmObject).realmGet$Airport());
        ((CityDaoRealmProxyInterface) unmanagedObject).realmSet$CityType(((CityDaoRealmProxyInterface) realmObject).realmGet$CityType());
        ((CityDaoRealmProxyInterface) unmanagedObject).realmSet$Ecode(((CityDaoRealmProxyInterface) realmObject).realmGet$Ecode());
        // The returned object is a plain CityDao, so setting City on it above went to CityDao's
        // own setter, not the proxy's throwing one.
        return unmanagedObject;
    }

    /**
     * Overwrites the ten non-key fields of a managed object with the source's values, nulls
     * included. City is left as it is because the proxy setter would throw.
     */
    static CityDao update(Realm realm, CityDao realmObject, CityDao newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((CityDaoRealmProxyInterface) realmObject).realmSet$CountryName(((CityDaoRealmProxyInterface) newObject).realmGet$CountryName());
        ((CityDaoRealmProxyInterface) realmObject).realmSet$Country(((CityDaoRealmProxyInterface) newObject).realmGet$Country());
        ((CityDaoRealmProxyInterface) realmObject).realmSet$Province(((CityDaoRealmProxyInterface) newObject).realmGet$Province());
        ((CityDaoRealmProxyInterface) realmObject).realmSet$CityCode(((CityDaoRealmProxyInterface) newObject).realmGet$CityCode());
        ((CityDaoRealmProxyInterface) realmObject).realmSet$TabId(((CityDaoRealmProxyInterface) newObject).realmGet$TabId());
        ((CityDaoRealmProxyInterface) realmObject).realmSet$CityName(((CityDaoRealmProxyInterface) newObject).realmGet$CityName());
        ((CityDaoRealmProxyInterface) realmObject).realmSet$CityEName(((CityDaoRealmProxyInterface) newObject).realmGet$CityEName());
        ((CityDaoRealmProxyInterface) realmObject).realmSet$Airport(((CityDaoRealmProxyInterface) newObject).realmGet$Airport());
        ((CityDaoRealmProxyInterface) realmObject).realmSet$CityType(((CityDaoRealmProxyInterface) newObject).realmGet$CityType());
        ((CityDaoRealmProxyInterface) realmObject).realmSet$Ecode(((CityDaoRealmProxyInterface) newObject).realmGet$Ecode());
        // Returns the same managed object it was given.
        return realmObject;
    }

    /**
     * Lets the static helpers read another proxy's Realm and Row, as in the same-path and
     * other-thread checks.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity, not its field values: Realm path, table name and row index,
     * combined with the usual 17/31 scheme. The index is folded by XOR of its high and low halves;
     * for a row index of 5 the last term adds 5. This agrees with equals, and proxyState must
     * already be set.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they are the same class and point at the same row, meaning the
     * same Realm path, table name and row index. Field values are never compared, so two rows
     * holding identical data are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class test means an unmanaged CityDao never equals a proxy, even with the same
        // values.
        if (o == null || getClass() != o.getClass()) return false;

        CityDaoRealmProxy aCityDao = (CityDaoRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aCityDao.proxyState.getRealm$realm().getPath();
        // Null paths are equal only to each other, and the same holds for the table-name check
        // below.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCityDao.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after the path and table checks have confirmed the same
        // table.
        if (proxyState.getRow$realm().getIndex() != aCityDao.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
