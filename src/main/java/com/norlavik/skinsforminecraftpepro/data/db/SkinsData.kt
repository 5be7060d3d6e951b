/*
 * ObjectBox entity that Gson also fills, keeping the local database id apart from the server's
 * skin id.
 */
package com.norlavik.skinsforminecraftpepro.data.db

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import java.util.Date

@Entity
class SkinsData{
    @Id
    @Expose
    var myId: Long = 0

    /**
     * The JSON field "id" goes here, so it never overwrites the local myId.
     */
    @SerializedName("id")
    var skinId: Long = 0
    var preview: String? = null
    var date: Date? = null
    var author: String? = null
}
