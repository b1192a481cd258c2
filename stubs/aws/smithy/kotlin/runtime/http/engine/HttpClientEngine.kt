// Replaces the runtime that the sources import: the HTTP engine, on java.net.http.HttpClient.
package aws.smithy.kotlin.runtime.http.engine

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import kotlinx.coroutines.future.await
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse.BodyHandlers

public class HttpClientEngine {
    private val client = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build()

    public suspend fun roundTrip(request: HttpRequestBuilder): HttpResponse {
        val body = HttpRequest.BodyPublishers.ofByteArray(request.body.bytes() ?: ByteArray(0))
        val builder = HttpRequest.newBuilder(request.url.toUri()).method(request.method.name, body)
        request.headers.entries.forEach { builder.header(it.key, it.value) }
        val response = client.sendAsync(builder.build(), BodyHandlers.ofByteArray()).await()
        val headers = Headers()
        response.headers().map().forEach { (name, values) -> headers[name] = values.joinToString(",") }
        val bytes = response.body()
        return HttpResponse(HttpStatusCode(response.statusCode()), headers, if (bytes.isEmpty()) HttpBody.Empty else ByteArrayContent(bytes))
    }
}
