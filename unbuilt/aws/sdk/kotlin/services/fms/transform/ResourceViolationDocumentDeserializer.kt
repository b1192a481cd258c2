/*
 * Reads one JSON object into a ResourceViolation by matching each key to a field descriptor and
 * handing that key's value to the deserializer for its nested type. Twenty-three descriptors are
 * declared, and each is registered in an object descriptor, which gives every field the index that
 * the read loop compares against. The loop asks the struct reader for the next field index, sets
 * the matching builder property, and repeats until the reader reports the end of the object. Keys
 * that match no descriptor are skipped, and the builder is turned into the result only after the
 * loop exits.
 */
package aws.sdk.kotlin.services.fms.transform

import aws.sdk.kotlin.services.fms.model.ResourceViolation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The caller passes a deserializer that is positioned at the start of the object. On return, the
 * whole object, including any nested values and unknown keys, has been consumed from that stream.
 */
public fun deserializeResourceViolationDocument(deserializer: Deserializer): ResourceViolation {
    // Every property starts unset. A key that is missing from the input leaves its property as the
    // builder's default, so an empty object yields a ResourceViolation with no fields assigned.
    val builder = ResourceViolation.Builder()
    // Each descriptor pairs the exact JSON key, matched case for case, with SerialKind.Struct,
    // because every value in this object is itself a nested object. The descriptors are local
    // values, so a new set is built on each call.
    val AWSEC2INSTANCEVIOLATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AwsEc2InstanceViolation"))
    val AWSEC2NETWORKINTERFACEVIOLATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AwsEc2NetworkInterfaceViolation"))
    val AWSVPCSECURITYGROUPVIOLATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AwsVPCSecurityGroupViolation"))
    val DNSDUPLICATERULEGROUPVIOLATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DnsDuplicateRuleGroupViolation"))
    val DNSRULEGROUPLIMITEXCEEDEDVIOLATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DnsRuleGroupLimitExceededViolation"))
    val DNSRULEGROUPPRIORITYCONFLICTVIOLATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DnsRuleGroupPriorityConflictViolation"))
    val FIREWALLSUBNETISOUTOFSCOPEVIOLATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("FirewallSubnetIsOutOfScopeViolation"))
    val FIREWALLSUBNETMISSINGVPCENDPOINTVIOLATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("FirewallSubnetMissingVPCEndpointViolation"))
    val NETWORKFIREWALLBLACKHOLEROUTEDETECTEDVIOLATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("NetworkFirewallBlackHoleRouteDetectedViolation"))
    val NETWORKFIREWALLINTERNETTRAFFICNOTINSPECTEDVIOLATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("NetworkFirewallInternetTrafficNotInspectedViolation"))
    val NETWORKFIREWALLINVALIDROUTECONFIGURATIONVIOLATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("NetworkFirewallInvalidRouteConfigurationViolation"))
    val NETWORKFIREWALLMISSINGEXPECTEDRTVIOLATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("NetworkFirewallMissingExpectedRTViolation"))
    val NETWORKFIREWALLMISSINGEXPECTEDROUTESVIOLATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("NetworkFirewallMissingExpectedRoutesViolation"))
    val NETWORKFIREWALLMISSINGFIREWALLVIOLATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("NetworkFirewallMissingFirewallViolation"))
    val NETWORKFIREWALLMISSINGSUBNETVIOLATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("NetworkFirewallMissingSubnetViolation"))
    val NETWORKFIREWALLPOLICYMODIFIEDVIOLATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("NetworkFirewallPolicyModifiedViolation"))
    val NETWORKFIREWALLUNEXPECTEDFIREWALLROUTESVIOLATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("NetworkFirewallUnexpectedFirewallRoutesViolation"))
    val NETWORKFIREWALLUNEXPECTEDGATEWAYROUTESVIOLATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("NetworkFirewallUnexpectedGatewayRoutesViolation"))
    // This is the only descriptor here whose key does not name a violation. It is still declared
    // as a struct and is read by its own nested deserializer.
    val POSSIBLEREMEDIATIONACTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("PossibleRemediationActions"))
    val ROUTEHASOUTOFSCOPEENDPOINTVIOLATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RouteHasOutOfScopeEndpointViolation"))
    val THIRDPARTYFIREWALLMISSINGEXPECTEDROUTETABLEVIOLATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ThirdPartyFirewallMissingExpectedRouteTableViolation"))
    val THIRDPARTYFIREWALLMISSINGFIREWALLVIOLATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ThirdPartyFirewallMissingFirewallViolation"))
    val THIRDPARTYFIREWALLMISSINGSUBNETVIOLATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ThirdPartyFirewallMissingSubnetViolation"))
    // A descriptor is recognised only if it is registered here, because the index that
    // findNextFieldIndex reports for a key comes from this object descriptor. A descriptor that is
    // declared but left out of this block would never match a branch below, and its key would fall
    // through to the skip case.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AWSEC2INSTANCEVIOLATION_DESCRIPTOR)
        field(AWSEC2NETWORKINTERFACEVIOLATION_DESCRIPTOR)
        field(AWSVPCSECURITYGROUPVIOLATION_DESCRIPTOR)
        field(DNSDUPLICATERULEGROUPVIOLATION_DESCRIPTOR)
        field(DNSRULEGROUPLIMITEXCEEDEDVIOLATION_DESCRIPTOR)
        field(DNSRULEGROUPPRIORITYCONFLICTVIOLATION_DESCRIPTOR)
        field(FIREWALLSUBNETISOUTOFSCOPEVIOLATION_DESCRIPTOR)
        field(FIREWALLSUBNETMISSINGVPCENDPOINTVIOLATION_DESCRIPTOR)
        field(NETWORKFIREWALLBLACKHOLEROUTEDETECTEDVIOLATION_DESCRIPTOR)
        field(NETWORKFIREWALLINTERNETTRAFFICNOTINSPECTEDVIOLATION_DESCRIPTOR)
        field(NETWORKFIREWALLINVALIDROUTECONFIGURATIONVIOLATION_DESCRIPTOR)
        field(NETWORKFIREWALLMISSINGEXPECTEDRTVIOLATION_DESCRIPTOR)
        field(NETWORKFIREWALLMISSINGEXPECTEDROUTESVIOLATION_DESCRIPTOR)
        field(NETWORKFIREWALLMISSINGFIREWALLVIOLATION_DESCRIPTOR)
        field(NETWORKFIREWALLMISSINGSUBNETVIOLATION_DESCRIPTOR)
        field(NETWORKFIREWALLPOLICYMODIFIEDVIOLATION_DESCRIPTOR)
        field(NETWORKFIREWALLUNEXPECTEDFIREWALLROUTESVIOLATION_DESCRIPTOR)
        field(NETWORKFIREWALLUNEXPECTEDGATEWAYROUTESVIOLATION_DESCRIPTOR)
        field(POSSIBLEREMEDIATIONACTIONS_DESCRIPTOR)
        field(ROUTEHASOUTOFSCOPEENDPOINTVIOLATION_DESCRIPTOR)
        field(THIRDPARTYFIREWALLMISSINGEXPECTEDROUTETABLEVIOLATION_DESCRIPTOR)
        field(THIRDPARTYFIREWALLMISSINGFIREWALLVIOLATION_DESCRIPTOR)
        field(THIRDPARTYFIREWALLMISSINGSUBNETVIOLATION_DESCRIPTOR)
    }

    // Any exception from the reader or from a nested deserializer propagates out of this block,
    // and build is never reached.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop has no fixed count and ends only through the labelled break on null. The label
        // is needed because a plain break inside the when expression would not name the enclosing
        // while loop.
        loop@while (true) {
            // The result is the index of the descriptor registered for the next key, null once the
            // closing brace of the object has been read, or some other value for an unrecognised
            // key. Any other value leads to skipValue, which discards that key's value so that the
            // next call starts at the following key.
            when (findNextFieldIndex()) {
                // Each branch passes the same deserializer down, and the nested reader consumes
                // the entire inner object before control returns here. If it stopped early, the
                // next findNextFieldIndex call would start inside that value. When a key appears
                // twice, the later assignment replaces the earlier one.
                AWSEC2INSTANCEVIOLATION_DESCRIPTOR.index -> builder.awsEc2InstanceViolation = deserializeAwsEc2InstanceViolationDocument(deserializer)
                AWSEC2NETWORKINTERFACEVIOLATION_DESCRIPTOR.index -> builder.awsEc2NetworkInterfaceViolation = deserializeAwsEc2NetworkInterfaceViolationDocument(deserializer)
                AWSVPCSECURITYGROUPVIOLATION_DESCRIPTOR.index -> builder.awsVpcSecurityGroupViolation = deserializeAwsVpcSecurityGroupViolationDocument(deserializer)
                DNSDUPLICATERULEGROUPVIOLATION_DESCRIPTOR.index -> builder.dnsDuplicateRuleGroupViolation = deserializeDnsDuplicateRuleGroupViolationDocument(deserializer)
                DNSRULEGROUPLIMITEXCEEDEDVIOLATION_DESCRIPTOR.index -> builder.dnsRuleGroupLimitExceededViolation = deserializeDnsRuleGroupLimitExceededViolationDocument(deserializer)
                DNSRULEGROUPPRIORITYCONFLICTVIOLATION_DESCRIPTOR.index -> builder.dnsRuleGroupPriorityConflictViolation = deserializeDnsRuleGroupPriorityConflictViolationDocument(deserializer)
                FIREWALLSUBNETISOUTOFSCOPEVIOLATION_DESCRIPTOR.index -> builder.firewallSubnetIsOutOfScopeViolation = deserializeFirewallSubnetIsOutOfScopeViolationDocument(deserializer)
                FIREWALLSUBNETMISSINGVPCENDPOINTVIOLATION_DESCRIPTOR.index -> builder.firewallSubnetMissingVpcEndpointViolation = deserializeFirewallSubnetMissingVpcEndpointViolationDocument(deserializer)
                NETWORKFIREWALLBLACKHOLEROUTEDETECTEDVIOLATION_DESCRIPTOR.index -> builder.networkFirewallBlackHoleRouteDetectedViolation = deserializeNetworkFirewallBlackHoleRouteDetectedViolationDocument(deserializer)
                NETWORKFIREWALLINTERNETTRAFFICNOTINSPECTEDVIOLATION_DESCRIPTOR.index -> builder.networkFirewallInternetTrafficNotInspectedViolation = deserializeNetworkFirewallInternetTrafficNotInspectedViolationDocument(deserializer)
                NETWORKFIREWALLINVALIDROUTECONFIGURATIONVIOLATION_DESCRIPTOR.index -> builder.networkFirewallInvalidRouteConfigurationViolation = deserializeNetworkFirewallInvalidRouteConfigurationViolationDocument(deserializer)
                NETWORKFIREWALLMISSINGEXPECTEDRTVIOLATION_DESCRIPTOR.index -> builder.networkFirewallMissingExpectedRtViolation = deserializeNetworkFirewallMissingExpectedRtViolationDocument(deserializer)
                NETWORKFIREWALLMISSINGEXPECTEDROUTESVIOLATION_DESCRIPTOR.index -> builder.networkFirewallMissingExpectedRoutesViolation = deserializeNetworkFirewallMissingExpectedRoutesViolationDocument(deserializer)
                NETWORKFIREWALLMISSINGFIREWALLVIOLATION_DESCRIPTOR.index -> builder.networkFirewallMissingFirewallViolation = deserializeNetworkFirewallMissingFirewallViolationDocument(deserializer)
                NETWORKFIREWALLMISSINGSUBNETVIOLATION_DESCRIPTOR.index -> builder.networkFirewallMissingSubnetViolation = deserializeNetworkFirewallMissingSubnetViolationDocument(deserializer)
                NETWORKFIREWALLPOLICYMODIFIEDVIOLATION_DESCRIPTOR.index -> builder.networkFirewallPolicyModifiedViolation = deserializeNetworkFirewallPolicyModifiedViolationDocument(deserializer)
                NETWORKFIREWALLUNEXPECTEDFIREWALLROUTESVIOLATION_DESCRIPTOR.index -> builder.networkFirewallUnexpectedFirewallRoutesViolation = deserializeNetworkFirewallUnexpectedFirewallRoutesViolationDocument(deserializer)
                NETWORKFIREWALLUNEXPECTEDGATEWAYROUTESVIOLATION_DESCRIPTOR.index -> builder.networkFirewallUnexpectedGatewayRoutesViolation = deserializeNetworkFirewallUnexpectedGatewayRoutesViolationDocument(deserializer)
                // Example: for input such as
                // {"AwsEc2InstanceViolation":{...},"PossibleRemediationActions":{...},"Extra":1},
                // the first key sets awsEc2InstanceViolation and the second sets this property.
                // Extra is skipped, the next lookup returns null, and only those two properties
                // are set on the result.
                POSSIBLEREMEDIATIONACTIONS_DESCRIPTOR.index -> builder.possibleRemediationActions = deserializePossibleRemediationActionsDocument(deserializer)
                ROUTEHASOUTOFSCOPEENDPOINTVIOLATION_DESCRIPTOR.index -> builder.routeHasOutOfScopeEndpointViolation = deserializeRouteHasOutOfScopeEndpointViolationDocument(deserializer)
                THIRDPARTYFIREWALLMISSINGEXPECTEDROUTETABLEVIOLATION_DESCRIPTOR.index -> builder.thirdPartyFirewallMissingExpectedRouteTableViolation = deserializeThirdPartyFirewallMissingExpectedRouteTableViolationDocument(deserializer)
                THIRDPARTYFIREWALLMISSINGFIREWALLVIOLATION_DESCRIPTOR.index -> builder.thirdPartyFirewallMissingFirewallViolation = deserializeThirdPartyFirewallMissingFirewallViolationDocument(deserializer)
                THIRDPARTYFIREWALLMISSINGSUBNETVIOLATION_DESCRIPTOR.index -> builder.thirdPartyFirewallMissingSubnetViolation = deserializeThirdPartyFirewallMissingSubnetViolationDocument(deserializer)
                // Null marks the end of this object, so the read goes no further than this
                // object's closing brace.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Build is called once, after all keys have been read, so the result reflects the last value
    // seen for each key. Properties whose keys never appeared stay at the builder's default
    // values.
    return builder.build()
}
