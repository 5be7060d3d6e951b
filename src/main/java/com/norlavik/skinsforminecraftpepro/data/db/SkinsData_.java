/*
 * Describes the SkinsData entity to ObjectBox: entity id 3, five properties whose ids match
 * MyObjectBox, myId as the id property, and the getter and cursor factory the store uses for this
 * type. SkinsDataCursor caches the property ids and the ID getter from these static fields.
 */
package com.norlavik.skinsforminecraftpepro.data.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

public final class SkinsData_ implements EntityInfo<SkinsData> {

    public static final String __DB_NAME = "SkinsData";

    public static final int __ENTITY_ID = 3;

    public static final String __ENTITY_NAME = "SkinsData";

    public static final Class<SkinsData> __ENTITY_CLASS = SkinsData.class;

    public static final CursorFactory<SkinsData> __CURSOR_FACTORY = new SkinsDataCursor.Factory();

    static final SkinsDataIdGetter __ID_GETTER = new SkinsDataIdGetter();

    /**
     * Declared before the Property fields because each takes it as its first argument; Java
     * initializes static fields in order, so a later declaration would pass null.
     */
    public final static SkinsData_ __INSTANCE = new SkinsData_();

    /**
     * Position 0 in __ALL_PROPERTIES with property id 9; the trailing true and name mark it as the
     * id property.
     */
    public final static Property<SkinsData> myId = new Property<>(__INSTANCE, 0, 9, long.class, "myId", true, "myId");

    public final static Property<SkinsData> skinId = new Property<>(__INSTANCE, 1, 8, long.class, "skinId");

    public final static Property<SkinsData> author = new Property<>(__INSTANCE, 2, 5, String.class, "author");

    public final static Property<SkinsData> date = new Property<>(__INSTANCE, 3, 4, Date.class, "date");

    /**
     * Property id 10 is the highest for this entity, matching lastPropertyId in MyObjectBox.
     */
    public final static Property<SkinsData> preview = new Property<>(__INSTANCE, 4, 10, String.class, "preview");

    /**
     * Array order follows each property's position argument, 0 to 4, not its property id.
     */
    @SuppressWarnings("unchecked")
    public final static Property<SkinsData>[] __ALL_PROPERTIES = new Property[]{
            myId,
            skinId,
            author,
            date,
            preview
    };

    public final static Property<SkinsData> __ID_PROPERTY = myId;


    @Override
    public Class<SkinsData> getEntityClass() {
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
    public Property<SkinsData>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<SkinsData> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<SkinsData> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<SkinsData> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    static final class SkinsDataIdGetter implements IdGetter<SkinsData> {
        @Override
        public long getId(SkinsData object) {
            // Reads myId, the same field SkinsDataCursor.put fills with the store-assigned id.
            return object.getMyId();
        }
    }


}
