/*
 * Gson model for a reply whose JSON "response" field holds one string, read through getResponse.
 */
package com.norlavik.skinsforminecraftpepro.network;

import com.google.gson.annotations.SerializedName;

public class ServerResponse {
    @SerializedName("response")
    private String Response;

    public String getResponse() {
        return Response;
    }

}
