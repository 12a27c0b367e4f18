package com.belrorel.express.awl.function.clean.garbage.filemanager.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A media file kept in the clean database.
 */
@Entity(tableName = "media")
data class Medium(
    @PrimaryKey @ColumnInfo(name = "path") var path: String
)
