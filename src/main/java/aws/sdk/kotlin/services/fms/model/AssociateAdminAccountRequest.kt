/*
 * Request carrying the admin account id. AssociateAdminAccountRequest { } fills a fresh Builder,
 * and an adminAccount left unset stays null because build checks nothing.
 */
package aws.sdk.kotlin.services.fms.model

public class AssociateAdminAccountRequest private constructor(builder: Builder) {
    public val adminAccount: String? = builder.adminAccount

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AssociateAdminAccountRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var adminAccount: String? = null

        internal fun build(): AssociateAdminAccountRequest = AssociateAdminAccountRequest(this)
    }
}
