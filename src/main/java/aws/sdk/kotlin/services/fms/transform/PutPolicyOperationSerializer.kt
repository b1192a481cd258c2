/*
 * Builds the HTTP request for the PutPolicy operation. serializePutPolicyOperationBody writes the
 * request's policy and tag list as one JSON object, using serializePolicyDocument and
 * serializeTagDocument for the nested values. PutPolicyOperationSerializer puts those bytes in the
 * body of a POST to the root path and adds a JSON 1.1 content type.
 */
package aws.sdk.kotlin.services.fms.transform

import aws.sdk.kotlin.services.fms.model.PutPolicyRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

internal fun serializePutPolicyOperationBody(context: ExecutionContext, input: PutPolicyRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on each call. "Policy" and "TagList" are the JSON keys written
    // on the wire, and the object descriptor lists both so serializeStruct can match fields to
    // them.
    val POLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Policy"))
    val TAGLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TagList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(POLICY_DESCRIPTOR)
        field(TAGLIST_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null policy is left out of the output rather than written as JSON null, so a request
        // with only a policy produces {"Policy":{...}}.
        input.policy?.let { field(POLICY_DESCRIPTOR, it, ::serializePolicyDocument) }
        // Only a null tag list is skipped; an empty list still produces "TagList":[].
        if (input.tagList != null) {
            listField(TAGLIST_DESCRIPTOR) {
                for (el0 in input.tagList) {
                    // Each tag is wrapped with asSdkSerializable so serializeTagDocument writes it
                    // as one element of the JSON array.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}

public class PutPolicyOperationSerializer : HttpSerialize<PutPolicyRequest> {
    override suspend fun serialize(context: ExecutionContext, input: PutPolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        // The body is built fully in memory before the request is sent.
        builder.body = ByteArrayContent(serializePutPolicyOperationBody(context, input))
        // setMissing does not replace a Content-Type header that is already present.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        return builder
    }
}
