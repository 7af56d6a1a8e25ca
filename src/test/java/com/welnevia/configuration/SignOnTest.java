/*
 * Starts a Spring context holding only CentralAuthenticationService, JWTAuthorizationFilter and an
 * empty in-memory user store, and points the SSO base URL at a MockWebServer that lives for the
 * whole class. Each test queues canned replies, which are served in queue order, calls the client
 * or the filter, and then reads the recorded request to check method, path, query and form body.
 * Console output is captured so the filter's logging can be checked. The security context and any
 * unread requests are cleared after each test so that nothing carries into the next.
 */
package com.welnevia.configuration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welnevia.common.model.common.authentication.AuthenticationProfileResponse;
import com.welnevia.common.model.common.authentication.AuthenticationResponse;
import com.welnevia.common.services.reference.CentralAuthenticationService;

import java.math.BigInteger;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Import;
import org.springframework.mock.env.MockEnvironment;
import org.springframework.mock.web.MockFilterChain;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.provisioning.InMemoryUserDetailsManager;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

/**
 * The SSO client and the request filter, as beans, against an SSO server that the test runs.
 */
@SpringJUnitConfig(SignOnTest.Config.class)
@ExtendWith(OutputCaptureExtension.class)
class SignOnTest {
    /**
     * The server is static so the dynamic property source can read its URL before the context
     * starts; calling url starts it.
     */
    static final MockWebServer server = new MockWebServer();

    @Import({ CentralAuthenticationService.class, JWTAuthorizationFilter.class })
    static class Config {
        @Bean
        UserDetailsService userDetailsService() {
            // An empty in-memory store stands as the context's UserDetailsService.
            return new InMemoryUserDetailsManager();
        }
    }

    @DynamicPropertySource
    static void ssoServer(DynamicPropertyRegistry registry) {
        // The base URL ends in /sso/, so the client's relative paths such as accessToken and
        // profile resolve beneath it, as the asserted paths show.
        registry.add("kai.single.sign.on.service", () -> server.url("/sso/").toString());
    }

    @Autowired
    CentralAuthenticationService service;

    @Autowired
    JWTAuthorizationFilter filter;

    @AfterEach
    void clear() throws InterruptedException {
        SecurityContextHolder.clearContext();
        // takeRequest with a zero timeout returns null once nothing is recorded, so the loop
        // drains only what is already there and never blocks.
        while (server.takeRequest(0, TimeUnit.SECONDS) != null) {
            // Drops the requests a test did not look at.
        }
    }

    private static void reply(int code, String json) {
        server.enqueue(new MockResponse().setResponseCode(code).setBody(json));
    }

    /**
     * A token reply in the OAuth field names that the client maps to AuthenticationResponse.
     */
    private static final String TOKENS = "{\"access_token\":\"a1\",\"token_type\":\"bearer\",\"expires_in\":3600,"
            + "\"refresh_token\":\"r1\"}";

    /**
     * A profile whose nested user_role carries role id 4 and the name admin; the tests read these
     * through the profile getters.
     */
    private static final String PROFILE = "{\"id\":\"alice\",\"attributes\":{\"uid\":\"alice\",\"email\":\"a@x.org\","
            + "\"user_role\":{\"role_id\":4,\"role_name\":\"admin\"}}}";

    @Test
    void authenticateSendsThePasswordGrant() throws Exception {
        reply(200, TOKENS);
        AuthenticationResponse tokens = service.authenticate("alice", "secret");
        RecordedRequest request = server.takeRequest();
        HttpUrl url = request.getRequestUrl();
        // The password grant goes as a POST form body, so the recorded URL has no query at all.
        assertEquals("POST /sso/accessToken", request.getMethod() + " " + url.encodedPath());
        assertNull(url.query(), "no credential in the URL");
        // The body order is grant type, client id and secret, then the user's credentials.
        assertEquals("grant_type=password&client_id=YOUR_CLIENT_ID&client_secret=YOUR_CLIENT_SECRET"
                + "&username=alice&password=secret", request.getBody().readUtf8());
        // expires_in is expected as 3600L, so getExpiresIn must return a Long for the list
        // equality to hold.
        assertEquals(List.of("a1", "bearer", 3600L, "r1"), List.of(tokens.getAccessToken(), tokens.getTokenType(),
                tokens.getExpiresIn(), tokens.getRefreshToken()));
    }

    @Test
    void authenticationEndpointSendsCredentialsInTheBody() throws Exception {
        reply(200, TOKENS);
        // Builds the Retrofit interface directly against the mock server, outside the Spring
        // context, to check the shape of its own request.
        AuthenticationEndpoint endpoint = new Retrofit.Builder().baseUrl(server.url("/sso/"))
                .addConverterFactory(GsonConverterFactory.create()).build().create(AuthenticationEndpoint.class);
        assertEquals("a1", endpoint.authentication("alice", "secret").execute().body().getAccessToken());
        RecordedRequest request = server.takeRequest();
        assertNull(request.getRequestUrl().queryParameter("password"), "no password in the URL");
        assertEquals("username=alice&password=secret", request.getBody().readUtf8());
    }

