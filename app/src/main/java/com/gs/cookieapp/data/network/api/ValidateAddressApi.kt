package com.gs.cookieapp.data.network.api

import com.gs.cookieapp.data.network.domain.model.AddressData
import com.gs.cookieapp.data.network.domain.model.AddressResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.PUT

interface ValidateAddressApi {

    /**
     *
     * Purpose: Api call to validate Address for order.
     * @param addressValidation parameter accepts required details to validate.
     * */
    @Headers("isAuthRequired: true")
    @PUT("mobileapp/api/addressValidation")
    suspend fun validateAddress(
        @Body addressValidation: AddressData
    ) : Response<AddressResponse>
}
