/*
 * Describes the UserData entity to ObjectBox: entity id 1, seven properties with ids matching
 * MyObjectBox, id as the id property, and the ID getter and cursor factory the store uses for this
 * type. UserDataCursor reads its property ids and ID getter from these static fields. MyObjectBox
 * registers __INSTANCE with the store builder.
 */
package com.norlavik.skinsforminecraftpepro.data.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

public final class UserData_ implements EntityInfo<UserData> {

    public static final String __DB_NAME = "UserData";

    public static final int __ENTITY_ID = 1;

    public static final String __ENTITY_NAME = "UserData";

    public static final Class<UserData> __ENTITY_CLASS = UserData.class;

    public static final CursorFactory<UserData> __CURSOR_FACTORY = new UserDataCursor.Factory();

    static final UserDataIdGetter __ID_GETTER = new UserDataIdGetter();

    /**
     * Must precede the Property fields, which take it as their entity; Java's in-order static
     * initialization would otherwise hand them null.
     */
    public final static UserData_ __INSTANCE = new UserData_();

    /**
     * Position 0 and property id 1; true together with the trailing name marks it as the id
     * property.
     */
    public final static Property<UserData> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<UserData> skinId = new Property<>(__INSTANCE, 1, 8, long.class, "skinId");

    public final static Property<UserData> skinName = new Property<>(__INSTANCE, 2, 7, String.class, "skinName");

    /**
     * Here position and property id are both 3, but the cursor keys values by the id, not the
     * position.
     */
    public final static Property<UserData> isFavorite = new Property<>(__INSTANCE, 3, 3, boolean.class, "isFavorite");

    /**
     * Declared as Date; UserDataCursor stores it as milliseconds and uses id 0 when it is null.
     */
    public final static Property<UserData> favoriteDateAdd = new Property<>(__INSTANCE, 4, 4, Date.class, "favoriteDateAdd");

    public final static Property<UserData> isLikeServer = new Property<>(__INSTANCE, 5, 5, boolean.class, "isLikeServer");

    public final static Property<UserData> previewSkin = new Property<>(__INSTANCE, 6, 9, String.class, "previewSkin");

    /**
     * Ordered by position argument 0 to 6; the property ids in this order are 1, 8, 7, 3, 4, 5 and
     * 9.
     */
    @SuppressWarnings("unchecked")
    public final static Property<UserData>[] __ALL_PROPERTIES = new Property[]{
            id,
            skinId,
            skinName,
            isFavorite,
            favoriteDateAdd,
            isLikeServer,
            previewSkin
    };

    public final static Property<UserData> __ID_PROPERTY = id;


    @Override
    public Class<UserData> getEntityClass() {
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
    public Property<UserData>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<UserData> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<UserData> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<UserData> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    static final class UserDataIdGetter implements IdGetter<UserData> {
        @Override
        public long getId(UserData object) {
            // Reads the same id field that UserDataCursor.put sets after each write.
            return object.getId();
        }
    }


}
