package com.welnevia.common.services;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Base of the services that call a remote endpoint through Retrofit.
 */
public abstract class AbstractEndpointService {
    /**
     * A builder that reads and writes JSON with Gson; the caller sets the base URL.
     */
    protected Retrofit.Builder getRetrofitBuilder() {
        return new Retrofit.Builder().addConverterFactory(GsonConverterFactory.create());
    }
}
