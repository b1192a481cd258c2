/*
 * Builds the request pipeline for each FMS operation: every register function takes the client's
 * FmsClient.Config and a typed SdkHttpOperation and installs five features on it in one fixed
 * order: endpoint resolution, retries, the AWS JSON protocol, the user-agent feature and SigV4
 * signing. Only the endpoint resolver, the retry strategy and the credentials provider come from
 * the client config, so those settings apply across all of a client's operations. The retry
 * policy, the two service names and the per-operation protocol and user-agent objects are fixed in
 * code. The functions share no mutable state; the one shared value is the top-level user-agent
 * metadata.
 */
package aws.sdk.kotlin.services.fms

import aws.sdk.kotlin.runtime.auth.signing.AwsSigV4SigningMiddleware
import aws.sdk.kotlin.runtime.http.ApiMetadata
import aws.sdk.kotlin.runtime.http.AwsUserAgentMetadata
import aws.sdk.kotlin.runtime.http.middleware.ResolveAwsEndpoint
import aws.sdk.kotlin.runtime.http.middleware.UserAgent
import aws.sdk.kotlin.runtime.http.retries.AwsDefaultRetryPolicy
import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol
import aws.sdk.kotlin.services.fms.model.AssociateAdminAccountRequest
import aws.sdk.kotlin.services.fms.model.AssociateAdminAccountResponse
import aws.sdk.kotlin.services.fms.model.DeleteAppsListRequest
import aws.sdk.kotlin.services.fms.model.DeleteAppsListResponse
import aws.sdk.kotlin.services.fms.model.DeleteNotificationChannelRequest
import aws.sdk.kotlin.services.fms.model.DeleteNotificationChannelResponse
import aws.sdk.kotlin.services.fms.model.DeletePolicyRequest
import aws.sdk.kotlin.services.fms.model.DeletePolicyResponse
import aws.sdk.kotlin.services.fms.model.DeleteProtocolsListRequest
import aws.sdk.kotlin.services.fms.model.DeleteProtocolsListResponse
import aws.sdk.kotlin.services.fms.model.DisassociateAdminAccountRequest
import aws.sdk.kotlin.services.fms.model.DisassociateAdminAccountResponse
import aws.sdk.kotlin.services.fms.model.GetAdminAccountRequest
import aws.sdk.kotlin.services.fms.model.GetAdminAccountResponse
import aws.sdk.kotlin.services.fms.model.GetAppsListRequest
import aws.sdk.kotlin.services.fms.model.GetAppsListResponse
import aws.sdk.kotlin.services.fms.model.GetComplianceDetailRequest
import aws.sdk.kotlin.services.fms.model.GetComplianceDetailResponse
import aws.sdk.kotlin.services.fms.model.GetNotificationChannelRequest
import aws.sdk.kotlin.services.fms.model.GetNotificationChannelResponse
import aws.sdk.kotlin.services.fms.model.GetPolicyRequest
import aws.sdk.kotlin.services.fms.model.GetPolicyResponse
import aws.sdk.kotlin.services.fms.model.GetProtectionStatusRequest
import aws.sdk.kotlin.services.fms.model.GetProtectionStatusResponse
import aws.sdk.kotlin.services.fms.model.GetProtocolsListRequest
import aws.sdk.kotlin.services.fms.model.GetProtocolsListResponse
import aws.sdk.kotlin.services.fms.model.GetViolationDetailsRequest
import aws.sdk.kotlin.services.fms.model.GetViolationDetailsResponse
import aws.sdk.kotlin.services.fms.model.ListAppsListsRequest
import aws.sdk.kotlin.services.fms.model.ListAppsListsResponse
import aws.sdk.kotlin.services.fms.model.ListComplianceStatusRequest
import aws.sdk.kotlin.services.fms.model.ListComplianceStatusResponse
import aws.sdk.kotlin.services.fms.model.ListMemberAccountsRequest
import aws.sdk.kotlin.services.fms.model.ListMemberAccountsResponse
import aws.sdk.kotlin.services.fms.model.ListPoliciesRequest
import aws.sdk.kotlin.services.fms.model.ListPoliciesResponse
import aws.sdk.kotlin.services.fms.model.ListProtocolsListsRequest
import aws.sdk.kotlin.services.fms.model.ListProtocolsListsResponse
import aws.sdk.kotlin.services.fms.model.ListTagsForResourceRequest
import aws.sdk.kotlin.services.fms.model.ListTagsForResourceResponse
import aws.sdk.kotlin.services.fms.model.PutAppsListRequest
import aws.sdk.kotlin.services.fms.model.PutAppsListResponse
import aws.sdk.kotlin.services.fms.model.PutNotificationChannelRequest
import aws.sdk.kotlin.services.fms.model.PutNotificationChannelResponse
import aws.sdk.kotlin.services.fms.model.PutPolicyRequest
import aws.sdk.kotlin.services.fms.model.PutPolicyResponse
import aws.sdk.kotlin.services.fms.model.PutProtocolsListRequest
import aws.sdk.kotlin.services.fms.model.PutProtocolsListResponse
import aws.sdk.kotlin.services.fms.model.TagResourceRequest
import aws.sdk.kotlin.services.fms.model.TagResourceResponse
import aws.sdk.kotlin.services.fms.model.UntagResourceRequest
import aws.sdk.kotlin.services.fms.model.UntagResourceResponse
import aws.smithy.kotlin.runtime.http.middleware.RetryFeature
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation

