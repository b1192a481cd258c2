/*
 * Reads the GetPolicy reply. A success response's body goes to deserializeGetPolicyOperationBody,
 * which fills the policy and its ARN on a builder, and the built builder is the result; any other
 * status is thrown by throwFmsError.
 */
package aws.sdk.kotlin.services.fms.transform

import aws.sdk.kotlin.services.fms.model.GetPolicyResponse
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

public class GetPolicyOperationDeserializer : HttpDeserialize<GetPolicyResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetPolicyResponse {
        if (!response.status.isSuccess()) throwFmsError(context, response)

        val builder = GetPolicyResponse.Builder()
        val payload = response.body.readAll()
        // A null payload skips parsing, and the response is built with neither field set.
        if (payload != null) {
            deserializeGetPolicyOperationBody(builder, payload)
        }

        return builder.build()
    }
}

internal fun deserializeGetPolicyOperationBody(builder: GetPolicyResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Policy is described as a struct, so it is parsed by a nested document reader instead of
    // deserializeString.
    val POLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Policy"))
    val POLICYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PolicyArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(POLICY_DESCRIPTOR)
        field(POLICYARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // deserializePolicyDocument reads from the same deserializer, so the loop resumes
                // at whatever key follows the nested Policy object.
                POLICY_DESCRIPTOR.index -> builder.policy = deserializePolicyDocument(deserializer)
                POLICYARN_DESCRIPTOR.index -> builder.policyArn = deserializeString()
                // A null index marks the end of the top-level object; other unknown keys fall to
                // skipValue, so extra fields in the reply are ignored.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
