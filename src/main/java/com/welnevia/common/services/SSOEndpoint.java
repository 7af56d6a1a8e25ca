/*
 * Retrofit interface for the single sign-on server: password login and token refresh both post to
 * accessToken, and getProfile fetches the user profile with an access token. Each method returns
 * an unexecuted Call that the caller must execute or enqueue.
 */
package com.welnevia.common.services;

import com.welnevia.common.model.common.authentication.AuthenticationProfileResponse;
import com.welnevia.common.model.common.authentication.AuthenticationResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SSOEndpoint {
    /**
     * Credentials travel in a form body, not as URL query parameters.
     */
    @FormUrlEncoded
    @POST("accessToken")
    Call<AuthenticationResponse> authentication(@Field("grant_type") String grant_type, @Field("client_id") String client_id,
                                                @Field("client_secret") String client_secret,
                                                @Field("username") String username, @Field("password") String password);


    /**
     * Only refresh_token is added at call time; the grant type and client values are fixed in the
     * relative path.
     */
    @POST("accessToken?grant_type=refresh_token&client_id=YOUR_CLIENT_ID&client_secret=YOUR_CLIENT_SECRET")
    Call<AuthenticationResponse> refreshToken(@Query("refresh_token") String refreshToken);

    @GET("profile")
    Call<AuthenticationProfileResponse> getProfile(@Query("access_token") String token);
}