/**
 * Initialized once, with this file's other top-level properties, by giving fromEnvironment an
 * ApiMetadata that pairs the service name with a version string. Being internal, it is visible
 * anywhere in this module but not to callers of the library.
 */
internal val awsUserAgentMetadata = AwsUserAgentMetadata.fromEnvironment(
    ApiMetadata(
        "FMS",
        "0.9.2-alpha"
    )
)

/**
 * Installs the pipeline for AssociateAdminAccount. The generic types tie the operation to its own
 * request and response, so an operation built for another call will not compile here. Every
 * function below has this same body; only those types and the two named config objects change, so
 * a change to one feature's settings must be repeated in all of them.
 */
public fun registerAssociateAdminAccountMiddleware(config: FmsClient.Config, op: SdkHttpOperation<AssociateAdminAccountRequest, AssociateAdminAccountResponse>) {
    // The endpoint feature gets the uppercase id "FMS" and the client's resolver, which picks the
    // endpoint the request is sent to.
    op.install(ResolveAwsEndpoint.Feature) {
        serviceId = "FMS"
        resolver = config.endpointResolver
    }
    // Only the strategy comes from the client; the policy that decides which results count as
    // retryable is AwsDefaultRetryPolicy here and in every other function, and FmsClient.Config
    // gives no way to change it.
    op.install(RetryFeature.Feature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }
    // The operation's config object sets the service shape name and JSON version, which give the
    // target header and the content type.
    op.install(AwsJsonProtocol.Feature, AssociateAdminAccountProtocolConfig)
    // The operation's config object hands on the single metadata value built when the file is
    // loaded, not one built per call.
    op.install(UserAgent.Feature, AssociateAdminAccountUserAgentConfig)
    // Signing uses the lowercase name "fms", not the "FMS" id given to the endpoint feature. SigV4
    // puts this name into the credential scope, so it has to match the name the service checks.
    op.install(AwsSigV4SigningMiddleware.Feature) {
        credentialsProvider = config.credentialsProvider
        signingService = "fms"
    }
}

/**
 * Same five installs as above, bound to DeleteAppsList's request and response types and its own
 * protocol and user-agent objects.
 */
