/*
 * Reads one JSON object into an Ec2CopyRouteTableAction by walking its keys against a field
 * descriptor table and filling a builder. Description is read as a plain string, while
 * RouteTableId and VpcId are nested objects handed to deserializeActionTargetDocument, which reads
 * from the same deserializer. Keys not in the table are skipped, and the builder is built once the
 * object ends.
 */
package aws.sdk.kotlin.services.fms.transform

import aws.sdk.kotlin.services.fms.model.Ec2CopyRouteTableAction
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEc2CopyRouteTableActionDocument(deserializer: Deserializer): Ec2CopyRouteTableAction {
    val builder = Ec2CopyRouteTableAction.Builder()

    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val ROUTETABLEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RouteTableId"))
    val VPCID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("VpcId"))

    // Field indices come from this registration order, so the when branches below match on these
    // descriptors rather than on fixed numbers.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(ROUTETABLEID_DESCRIPTOR)
        field(VPCID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ROUTETABLEID_DESCRIPTOR.index -> builder.routeTableId = deserializeActionTargetDocument(deserializer)
                VPCID_DESCRIPTOR.index -> builder.vpcId = deserializeActionTargetDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
