/*
 * Drives the Firewall Manager client through each group of operations against a local FmsStandIn
 * server loaded from a seed file. Each test instance starts its own server and builds a client
 * whose endpoint resolver sends every call to that server's port, with fixed credentials. Tests
 * create their own lists, policies and tags, then read them back, list them, change or delete
 * them, and expect ResourceNotFoundException once a deleted item is looked up again. Some
 * assertions, such as the default apps list, the member accounts and the compliance results,
 * depend on what the seed file holds.
 */
package aws.sdk.kotlin.services.fms

import aws.sdk.kotlin.runtime.auth.credentials.Credentials
import aws.sdk.kotlin.runtime.auth.credentials.CredentialsProvider
import aws.sdk.kotlin.runtime.endpoint.AwsEndpointResolver
import aws.sdk.kotlin.services.fms.model.*
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import standin.FmsStandIn
import java.io.File

/** Each job through the client against the FMS stand-in, started fresh for every test. */
class FmsClientTest {
    /**
     * JUnit Jupiter creates a new test instance for each test method by default, so every test
     * gets a freshly started server with only the seed data; stop in the AfterEach method shuts it
     * down again.
     */
    private val standIn = FmsStandIn(File("stubs/standin/seed.json")).apply { start() }
    private val client = FmsClient {
        region = "us-east-1"
        credentialsProvider = CredentialsProvider { Credentials("AKID", "SECRET", "TOKEN") }
        // The resolver ignores both of its arguments and always returns the local server's address
        // on its current port.
        endpointResolver = AwsEndpointResolver { _, _ -> "http://127.0.0.1:${standIn.port}" }
    }

    @AfterEach
    fun stop() = standIn.stop()

    /**
     * Creates a fixed security group audit policy; resourceType and tags can be overridden, and
     * tags defaults to null.
     */
    private suspend fun putPolicy(resourceType: String = "AWS::EC2::SecurityGroup", tags: List<Tag>? = null) = client.putPolicy(
        PutPolicyRequest {
            policy = Policy {
                policyName = "sg-audit"
                this.resourceType = resourceType
                securityServicePolicyData = SecurityServicePolicyData {
                    type = SecurityServiceType.SECURITY_GROUPS_CONTENT_AUDIT
                    managedServiceData = """{"type":"SECURITY_GROUPS_CONTENT_AUDIT"}"""
                }
            }
            tagList = tags
        },
    )

    private fun tag(key: String, value: String) = Tag {
        this.key = key
        this.value = value
    }

    @Test
    fun adminAccount() = runBlocking {
        client.associateAdminAccount(AssociateAdminAccountRequest { adminAccount = "111111111111" })
        val admin = client.getAdminAccount(GetAdminAccountRequest())
        assertEquals("111111111111", admin.adminAccount)
        assertEquals(AccountRoleStatus.READY, admin.roleStatus)
        client.disassociateAdminAccount(DisassociateAdminAccountRequest())
        // After disassociation the admin account lookup is expected to fail rather than return an
        // empty result.
        assertThrows<ResourceNotFoundException> { client.getAdminAccount(GetAdminAccountRequest()) }
        // Ending the block with Unit makes runBlocking return Unit instead of the exception from
        // assertThrows, so the method returns void, as JUnit Jupiter requires of a test method.
        Unit
    }