public fun registerDeleteAppsListMiddleware(config: FmsClient.Config, op: SdkHttpOperation<DeleteAppsListRequest, DeleteAppsListResponse>) {
    op.install(ResolveAwsEndpoint.Feature) {
        serviceId = "FMS"
        resolver = config.endpointResolver
    }
    op.install(RetryFeature.Feature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }
    // This must be the DeleteAppsList object. As noted above, the protocol object supplies the
    // target header, so another operation's object would name that operation instead.
    op.install(AwsJsonProtocol.Feature, DeleteAppsListProtocolConfig)
    op.install(UserAgent.Feature, DeleteAppsListUserAgentConfig)
    op.install(AwsSigV4SigningMiddleware.Feature) {
        credentialsProvider = config.credentialsProvider
        signingService = "fms"
    }
}

/**
 * Pipeline for DeleteNotificationChannel, with the same feature order and the same values taken
 * from config.
 */
public fun registerDeleteNotificationChannelMiddleware(config: FmsClient.Config, op: SdkHttpOperation<DeleteNotificationChannelRequest, DeleteNotificationChannelResponse>) {
    op.install(ResolveAwsEndpoint.Feature) {
        serviceId = "FMS"
        resolver = config.endpointResolver
    }
    op.install(RetryFeature.Feature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }
    op.install(AwsJsonProtocol.Feature, DeleteNotificationChannelProtocolConfig)
    op.install(UserAgent.Feature, DeleteNotificationChannelUserAgentConfig)
    // The credentials come from the same config as the endpoint resolver, so a client built with
    // other credentials signs every FMS call with them.
    op.install(AwsSigV4SigningMiddleware.Feature) {
        credentialsProvider = config.credentialsProvider
        signingService = "fms"
    }
}

/**
 * Pipeline for DeletePolicy; only the types and the two per-operation objects differ from the
 * functions around it.
 */
public fun registerDeletePolicyMiddleware(config: FmsClient.Config, op: SdkHttpOperation<DeletePolicyRequest, DeletePolicyResponse>) {
    op.install(ResolveAwsEndpoint.Feature) {
        serviceId = "FMS"
        resolver = config.endpointResolver
    }
    // A retried DeletePolicy call repeats the same request, and the shared AwsDefaultRetryPolicy
    // decides which failures qualify.
    op.install(RetryFeature.Feature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }
    op.install(AwsJsonProtocol.Feature, DeletePolicyProtocolConfig)
    op.install(UserAgent.Feature, DeletePolicyUserAgentConfig)
    op.install(AwsSigV4SigningMiddleware.Feature) {
        credentialsProvider = config.credentialsProvider
        signingService = "fms"
    }
}

/**
 * Pipeline for DeleteProtocolsList, built the same way as the other delete operations.
 */
public fun registerDeleteProtocolsListMiddleware(config: FmsClient.Config, op: SdkHttpOperation<DeleteProtocolsListRequest, DeleteProtocolsListResponse>) {
    op.install(ResolveAwsEndpoint.Feature) {
        serviceId = "FMS"
        resolver = config.endpointResolver
    }
    op.install(RetryFeature.Feature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }
    op.install(AwsJsonProtocol.Feature, DeleteProtocolsListProtocolConfig)
    op.install(UserAgent.Feature, DeleteProtocolsListUserAgentConfig)
    op.install(AwsSigV4SigningMiddleware.Feature) {
        credentialsProvider = config.credentialsProvider
        signingService = "fms"
    }
}

/**
 * Pipeline for DisassociateAdminAccount, the counterpart of the first function, with identical
 * feature settings.
 */
public fun registerDisassociateAdminAccountMiddleware(config: FmsClient.Config, op: SdkHttpOperation<DisassociateAdminAccountRequest, DisassociateAdminAccountResponse>) {
    op.install(ResolveAwsEndpoint.Feature) {
        serviceId = "FMS"
        resolver = config.endpointResolver
    }
    op.install(RetryFeature.Feature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }
    // The protocol and user-agent objects must both belong to DisassociateAdminAccount; mixing
    // them with AssociateAdminAccount's would still compile, since neither install call checks
    // them against the operation's types.
    op.install(AwsJsonProtocol.Feature, DisassociateAdminAccountProtocolConfig)
    op.install(UserAgent.Feature, DisassociateAdminAccountUserAgentConfig)
    op.install(AwsSigV4SigningMiddleware.Feature) {
        credentialsProvider = config.credentialsProvider
        signingService = "fms"
    }
}

