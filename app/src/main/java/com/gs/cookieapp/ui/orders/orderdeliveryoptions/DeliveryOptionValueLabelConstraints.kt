/*
 * Constraint block that stretches a composable from the parent's start to a given label's start
 * and aligns its top with that label's top.
 */
package com.gs.cookieapp.ui.orders.orderdeliveryoptions

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class DeliveryOptionValueLabelConstraints(
  private val valueLabel: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
  public override fun invoke(constrainAs: ConstrainScope): Unit {
    constrainAs.start.linkTo(anchor = constrainAs.parent.start)
    constrainAs.top.linkTo(anchor = valueLabel.top)
    // The end anchor is the label's start, so this item stays left of the label and the two never
    // overlap horizontally.
    constrainAs.end.linkTo(anchor = valueLabel.start)
    // fillToConstraints sets the width to the full span between the start and end anchors, so it
    // follows the label's position.
    constrainAs.width = Dimension.fillToConstraints
  }
}
