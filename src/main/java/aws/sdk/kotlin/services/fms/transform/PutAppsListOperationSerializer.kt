/*
 * Builds the HTTP request for PutAppsList: a POST to path "/" whose body is the request's AppsList
 * written as JSON. serialize gets the bytes from serializePutAppsListOperationBody, wraps them as
 * ByteArrayContent and then adds the JSON 1.1 content type. The nested AppsListData is written by
 * serializeAppsListDataDocument, which is passed as a function to the field overload.
 */
package aws.sdk.kotlin.services.fms.transform

import aws.sdk.kotlin.services.fms.model.PutAppsListRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

public class PutAppsListOperationSerializer : HttpSerialize<PutAppsListRequest> {
    override suspend fun serialize(context: ExecutionContext, input: PutAppsListRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        builder.body = ByteArrayContent(serializePutAppsListOperationBody(context, input))
        // setMissing leaves any Content-Type header that is already present untouched.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        return builder
    }
}

internal fun serializePutAppsListOperationBody(context: ExecutionContext, input: PutAppsListRequest): ByteArray {
    val serializer = JsonSerializer()
    // Struct kind, because the value is a nested object and not a plain string.
    val APPSLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AppsList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPSLIST_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null appsList leaves the AppsList key out of the body entirely.
        input.appsList?.let { field(APPSLIST_DESCRIPTOR, it, ::serializeAppsListDataDocument) }
    }
    return serializer.toByteArray()
}
