/*
 * Dashboard figures held as display strings plus two integer progress values, each defaulting to
 * empty or zero.
 */
package com.gs.cookieapp.ui.home

data class DashboardData(
    val boxLeft: String = "",
    val sold: String = "",
    val goal: String = "",
    val progress: Int = 0,
    val secondaryProgress: Int = 0,
    val soldOnline: String = "",
    val soldOffline: String = "",
    val date: String = "",
    val time: String = ""
)
