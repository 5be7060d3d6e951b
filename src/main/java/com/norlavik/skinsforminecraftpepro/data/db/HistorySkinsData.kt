/*
 * One history row kept in ObjectBox, holding a skin's id, author, date and preview; an id of 0
 * makes put assign a fresh id.
 */
package com.norlavik.skinsforminecraftpepro.data.db

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import java.util.Date

@Entity
class HistorySkinsData{
    @Id
    var id: Long = 0
    var skinId: Long = 0
    var author: String? = null
    var date: Date? = null
    var preview: String? = null
}
