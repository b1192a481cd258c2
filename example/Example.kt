// Example: an FmsClient pointed at the FMS stand-in (or any endpoint given as the first argument)
// associates an admin account and puts, gets and lists an apps list.
package example

import aws.sdk.kotlin.runtime.auth.credentials.Credentials
import aws.sdk.kotlin.runtime.auth.credentials.CredentialsProvider
import aws.sdk.kotlin.runtime.endpoint.AwsEndpointResolver
import aws.sdk.kotlin.services.fms.FmsClient
import aws.sdk.kotlin.services.fms.model.App
import aws.sdk.kotlin.services.fms.model.AppsListData
import aws.sdk.kotlin.services.fms.model.AssociateAdminAccountRequest
import aws.sdk.kotlin.services.fms.model.GetAdminAccountRequest
import aws.sdk.kotlin.services.fms.model.GetAppsListRequest
import aws.sdk.kotlin.services.fms.model.ListAppsListsRequest
import aws.sdk.kotlin.services.fms.model.PutAppsListRequest
import kotlinx.coroutines.runBlocking

fun main(args: Array<String>): Unit = runBlocking {
    // The first command-line argument, when present, replaces the local default endpoint.
    val endpoint = args.firstOrNull() ?: "http://localhost:8080"
    val client = FmsClient {
        region = "us-east-1"
        // A constant provider, so every request gets the same fixed credentials whatever the
        // endpoint.
        credentialsProvider = CredentialsProvider { Credentials("AKIDEXAMPLE", "example-secret-key") }
        // The resolver ignores both the service and the region, so every operation goes to exactly
        // the chosen endpoint string.
        endpointResolver = AwsEndpointResolver { _, _ -> endpoint }
    }

    // Its empty response is discarded. It runs before getAdminAccount so that the read follows the
    // association.
    client.associateAdminAccount(AssociateAdminAccountRequest { adminAccount = "111111111111" })
    val admin = client.getAdminAccount(GetAdminAccountRequest())
    println("Admin account ${admin.adminAccount}, role status ${admin.roleStatus}")

    val put = client.putAppsList(
        PutAppsListRequest {
            appsList = AppsListData {
                listName = "web-apps"
                // The integer literals 443 and 22 are assigned to the Long port property without
                // any conversion call.
                appsList = listOf(App { appName = "HTTPS"; protocol = "tcp"; port = 443 }, App { appName = "SSH"; protocol = "tcp"; port = 22 })
            }
        },
    )
    println("Put apps list ${put.appsList?.listName}: id ${put.appsList?.listId}, update token ${put.appsList?.listUpdateToken}, ARN ${put.appsListArn}")

    // If the put response had no appsList or listId, the safe calls send a null listId, and the
    // result may then be null.
    val got = client.getAppsList(GetAppsListRequest { listId = put.appsList?.listId }).appsList
    println("Got apps list ${got?.listName}: ${got?.appsList?.joinToString { "${it.appName} ${it.protocol}/${it.port}" }}")

    // A null appsLists skips the loop, so nothing is printed.
    client.listAppsLists(ListAppsListsRequest()).appsLists?.forEach { println("Listed apps list ${it.listName} (${it.listId})") }
}
