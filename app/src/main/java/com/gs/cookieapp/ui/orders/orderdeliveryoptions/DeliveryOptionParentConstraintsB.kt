/*
 * Constraint block with the same links as DeliveryOptionParentConstraintsA, which pin the
 * composable to the parent's top-end corner with zero margins.
 */
package com.gs.cookieapp.ui.orders.orderdeliveryoptions

import androidx.constraintlayout.compose.ConstrainScope

object DeliveryOptionParentConstraintsB : Function1<ConstrainScope, Unit> {
  override fun invoke(constrainAs: ConstrainScope) {
    constrainAs.end.linkTo(anchor = constrainAs.parent.end)
    constrainAs.top.linkTo(anchor = constrainAs.parent.top)
  }
}
