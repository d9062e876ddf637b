package pay

/** Outcome of a payment, posted to PayRefreshData; null when unknown. */
data class PayResult(val isSuccess: Boolean? = null)