/**
 * Pipeline for GetAdminAccount. Read calls get the same retry policy and signing as the write
 * calls; none of these functions treats them differently.
 */
public fun registerGetAdminAccountMiddleware(config: FmsClient.Config, op: SdkHttpOperation<GetAdminAccountRequest, GetAdminAccountResponse>) {
    op.install(ResolveAwsEndpoint.Feature) {
        serviceId = "FMS"
        resolver = config.endpointResolver
    }
    op.install(RetryFeature.Feature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }
    op.install(AwsJsonProtocol.Feature, GetAdminAccountProtocolConfig)
    op.install(UserAgent.Feature, GetAdminAccountUserAgentConfig)
    op.install(AwsSigV4SigningMiddleware.Feature) {
        credentialsProvider = config.credentialsProvider
        signingService = "fms"
    }
}

/**
 * Pipeline for GetAppsList, with the same five features in the same order.
 */
public fun registerGetAppsListMiddleware(config: FmsClient.Config, op: SdkHttpOperation<GetAppsListRequest, GetAppsListResponse>) {
    op.install(ResolveAwsEndpoint.Feature) {
        serviceId = "FMS"
        resolver = config.endpointResolver
    }
    op.install(RetryFeature.Feature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }
    op.install(AwsJsonProtocol.Feature, GetAppsListProtocolConfig)
    op.install(UserAgent.Feature, GetAppsListUserAgentConfig)
    op.install(AwsSigV4SigningMiddleware.Feature) {
        credentialsProvider = config.credentialsProvider
        signingService = "fms"
    }
}

/**
 * Pipeline for GetComplianceDetail.
 */
public fun registerGetComplianceDetailMiddleware(config: FmsClient.Config, op: SdkHttpOperation<GetComplianceDetailRequest, GetComplianceDetailResponse>) {
    op.install(ResolveAwsEndpoint.Feature) {
        serviceId = "FMS"
        resolver = config.endpointResolver
    }
    // The strategy is whatever the client config holds when this block runs. Swapping it in
    // FmsClient.Config changes retries for this and every other operation.
    op.install(RetryFeature.Feature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }
    op.install(AwsJsonProtocol.Feature, GetComplianceDetailProtocolConfig)
    op.install(UserAgent.Feature, GetComplianceDetailUserAgentConfig)
    op.install(AwsSigV4SigningMiddleware.Feature) {
        credentialsProvider = config.credentialsProvider
        signingService = "fms"
    }
}

/**
 * Pipeline for GetNotificationChannel.
 */
public fun registerGetNotificationChannelMiddleware(config: FmsClient.Config, op: SdkHttpOperation<GetNotificationChannelRequest, GetNotificationChannelResponse>) {
    op.install(ResolveAwsEndpoint.Feature) {
        serviceId = "FMS"
        resolver = config.endpointResolver
    }
    op.install(RetryFeature.Feature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }
    op.install(AwsJsonProtocol.Feature, GetNotificationChannelProtocolConfig)
    op.install(UserAgent.Feature, GetNotificationChannelUserAgentConfig)
    op.install(AwsSigV4SigningMiddleware.Feature) {
        credentialsProvider = config.credentialsProvider
        signingService = "fms"
    }
}

/**
 * Pipeline for GetPolicy, paired with GetPolicyProtocolConfig and GetPolicyUserAgentConfig.
 */
public fun registerGetPolicyMiddleware(config: FmsClient.Config, op: SdkHttpOperation<GetPolicyRequest, GetPolicyResponse>) {
    op.install(ResolveAwsEndpoint.Feature) {
        serviceId = "FMS"
        resolver = config.endpointResolver
    }
    op.install(RetryFeature.Feature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }
    op.install(AwsJsonProtocol.Feature, GetPolicyProtocolConfig)
    op.install(UserAgent.Feature, GetPolicyUserAgentConfig)
    op.install(AwsSigV4SigningMiddleware.Feature) {
        credentialsProvider = config.credentialsProvider
        signingService = "fms"
    }
}

