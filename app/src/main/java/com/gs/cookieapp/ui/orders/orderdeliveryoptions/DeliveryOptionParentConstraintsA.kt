/*
 * Constraint block that pins a composable to the parent's top-end corner with zero margins and no
 * sibling references.
 */
package com.gs.cookieapp.ui.orders.orderdeliveryoptions

import androidx.constraintlayout.compose.ConstrainScope

object DeliveryOptionParentConstraintsA : Function1<ConstrainScope, Unit> {
  override fun invoke(constrainAs: ConstrainScope) {
    constrainAs.end.linkTo(anchor = constrainAs.parent.end)
    constrainAs.top.linkTo(anchor = constrainAs.parent.top)
  }
}
