/*
 * Gson model for one skin record; every field, including the id and the counts, is kept as a
 * string, and ControllerApi.getData converts them when it builds InfoSkins rows.
 */
package com.norlavik.skinsforminecraftpepro.network;

import com.google.gson.annotations.SerializedName;

public class SkinsInfoData {


    @SerializedName("id")
    public String pos;
    @SerializedName("likes")
    public String topLikes;
    @SerializedName("views")
    public String topViews;
    @SerializedName("downloads")
    public String topDownloads;
    @SerializedName("author")
    public String name;
    @SerializedName("comment")
    public String desc;
    @SerializedName("date")
    public String date;
    @SerializedName("type")
    public String type;

}
