/*
 * Response carrying member accounts as a nullable list of plain strings, filled from the Builder
 * by the module-internal build().
 */
package aws.sdk.kotlin.services.fms.model

public class ListMemberAccountsResponse private constructor(builder: Builder) {
    public val memberAccounts: List<String>? = builder.memberAccounts

    public class Builder {
        public var memberAccounts: List<String>? = null

        internal fun build(): ListMemberAccountsResponse = ListMemberAccountsResponse(this)
    }
}
