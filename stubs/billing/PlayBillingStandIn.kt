package billing

/**
 * Stands for the Play Billing client's record of this device's purchases: the Play Store app it
 * asks is missing on these machines. Nothing is bought here, so it answers unpaid; only a test's
 * own call records a purchase.
 */
object PlayBillingStandIn {
    private val purchasedProductIds = mutableSetOf<String>()

    /** The products bought and still owned. */
    fun queryPurchases(): List<String> = synchronized(purchasedProductIds) { purchasedProductIds.toList() }

    /**
     * The purchase flow for [productId]: the products it reports bought. Nothing can be bought
     * here, so it reports [productId] only when it is recorded as bought.
     */
    fun launchBillingFlow(productId: String): List<String> = queryPurchases().filter { it == productId }

    /** Records that [productId] was bought (a test's own call); null forgets every purchase. */
    fun recordPurchase(productId: String?) {
        synchronized(purchasedProductIds) {
            if (productId == null) purchasedProductIds.clear() else purchasedProductIds.add(productId)
        }
    }
}