    @Test
    fun appsLists() = runBlocking {
        val web = client.putAppsList(
            PutAppsListRequest {
                appsList = AppsListData {
                    listName = "web"
                    appsList = listOf(App { appName = "HTTPS"; protocol = "tcp"; port = 443 })
                }
            },
        )
        client.putAppsList(PutAppsListRequest { appsList = AppsListData { listName = "db" } })
        // The id comes from the put response, so the lookup depends on the server returning the
        // list it created.
        val got = client.getAppsList(GetAppsListRequest { listId = web.appsList?.listId })
        assertEquals(web.appsListArn, got.appsListArn)
        assertEquals("web", got.appsList?.listName)
        // A newly created list is expected to carry update token "1".
        assertEquals("1", got.appsList?.listUpdateToken)
        assertEquals(listOf("HTTPS tcp 443"), got.appsList?.appsList?.map { "${it.appName} ${it.protocol} ${it.port}" })
        // The default list is read with defaultList set and a fixed id, and its name is expected
        // to come from the seed data.
        val default = client.getAppsList(GetAppsListRequest { defaultList = true; listId = "da5a1c01-0000-4000-8000-000000000001" })
        assertEquals("FMS-Default-Public-Access-Apps-Allowed", default.appsList?.listName)
        // Lists are expected in creation order, web before db.
        assertEquals(listOf("web", "db"), client.listAppsLists(ListAppsListsRequest()).appsLists?.map { it.listName })
        client.deleteAppsList(DeleteAppsListRequest { listId = web.appsList?.listId })
        assertThrows<ResourceNotFoundException> { client.getAppsList(GetAppsListRequest { listId = web.appsList?.listId }) }
        Unit
    }

    @Test
    fun protocolsLists() = runBlocking {
        val web = client.putProtocolsList(
            PutProtocolsListRequest { protocolsList = ProtocolsListData { listName = "web"; protocolsList = listOf("TCP", "UDP") } },
        )
        client.putProtocolsList(PutProtocolsListRequest { protocolsList = ProtocolsListData { listName = "icmp"; protocolsList = listOf("ICMP") } })
        val id = web.protocolsList?.listId
        val got = client.getProtocolsList(GetProtocolsListRequest { listId = id })
        assertEquals(web.protocolsListArn, got.protocolsListArn)
        assertEquals(listOf("TCP", "UDP"), got.protocolsList?.protocolsList)
        val listed = client.listProtocolsLists(ListProtocolsListsRequest()).protocolsLists
        assertEquals(listOf("web: [TCP, UDP]", "icmp: [ICMP]"), listed?.map { "${it.listName}: ${it.protocolsList}" })
        // Replacing needs the same id and the current update token from the earlier get; the
        // server is then expected to raise the token from "1" to "2".
        val replaced = client.putProtocolsList(
            PutProtocolsListRequest {
                protocolsList = ProtocolsListData { listId = id; listName = "web"; listUpdateToken = got.protocolsList?.listUpdateToken; protocolsList = listOf("TCP") }
            },
        )
        assertEquals("2", replaced.protocolsList?.listUpdateToken)
        assertEquals(listOf("TCP"), client.getProtocolsList(GetProtocolsListRequest { listId = id }).protocolsList?.protocolsList)
        client.deleteProtocolsList(DeleteProtocolsListRequest { listId = id })
        // After deletion the same id is expected to fail with ResourceNotFoundException.
        assertThrows<ResourceNotFoundException> { client.getProtocolsList(GetProtocolsListRequest { listId = id }) }
        Unit
    }

    @Test
    fun policies() = runBlocking {
        val put = putPolicy(tags = listOf(tag("env", "prod")))
        val id = put.policy?.policyId
        val got = client.getPolicy(GetPolicyRequest { policyId = id })
        assertEquals(put.policyArn, got.policyArn)
        assertEquals("sg-audit", got.policy?.policyName)
        assertEquals("AWS::EC2::SecurityGroup", got.policy?.resourceType)
        assertEquals(SecurityServiceType.SECURITY_GROUPS_CONTENT_AUDIT, got.policy?.securityServicePolicyData?.type)
        assertEquals("""{"type":"SECURITY_GROUPS_CONTENT_AUDIT"}""", got.policy?.securityServicePolicyData?.managedServiceData)
        // The tags passed with putPolicy are expected back through listTagsForResource on the
        // returned ARN.
        val tags = client.listTagsForResource(ListTagsForResourceRequest { resourceArn = put.policyArn }).tagList
        assertEquals(listOf("env=prod"), tags?.map { "${it.key}=${it.value}" })
        // single() requires exactly one policy, which holds only because each test starts from the
        // seed data without earlier puts.
        val summary = client.listPolicies(ListPoliciesRequest()).policyList?.single()
        assertEquals(listOf(id, "sg-audit", SecurityServiceType.SECURITY_GROUPS_CONTENT_AUDIT), listOf(summary?.policyId, summary?.policyName, summary?.securityServiceType))
        client.deletePolicy(DeletePolicyRequest { policyId = id })
        assertThrows<ResourceNotFoundException> { client.getPolicy(GetPolicyRequest { policyId = id }) }
        Unit
    }

