/*
 * Gson model for one skin in a server reply; keys without an annotation match the property names.
 */
package com.norlavik.skinsforminecraftpepro.data.models

import com.google.gson.annotations.SerializedName

/**
 * One skin as the get_new call answers it. allow 0 means the skin may be shown; image is the skin
 * PNG in base64.
 */
class InfoSkins {
    @SerializedName("id")
    var id: String? = null
    var author: String? = null
    /**
     * The reply's comment key lands in desc.
     */
    @SerializedName("comment")
    var desc: String? = null
    var date: String? = null
    var type: String? = null
    var preview: String? = null
    /**
     * These counters stay 0 when the reply leaves them out.
     */
    var likes: Long = 0
    var downloads: Long = 0
    var views: Long = 0
    var allow: Long = 0
    var hash: String? = null
    var image: String? = null
}