/**
 * Pipeline for GetProtectionStatus.
 */
public fun registerGetProtectionStatusMiddleware(config: FmsClient.Config, op: SdkHttpOperation<GetProtectionStatusRequest, GetProtectionStatusResponse>) {
    op.install(ResolveAwsEndpoint.Feature) {
        serviceId = "FMS"
        resolver = config.endpointResolver
    }
    op.install(RetryFeature.Feature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }
    op.install(AwsJsonProtocol.Feature, GetProtectionStatusProtocolConfig)
    op.install(UserAgent.Feature, GetProtectionStatusUserAgentConfig)
    // The signing block sets only the provider and the service name. Any other signing settings
    // are left to the feature's own defaults.
    op.install(AwsSigV4SigningMiddleware.Feature) {
        credentialsProvider = config.credentialsProvider
        signingService = "fms"
    }
}

/**
 * Pipeline for GetProtocolsList.
 */
public fun registerGetProtocolsListMiddleware(config: FmsClient.Config, op: SdkHttpOperation<GetProtocolsListRequest, GetProtocolsListResponse>) {
    op.install(ResolveAwsEndpoint.Feature) {
        serviceId = "FMS"
        resolver = config.endpointResolver
    }
    op.install(RetryFeature.Feature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }
    op.install(AwsJsonProtocol.Feature, GetProtocolsListProtocolConfig)
    op.install(UserAgent.Feature, GetProtocolsListUserAgentConfig)
    op.install(AwsSigV4SigningMiddleware.Feature) {
        credentialsProvider = config.credentialsProvider
        signingService = "fms"
    }
}

/**
 * Pipeline for GetViolationDetails.
 */
public fun registerGetViolationDetailsMiddleware(config: FmsClient.Config, op: SdkHttpOperation<GetViolationDetailsRequest, GetViolationDetailsResponse>) {
    op.install(ResolveAwsEndpoint.Feature) {
        serviceId = "FMS"
        resolver = config.endpointResolver
    }
    op.install(RetryFeature.Feature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }
    op.install(AwsJsonProtocol.Feature, GetViolationDetailsProtocolConfig)
    op.install(UserAgent.Feature, GetViolationDetailsUserAgentConfig)
    op.install(AwsSigV4SigningMiddleware.Feature) {
        credentialsProvider = config.credentialsProvider
        signingService = "fms"
    }
}

/**
 * Pipeline for ListAppsLists. Each list operation is installed here like any single call; nothing
 * in these functions handles paging.
 */
public fun registerListAppsListsMiddleware(config: FmsClient.Config, op: SdkHttpOperation<ListAppsListsRequest, ListAppsListsResponse>) {
    op.install(ResolveAwsEndpoint.Feature) {
        serviceId = "FMS"
        resolver = config.endpointResolver
    }
    op.install(RetryFeature.Feature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }
    op.install(AwsJsonProtocol.Feature, ListAppsListsProtocolConfig)
    op.install(UserAgent.Feature, ListAppsListsUserAgentConfig)
    op.install(AwsSigV4SigningMiddleware.Feature) {
        credentialsProvider = config.credentialsProvider
        signingService = "fms"
    }
}

/**
 * Pipeline for ListComplianceStatus.
 */
public fun registerListComplianceStatusMiddleware(config: FmsClient.Config, op: SdkHttpOperation<ListComplianceStatusRequest, ListComplianceStatusResponse>) {
    op.install(ResolveAwsEndpoint.Feature) {
        serviceId = "FMS"
        resolver = config.endpointResolver
    }
    op.install(RetryFeature.Feature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }
    op.install(AwsJsonProtocol.Feature, ListComplianceStatusProtocolConfig)
    op.install(UserAgent.Feature, ListComplianceStatusUserAgentConfig)
    op.install(AwsSigV4SigningMiddleware.Feature) {
        credentialsProvider = config.credentialsProvider
        signingService = "fms"
    }
}

