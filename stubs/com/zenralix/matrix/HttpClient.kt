// Stand-in for the matrix SDK's HTTP client: posts a protobuf-nano message over OkHttp and reads the answer into the given message class.
package com.zenralix.matrix

import android.content.Context
import com.google.protobuf.nano.MessageNano
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

object HttpClient {

    /** The HTTP status and the answer read into the caller's message class (none unless 2xx). */
    class Response(val code: Int, val payload: MessageNano?)

    private val client by lazy { OkHttpClient() }

    /**
     * Posts [request] to [url] as a plain (unencrypted) protobuf body and reads a successful
     * answer into a new [responseClass]. A failed connection throws IOException.
     */
    @JvmStatic
    fun sendProtoPlainRequest2(
        context: Context,
        url: String,
        request: MessageNano,
        responseClass: Class<out MessageNano>
    ): Response {
        val body = MessageNano.toByteArray(request).toRequestBody("application/x-protobuf".toMediaType())
        client.newCall(Request.Builder().url(url).post(body).build()).execute().use { response ->
            val payload = if (response.isSuccessful) {
                MessageNano.mergeFrom(responseClass.newInstance(), response.body!!.bytes())
            } else {
                null
            }
            return Response(response.code, payload)
        }
    }
}
