/*
 * Writes HistorySkinsData objects into the ObjectBox store. The store asks Factory for a cursor
 * bound to a transaction and a native cursor handle. put then flattens the entity's fields into
 * one call keyed by property ids cached from HistorySkinsData_, and writes the returned id back
 * into the entity.
 */
package com.norlavik.skinsforminecraftpepro.data.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

public final class HistorySkinsDataCursor extends Cursor<HistorySkinsData> {
    /**
     * getId below delegates to this getter, shared from HistorySkinsData_.
     */
    private final static HistorySkinsData_.HistorySkinsDataIdGetter ID_GETTER = HistorySkinsData_.__ID_GETTER;


    /**
     * Property ids are read once from HistorySkinsData_: skinId 2, author 3, date 4 and preview 5,
     * the same ids MyObjectBox declares for these names.
     */
    private final static int __ID_skinId = HistorySkinsData_.skinId.id;
    private final static int __ID_author = HistorySkinsData_.author.id;
    private final static int __ID_date = HistorySkinsData_.date.id;
    private final static int __ID_preview = HistorySkinsData_.preview.id;

    public HistorySkinsDataCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, HistorySkinsData_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(HistorySkinsData entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(HistorySkinsData entity) {
        String author = entity.getAuthor();
        // A null string or date gets property id 0 in place of its real id, so the store skips
        // that slot instead of reading the null value.
        int __id3 = author != null ? __ID_author : 0;
        String preview = entity.getPreview();
        int __id5 = preview != null ? __ID_preview : 0;
        Date date = entity.getDate();
        int __id4 = date != null ? __ID_date : 0;

        // Values go in as id/value pairs, and slots this entity doesn't use get id 0. The date is
        // sent as epoch milliseconds, or 0L when absent. FIRST together with COMPLETE marks this
        // single call as the whole object.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __id3, author, __id5, preview, 0, null, 0, null, __ID_skinId, entity.getSkinId(), __id4, __id4 != 0 ? date.getTime() : 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // Writing the returned id back lets getId report it afterwards.
        entity.setId(__assignedId);

        return __assignedId;
    }

    /**
     * The store obtains cursors through this class, registered as
     * HistorySkinsData_.__CURSOR_FACTORY.
     */
    static final class Factory implements CursorFactory<HistorySkinsData> {
        @Override
        public Cursor<HistorySkinsData> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new HistorySkinsDataCursor(tx, cursor, boxStore);
        }
    }
}
