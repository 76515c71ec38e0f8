/*
 * Groups order figures by stage (in hand, approved for delivery, to deliver, delivered, shipped,
 * donation), each as a count beside an optional OrdersItem list, plus a due flag.
 */
package com.gs.cookieapp.ui.home

import com.gs.cookieapp.data.network.domain.model.OrdersItem

/**
 * Fields default to zero, false or null; counts are set apart from their lists, so nothing here
 * keeps them equal.
 */
data class OrdersData(
    val inHandOrderCount: Int = 0,
    val inHandOrderList: List<OrdersItem>? = null,
    val isDueOrder:Boolean=false,

    val approveForDeliveryOrderCount: Int = 0,
    val approveForDeliveryOrderList: List<OrdersItem>? = null,

    val deliverOrderCount: Int = 0,
    val deliverOrderList: List<OrdersItem>? = null,

    val deliveredOrderCount: Int = 0,
    val deliveredOrderList: List<OrdersItem>? = null,

    val shippedOrderCount: Int = 0,
    val shippedOrderList: List<OrdersItem>? = null,

    val donationOrderCount: Int = 0,
    val donationOrderList: List<OrdersItem>? = null,
)
