package aws.sdk.kotlin.services.fms.model

/** Each constant's [value] on the wire is its name. */
public enum class AccountRoleStatus {
    READY, CREATING, PENDING_DELETION, DELETING, DELETED;

    public val value: String get() = name

    public companion object {
        /**
         * valueOf throws IllegalArgumentException unless the string matches a constant name
         * exactly, case included.
         */
        public fun fromValue(value: String): AccountRoleStatus = valueOf(value)
    }
}
