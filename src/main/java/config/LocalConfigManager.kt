package config

import android.content.Context

/**
 * The app's local config, kept in the SharedPreferences file "local_config". The platform keeps
 * one SharedPreferences per file, so every manager reads the same values.
 */
class LocalConfigManager private constructor(context: Context) {

    private val preferences =
        LocalConfig(context.getSharedPreferences("local_config", Context.MODE_PRIVATE))

    fun getPreferences(): LocalConfig = preferences

    companion object {
        fun getInstance(context: Context): LocalConfigManager =
            LocalConfigManager(context.applicationContext)
    }
}
