/*
 * Writes UserData objects into the ObjectBox store. The store obtains a cursor from Factory. put
 * packs the id, two strings, the skin id, the favourite date and two flags into one call keyed by
 * the property ids from UserData_, then stores the returned id in the entity.
 */
package com.norlavik.skinsforminecraftpepro.data.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

public final class UserDataCursor extends Cursor<UserData> {
    private final static UserData_.UserDataIdGetter ID_GETTER = UserData_.__ID_GETTER;


    /**
     * From UserData_: skinId 8, skinName 7, isFavorite 3, favoriteDateAdd 4, isLikeServer 5 and
     * previewSkin 9.
     */
    private final static int __ID_skinId = UserData_.skinId.id;
    private final static int __ID_skinName = UserData_.skinName.id;
    private final static int __ID_isFavorite = UserData_.isFavorite.id;
    private final static int __ID_favoriteDateAdd = UserData_.favoriteDateAdd.id;
    private final static int __ID_isLikeServer = UserData_.isLikeServer.id;
    private final static int __ID_previewSkin = UserData_.previewSkin.id;

    public UserDataCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, UserData_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(UserData entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(UserData entity) {
        String skinName = entity.getSkinName();
        // Null strings and a null date get id 0, which tells the store to skip that property.
        int __id7 = skinName != null ? __ID_skinName : 0;
        String previewSkin = entity.getPreviewSkin();
        int __id9 = previewSkin != null ? __ID_previewSkin : 0;
        Date favoriteDateAdd = entity.getFavoriteDateAdd();
        int __id4 = favoriteDateAdd != null ? __ID_favoriteDateAdd : 0;

        // The two flags take different slots: isFavorite goes with the long values as 1L or 0L,
        // and isLikeServer with the int values as 1 or 0. For example, a true isFavorite and a
        // false isLikeServer send 1L and 0. Slots left over carry id 0.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __id7, skinName, __id9, previewSkin, 0, null, 0, null, __ID_skinId, entity.getSkinId(), __id4, __id4 != 0 ? favoriteDateAdd.getTime() : 0L, __ID_isFavorite, entity.isFavorite() ? 1L : 0L, __ID_isLikeServer, entity.isLikeServer() ? 1 : 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // The returned id is stored so getId reports it afterwards.
        entity.setId(__assignedId);

        return __assignedId;
    }

    static final class Factory implements CursorFactory<UserData> {
        @Override
        public Cursor<UserData> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new UserDataCursor(tx, cursor, boxStore);
        }
    }
}
