/*
 * Holds a profile lookup result: an id plus a nested ProfileResponse, with each JSON key named
 * identically for Jackson and Gson.
 */
package com.welnevia.common.model.common.authentication;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class AuthenticationProfileResponse implements Serializable {
	private static final long serialVersionUID = 2614232072341436619L;

	/**
	 * Read from and written to the JSON key "attributes", not the field name, so renaming this
	 * field leaves the wire format unchanged.
	 */
	@JsonProperty("attributes")
	@SerializedName("attributes")
	@ApiModelProperty(name = "attributes")
	private ProfileResponse attributesResponse;

	public ProfileResponse getAttributesResponse() {
		return attributesResponse;
	}

	public void setAttributesResponse(ProfileResponse attributesResponse) {
		this.attributesResponse = attributesResponse;
	}

	@JsonProperty("id")
	@SerializedName("id")
	@ApiModelProperty(name = "id")
	private String id;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}
