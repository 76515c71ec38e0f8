package com.gs.cookieapp.ui.orders.order

import androidx.compose.runtime.Composable

// Shared composable content: a gift option with every argument at its default except the count.
internal val lambda1: @Composable () -> Unit =
  {
    NewGiftOption(giftBoxQty = 1)
  }
