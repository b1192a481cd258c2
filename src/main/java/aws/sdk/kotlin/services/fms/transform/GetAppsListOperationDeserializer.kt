/*
 * Converts the HTTP response of the GetAppsList operation into a GetAppsListResponse, or throws a
 * mapped exception on a non-success status. deserialize reads the whole body and hands it to
 * deserializeGetAppsListOperationBody, which fills the builder from the top-level JSON object.
 * throwGetAppsListError parses the error code from the body and turns it into a typed exception
 * with metadata attached.
 */
package aws.sdk.kotlin.services.fms.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.fms.model.FmsException
import aws.sdk.kotlin.services.fms.model.GetAppsListResponse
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

class GetAppsListOperationDeserializer : HttpDeserialize<GetAppsListResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetAppsListResponse {
        if (!response.status.isSuccess()) {
            // Because throwGetAppsListError never returns, the lines below run only for a success
            // status.
            throwGetAppsListError(context, response)
        }

        val builder = GetAppsListResponse.Builder()
        val payload = response.body.readAll()
        // With a null body, the response is built with no fields read from JSON.
        if (payload != null) {
            deserializeGetAppsListOperationBody(builder, payload)
        }

        return builder.build()
    }
}

internal suspend fun throwGetAppsListError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The wrapped response reuses the bytes read above, so the error deserializers below still
    // have a body to parse.
    val wrappedResponse = response.withPayload(payload)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // A body that cannot be parsed as an error becomes a generic FmsException with the parse
        // failure as its cause and no error details in its metadata.
        throw FmsException("Failed to parse response as 'awsJson1_1' error", ex).apply {
            setAseErrorMetadata(this, wrappedResponse, null)
        }
    }

    // A known code picks its own exception deserializer, and any other code yields a plain
    // FmsException with only the message.
    val e = when (errorDetails.code) {
        "InvalidOperationException" -> InvalidOperationExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalErrorException" -> InternalErrorExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> FmsException(errorDetails.message)
    }

    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeGetAppsListOperationBody(builder: GetAppsListResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // AppsList is described as a nested struct, while AppsListArn is a plain string.
    val APPSLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AppsList"))
    val APPSLISTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AppsListArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPSLIST_DESCRIPTOR)
        field(APPSLISTARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The same deserializer is passed down, so the nested AppsList object is read from
                // the current position before the loop moves to the next top-level field.
                APPSLIST_DESCRIPTOR.index -> builder.appsList = deserializeAppsListDataDocument(deserializer)
                APPSLISTARN_DESCRIPTOR.index -> builder.appsListArn = deserializeString()
                // The label marks the while loop as the one that ends when no fields remain.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
