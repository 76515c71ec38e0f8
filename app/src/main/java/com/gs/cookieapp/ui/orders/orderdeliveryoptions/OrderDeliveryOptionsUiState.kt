/*
 * Holds the whole state of the order delivery options screen in one data class: which option is
 * chosen or enabled, error texts, cart, shipping and cookie totals, booth choices and network
 * results.
 */
package com.gs.cookieapp.ui.orders.orderdeliveryoptions

import com.gs.cookieapp.data.network.domain.model.BoothDetails
import com.gs.cookieapp.ui.components.NetworkStatus

/**
 * By default no option is chosen, all three options are enabled, and Continue is off. The booth
 * index -1 pairs with a null booth as the default. As a data class, copy() makes a new state with
 * all other fields kept.
 */
data class OrderDeliveryOptionsUiState(
    val networkStatus: NetworkStatus? = null,
    val totalCartAmount: Double = 0.0,
    val isGiveCookiesToCustomerNow: Boolean = false,
    val enabledGiveCookiesToCustomerNow: Boolean = true,

    val isNotSoldAtBooth: Boolean = false,
    val isSoldAtBooth: Boolean = false,

    val isDeliverInPersonLater: Boolean = false,
    val enabledDeliverInPersonLater: Boolean = true,
    val isDonateTheirCookies: Boolean = false,
    val isCancelTheirCookies: Boolean = false,
    val deliverInPersonLaterError: String = "",

    val isShipCookiesToCustomer: Boolean = false,
    val enabledShipCookiesToCustomer: Boolean = true,
    val shipCookiesToCustomerError: String = "",
    val shippingAmount: Double = 0.0,

    val showLessCookiesWarning: Boolean = false,
    val enabledContinueButton:Boolean=false,
    val totalCookieCount:Double=0.0,

    val boothNetworkStatus:NetworkStatus?=null,
    val boothItems: List<BoothDetails> = ArrayList(),
    val selectedBoothDetails: BoothDetails? = null,
    val selectedBoothIndex: Int = -1,

    val httpResponseCode:Int?=null,
)
