/*
 * Carries the tokens of one authentication answer as a plain bean. Each field has the same
 * snake_case name for Jackson, Gson and Swagger, so the JSON keys stay the same whichever library
 * reads or writes it.
 */
package com.welnevia.common.model.common.authentication;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * The tokens the sign-on server answers for a sign-in or a refresh.
 */
public class AuthenticationResponse implements Serializable {
	/**
	 * A fixed serial version keeps serialized instances readable across builds as long as the
	 * fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;

	@JsonProperty("access_token")
	@SerializedName("access_token")
	@ApiModelProperty(name = "access_token")
	private String accessToken;

	@JsonProperty("token_type")
	@SerializedName("token_type")
	@ApiModelProperty(name = "token_type")
	private String tokenType;

	@JsonProperty("expires_in")
	@SerializedName("expires_in")
	@ApiModelProperty(name = "expires_in")
	private long expiresIn;

	@JsonProperty("refresh_token")
	@SerializedName("refresh_token")
	@ApiModelProperty(name = "refresh_token")
	private String refreshToken;

	/**
	 * The accessors let Jackson and other bean tools reach the private fields; Gson reads the
	 * fields directly.
	 */
	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getTokenType() {
		return tokenType;
	}

	public void setTokenType(String tokenType) {
		this.tokenType = tokenType;
	}

	public long getExpiresIn() {
		return expiresIn;
	}

	public void setExpiresIn(long expiresIn) {
		this.expiresIn = expiresIn;
	}

	public String getRefreshToken() {
		return refreshToken;
	}

	public void setRefreshToken(String refreshToken) {
		this.refreshToken = refreshToken;
	}
}
