package progress

/**
 * Hears the bytes that a [ProgressWrapper] body moves. Time counts from the listener's creation,
 * and nothing more is counted once [isDone] is set.
 */
abstract class ProgressListener {

    protected val startTime = System.currentTimeMillis()

    /** Set by the listener when it has ended the transfer itself. */
    var isDone = false

    /** The listener's own end code, read after the transfer. */
    var status = 0

    private var bytes = 0L
    private var lastTime = startTime

    /**
     * [current] bytes of [total] (-1 when unknown) moved so far, [percent] of total, [speed] in
     * bytes per second since the start.
     */
    abstract fun onProgress(current: Long, total: Long, percent: Float, speed: Float)

    /** Called by the wrapper after each chunk of [count] bytes. */
    fun update(count: Long, total: Long) {
        if (isDone) return
        bytes += count
        lastTime = System.currentTimeMillis()
        val elapsed = lastTime - startTime
        val percent = if (total > 0) bytes * 100f / total else 0f
        val speed = if (elapsed > 0) bytes * 1000f / elapsed else 0f
        onProgress(bytes, total, percent, speed)
    }

    fun bytesTransferred(): Long = bytes

    /** Time from the start to the last counted chunk. */
    fun elapsedMillis(): Long = lastTime - startTime

    /** Time from the start until now. */
    fun spendTime(): Long = System.currentTimeMillis() - startTime
}
