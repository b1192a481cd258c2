/*
 * Exposes the FMS operations as suspend functions that all funnel through one private execute
 * helper. Each public method pairs its request type with an operation-specific serializer,
 * deserializer and middleware registration function, and passes a fixed operation name. execute
 * wraps these in an SdkHttpOperation whose ExecutionContext carries that name and the configured
 * region. It then lets the registration function attach features from the client's Config, and
 * performs the round trip on the client's single HTTP engine. Config is filled once through the
 * companion invoke and is not reachable from outside afterwards, so every call sees the same
 * settings.
 */
package aws.sdk.kotlin.services.fms

import aws.sdk.kotlin.runtime.auth.credentials.CredentialsProvider
import aws.sdk.kotlin.runtime.endpoint.AwsEndpointResolver
import aws.sdk.kotlin.services.fms.model.*
import aws.sdk.kotlin.services.fms.transform.*
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.engine.HttpClientEngine
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.retries.RetryStrategy
import aws.smithy.kotlin.runtime.retries.StandardRetryStrategy

/**
 * The client of the FMS service. Each call builds its operation, registers the operation's
 * features with this client's config and runs it through the HTTP engine.
 */
public class FmsClient private constructor(private val config: Config) {
    /**
     * Mutable settings applied once by the companion's block. region and credentialsProvider have
     * no default and must be assigned there, while endpointResolver and retryStrategy fall back to
     * the defaults below.
     */
    public class Config {
        /**
         * execute reads this on every call. If the block never set it, Kotlin throws
         * UninitializedPropertyAccessException when the first operation runs, not when the client
         * is built.
         */
        public lateinit var region: String
        /**
         * No default, so any read while unset throws UninitializedPropertyAccessException. execute
         * never reads it directly; it only reaches operations through the Config handed to each
         * registration function.
         */
        public lateinit var credentialsProvider: CredentialsProvider
        public var endpointResolver: AwsEndpointResolver = AwsEndpointResolver { service, region ->
            "https://${service.lowercase()}.$region.amazonaws.com"
        }
        /**
         * Each Config gets its own StandardRetryStrategy instance unless the block replaces it.
         */
        public var retryStrategy: RetryStrategy = StandardRetryStrategy()
    }

    public companion object {
        /**
         * Creates a fresh Config, runs the caller's block on it and passes the result to the
         * private constructor. No setting is checked here, so a missing region surfaces only at
         * the first call.
         */
        public operator fun invoke(block: Config.() -> Unit): FmsClient = FmsClient(Config().apply(block))
    }

    /**
     * One engine per client, created with the client and reused by every operation's round trip.
     */
    private val engine = HttpClientEngine()

    private suspend fun <I, O> execute(
        name: String,
        input: I,
        serializer: HttpSerialize<I>,
        deserializer: HttpDeserialize<O>,
        register: (Config, SdkHttpOperation<I, O>) -> Unit,
    ): O {
        // Building the context reads config.region, so an unset region fails here before any
        // request is serialized or sent.
        val op = SdkHttpOperation(serializer, deserializer, ExecutionContext(name, config.region))
        // Registration must come before roundTrip so that the features it installs from config
        // take part in the exchange. The same config instance is passed to every operation.
        register(config, op)
        // Serializes input, sends it through engine and turns the reply into O via the
        // deserializer. Nothing here catches exceptions, so a failure in any of these steps
        // reaches the caller unchanged.
        return op.roundTrip(engine, input)
    }

    /**
     * Every public method below has this shape. The string becomes the operation name in the
     * ExecutionContext, and the serializer, deserializer and register function are chosen per
     * operation and have to be kept in step when one is added or renamed.
     */
    public suspend fun associateAdminAccount(input: AssociateAdminAccountRequest): AssociateAdminAccountResponse =
        execute("AssociateAdminAccount", input, AssociateAdminAccountOperationSerializer(), AssociateAdminAccountOperationDeserializer(), ::registerAssociateAdminAccountMiddleware)

    public suspend fun deleteAppsList(input: DeleteAppsListRequest): DeleteAppsListResponse =
        execute("DeleteAppsList", input, DeleteAppsListOperationSerializer(), DeleteAppsListOperationDeserializer(), ::registerDeleteAppsListMiddleware)

    public suspend fun deleteNotificationChannel(input: DeleteNotificationChannelRequest): DeleteNotificationChannelResponse =
        execute("DeleteNotificationChannel", input, DeleteNotificationChannelOperationSerializer(), DeleteNotificationChannelOperationDeserializer(), ::registerDeleteNotificationChannelMiddleware)

    public suspend fun deletePolicy(input: DeletePolicyRequest): DeletePolicyResponse =
        execute("DeletePolicy", input, DeletePolicyOperationSerializer(), DeletePolicyOperationDeserializer(), ::registerDeletePolicyMiddleware)

    public suspend fun deleteProtocolsList(input: DeleteProtocolsListRequest): DeleteProtocolsListResponse =
        execute("DeleteProtocolsList", input, DeleteProtocolsListOperationSerializer(), DeleteProtocolsListOperationDeserializer(), ::registerDeleteProtocolsListMiddleware)

    public suspend fun disassociateAdminAccount(input: DisassociateAdminAccountRequest): DisassociateAdminAccountResponse =
        execute("DisassociateAdminAccount", input, DisassociateAdminAccountOperationSerializer(), DisassociateAdminAccountOperationDeserializer(), ::registerDisassociateAdminAccountMiddleware)

