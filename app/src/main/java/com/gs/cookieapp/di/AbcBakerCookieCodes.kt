/*
 * Qualifier annotation that selects one binding among several injected dependencies of the same
 * type.
 */
package com.gs.cookieapp.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AbcBakerCookieCodes()
