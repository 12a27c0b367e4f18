package dao

import androidx.room.Dao
import androidx.room.Query
import entities.CachedDirectory

@Dao
interface CacheDao {
    @Query("SELECT * FROM directories")
    fun getAll(): List<CachedDirectory>

    @Query("DELETE FROM directories WHERE path = :path")
    fun deleteDirPath(path: String)
}
