/*
 * Exposes sign-in, token refresh, the caller's profile and an upload echo. The first three pass
 * the work to CentralAuthenticationService. Sign-in and refresh share one helper, which maps a
 * null result to 401 and any other result to 200 with the tokens.
 */
package com.welnevia.example;

import com.welnevia.common.model.common.authentication.AuthenticationProfileResponse;
import com.welnevia.common.model.common.authentication.AuthenticationResponse;
import com.welnevia.common.services.reference.CentralAuthenticationService;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController
public class SignOnController {

    @Autowired
    private CentralAuthenticationService centralAuthenticationService;

    @PostMapping("/login")
    public ResponseEntity<AuthenticationResponse> login(@RequestParam String username, @RequestParam String password) {
        // The credentials arrive as request parameters, such as form fields, not as a JSON body.
        // Both parameters are required, so a missing one is rejected before this runs.
        return tokens(centralAuthenticationService.authenticate(username, password));
    }

    @PostMapping("/refresh")
    public ResponseEntity<AuthenticationResponse> refresh(@RequestParam("refresh_token") String refreshToken) {
        return tokens(centralAuthenticationService.refreshToken(refreshToken));
    }

    /**
     * The status is always set: the request filter leaves 400 on a request that has no token.
     */
    private ResponseEntity<AuthenticationResponse> tokens(AuthenticationResponse response) {
        return response == null ? ResponseEntity.status(HttpStatus.UNAUTHORIZED).build() : ResponseEntity.ok(response);
    }

    @GetMapping("/profile")
    public AuthenticationProfileResponse profile(@RequestHeader("Authorization") String authorization) {
        // The header is required, and it is expected to begin with "Bearer ". The first seven
        // characters are dropped without a check: "Bearer abc" passes "abc" to the service.
        return centralAuthenticationService.getAuthenticationProfileResponse(authorization.substring("Bearer ".length()));
    }

    @PostMapping("/upload")
    public Map<String, Object> upload(@RequestParam("file") MultipartFile file) {
        // Echoes the original name of the uploaded file part and its size in bytes; no content is
        // kept.
        return Map.of("name", file.getOriginalFilename(), "size", file.getSize());
    }
}
