/*
 * Reads one JSON object into an Ec2CreateRouteTableAction, taking Description as a string and
 * decoding the nested VpcId object through deserializeActionTargetDocument.
 */
package aws.sdk.kotlin.services.fms.transform

import aws.sdk.kotlin.services.fms.model.Ec2CreateRouteTableAction
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEc2CreateRouteTableActionDocument(deserializer: Deserializer): Ec2CreateRouteTableAction {
    val builder = Ec2CreateRouteTableAction.Builder()

    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val VPCID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("VpcId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(VPCID_DESCRIPTOR)
    }
    // The loop ends when findNextFieldIndex yields null at the end of the object, and any key
    // other than Description or VpcId is skipped. For example, an input holding only VpcId builds
    // an action whose description stays unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                VPCID_DESCRIPTOR.index -> builder.vpcId = deserializeActionTargetDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
