// Replaces the runtime that the sources import: an operation, run through its features and the HTTP engine.
package aws.smithy.kotlin.runtime.http.operation

import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.engine.HttpClientEngine
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public interface HttpSerialize<in T> {
    public suspend fun serialize(context: ExecutionContext, input: T): HttpRequestBuilder
}

public interface HttpDeserialize<out T> {
    public suspend fun deserialize(context: ExecutionContext, response: HttpResponse): T
}

/** A step of the pipeline; it adds itself to an operation's phases when installed. */
public interface Feature {
    public fun <I, O> install(operation: SdkHttpOperation<I, O>)
}

public interface FeatureFactory<C> {
    public fun create(configure: C.() -> Unit): Feature
}

public class SdkHttpOperation<I, O>(
    private val serializer: HttpSerialize<I>,
    private val deserializer: HttpDeserialize<O>,
    public val context: ExecutionContext,
) {
    /** Steps run once on the serialized request: endpoint, protocol headers, user agent. */
    public val mutate: MutableList<suspend (HttpRequestBuilder) -> Unit> = mutableListOf()

    /** Steps run before each attempt is sent: signing. */
    public val finalize: MutableList<suspend (HttpRequestBuilder) -> Unit> = mutableListOf()

    /** Runs the attempts; without a retry feature there is one. */
    public var retry: suspend (attempt: suspend () -> O) -> O = { it() }

    public fun <C> install(feature: FeatureFactory<C>, configure: C.() -> Unit) {
        feature.create(configure).install(this)
    }

    public suspend fun roundTrip(engine: HttpClientEngine, input: I): O {
        val request = serializer.serialize(context, input)
        mutate.forEach { it(request) }
        return retry {
            finalize.forEach { it(request) }
            deserializer.deserialize(context, engine.roundTrip(request))
        }
    }
}
