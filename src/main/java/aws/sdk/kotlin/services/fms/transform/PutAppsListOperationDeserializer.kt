/*
 * Turns a PutAppsList HTTP response into a PutAppsListResponse. A non-success status goes to
 * throwFmsError before the body is touched. On success the whole body is read into bytes, and
 * deserializePutAppsListOperationBody fills the builder field by field, handing the nested
 * AppsList object to deserializeAppsListDataDocument through the same JsonDeserializer so that the
 * read position carries over.
 */
package aws.sdk.kotlin.services.fms.transform

import aws.sdk.kotlin.services.fms.model.PutAppsListResponse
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

public class PutAppsListOperationDeserializer : HttpDeserialize<PutAppsListResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): PutAppsListResponse {
        // throwFmsError is called only for its effect; everything below assumes a success status.
        if (!response.status.isSuccess()) throwFmsError(context, response)

        val builder = PutAppsListResponse.Builder()
        val payload = response.body.readAll()
        // A null body leaves the builder untouched, so the response is returned with every field
        // unset rather than failing.
        if (payload != null) {
            deserializePutAppsListOperationBody(builder, payload)
        }

        return builder.build()
    }
}

internal fun deserializePutAppsListOperationBody(builder: PutAppsListResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val APPSLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AppsList"))
    val APPSLISTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AppsListArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPSLIST_DESCRIPTOR)
        field(APPSLISTARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Unknown keys are skipped, and a null index marks the end of the object.
            when (findNextFieldIndex()) {
                // The outer deserializer is passed on, so the nested reader continues at the
                // current position and consumes the whole AppsList object before the loop asks for
                // the next key.
                APPSLIST_DESCRIPTOR.index -> builder.appsList = deserializeAppsListDataDocument(deserializer)
                APPSLISTARN_DESCRIPTOR.index -> builder.appsListArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