    @Test
    void refreshTokenSendsTheRefreshGrant() throws Exception {
        reply(200, TOKENS);
        assertEquals("a1", service.refreshToken("r0").getAccessToken());
        // Unlike the password grant, the refresh grant travels as query parameters on the same
        // accessToken path.
        HttpUrl url = server.takeRequest().getRequestUrl();
        assertEquals("/sso/accessToken", url.encodedPath());
        assertEquals("refresh_token", url.queryParameter("grant_type"));
        assertEquals("r0", url.queryParameter("refresh_token"));
    }

    @Test
    void profileReadsTheUserAndRole() throws Exception {
        reply(200, PROFILE);
        AuthenticationProfileResponse profile = service.getAuthenticationProfileResponse("a1");
        RecordedRequest request = server.takeRequest();
        // getPath keeps the query, so this checks that the access token goes as a query parameter
        // on a GET.
        assertEquals("GET /sso/profile?access_token=a1", request.getMethod() + " " + request.getPath());
        assertEquals("alice", profile.getId());
        assertEquals("a@x.org", profile.getAttributesResponse().getEmail());
        // role_id 4 in the JSON arrives as a BigInteger, which is why the expected value uses
        // BigInteger.valueOf.
        assertEquals(BigInteger.valueOf(4), profile.getAttributesResponse().getUserRoleResponse().getRoleID());
        assertEquals("admin", profile.getAttributesResponse().getUserRoleResponse().getRoleName());
    }

    @Test
    void refusedOrUnreachableServerGivesNull() throws Exception {
        // A 401 reply makes each call return null instead of throwing.
        reply(401, "{\"error\":\"invalid_grant\"}");
        assertNull(service.authenticate("alice", "wrong"));
        reply(401, "{\"error\":\"invalid_token\"}");
        assertNull(service.getAuthenticationProfileResponse("unknown"));
        // The server is started for its URL and then shut down, so nothing listens at that
        // address, the refresh call cannot connect, and it must still return null.
        MockWebServer gone = new MockWebServer();
        String url = gone.url("/").toString();
        gone.shutdown();
        // Built by hand with a MockEnvironment, this client reads its base URL from the same
        // property name the context uses.
        CentralAuthenticationService unreachable = new CentralAuthenticationService(
                new MockEnvironment().withProperty("kai.single.sign.on.service", url));
        assertNull(unreachable.refreshToken("r1"));
    }

    /**
     * Runs one GET through the filter with an optional Authorization header and asserts that the
     * chain was reached, so every case below continues the chain even when it sets 400.
     */
    private MockFilterChain filter(String uri, String authorization) throws Exception {
        MockHttpServletRequest request = new MockHttpServletRequest("GET", uri);
        if (authorization != null) {
            request.addHeader("Authorization", authorization);
        }
        MockHttpServletResponse response = new MockHttpServletResponse();
        MockFilterChain chain = new MockFilterChain();
        filter.doFilter(request, response, chain);
        assertNotNull(chain.getRequest(), "the request is passed on");
        return chain;
    }

    @Test
    void filterAuthenticatesAKnownToken(CapturedOutput output) throws Exception {
        // The filter fetches the bearer token's profile from the SSO server before it sets the
        // authentication.
        reply(200, PROFILE);
        MockFilterChain chain = filter("/notes", "Bearer a1");
        assertEquals("/sso/profile?access_token=a1", server.takeRequest().getPath());
        String logged = output.getAll();
        // The log must name the profile URL without its query and must not contain the token or
        // the email from the reply.
        assertTrue(logged.contains("Sending request " + server.url("/sso/profile")), logged);
        assertFalse(logged.contains("access_token=a1") || logged.contains("a@x.org"), "no token or profile logged");
        assertEquals(200, ((MockHttpServletResponse) chain.getResponse()).getStatus());
        Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
        assertEquals("alice", authentication.getName());
        // The granted authority is ROLE_CAS, not the admin role name from the profile.
        assertEquals("ROLE_CAS", authentication.getAuthorities().iterator().next().getAuthority());
    }

    @Test
    void filterSetsBadRequestWithoutAKnownToken() throws Exception {
        // A missing header leaves status 400 while the chain still runs.
        assertEquals(400, ((MockHttpServletResponse) filter("/notes", null).getResponse()).getStatus());
        reply(401, "{\"error\":\"invalid_token\"}");
        // Bearer bad meets the queued 401, so its profile request is refused, the status is 400
        // and no authentication is set.
        assertEquals(400, ((MockHttpServletResponse) filter("/notes", "Bearer bad").getResponse()).getStatus());
        assertNull(SecurityContextHolder.getContext().getAuthentication());
        // The API docs and actuator health paths answer 200 with no header at all.
        assertEquals(200, ((MockHttpServletResponse) filter("/v2/api-docs", null).getResponse()).getStatus());
        assertEquals(200, ((MockHttpServletResponse) filter("/actuator/health", null).getResponse()).getStatus());
    }
}
