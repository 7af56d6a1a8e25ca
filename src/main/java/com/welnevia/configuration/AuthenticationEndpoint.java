/*
 * Retrofit interface for the single sign-on service. A form-encoded POST exchanges a username and
 * password for a token, and a GET fetches the profile belonging to an access token.
 */
package com.welnevia.configuration;

import com.welnevia.common.model.common.authentication.AuthenticationProfileResponse;
import com.welnevia.common.model.common.authentication.AuthenticationResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AuthenticationEndpoint {

  @FormUrlEncoded
  @POST("accessToken?grant_type=password&client_id=<CLIENT_ID>&client_secret=<CLIENT_SECRET>")
  public Call<AuthenticationResponse> authentication(
    @Field("username") String username, @Field("password") String password);

  /**
   * The token is sent as the access_token query parameter, and the path resolves against the base
   * URL given at build time.
   */
  @GET("profile")
  public Call<AuthenticationProfileResponse> getProfile(@Query("access_token") String accessToken);
}
