/*
 * Holds one random skin's "image" value as Gson parses it; read-only outside.
 */
package com.norlavik.skinsforminecraftpepro.data.models

import com.google.gson.annotations.SerializedName

class RandomSkins {
    @SerializedName("image")
    var image: String? = null
        private set
}
