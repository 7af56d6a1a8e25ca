/*
 * Describes one user role as an id and a name, mapped to the snake_case keys role_id and role_name
 * for Jackson and Gson.
 */
package com.welnevia.common.model.common.authentication;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigInteger;

public class UserRoleResponse implements Serializable {
	/**
	 * BigInteger holds ids of any size, so a JSON number beyond the long range still parses
	 * without overflow.
	 */
	@SerializedName("role_id")
	@JsonProperty("role_id")
	@ApiModelProperty(name = "role_id", example = "role_id")
	private BigInteger roleID;

	@SerializedName("role_name")
	@JsonProperty("role_name")
	@ApiModelProperty(name = "role_name", example = "role_name")
	private String roleName;

	public BigInteger getRoleID() {
		return roleID;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleID(BigInteger roleID) {
		this.roleID = roleID;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}
}