    @Test
    fun notificationChannel() = runBlocking {
        client.putNotificationChannel(
            PutNotificationChannelRequest { snsTopicArn = "arn:aws:sns:us-east-1:111111111111:fms"; snsRoleName = "arn:aws:iam::111111111111:role/fms-sns" },
        )
        val channel = client.getNotificationChannel(GetNotificationChannelRequest())
        assertEquals("arn:aws:sns:us-east-1:111111111111:fms", channel.snsTopicArn)
        assertEquals("arn:aws:iam::111111111111:role/fms-sns", channel.snsRoleName)
        client.deleteNotificationChannel(DeleteNotificationChannelRequest())
        assertThrows<ResourceNotFoundException> { client.getNotificationChannel(GetNotificationChannelRequest()) }
        Unit
    }

    @Test
    fun compliance() = runBlocking {
        val id = putPolicy().policy?.policyId
        // Member accounts are not created by the test, so this list comes from the seed data.
        assertEquals(listOf("222222222222", "333333333333"), client.listMemberAccounts(ListMemberAccountsRequest()).memberAccounts)
        val statuses = client.listComplianceStatus(ListComplianceStatusRequest { policyId = id }).policyComplianceStatusList
        assertEquals(
            listOf("222222222222 NON_COMPLIANT 1", "333333333333 COMPLIANT 0"),
            statuses?.map { status -> status.evaluationResults!!.single().let { "${status.memberAccount} ${it.complianceStatus} ${it.violatorCount}" } },
        )
        val detail = client.getComplianceDetail(GetComplianceDetailRequest { policyId = id; memberAccount = "222222222222" }).policyComplianceDetail
        // The violator id found here is the one whose detail is requested next.
        assertEquals(listOf("sg-0e4f5a6b"), detail?.violators?.map { it.resourceId })
        val violation = client.getViolationDetails(
            GetViolationDetailsRequest { policyId = id; memberAccount = "222222222222"; resourceId = "sg-0e4f5a6b"; resourceType = "AWS::EC2::SecurityGroup" },
        ).violationDetail
        assertEquals("Security group open to 0.0.0.0/0 on port 22", violation?.resourceDescription)
        val data = client.getProtectionStatus(GetProtectionStatusRequest { policyId = id }).data!!
        // Each id is checked with in against data: the first and third are expected present and
        // the second absent.
        assertEquals(listOf(true, false, true), listOf("sg-0a1b2c3d", "sg-0e4f5a6b", "sg-0c7d8e9f").map { it in data })
    }

    @Test
    fun unknownResourceDetailsFail() = runBlocking {
        val id = putPolicy().policy?.policyId
        // An unknown resource id on an existing policy is expected to fail with
        // ResourceNotFoundException rather than return an empty detail.
        assertThrows<ResourceNotFoundException> {
            client.getViolationDetails(
                GetViolationDetailsRequest { policyId = id; memberAccount = "222222222222"; resourceId = "sg-missing"; resourceType = "AWS::EC2::SecurityGroup" },
            )
        }
        Unit
    }

    @Test
    fun tags() = runBlocking {
        val arn = putPolicy().policyArn
        client.tagResource(TagResourceRequest { resourceArn = arn; tagList = listOf(tag("env", "prod"), tag("team", "network")) })
        val listed = client.listTagsForResource(ListTagsForResourceRequest { resourceArn = arn }).tagList
        assertEquals(listOf("env=prod", "team=network"), listed?.map { "${it.key}=${it.value}" })
        // Untagging removes only the listed key, so team=network remains.
        client.untagResource(UntagResourceRequest { resourceArn = arn; tagKeys = listOf("env") })
        val left = client.listTagsForResource(ListTagsForResourceRequest { resourceArn = arn }).tagList
        assertEquals(listOf("team=network"), left?.map { "${it.key}=${it.value}" })
    }
}