/**
 * Pipeline for ListMemberAccounts.
 */
public fun registerListMemberAccountsMiddleware(config: FmsClient.Config, op: SdkHttpOperation<ListMemberAccountsRequest, ListMemberAccountsResponse>) {
    op.install(ResolveAwsEndpoint.Feature) {
        serviceId = "FMS"
        // The resolver is the same config value every function passes, so a custom resolver has to
        // handle the "FMS" id for all operations.
        resolver = config.endpointResolver
    }
    op.install(RetryFeature.Feature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }
    op.install(AwsJsonProtocol.Feature, ListMemberAccountsProtocolConfig)
    op.install(UserAgent.Feature, ListMemberAccountsUserAgentConfig)
    op.install(AwsSigV4SigningMiddleware.Feature) {
        credentialsProvider = config.credentialsProvider
        signingService = "fms"
    }
}

/**
 * Pipeline for ListPolicies.
 */
public fun registerListPoliciesMiddleware(config: FmsClient.Config, op: SdkHttpOperation<ListPoliciesRequest, ListPoliciesResponse>) {
    op.install(ResolveAwsEndpoint.Feature) {
        serviceId = "FMS"
        resolver = config.endpointResolver
    }
    op.install(RetryFeature.Feature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }
    op.install(AwsJsonProtocol.Feature, ListPoliciesProtocolConfig)
    op.install(UserAgent.Feature, ListPoliciesUserAgentConfig)
    op.install(AwsSigV4SigningMiddleware.Feature) {
        credentialsProvider = config.credentialsProvider
        signingService = "fms"
    }
}

/**
 * Pipeline for ListProtocolsLists.
 */
public fun registerListProtocolsListsMiddleware(config: FmsClient.Config, op: SdkHttpOperation<ListProtocolsListsRequest, ListProtocolsListsResponse>) {
    op.install(ResolveAwsEndpoint.Feature) {
        serviceId = "FMS"
        resolver = config.endpointResolver
    }
    op.install(RetryFeature.Feature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }
    op.install(AwsJsonProtocol.Feature, ListProtocolsListsProtocolConfig)
    op.install(UserAgent.Feature, ListProtocolsListsUserAgentConfig)
    op.install(AwsSigV4SigningMiddleware.Feature) {
        credentialsProvider = config.credentialsProvider
        signingService = "fms"
    }
}

/**
 * Pipeline for ListTagsForResource, the first of the three tagging operations, which are set up
 * like the rest.
 */
public fun registerListTagsForResourceMiddleware(config: FmsClient.Config, op: SdkHttpOperation<ListTagsForResourceRequest, ListTagsForResourceResponse>) {
    op.install(ResolveAwsEndpoint.Feature) {
        serviceId = "FMS"
        resolver = config.endpointResolver
    }
    op.install(RetryFeature.Feature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }
    op.install(AwsJsonProtocol.Feature, ListTagsForResourceProtocolConfig)
    op.install(UserAgent.Feature, ListTagsForResourceUserAgentConfig)
    op.install(AwsSigV4SigningMiddleware.Feature) {
        credentialsProvider = config.credentialsProvider
        signingService = "fms"
    }
}

/**
 * Pipeline for PutAppsList.
 */
public fun registerPutAppsListMiddleware(config: FmsClient.Config, op: SdkHttpOperation<PutAppsListRequest, PutAppsListResponse>) {
    op.install(ResolveAwsEndpoint.Feature) {
        serviceId = "FMS"
        resolver = config.endpointResolver
    }
    op.install(RetryFeature.Feature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }
    op.install(AwsJsonProtocol.Feature, PutAppsListProtocolConfig)
    op.install(UserAgent.Feature, PutAppsListUserAgentConfig)
    op.install(AwsSigV4SigningMiddleware.Feature) {
        credentialsProvider = config.credentialsProvider
        signingService = "fms"
    }
}

