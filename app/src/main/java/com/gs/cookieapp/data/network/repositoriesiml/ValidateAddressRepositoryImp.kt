/*
 * Validates an address by sending AddressData to ValidateAddressApi and returning the ApiResult
 * from safeApiCall.
 */
package com.gs.cookieapp.data.network.repositoriesiml

import com.gs.cookieapp.data.network.ApiResult
import com.gs.cookieapp.data.network.api.ValidateAddressApi
import com.gs.cookieapp.data.network.domain.model.AddressData
import com.gs.cookieapp.data.network.domain.model.AddressResponse
import com.gs.cookieapp.data.network.domain.repositories.ValidateAddressRepository
import com.gs.cookieapp.utils.extensions.safeApiCall

class ValidateAddressRepositoryImp(val api: ValidateAddressApi) :
    ValidateAddressRepository {
    override suspend fun validateAddress(address: AddressData): ApiResult<AddressResponse> {
        // Unlike the order and promotion repositories, no site id is passed, and the AddressData
        // goes to the API as the only argument.
        return safeApiCall { api.validateAddress(address) }
    }

}
