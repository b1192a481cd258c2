/*
 * Writes a NetworkFirewallPolicy to a Serializer as an object with one string field,
 * FirewallDeploymentModel. The field and object descriptors are rebuilt on each call and then
 * handed to serializeStruct, which writes the object.
 */
package aws.sdk.kotlin.services.fms.transform

import aws.sdk.kotlin.services.fms.model.NetworkFirewallPolicy
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeNetworkFirewallPolicyDocument(serializer: Serializer, input: NetworkFirewallPolicy) {
    val FIREWALLDEPLOYMENTMODEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FirewallDeploymentModel"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FIREWALLDEPLOYMENTMODEL_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null model leaves the key out of the output. Otherwise the enum's raw value string is
        // written.
        input.firewallDeploymentModel?.let { field(FIREWALLDEPLOYMENTMODEL_DESCRIPTOR, it.value) }
    }
}
