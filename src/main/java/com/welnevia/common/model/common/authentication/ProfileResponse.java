/*
 * Carries one user's account data as a mutable bean, mapping each snake_case JSON key to a field
 * through matching Jackson and Gson annotations so either library reads the same payload, with the
 * role nested as a UserRoleResponse.
 */
package com.welnevia.common.model.common.authentication;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class ProfileResponse implements Serializable {
    /**
     * Fixed so that Java serialization of stored or transmitted instances stays compatible when
     * the class is recompiled.
     */
    private static final long serialVersionUID = 3906616396918025635L;

    /**
     * The required flag in ApiModelProperty only documents the API; neither Jackson nor Gson
     * rejects a payload that lacks this key, which simply leaves the field null.
     */
    @JsonProperty("uid")
    @SerializedName("uid")
    @ApiModelProperty(name = "uid", example = "uid", required = true)
    private String uid;


    @JsonProperty("email")
    @SerializedName("email")
    @ApiModelProperty(name = "email", example = "email", required = true)
    private String email;

    /**
     * Primitive, so a payload without this key leaves it at 0 rather than null, and callers cannot
     * tell an absent value from a real zero.
     */
    @JsonProperty("account_expiration")
    @SerializedName("account_expiration")
    @ApiModelProperty(name = "account_expiration", example = "account_expiration")
    private long accountExpiration;

    /**
     * Held as a short, like approved and enabled; an absent key leaves each at 0, and nothing here
     * limits the range of values accepted.
     */
    @JsonProperty("account_locked")
    @SerializedName("account_locked")
    @ApiModelProperty(name = "account_locked", example = "account_locked")
    private short accountLocked;

    /**
     * Like the other primitives, this reads as 0 when the key is missing, even though the docs
     * mark it required.
     */
    @JsonProperty("last_login")
    @SerializedName("last_login")
    @ApiModelProperty(name = "last_login", example = "last_login", required = true)
    private long lastLogin;

    @JsonProperty("user_type_id")
    @SerializedName("user_type_id")
    @ApiModelProperty(name = "user_type_id", example = "user_type_id", required = true)
    private long userTypeID;

    @JsonProperty("verification_code")
    @SerializedName("verification_code")
    @ApiModelProperty(name = "verification_code", example = "verification_code")
    private String verificationCode;

    @JsonProperty("secret_code")
    @SerializedName("secret_code")
    @ApiModelProperty(name = "secret_code", example = "secret_code")
    private String secretCode;

    @JsonProperty("approved")
    @SerializedName("approved")
    @ApiModelProperty(name = "approved", example = "approved")
    private short approved;

    @JsonProperty("enabled")
    @SerializedName("enabled")
    @ApiModelProperty(name = "enabled", example = "enabled")
    private short enabled;

    /**
     * Nested object under "user_role", built as a UserRoleResponse and null when the key is
     * absent; its ApiModelProperty sets value rather than example, so the docs show "user_role" as
     * the description.
     */
    @JsonProperty("user_role")
    @SerializedName(value = "user_role")
    @ApiModelProperty(name = "user_role", value = "user_role")
    private UserRoleResponse userRoleResponse;


    /**
     * The accessors below only read or replace fields; they do no validation, copying or
     * defaulting.
     */
    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public long getAccountExpiration() {
        return accountExpiration;
    }

    public short getAccountLocked() {
        return accountLocked;
    }

    public long getLastLogin() {
        return lastLogin;
    }

    public long getUserTypeID() {
        return userTypeID;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public String getSecretCode() {
        return secretCode;
    }

    public short getApproved() {
        return approved;
    }

    public short getEnabled() {
        return enabled;
    }

    public UserRoleResponse getUserRoleResponse() {
        return userRoleResponse;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setAccountExpiration(long accountExpiration) {
        this.accountExpiration = accountExpiration;
    }

    public void setAccountLocked(short accountLocked) {
        this.accountLocked = accountLocked;
    }

    public void setLastLogin(long lastLogin) {
        this.lastLogin = lastLogin;
    }

    public void setUserTypeID(long userTypeID) {
        this.userTypeID = userTypeID;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public void setSecretCode(String secretCode) {
        this.secretCode = secretCode;
    }

    public void setApproved(short approved) {
        this.approved = approved;
    }

    public void setEnabled(short enabled) {
        this.enabled = enabled;
    }

    public void setUserRoleResponse(UserRoleResponse userRoleResponse) {
        this.userRoleResponse = userRoleResponse;
    }
}
