package entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A media folder kept in the clean database. [types] holds the kinds of media found in it as bit
 * flags (1 images, 2 videos, 8 and 0x20 other kinds).
 */
@Entity(tableName = "directories")
data class CachedDirectory(
    @PrimaryKey @ColumnInfo(name = "path") var path: String,
    @ColumnInfo(name = "name") var name: String,
    @ColumnInfo(name = "types") var types: Int,
    @ColumnInfo(name = "is_safe_folder") var isSafeFolder: Boolean,
    @ColumnInfo(name = "is_reserved") var isReserved: Boolean
)
