/*
 * Room DAO over the t_retry table, with suspend calls to insert, read all rows or those matching a
 * tag, update, and delete by id, all rows, or expiry.
 */
package app.retry

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.welsalia.retry.db.entity.RetryEntity

@Dao
interface RetryDao {

    /**
     * Returns the row id of the inserted row.
     */
    @Insert
    suspend fun insert(retryEntity: RetryEntity): Long

    @Query("select * from t_retry")
    suspend fun getAll(): List<RetryEntity>

    @Query("select * from t_retry where tag = :tag")
    suspend fun getByTag(tag: String): List<RetryEntity>

    @Query("delete from t_retry")
    suspend fun deleteAll()


    @Query("delete from t_retry where id = :id")
    suspend fun delete(id: Long)

    /**
     * Strict comparison: a row whose expireTime equals currentTime survives; e.g. expireTime 100
     * is deleted at 101, not at 100.
     */
    @Query("delete from t_retry where expireTime < :currentTime")
    suspend fun deleteExpired(currentTime: Long)


    @Update
    suspend fun update(retryEntity: RetryEntity)

}
