/*
 * Wraps a Retrofit single-sign-on client so callers can fetch the profile for an access token, log
 * in with a username and password, and exchange a refresh token for new tokens. The constructor
 * builds the client once from a required environment property, and all three methods share it.
 * Each method executes a call synchronously on the calling thread and returns the decoded body.
 * Any exception is sent to the analytics logger and turned into null, so callers must treat null
 * as failure, including a non-success response whose body Retrofit leaves null.
 */
package com.welnevia.common.services.reference;

import com.welnevia.common.analytics.Analytics;
import com.welnevia.common.analytics.AnalyticsHelper;
import com.welnevia.common.model.common.authentication.AuthenticationProfileResponse;
import com.welnevia.common.model.common.authentication.AuthenticationResponse;
import com.welnevia.common.services.AbstractEndpointService;
import com.welnevia.common.services.SSOEndpoint;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

import retrofit2.Call;
import retrofit2.Response;

@Service
public class CentralAuthenticationService extends AbstractEndpointService {

    private Analytics analytics = AnalyticsHelper.geAnalytics(CentralAuthenticationService.class);

    private SSOEndpoint ssoEndpoint;

    @Autowired
    public CentralAuthenticationService(Environment env) {
        // getRequiredProperty throws when the property is missing, so a missing address stops the
        // bean from being created instead of producing a client with no base URL.
        this.ssoEndpoint = getRetrofitBuilder().baseUrl(env.getRequiredProperty("kai.single.sign.on.service")).build().create(SSOEndpoint.class);
    }

    public AuthenticationProfileResponse getAuthenticationProfileResponse(String accessToken) {
        Call<AuthenticationProfileResponse> retrofitCall = ssoEndpoint.getProfile(accessToken);
        try {
            // A Retrofit Call can be executed only once, so each attempt runs a fresh clone of it.
            Response<AuthenticationProfileResponse> response = retrofitCall.clone().execute();
            return response.body();
        } catch (Exception exception) {
            analytics.logError(exception.toString());
            return null;
        }
    }

    public AuthenticationResponse authenticate(String username, String password) {
        try {
            // The first argument selects the password grant. The username and password are passed
            // on exactly as the caller supplied them.
            Response<AuthenticationResponse> response = ssoEndpoint.authentication(
                    "password",
                    "YOUR_CLIENT_ID",
                    "YOUR_CLIENT_SECRET",
                    username,
                    password)
                                                                  .clone()
                                                                  .execute();
            return response.body();

        } catch (Exception exception) {
            analytics.logError(exception.toString());
            return null;
        }
    }

    public AuthenticationResponse refreshToken(String refreshToken) {
        try {
            Response<AuthenticationResponse> response = ssoEndpoint.refreshToken(
                    refreshToken)
                                                                  .clone()
                                                                  .execute();
            return response.body();

        } catch (Exception exception) {
            analytics.logError(exception.toString());
            return null;
        }
    }

}
