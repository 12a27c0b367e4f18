package progress

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSink
import okio.BufferedSource
import okio.ForwardingSink
import okio.ForwardingSource
import okio.buffer

/**
 * Wraps OkHttp bodies so that each chunk read or written is reported to a [ProgressListener].
 */
object ProgressWrapper {

    fun wrapResponse(body: ResponseBody?, listener: ProgressListener): ResponseBody =
        ProgressResponseBody(body!!, listener)

    fun wrapRequest(body: RequestBody, listener: ProgressListener): RequestBody =
        ProgressRequestBody(body, listener)

    private class ProgressResponseBody(
        private val body: ResponseBody, private val listener: ProgressListener
    ) : ResponseBody() {

        private val source: BufferedSource by lazy {
            object : ForwardingSource(body.source()) {
                override fun read(sink: Buffer, byteCount: Long): Long {
                    val read = super.read(sink, byteCount)
                    if (read > 0) listener.update(read, body.contentLength())
                    return read
                }
            }.buffer()
        }

        override fun contentType(): MediaType? = body.contentType()

        override fun contentLength(): Long = body.contentLength()

        override fun source(): BufferedSource = source
    }

    private class ProgressRequestBody(
        private val body: RequestBody, private val listener: ProgressListener
    ) : RequestBody() {

        override fun contentType(): MediaType? = body.contentType()

        override fun contentLength(): Long = body.contentLength()

        override fun writeTo(sink: BufferedSink) {
            val total = contentLength()
            val countingSink = object : ForwardingSink(sink) {
                override fun write(source: Buffer, byteCount: Long) {
                    super.write(source, byteCount)
                    listener.update(byteCount, total)
                }
            }.buffer()
            body.writeTo(countingSink)
            countingSink.flush()
        }
    }
}
