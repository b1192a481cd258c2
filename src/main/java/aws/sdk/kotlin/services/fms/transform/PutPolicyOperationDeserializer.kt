/*
 * Turns a PutPolicy HTTP response into a PutPolicyResponse. A non-success status is passed to
 * throwFmsError first. Otherwise the full body is read and deserializePutPolicyOperationBody walks
 * its top-level keys, storing PolicyArn as a string and passing the nested Policy object to
 * deserializePolicyDocument on the same deserializer.
 */
package aws.sdk.kotlin.services.fms.transform

import aws.sdk.kotlin.services.fms.model.PutPolicyResponse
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

public class PutPolicyOperationDeserializer : HttpDeserialize<PutPolicyResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): PutPolicyResponse {
        // The error path runs before any builder is made or the body is read.
        if (!response.status.isSuccess()) throwFmsError(context, response)

        val builder = PutPolicyResponse.Builder()
        val payload = response.body.readAll()
        // An absent body yields a response whose policy and policyArn are both unset.
        if (payload != null) {
            deserializePutPolicyOperationBody(builder, payload)
        }

        return builder.build()
    }
}

internal fun deserializePutPolicyOperationBody(builder: PutPolicyResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val POLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Policy"))
    val POLICYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PolicyArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(POLICY_DESCRIPTOR)
        field(POLICYARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A null index ends the object; keys that match no descriptor are skipped.
            when (findNextFieldIndex()) {
                // The nested reader consumes the entire Policy object, so the next
                // findNextFieldIndex call starts after it.
                POLICY_DESCRIPTOR.index -> builder.policy = deserializePolicyDocument(deserializer)
                POLICYARN_DESCRIPTOR.index -> builder.policyArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
