// Part of the analytics SDK stand-in: collects the parameters of one event.
package event

class EventBuilder {
    private val params = LinkedHashMap<String, Any?>()

    fun put(key: String, value: Any?): EventBuilder {
        params[key] = value
        return this
    }

    fun build(): Map<String, Any?> = LinkedHashMap(params)
}
