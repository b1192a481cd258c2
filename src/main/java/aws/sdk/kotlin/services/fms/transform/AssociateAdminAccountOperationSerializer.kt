/*
 * Builds the POST request for AssociateAdminAccount. serialize sets the method and path, then
 * hands the JSON body to serializeAssociateAdminAccountOperationBody, which writes an object with
 * at most the AdminAccount field.
 */
package aws.sdk.kotlin.services.fms.transform

import aws.sdk.kotlin.services.fms.model.AssociateAdminAccountRequest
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

public class AssociateAdminAccountOperationSerializer : HttpSerialize<AssociateAdminAccountRequest> {
    override suspend fun serialize(context: ExecutionContext, input: AssociateAdminAccountRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is the root, so nothing in the URL tells this operation apart from
        // DeleteAppsList, which posts to the same path.
        builder.url {
            path = "/"
        }
        builder.body = ByteArrayContent(serializeAssociateAdminAccountOperationBody(context, input))
        // The body was just set to ByteArrayContent, so the check passes. Content-Type is then set
        // to the JSON 1.1 type unless a Content-Type header is already present.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        return builder
    }
}

internal fun serializeAssociateAdminAccountOperationBody(context: ExecutionContext, input: AssociateAdminAccountRequest): ByteArray {
    val serializer = JsonSerializer()
    val ADMINACCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AdminAccount"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADMINACCOUNT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null adminAccount is left out, producing an empty JSON object as the body.
        input.adminAccount?.let { field(ADMINACCOUNT_DESCRIPTOR, it) }
    }
    // Returns the accumulated JSON text as bytes for ByteArrayContent.
    return serializer.toByteArray()
}
