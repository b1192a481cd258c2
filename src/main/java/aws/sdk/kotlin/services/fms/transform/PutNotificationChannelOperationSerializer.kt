/*
 * Builds the PutNotificationChannel request as a POST to path "/" with a JSON body holding
 * SnsRoleName and SnsTopicArn. serialize gets the bytes from
 * serializePutNotificationChannelOperationBody, which writes each of the two string fields only
 * when it is set, and then adds the JSON 1.1 content type unless that header is already present.
 */
package aws.sdk.kotlin.services.fms.transform

import aws.sdk.kotlin.services.fms.model.PutNotificationChannelRequest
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

public class PutNotificationChannelOperationSerializer : HttpSerialize<PutNotificationChannelRequest> {
    override suspend fun serialize(context: ExecutionContext, input: PutNotificationChannelRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        builder.body = ByteArrayContent(serializePutNotificationChannelOperationBody(context, input))
        // setMissing keeps a Content-Type that was set earlier instead of overwriting it.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        return builder
    }
}

internal fun serializePutNotificationChannelOperationBody(context: ExecutionContext, input: PutNotificationChannelRequest): ByteArray {
    val serializer = JsonSerializer()
    val SNSROLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SnsRoleName"))
    val SNSTOPICARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SnsTopicArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SNSROLENAME_DESCRIPTOR)
        field(SNSTOPICARN_DESCRIPTOR)
    }
    // The keys are written in the order of the let calls below: SnsRoleName first, then
    // SnsTopicArn.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property leaves its key out, so setting only snsTopicArn gives an object with the
        // single key SnsTopicArn, and setting neither gives an object with no keys.
        input.snsRoleName?.let { field(SNSROLENAME_DESCRIPTOR, it) }
        input.snsTopicArn?.let { field(SNSTOPICARN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
