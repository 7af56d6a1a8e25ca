/*
 * Authenticates each request by taking a Bearer token from the Authorization header and asking a
 * remote sign-on service for the matching profile over Retrofit. getAuthentication builds the
 * client, extracts the token with getCredentials and turns a valid profile into a principal with a
 * single CAS role. With no principal, URIs containing documentation, actuator or index markers get
 * status 200 and all others get 400. The chain continues in every branch.
 */
package com.welnevia.configuration;

import com.welnevia.common.analytics.Analytics;
import com.welnevia.common.analytics.AnalyticsHelper;
import com.welnevia.common.model.common.authentication.AuthenticationProfileResponse;

import java.io.IOException;
import java.util.HashSet;
import java.util.Optional;
import java.util.Set;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.http.HttpStatus;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.User;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.web.authentication.WebAuthenticationDetailsSource;
import org.springframework.stereotype.Component;
import org.springframework.web.filter.OncePerRequestFilter;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * JWT Token authorization filter.
 */
@Component
public class JWTAuthorizationFilter extends OncePerRequestFilter {

  /**
   * Receives the timing lines from the HTTP interceptor and the errors caught in
   * getAuthentication.
   */
  private Analytics analytics = AnalyticsHelper
    .geAnalytics(JWTAuthorizationFilter.class);

  public static final String SECRET = "<JWT_SECRET>";
  public static final long EXPIRATION_TIME = 864_000_000; // 10 days
  public static final String TOKEN_PREFIX = "Bearer";

  public static final String HEADER_STRING = "Authorization";

  @Autowired
  private Environment environment;

  @Autowired
  private UserDetailsService userDetailsService;

  /**
   * Replaced at the start of each getAuthentication call, before it is used.
   */
  private AuthenticationEndpoint authenticationEndpoint;

  /**
   * Returns a builder with the JSON converter and the instrumented client but no base URL, so the
   * caller must add baseUrl. Any setup exception is rethrown unchecked.
   */
  private Retrofit.Builder getRetrofitBuilder() {

    try {
      HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
      logging.setLevel(HttpLoggingInterceptor.Level.NONE);

      // Default certificate and hostname verification of the client apply
      final OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
      httpClient.addInterceptor(logging);

      // Logs request and response with the round-trip time, without the query that holds the token
      httpClient.interceptors().add(chain -> {
        Request request = chain.request();

        long t1 = System.nanoTime();
        analytics.logEvent(String.format("Sending request %s on %s%n%s",
          request.url().newBuilder().query(null).build(), chain.connection(), request.headers()));
        Response response = chain.proceed(request);
        long t2 = System.nanoTime();
        // Elapsed time is nanoseconds divided by 1e6, so 2,500,000 ns is logged as 2.5ms.
        analytics.logEvent(String.format(
          "Received response for %s in %.1fms%n%s",
          response.request().url().newBuilder().query(null).build(), (t2 - t1) / 1e6d, response.headers()));
        return response;
      });

      return new Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create()).client(httpClient.build());

    } catch (Exception e) {
      throw new RuntimeException(e);
    }

  }

  @Override
  protected void doFilterInternal(HttpServletRequest req,
    HttpServletResponse res, FilterChain chain) throws IOException, ServletException {

    // A null result means the token was missing or rejected, or the profile call failed.
    Authentication authentication = getAuthentication(req);

    if (null != authentication) {
      SecurityContextHolder.getContext().setAuthentication(authentication);
      chain.doFilter(req, res);
    } else if (req.getRequestURI().indexOf("/swagger-ui.html") < 0
      && req.getRequestURI().indexOf("/webjars") < 0
      && req.getRequestURI().indexOf("/swagger-resources") < 0
      && req.getRequestURI().indexOf("/v2/api-docs") < 0
      && req.getRequestURI().indexOf("/actuator") < 0 && req.getRequestURI().indexOf("/index.html") < 0) {
      // Stores null, clearing any principal, then marks the response 400 while still passing the
      // request down the chain.
      SecurityContextHolder.getContext().setAuthentication(authentication);

      res.setStatus(HttpStatus.BAD_REQUEST.value());
      chain.doFilter(req, res);

    } else {
      // Reached when the URI contains one of the listed markers anywhere, e.g.
      // /app/actuator/health.
      res.setStatus(HttpStatus.OK.value());
      chain.doFilter(req, res);
    }

  }

  /**
   * Splits at the first space and compares the scheme case-insensitively, so "bearer abc" gives
   * "abc". Null, a header with no space, or one starting with a space gives null.
   */
  private String getCredentials(String header) {
    if (header == null) {
      return null;
    }

    int space = header.indexOf(' ');
    if (space <= 0) {
      return null;
    }

    String method = header.substring(0, space);
    if (!"Bearer".equalsIgnoreCase(method)) {
      return null;
    }
    System.err.println(space + " method " + method);

    return header.substring(space + 1);
  }

  private UsernamePasswordAuthenticationToken getAuthentication(
    HttpServletRequest request) {

    // getRequiredProperty throws if the property is absent, and that exception escapes the filter
    // because it is outside the try.
    authenticationEndpoint = getRetrofitBuilder().baseUrl(environment.getRequiredProperty("kai.single.sign.on.service"))
      .build().create(AuthenticationEndpoint.class);
    String header = request.getHeader(HEADER_STRING);
    String accessToken = getCredentials(header);
    if (!StringUtils.isEmpty(accessToken)) {
      Call<AuthenticationProfileResponse> retrofitCall = authenticationEndpoint.getProfile(accessToken);
      try {
        // clone yields a fresh Call because a Retrofit Call runs only once. execute blocks until
        // the service answers.
        retrofit2.Response<AuthenticationProfileResponse> response = retrofitCall.clone().execute();
        // A missing body becomes an empty profile, so the id check below needs no null test.
        AuthenticationProfileResponse authenticationProfileResponse = Optional
          .ofNullable(response.body()).orElse(new AuthenticationProfileResponse());

        // A non-200 status or a profile without an id leaves the request unauthenticated.
        if (response.code() != HttpStatus.OK.value() || StringUtils.isEmpty(authenticationProfileResponse.getId())) {
          return null;
        }
        final Set<SimpleGrantedAuthority> collectionSimpleGrantedAuthority = new HashSet<>();
        collectionSimpleGrantedAuthority.add(new SimpleGrantedAuthority(String.format("ROLE_%s", "CAS")));

        UserDetails userDetails = new User(authenticationProfileResponse.getId(), authenticationProfileResponse.getId(),
          collectionSimpleGrantedAuthority);

        UsernamePasswordAuthenticationToken authentication = new UsernamePasswordAuthenticationToken(userDetails, null,
          collectionSimpleGrantedAuthority);

        authentication.setDetails(new WebAuthenticationDetailsSource().buildDetails(request));

        logger.info(
          "authenticated user " + userDetails + ", setting security context");
        SecurityContextHolder.getContext().setAuthentication(authentication);

        return authentication;

      } catch (Exception exception) {
        exception.printStackTrace();
        analytics.logError(exception.toString());

        return null;
      }

    }

    // Reached only without a bearer token; every path here returns null.
    String token = getCredentials(header);
    if (token == null) {
      return null;
    }

    return null;

  }
}
