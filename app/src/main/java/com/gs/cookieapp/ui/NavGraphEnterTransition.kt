/*
 * Supplies a navigation enter transition that slides the incoming screen into the container,
 * moving toward the right over a 500 millisecond tween.
 */
package com.gs.cookieapp.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

private object NavGraphEnterTransition : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition{
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
        return scope.slideIntoContainer(
            AnimatedContentTransitionScope.SlideDirection.Right,
            tween(500)
        )
    }

}
