/*
 * Starts the example application and sets up its web security. Requests are stateless: a JWT
 * filter reads the token ahead of form login, and only signing in and refreshing are open.
 */
package com.welnevia.example;

import com.welnevia.common.utils.KewMannSpringBootApplication;
import com.welnevia.configuration.JWTAuthorizationFilter;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.http.HttpMethod;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.http.SessionCreationPolicy;
import org.springframework.security.web.SecurityFilterChain;
import org.springframework.security.web.authentication.UsernamePasswordAuthenticationFilter;

/**
 * Scanning all of com.welnevia, not only this package, also brings in components from sibling
 * packages such as com.welnevia.configuration.
 */
@SpringBootApplication(scanBasePackages = "com.welnevia")
public class ExampleApplication extends KewMannSpringBootApplication {

    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }

    /**
     * Signs each request on through its bearer token; only signing in and refreshing go without.
     */
    @Bean
    public SecurityFilterChain securityFilterChain(HttpSecurity http, JWTAuthorizationFilter jwtAuthorizationFilter)
            throws Exception {
        // CSRF is off and no session is kept, so each request must carry its own token. The filter
        // goes before UsernamePasswordAuthenticationFilter, so the token is read before anything
        // else tries to authenticate. The open matchers are listed before anyRequest, which must
        // come last.
        return http.csrf().disable()
                .sessionManagement().sessionCreationPolicy(SessionCreationPolicy.STATELESS).and()
                .addFilterBefore(jwtAuthorizationFilter, UsernamePasswordAuthenticationFilter.class)
                .authorizeRequests()
                .antMatchers(HttpMethod.POST, "/login", "/refresh").permitAll()
                .anyRequest().authenticated().and()
                .build();
    }
}
