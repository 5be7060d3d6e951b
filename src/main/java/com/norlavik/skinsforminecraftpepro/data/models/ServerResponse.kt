/*
 * Gson fills response from the "response" field; callers parse it, e.g. 200.
 */
package com.norlavik.skinsforminecraftpepro.data.models

import com.google.gson.annotations.SerializedName

class ServerResponse {
    @SerializedName("response")
    var response: String? = null
        private set
}
