/*
 * ObjectBox entity holding the user's own state for one skin: name, preview, favourite and
 * server-like flags.
 */
package com.norlavik.skinsforminecraftpepro.data.db

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import java.util.Date

@Entity
class UserData{
    @Id
    var id: Long = 0
    var skinId: Long = 0
    var skinName: String? = null
    var previewSkin: String? = null
    var isFavorite: Boolean = false
    var isLikeServer: Boolean = false
    /**
     * Defaults to the object's creation time unless set when the favourite is added.
     */
    var favoriteDateAdd: Date = Date()
}
