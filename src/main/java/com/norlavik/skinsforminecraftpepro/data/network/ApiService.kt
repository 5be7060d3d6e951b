/*
 * Retrofit interface for a single PHP endpoint, where the "act" query picks the operation and
 * "type" mostly picks the skin store. Every call is a suspend function whose JSON answer Gson
 * turns into a model: skin lists come back as SkinsData, random picks as RandomSkins, and
 * write-style calls as a ServerResponse status string. Only uploadSkin posts a form body; every
 * other call sends its arguments as GET query parameters.
 */
package com.norlavik.skinsforminecraftpepro.data.network

import com.norlavik.skinsforminecraftpepro.data.db.SkinsData
import com.norlavik.skinsforminecraftpepro.data.models.CountSearch
import com.norlavik.skinsforminecraftpepro.data.models.InfoSkins
import com.norlavik.skinsforminecraftpepro.data.models.RandomSkins
import com.norlavik.skinsforminecraftpepro.data.models.ServerResponse

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiService {

    /**
     * The skin ids to fetch go out comma-separated under "items".
     */
    @GET("/project/skinsapi.php")
    suspend fun getSkins(
        @Query("act") act: String,
        @Query("type") type: String,
        @Query("items") items: String
    ): List<SkinsData>

    /**
     * limit caps how many skins the server sends back.
     */
    @GET("/project/skinsapi.php")
    suspend fun getTopSkins(
        @Query("act") act: String,
        @Query("type") type: String,
        @Query("limit") limit: Int
    ): List<SkinsData>

    /**
     * The only call that names the store with a "database" parameter instead of "type".
     */
    @GET("/project/skinsapi.php")
    suspend fun getCountSkins(
        @Query("act") act: String,
        @Query("database") database: String
    ): ServerResponse

    /**
     * The Kotlin parameter is called database, but it goes out as the "type" query.
     */
    @GET("/project/skinsapi.php")
    suspend fun getSkinData(
        @Query("act") act: String,
        @Query("id") id: String,
        @Query("type") database: String
    ): InfoSkins

    /**
     * Takes the same arguments as getSkinData but returns only a status;
     * ApplicationSelectorReceiver calls it with act "downloads" and store "Premium".
     */
    @GET("/project/skinsapi.php")
    suspend fun setSkinData(
        @Query("act") act: String,
        @Query("id") id: String,
        @Query("type") database: String
    ): ServerResponse

    /**
     * limit and offset page through the matches, so offset 40 with limit 20 asks for the third
     * page.
     */
    @GET("/project/skinsapi.php")
    suspend fun querySearch(
        @Query("act") act: String,
        @Query("query") query: String,
        @Query("type") type: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): List<SkinsData>

    /**
     * Takes the search's query and type without paging, so its count spans all pages of
     * querySearch.
     */
    @GET("/project/skinsapi.php")
    suspend fun getCountSearch(
        @Query("act") act: String,
        @Query("query") query: String,
        @Query("type") type: String
    ): CountSearch

    /**
     * Here limit is a String, unlike the Int limit elsewhere; both go out as the same query text.
     */
    @GET("/project/skinsapi.php")
    suspend fun getRandomSkins(
        @Query("act") act: String,
        @Query("type") database: String,
        @Query("limit") limit: String
    ): List<RandomSkins>

    @GET("/project/skinsapi.php")
    suspend fun doReport(
        @Query("act") act: String,
        @Query("id") id: String,
        @Query("app") app: Int,
        @Query("message") message: String,
        @Query("status") status: String
    ): ServerResponse

    /**
     * The new name and desc travel in the URL, which Retrofit percent-encodes.
     */
    @GET("/project/skinsapi.php")
    suspend fun updateData(
        @Query("act") act: String,
        @Query("id") id: String,
        @Query("type") type: String,
        @Query("name") name: String,
        @Query("desc") desc: String
    ): ServerResponse

    @GET("/project/skinsapi.php")
    suspend fun deleteOwnSkin(
        @Query("act") act: String,
        @Query("id") id: String,
        @Query("type") type: String
    ): ServerResponse

    /**
     * The skin and its preview go as base64 PNG in a form body, too long for a query.
     */
    @FormUrlEncoded
    @POST("/project/skinsapi.php")
    suspend fun uploadSkin(
        @Query("act") act: String,
        @Field("type") type: String,
        @Field("name") name: String,
        @Field("desc") desc: String,
        @Field("secret_id") secretId: String,
        @Field("hash") hash: String,
        @Field("slim") slim: Int,
        @Field("image") image: String,
        @Field("preview") preview: String
    ): ServerResponse
}
