// Stands in for billing-ktx (com.android.billingclient:billing-ktx), which is not served: the
// suspend extension functions and result classes the app calls, each handing on to the callback
// API of the served billing library and resuming with what its listener reports.
package com.android.billingclient.api

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

data class ProductDetailsResult(
    val billingResult: BillingResult,
    val productDetailsList: List<ProductDetails>?
)

data class PurchasesResult(
    val billingResult: BillingResult,
    val purchasesList: List<Purchase>
)

suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult =
    suspendCancellableCoroutine { cont ->
        queryProductDetailsAsync(params) { billingResult, result ->
            cont.resume(ProductDetailsResult(billingResult, result.productDetailsList))
        }
    }

suspend fun BillingClient.queryPurchasesAsync(params: QueryPurchasesParams): PurchasesResult =
    suspendCancellableCoroutine { cont ->
        queryPurchasesAsync(params) { billingResult, purchases ->
            cont.resume(PurchasesResult(billingResult, purchases))
        }
    }
