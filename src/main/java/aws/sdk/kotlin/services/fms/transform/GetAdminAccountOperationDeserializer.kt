/*
 * Converts the HTTP response of the GetAdminAccount operation into a GetAdminAccountResponse, or
 * throws when the status is not a success. deserialize checks the status first, then reads the
 * whole body and, if there are bytes, passes them with a builder to
 * deserializeGetAdminAccountOperationBody, which fills the builder from the JSON fields.
 * throwGetAdminAccountError reads the error body, parses its code, maps the code to a typed
 * exception and attaches error metadata before throwing.
 */
package aws.sdk.kotlin.services.fms.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.fms.model.AccountRoleStatus
import aws.sdk.kotlin.services.fms.model.FmsException
import aws.sdk.kotlin.services.fms.model.GetAdminAccountResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize

public class GetAdminAccountOperationDeserializer : HttpDeserialize<GetAdminAccountResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetAdminAccountResponse {
        // throwGetAdminAccountError returns Nothing, so a failed status never reaches the body
        // parsing below.
        if (!response.status.isSuccess()) throwGetAdminAccountError(context, response)

        val builder = GetAdminAccountResponse.Builder()
        val payload = response.body.readAll()
        // A null body leaves the builder with none of its body fields assigned before build() is
        // called.
        if (payload != null) {
            deserializeGetAdminAccountOperationBody(builder, payload)
        }

        return builder.build()
    }
}

internal suspend fun throwGetAdminAccountError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body is read once here, and this wrapped response, built from those bytes, is the one
    // passed to each error deserializer and to the metadata step.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, a generic FmsException wrapping the parse failure is
        // thrown, with metadata from the raw response but no parsed error details.
        throw FmsException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // An unrecognised code, such as ThrottlingException, falls back to a plain FmsException that
    // carries only the parsed message.
    val exception = when (errorDetails.code) {
        "InvalidOperationException" -> InvalidOperationExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalErrorException" -> InternalErrorExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> FmsException(errorDetails.message)
    }

    // Metadata is attached after the mapping, so typed and generic exceptions alike carry the
    // response and the parsed details.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeGetAdminAccountOperationBody(builder: GetAdminAccountResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val GET_ADMIN_ACCOUNT_RESPONSE_ADMIN_ACCOUNT_FIELD =
        SdkFieldDescriptor(SerialKind.String, JsonSerialName("AdminAccount"))
    val GET_ADMIN_ACCOUNT_RESPONSE_ROLE_STATUS_FIELD =
        SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoleStatus"))
    val GET_ADMIN_ACCOUNT_RESPONSE_OBJ_DESCRIPTOR =
        SdkObjectDescriptor.build {
            field(GET_ADMIN_ACCOUNT_RESPONSE_ADMIN_ACCOUNT_FIELD)
            field(GET_ADMIN_ACCOUNT_RESPONSE_ROLE_STATUS_FIELD)
        }

    deserializer.deserializeStruct(GET_ADMIN_ACCOUNT_RESPONSE_OBJ_DESCRIPTOR) {
        // Reads fields until findNextFieldIndex returns null at the end of the object, and unknown
        // JSON keys are skipped, so extra fields don't stop parsing.
        while (true) {
            when (findNextFieldIndex()) {
                GET_ADMIN_ACCOUNT_RESPONSE_ADMIN_ACCOUNT_FIELD.index -> {
                    builder.adminAccount = deserializeString()
                }
                GET_ADMIN_ACCOUNT_RESPONSE_ROLE_STATUS_FIELD.index -> {
                    // The raw string is converted with AccountRoleStatus.fromValue before it is
                    // stored.
                    builder.roleStatus = AccountRoleStatus.fromValue(deserializeString())
                }
                null -> break
                else -> skipValue()
            }
        }
    }
}