    public suspend fun getAdminAccount(input: GetAdminAccountRequest): GetAdminAccountResponse =
        execute("GetAdminAccount", input, GetAdminAccountOperationSerializer(), GetAdminAccountOperationDeserializer(), ::registerGetAdminAccountMiddleware)

    public suspend fun getAppsList(input: GetAppsListRequest): GetAppsListResponse =
        execute("GetAppsList", input, GetAppsListOperationSerializer(), GetAppsListOperationDeserializer(), ::registerGetAppsListMiddleware)

    public suspend fun getComplianceDetail(input: GetComplianceDetailRequest): GetComplianceDetailResponse =
        execute("GetComplianceDetail", input, GetComplianceDetailOperationSerializer(), GetComplianceDetailOperationDeserializer(), ::registerGetComplianceDetailMiddleware)

    public suspend fun getNotificationChannel(input: GetNotificationChannelRequest): GetNotificationChannelResponse =
        execute("GetNotificationChannel", input, GetNotificationChannelOperationSerializer(), GetNotificationChannelOperationDeserializer(), ::registerGetNotificationChannelMiddleware)

    public suspend fun getPolicy(input: GetPolicyRequest): GetPolicyResponse =
        execute("GetPolicy", input, GetPolicyOperationSerializer(), GetPolicyOperationDeserializer(), ::registerGetPolicyMiddleware)

    public suspend fun getProtectionStatus(input: GetProtectionStatusRequest): GetProtectionStatusResponse =
        execute("GetProtectionStatus", input, GetProtectionStatusOperationSerializer(), GetProtectionStatusOperationDeserializer(), ::registerGetProtectionStatusMiddleware)

    public suspend fun getProtocolsList(input: GetProtocolsListRequest): GetProtocolsListResponse =
        execute("GetProtocolsList", input, GetProtocolsListOperationSerializer(), GetProtocolsListOperationDeserializer(), ::registerGetProtocolsListMiddleware)

    public suspend fun getViolationDetails(input: GetViolationDetailsRequest): GetViolationDetailsResponse =
        execute("GetViolationDetails", input, GetViolationDetailsOperationSerializer(), GetViolationDetailsOperationDeserializer(), ::registerGetViolationDetailsMiddleware)

    public suspend fun listAppsLists(input: ListAppsListsRequest): ListAppsListsResponse =
        execute("ListAppsLists", input, ListAppsListsOperationSerializer(), ListAppsListsOperationDeserializer(), ::registerListAppsListsMiddleware)

    public suspend fun listComplianceStatus(input: ListComplianceStatusRequest): ListComplianceStatusResponse =
        execute("ListComplianceStatus", input, ListComplianceStatusOperationSerializer(), ListComplianceStatusOperationDeserializer(), ::registerListComplianceStatusMiddleware)

    public suspend fun listMemberAccounts(input: ListMemberAccountsRequest): ListMemberAccountsResponse =
        execute("ListMemberAccounts", input, ListMemberAccountsOperationSerializer(), ListMemberAccountsOperationDeserializer(), ::registerListMemberAccountsMiddleware)

    public suspend fun listPolicies(input: ListPoliciesRequest): ListPoliciesResponse =
        execute("ListPolicies", input, ListPoliciesOperationSerializer(), ListPoliciesOperationDeserializer(), ::registerListPoliciesMiddleware)

    public suspend fun listProtocolsLists(input: ListProtocolsListsRequest): ListProtocolsListsResponse =
        execute("ListProtocolsLists", input, ListProtocolsListsOperationSerializer(), ListProtocolsListsOperationDeserializer(), ::registerListProtocolsListsMiddleware)

    public suspend fun listTagsForResource(input: ListTagsForResourceRequest): ListTagsForResourceResponse =
        execute("ListTagsForResource", input, ListTagsForResourceOperationSerializer(), ListTagsForResourceOperationDeserializer(), ::registerListTagsForResourceMiddleware)

    public suspend fun putAppsList(input: PutAppsListRequest): PutAppsListResponse =
        execute("PutAppsList", input, PutAppsListOperationSerializer(), PutAppsListOperationDeserializer(), ::registerPutAppsListMiddleware)

    public suspend fun putNotificationChannel(input: PutNotificationChannelRequest): PutNotificationChannelResponse =
        execute("PutNotificationChannel", input, PutNotificationChannelOperationSerializer(), PutNotificationChannelOperationDeserializer(), ::registerPutNotificationChannelMiddleware)

    public suspend fun putPolicy(input: PutPolicyRequest): PutPolicyResponse =
        execute("PutPolicy", input, PutPolicyOperationSerializer(), PutPolicyOperationDeserializer(), ::registerPutPolicyMiddleware)

    public suspend fun putProtocolsList(input: PutProtocolsListRequest): PutProtocolsListResponse =
        execute("PutProtocolsList", input, PutProtocolsListOperationSerializer(), PutProtocolsListOperationDeserializer(), ::registerPutProtocolsListMiddleware)

    public suspend fun tagResource(input: TagResourceRequest): TagResourceResponse =
        execute("TagResource", input, TagResourceOperationSerializer(), TagResourceOperationDeserializer(), ::registerTagResourceMiddleware)

    public suspend fun untagResource(input: UntagResourceRequest): UntagResourceResponse =
        execute("UntagResource", input, UntagResourceOperationSerializer(), UntagResourceOperationDeserializer(), ::registerUntagResourceMiddleware)
}
