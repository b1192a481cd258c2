/*
 * Admin account id and AccountRoleStatus read back by getAdminAccount. Either may be null, which
 * string templates print as the text "null".
 */
package aws.sdk.kotlin.services.fms.model

public class GetAdminAccountResponse private constructor(builder: Builder) {
    public val adminAccount: String? = builder.adminAccount
    public val roleStatus: AccountRoleStatus? = builder.roleStatus

    public class Builder {
        public var adminAccount: String? = null
        public var roleStatus: AccountRoleStatus? = null

        internal fun build(): GetAdminAccountResponse = GetAdminAccountResponse(this)
    }
}
