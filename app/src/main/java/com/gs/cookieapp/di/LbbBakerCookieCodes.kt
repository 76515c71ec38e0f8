/*
 * Second qualifier, distinct from the other, with runtime retention so reflection can read it.
 */
package com.gs.cookieapp.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class LbbBakerCookieCodes
