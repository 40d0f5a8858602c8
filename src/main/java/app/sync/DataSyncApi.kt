/*
 * Retrofit interface for syncing AhzyRemoteEntity records with a server, as suspend calls: a paged
 * pull by owner, a push of one entity, and a pull callback by owner.
 */
package app.sync

import com.welsalia.database.entity.AhzyRemoteEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface DataSyncApi {

    /**
     * pageSize defaults to 20 and forceFlag to 0; the result may be null.
     */
    @GET("/adincome/app/db/syn/pull")
    suspend fun pullFromRemote(
        @Query("owner") owner: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int = 20,
        @Query("forceFlag") forceFlag: Int = 0
    ): List<AhzyRemoteEntity>?

    @POST("/adincome/app/db/syn/push")
    suspend fun pushToRemote(@Body ahzyRemoteEntity: AhzyRemoteEntity): Boolean?

    @POST("/adincome/app/db/syn/pull-callback")
    suspend fun pullCallback(@Query("owner") owner: String): Any?


}
