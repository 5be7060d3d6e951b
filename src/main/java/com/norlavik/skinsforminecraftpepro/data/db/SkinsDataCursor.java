/*
 * Writes SkinsData objects into the ObjectBox store. The id lives in myId: put reads it with
 * getMyId, passes it as the key and stores the assigned id back with setMyId. Factory builds a
 * cursor for each transaction and native handle the store supplies.
 */
package com.norlavik.skinsforminecraftpepro.data.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

public final class SkinsDataCursor extends Cursor<SkinsData> {
    private final static SkinsData_.SkinsDataIdGetter ID_GETTER = SkinsData_.__ID_GETTER;


    /**
     * With SkinsData's ids (skinId 8, author 5, date 4, preview 10), the local names __id5, __id10
     * and __id4 follow those numbers.
     */
    private final static int __ID_skinId = SkinsData_.skinId.id;
    private final static int __ID_author = SkinsData_.author.id;
    private final static int __ID_date = SkinsData_.date.id;
    private final static int __ID_preview = SkinsData_.preview.id;

    public SkinsDataCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SkinsData_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(SkinsData entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(SkinsData entity) {
        String author = entity.getAuthor();
        // A null value swaps its property id for 0, so the store leaves that property unset.
        int __id5 = author != null ? __ID_author : 0;
        String preview = entity.getPreview();
        int __id10 = preview != null ? __ID_preview : 0;
        Date date = entity.getDate();
        int __id4 = date != null ? __ID_date : 0;

        // Unused slots carry id 0. The date is sent as milliseconds since the epoch, or as 0L with
        // id 0 when it is null.
        long __assignedId = collect313311(cursor, entity.getMyId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __id5, author, __id10, preview, 0, null, 0, null, __ID_skinId, entity.getSkinId(), __id4, __id4 != 0 ? date.getTime() : 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // Stored so getId, through getMyId, reports the new id afterwards.
        entity.setMyId(__assignedId);

        return __assignedId;
    }

    static final class Factory implements CursorFactory<SkinsData> {
        @Override
        public Cursor<SkinsData> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new SkinsDataCursor(tx, cursor, boxStore);
        }
    }
}
