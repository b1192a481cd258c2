/*
 * Builds the HTTP request for a GetAppsListRequest: a POST to the root path whose body is a JSON
 * object. The class's serialize sets the method, path and Content-Type header, and takes the body
 * bytes from serializeGetAppsListOperationBody. That function declares one descriptor per JSON key
 * and writes only the fields the input actually sets.
 */
package aws.sdk.kotlin.services.fms.transform

import aws.sdk.kotlin.services.fms.model.GetAppsListRequest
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
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

public class GetAppsListOperationSerializer : HttpSerialize<GetAppsListRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetAppsListRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        builder.body = ByteArrayContent(serializeGetAppsListOperationBody(context, input))
        // setMissing keeps any Content-Type already on the builder and only adds the JSON 1.1 type
        // when none is present.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        return builder
    }
}

internal fun serializeGetAppsListOperationBody(context: ExecutionContext, input: GetAppsListRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call, and the names given to JsonSerialName are the
    // exact JSON keys written to the body.
    val DEFAULTLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("DefaultList"))
    val LISTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ListId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEFAULTLIST_DESCRIPTOR)
        field(LISTID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A false defaultList is left out rather than written, so with defaultList false and
        // listId null the body is an empty JSON object.
        if (input.defaultList) field(DEFAULTLIST_DESCRIPTOR, input.defaultList)
        // A null listId is omitted entirely instead of being written as a JSON null.
        input.listId?.let { field(LISTID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
