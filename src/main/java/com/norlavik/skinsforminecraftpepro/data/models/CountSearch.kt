/*
 * Gson fills search from the response's "count" field; callers only read it.
 */
package com.norlavik.skinsforminecraftpepro.data.models

import com.google.gson.annotations.SerializedName

class CountSearch {
    @SerializedName("count")
    var search: String? = null
        private set
}
