// Stand-in for the virus check server (api.service.example/cm/check-virus): a local HTTP server that answers each check with the request's apps whose package names are flagged.
package server

import com.google.protobuf.nano.MessageNano
import com.sun.net.httpserver.HttpServer
import proto.CheckVirusRequest
import proto.CheckVirusResponse
import java.net.InetAddress
import java.net.InetSocketAddress

/**
 * Serves POST /cm/check-virus on the loopback address, on a free port. The answer holds the apps
 * of the request whose package names are in [flagged]; the app reaches it once its
 * key_check_virus_url preference is set to [url].
 */
class CheckVirusServer {

    /** The package names the server reports as viruses. */
    @Volatile
    var flagged: Set<String> = emptySet()

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    init {
        server.createContext("/cm/check-virus") { exchange ->
            val request = MessageNano.mergeFrom(CheckVirusRequest(), exchange.requestBody.readBytes())
            val response = CheckVirusResponse()
            response.apps = request.apps.filter { it.packageName in flagged }.toTypedArray()
            val bytes = MessageNano.toByteArray(response)
            exchange.responseHeaders.add("Content-Type", "application/x-protobuf")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
    }

    val url: String
        get() = "http://${server.address.hostString}:${server.address.port}/cm/check-virus"

    fun start(): CheckVirusServer {
        server.start()
        return this
    }

    fun stop() {
        server.stop(0)
    }
}
