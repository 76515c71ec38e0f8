/*
 * Declares a suspend call that validates an AddressData with no site id and returns the address
 * response in ApiResult.
 */
package com.gs.cookieapp.data.network.domain.repositories

import com.gs.cookieapp.data.network.ApiResult
import com.gs.cookieapp.data.network.domain.model.AddressData
import com.gs.cookieapp.data.network.domain.model.AddressResponse

interface ValidateAddressRepository {
    suspend fun validateAddress(
        address: AddressData
    ): ApiResult<AddressResponse>
}
