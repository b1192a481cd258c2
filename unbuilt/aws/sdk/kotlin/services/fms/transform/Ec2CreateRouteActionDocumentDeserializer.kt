/*
 * Turns one JSON object into an Ec2CreateRouteAction. Description and the three destination keys
 * are read directly as strings, while GatewayId, RouteTableId and VpcEndpointId are nested objects
 * decoded by deserializeActionTargetDocument on the same deserializer. The descriptors are rebuilt
 * on every call and bound into one object descriptor that drives the key loop, and the builder is
 * built only after the object has been fully read.
 */
package aws.sdk.kotlin.services.fms.transform

import aws.sdk.kotlin.services.fms.model.Ec2CreateRouteAction
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEc2CreateRouteActionDocument(deserializer: Deserializer): Ec2CreateRouteAction {
    val builder = Ec2CreateRouteAction.Builder()

    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val DESTINATIONCIDRBLOCK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DestinationCidrBlock"))
    val DESTINATIONIPV6CIDRBLOCK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DestinationIpv6CidrBlock"))
    val DESTINATIONPREFIXLISTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DestinationPrefixListId"))
    val GATEWAYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("GatewayId"))
    val ROUTETABLEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RouteTableId"))
    val VPCENDPOINTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("VpcEndpointId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(DESTINATIONCIDRBLOCK_DESCRIPTOR)
        field(DESTINATIONIPV6CIDRBLOCK_DESCRIPTOR)
        field(DESTINATIONPREFIXLISTID_DESCRIPTOR)
        field(GATEWAYID_DESCRIPTOR)
        field(ROUTETABLEID_DESCRIPTOR)
        field(VPCENDPOINTID_DESCRIPTOR)
    }
    // Each pass asks for the next recognised key. findNextFieldIndex returning null marks the end
    // of the object and exits the labelled loop, and an unknown key has its value skipped so that
    // reading stays aligned with the next key.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A key repeated in the input overwrites the earlier builder value, and a key that
            // never appears leaves that property as the builder had it.
            when (findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                DESTINATIONCIDRBLOCK_DESCRIPTOR.index -> builder.destinationCidrBlock = deserializeString()
                DESTINATIONIPV6CIDRBLOCK_DESCRIPTOR.index -> builder.destinationIpv6CidrBlock = deserializeString()
                DESTINATIONPREFIXLISTID_DESCRIPTOR.index -> builder.destinationPrefixListId = deserializeString()
                GATEWAYID_DESCRIPTOR.index -> builder.gatewayId = deserializeActionTargetDocument(deserializer)
                ROUTETABLEID_DESCRIPTOR.index -> builder.routeTableId = deserializeActionTargetDocument(deserializer)
                VPCENDPOINTID_DESCRIPTOR.index -> builder.vpcEndpointId = deserializeActionTargetDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