/**
 * Pipeline for PutNotificationChannel.
 */
public fun registerPutNotificationChannelMiddleware(config: FmsClient.Config, op: SdkHttpOperation<PutNotificationChannelRequest, PutNotificationChannelResponse>) {
    op.install(ResolveAwsEndpoint.Feature) {
        serviceId = "FMS"
        resolver = config.endpointResolver
    }
    op.install(RetryFeature.Feature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }
    op.install(AwsJsonProtocol.Feature, PutNotificationChannelProtocolConfig)
    op.install(UserAgent.Feature, PutNotificationChannelUserAgentConfig)
    op.install(AwsSigV4SigningMiddleware.Feature) {
        credentialsProvider = config.credentialsProvider
        signingService = "fms"
    }
}

/**
 * Pipeline for PutPolicy.
 */
public fun registerPutPolicyMiddleware(config: FmsClient.Config, op: SdkHttpOperation<PutPolicyRequest, PutPolicyResponse>) {
    op.install(ResolveAwsEndpoint.Feature) {
        serviceId = "FMS"
        resolver = config.endpointResolver
    }
    // A PutPolicy request can be sent more than once under this retry setup, because the same
    // policy and client strategy apply as for the read calls.
    op.install(RetryFeature.Feature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }
    op.install(AwsJsonProtocol.Feature, PutPolicyProtocolConfig)
    op.install(UserAgent.Feature, PutPolicyUserAgentConfig)
    op.install(AwsSigV4SigningMiddleware.Feature) {
        credentialsProvider = config.credentialsProvider
        signingService = "fms"
    }
}

/**
 * Pipeline for PutProtocolsList.
 */
public fun registerPutProtocolsListMiddleware(config: FmsClient.Config, op: SdkHttpOperation<PutProtocolsListRequest, PutProtocolsListResponse>) {
    op.install(ResolveAwsEndpoint.Feature) {
        serviceId = "FMS"
        resolver = config.endpointResolver
    }
    op.install(RetryFeature.Feature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }
    op.install(AwsJsonProtocol.Feature, PutProtocolsListProtocolConfig)
    op.install(UserAgent.Feature, PutProtocolsListUserAgentConfig)
    op.install(AwsSigV4SigningMiddleware.Feature) {
        credentialsProvider = config.credentialsProvider
        signingService = "fms"
    }
}

/**
 * Pipeline for TagResource.
 */
public fun registerTagResourceMiddleware(config: FmsClient.Config, op: SdkHttpOperation<TagResourceRequest, TagResourceResponse>) {
    op.install(ResolveAwsEndpoint.Feature) {
        serviceId = "FMS"
        resolver = config.endpointResolver
    }
    op.install(RetryFeature.Feature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }
    op.install(AwsJsonProtocol.Feature, TagResourceProtocolConfig)
    op.install(UserAgent.Feature, TagResourceUserAgentConfig)
    op.install(AwsSigV4SigningMiddleware.Feature) {
        credentialsProvider = config.credentialsProvider
        signingService = "fms"
    }
}

/**
 * Pipeline for UntagResource, the last operation. A new operation would need its own function in
 * this same shape, with its request and response types and its own two config objects.
 */
public fun registerUntagResourceMiddleware(config: FmsClient.Config, op: SdkHttpOperation<UntagResourceRequest, UntagResourceResponse>) {
    op.install(ResolveAwsEndpoint.Feature) {
        serviceId = "FMS"
        resolver = config.endpointResolver
    }
    op.install(RetryFeature.Feature) {
        strategy = config.retryStrategy
        policy = AwsDefaultRetryPolicy
    }
    op.install(AwsJsonProtocol.Feature, UntagResourceProtocolConfig)
    op.install(UserAgent.Feature, UntagResourceUserAgentConfig)
    // Signing is the last install here, as in each function above. Keep that order when adding or
    // changing features.
    op.install(AwsSigV4SigningMiddleware.Feature) {
        credentialsProvider = config.credentialsProvider
        signingService = "fms"
    }
}
