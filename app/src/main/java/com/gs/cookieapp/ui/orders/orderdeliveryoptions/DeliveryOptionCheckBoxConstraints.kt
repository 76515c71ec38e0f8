/*
 * Constraint block that vertically centers a composable on a given reference and places it
 * directly before that reference's start edge.
 */
package com.gs.cookieapp.ui.orders.orderdeliveryoptions

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class DeliveryOptionCheckBoxConstraints(
  private val checkBox: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
  public override fun invoke(constrainAs: ConstrainScope): Unit {
    constrainAs.top.linkTo(anchor = checkBox.top)
    constrainAs.bottom.linkTo(anchor = checkBox.bottom)
    // Linking end to the reference's start puts this item on the reference's leading side with no
    // gap, because linkTo's default margin is zero.
    constrainAs.end.linkTo(anchor = checkBox.start)
  }
}
