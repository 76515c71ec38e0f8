/*
 * Supplies a navigation exit transition that slides the outgoing screen out of the container
 * toward the right over 500 milliseconds.
 */
package com.gs.cookieapp.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

private object NavGraphExitTransition : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
        // This uses the same direction and duration as the enter transition, so when the two are
        // paired both screens move together.
        return scope.slideOutOfContainer(
            AnimatedContentTransitionScope.SlideDirection.Right,
            tween(500)
        )
    }

}
