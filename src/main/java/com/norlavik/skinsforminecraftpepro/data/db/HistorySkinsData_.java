/*
 * Describes the HistorySkinsData entity to ObjectBox: its names, entity id 4, one Property per
 * stored field, which property is the id, how to read that id, and which factory makes its cursor.
 * MyObjectBox registers __INSTANCE with the store builder. HistorySkinsDataCursor reads the
 * property ids and the ID getter from here.
 */
package com.norlavik.skinsforminecraftpepro.data.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

public final class HistorySkinsData_ implements EntityInfo<HistorySkinsData> {

    public static final String __DB_NAME = "HistorySkinsData";

    public static final int __ENTITY_ID = 4;

    public static final String __ENTITY_NAME = "HistorySkinsData";

    public static final Class<HistorySkinsData> __ENTITY_CLASS = HistorySkinsData.class;

    public static final CursorFactory<HistorySkinsData> __CURSOR_FACTORY = new HistorySkinsDataCursor.Factory();

    /**
     * Shared with HistorySkinsDataCursor, whose getId delegates to it.
     */
    static final HistorySkinsDataIdGetter __ID_GETTER = new HistorySkinsDataIdGetter();

    /**
     * Must be declared before the properties below, because Java runs static initializers in
     * textual order; otherwise each Property would receive null for its entity.
     */
    public final static HistorySkinsData_ __INSTANCE = new HistorySkinsData_();

    /**
     * Arguments are the entity info, the position in __ALL_PROPERTIES, the property id matching
     * MyObjectBox, the Java type and the name; true marks this as the id property.
     */
    public final static Property<HistorySkinsData> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<HistorySkinsData> skinId = new Property<>(__INSTANCE, 1, 2, long.class, "skinId");

    public final static Property<HistorySkinsData> author = new Property<>(__INSTANCE, 2, 3, String.class, "author");

    /**
     * Declared as Date here, while HistorySkinsDataCursor stores it as a long in milliseconds.
     */
    public final static Property<HistorySkinsData> date = new Property<>(__INSTANCE, 3, 4, Date.class, "date");

    public final static Property<HistorySkinsData> preview = new Property<>(__INSTANCE, 4, 5, String.class, "preview");

    /**
     * Order follows each property's position argument, 0 through 4.
     */
    @SuppressWarnings("unchecked")
    public final static Property<HistorySkinsData>[] __ALL_PROPERTIES = new Property[]{
            id,
            skinId,
            author,
            date,
            preview
    };

    public final static Property<HistorySkinsData> __ID_PROPERTY = id;


    @Override
    public Class<HistorySkinsData> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Property<HistorySkinsData>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<HistorySkinsData> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<HistorySkinsData> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<HistorySkinsData> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    static final class HistorySkinsDataIdGetter implements IdGetter<HistorySkinsData> {
        @Override
        public long getId(HistorySkinsData object) {
            // Reads the same id field that HistorySkinsDataCursor.put fills after each write.
            return object.getId();
        }
    }


}
