/*
 * Validates an address through the injected repository, and unlike the site-scoped use cases, it
 * takes no site ID.
 */
package com.gs.cookieapp.data.network.domain.usecases

import com.gs.cookieapp.data.network.ApiResult
import com.gs.cookieapp.data.network.domain.model.AddressData
import com.gs.cookieapp.data.network.domain.model.AddressResponse
import com.gs.cookieapp.data.network.domain.repositories.ValidateAddressRepository

/**
 * Use-case: validateAddress
 *
 * Parameters:
 *   address — address to validate.
 */
class ValidateAddressUseCase(private val repository: ValidateAddressRepository) {

    /**
     * The address is forwarded exactly as given, and the repository's ApiResult is returned
     * unchanged.
     */
    suspend fun execute(address: AddressData): ApiResult<AddressResponse> =
        repository.validateAddress(address)
}
