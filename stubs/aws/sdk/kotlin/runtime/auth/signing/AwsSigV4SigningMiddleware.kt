// Replaces the runtime that the sources import: the feature that signs each request with Signature Version 4.
package aws.sdk.kotlin.runtime.auth.signing

import aws.sdk.kotlin.runtime.auth.credentials.CredentialsProvider
import aws.smithy.kotlin.runtime.http.operation.FeatureFactory
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import java.security.MessageDigest
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

public class AwsSigV4SigningMiddleware(private val config: Config) : aws.smithy.kotlin.runtime.http.operation.Feature {
    public class Config {
        public lateinit var credentialsProvider: CredentialsProvider
        public lateinit var signingService: String
    }

    public companion object Feature : FeatureFactory<Config> {
        private val AMZ_DATE = DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss'Z'").withZone(ZoneOffset.UTC)

        override fun create(configure: Config.() -> Unit): AwsSigV4SigningMiddleware =
            AwsSigV4SigningMiddleware(Config().apply(configure))
    }

    override fun <I, O> install(operation: SdkHttpOperation<I, O>) {
        operation.finalize.add { request -> sign(request, operation.context.region, Instant.now()) }
    }

    /** Signs every header the request carries, and its host. */
    private suspend fun sign(request: HttpRequestBuilder, region: String, time: Instant) {
        val credentials = config.credentialsProvider.getCredentials()
        val amzDate = AMZ_DATE.format(time)
        val scope = "${amzDate.take(8)}/$region/${config.signingService}/aws4_request"
        request.headers["X-Amz-Date"] = amzDate
        credentials.sessionToken?.let { request.headers["X-Amz-Security-Token"] = it }
        val signed = (request.headers.entries.map { it.key.lowercase() to it.value } + ("host" to request.url.hostHeader))
            .filter { it.first != "authorization" }
            .sortedBy { it.first }
        val signedHeaders = signed.joinToString(";") { it.first }
        // The canonical query string is always empty and the path goes in unencoded in this stub.
        // SigV4 itself puts the request's sorted query parameters and a URI-encoded path here.
        val canonicalRequest = listOf(
            request.method.name,
            request.url.path,
            "",
            signed.joinToString("") { "${it.first}:${it.second.trim().replace(Regex(" +"), " ")}\n" },
            signedHeaders,
            sha256Hex(request.body.bytes() ?: ByteArray(0)),
        ).joinToString("\n")
        val stringToSign = "AWS4-HMAC-SHA256\n$amzDate\n$scope\n${sha256Hex(canonicalRequest.toByteArray())}"
        var key = "AWS4${credentials.secretAccessKey}".toByteArray()
        for (part in scope.split('/')) key = hmac(key, part)
        val signature = hmac(key, stringToSign).joinToString("") { "%02x".format(it) }
        request.headers["Authorization"] =
            "AWS4-HMAC-SHA256 Credential=${credentials.accessKeyId}/$scope, SignedHeaders=$signedHeaders, Signature=$signature"
    }

    private fun sha256Hex(bytes: ByteArray): String =
        MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

    private fun hmac(key: ByteArray, data: String): ByteArray =
        Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key, "HmacSHA256")) }.doFinal(data.toByteArray())
}
