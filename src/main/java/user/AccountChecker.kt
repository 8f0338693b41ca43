package user

/** Demo accounts get built-in loan data; their phone carries the marker Confirm3LoanObserver also checks. */
object AccountChecker {
    /**
     * The marker may sit anywhere in the number; null is never a demo account.
     */
    fun isDemoAccount(phone: String?): Boolean = phone != null && phone.contains("99999999")
}
