/*
 * Builds the POST request for DeleteAppsList, sending the list id as a JSON object. serialize
 * fixes the method and root path, fills the body from serializeDeleteAppsListOperationBody and
 * adds the JSON 1.1 Content-Type unless one exists. The structure matches the
 * AssociateAdminAccount serializer except for the single ListId field.
 */
package aws.sdk.kotlin.services.fms.transform

import aws.sdk.kotlin.services.fms.model.DeleteAppsListRequest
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

public class DeleteAppsListOperationSerializer : HttpSerialize<DeleteAppsListRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteAppsListRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        // The body is always computed and attached, so a null listId still sends a body.
        builder.body = ByteArrayContent(serializeDeleteAppsListOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        return builder
    }
}

internal fun serializeDeleteAppsListOperationBody(context: ExecutionContext, input: DeleteAppsListRequest): ByteArray {
    val serializer = JsonSerializer()
    val LISTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ListId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LISTID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Without a listId the body is just an empty JSON object; nothing here rejects it.
        input.listId?.let { field(LISTID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
