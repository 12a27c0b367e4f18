// Stand-in for the analytics SDK: an event sink that keeps the events in memory; nothing is uploaded.
package analytics

import android.content.Context
import java.util.Collections

/**
 * The app's event sink. The screens reach it under several names and call forms; each form
 * records one [Event] in [events].
 */
object Analytics2 {

    /** One recorded event with its parameters. */
    data class Event(val name: String, val params: Map<String, Any?>)

    /** The events recorded so far, oldest first. */
    @JvmField
    val events: MutableList<Event> = Collections.synchronizedList(ArrayList())

    @JvmStatic
    fun get(context: Context): Analytics2 = this

    @JvmStatic
    fun getInstance(context: Context): Analytics2 = this

    @JvmStatic
    fun with(context: Context): Analytics2 = this

    @JvmStatic
    fun of(context: Context): Analytics2 = this

    fun logEvent(name: String) = record(name, emptyMap<String, Any?>())

    fun logEvent(name: String, key: String, value: Any?) = record(name, mapOf(key to value))

    fun logEvent(name: String, params: Map<String, *>) = record(name, params)

    fun logEventWithParam(name: String, key: String, value: Any?) = logEvent(name, key, value)

    fun logEventWithParams(name: String, params: Map<String, *>) = record(name, params)

    fun logEventParams(name: String, params: Map<String, *>) = record(name, params)

    fun log(name: String) = logEvent(name)

    fun track(name: String) = logEvent(name)

    fun track(name: String, key: String, value: Any?) = logEvent(name, key, value)

    fun trackWithParam(name: String, key: String, value: Any?) = logEvent(name, key, value)

    fun trackWithParams(name: String, params: Map<String, *>) = record(name, params)

    fun trackEvent(name: String) = logEvent(name)

    fun trackEvent(name: String, key: String, value: Any?) = logEvent(name, key, value)

    fun trackEvent(name: String, params: Map<String, *>) = record(name, params)

    fun event(name: String) = logEvent(name)

    fun eventWithParams(name: String, params: Map<String, *>) = record(name, params)

    fun report(name: String, params: Map<String, *>) = record(name, params)

    private fun record(name: String, params: Map<String, *>) {
        events.add(Event(name, HashMap<String, Any?>(params)))
    }
}

/** Records [name] in [Analytics2]. */
fun logEvent(name: String) = Analytics2.logEvent(name)
