/*
 * One shared object taking a string and doing nothing with it.
 */
package com.gs.cookieapp.ui.orders.orderreview

internal object CustomerDetailsFormViewLambda7 : Function1<String, Unit> {
  override fun invoke(it: String) {
  }
}
