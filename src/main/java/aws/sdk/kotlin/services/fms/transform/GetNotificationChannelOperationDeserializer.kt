/*
 * Reads the GetNotificationChannel reply. The deserializer checks the status, reads the whole body
 * and hands it to deserializeGetNotificationChannelOperationBody, which fills the SNS role name
 * and topic ARN on a builder that is then built into the response.
 */
package aws.sdk.kotlin.services.fms.transform

import aws.sdk.kotlin.services.fms.model.GetNotificationChannelResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public class GetNotificationChannelOperationDeserializer : HttpDeserialize<GetNotificationChannelResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetNotificationChannelResponse {
        // throwFmsError never returns, so everything below runs only for a success status.
        if (!response.status.isSuccess()) throwFmsError(context, response)

        val builder = GetNotificationChannelResponse.Builder()
        val payload = response.body.readAll()
        // With no payload the body parser is skipped, and the response is built with both fields
        // left at the builder's defaults.
        if (payload != null) {
            deserializeGetNotificationChannelOperationBody(builder, payload)
        }

        return builder.build()
    }
}

internal fun deserializeGetNotificationChannelOperationBody(builder: GetNotificationChannelResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val SNSROLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SnsRoleName"))
    val SNSTOPICARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SnsTopicArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SNSROLENAME_DESCRIPTOR)
        field(SNSTOPICARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex yields the index of a matched descriptor, null at the end of the
            // object, or some other value for a key missing from OBJ_DESCRIPTOR, which skipValue
            // passes over so that unknown keys do not stop parsing.
            when (findNextFieldIndex()) {
                // If a key appears more than once, the later value overwrites the earlier one on
                // the builder.
                SNSROLENAME_DESCRIPTOR.index -> builder.snsRoleName = deserializeString()
                SNSTOPICARN_DESCRIPTOR.index -> builder.snsTopicArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
