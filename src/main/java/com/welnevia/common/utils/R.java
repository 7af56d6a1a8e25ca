package com.welnevia.common.utils;

import java.util.Objects;

public final class R {

    public enum UserStatus {
        ACTIVE("active"),
        INACTIVE("inactive");

        private String value;

        UserStatus(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public static UserStatus fromValue(String value) {
            if(Objects.isNull(value)){
                return null;
            }
            UserStatus userStatus = INACTIVE;
            switch (value) {
                case "inactive":
                    userStatus = INACTIVE;
                    break;
                case "active":
                    userStatus = ACTIVE;
                    break;
                default:
                    break;
            }
            return userStatus;
        }
    }

    public enum LoginStatus {
        SUCCESS(1),
        FAILURE(0);

        private int value;

        LoginStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static LoginStatus fromValue(int value) {
            LoginStatus loginStatus = LoginStatus.SUCCESS;
            switch (value) {
                case 0:
                    loginStatus = LoginStatus.FAILURE;
                    break;
                case 1:
                    loginStatus = LoginStatus.SUCCESS;
                    break;
                default:
                    break;
            }
            return loginStatus;
        }
    }

    public enum RoleType {

        SUPER_ADMIN("super_admin", 5),
        ADMIN("admin", 4),
        DEFAULT("default", 3),
        NORMAL("normal", 2),
        UNKNOWN_EXCEPTION("unknown_exception", 1);

        private String value;
        private int roleLevel;

        RoleType(String value, int roleLevel) {
            this.value = value;
            this.roleLevel = roleLevel;
        }

        public String getValue() {
            return value;
        }

        public int getRoleLevel() {
            return roleLevel;
        }

        public static RoleType fromValue(String value) {
            RoleType roleType = UNKNOWN_EXCEPTION;
            switch (value) {
                case "super_admin":
                    roleType = SUPER_ADMIN;
                    break;
                case "admin":
                    roleType = ADMIN;
                    break;
                case "default":
                    roleType = DEFAULT;
                    break;
                case "normal":
                    roleType = NORMAL;
                    break;
                default:
                    break;
            }
            return roleType;
        }
    }

    public enum Application {

        KAI("kai", 1),
        KEW_SCORE("kewscore", 2),
        KEW_COLLECTION("kewcollection", 3),
        KEW_DETECT("kewdetect", 4);

        private String appID;
        private int appIndex;

        Application(String appID, int appIndex) {
            this.appID = appID;
            this.appIndex = appIndex;
        }

        public String getAppID() {
            return appID;
        }

        public int getAppIndex() {
            return appIndex;
        }

        public static Application fromValue(String value) {
            Application application = KAI;
            switch (value) {
                case "kai":
                    application = KAI;
                    break;
                case "kewscore":
                    application = KEW_SCORE;
                    break;
                case "kewcollection":
                    application = KEW_COLLECTION;
                    break;
                case "kewdetect":
                    application = KEW_DETECT;
                    break;
                default:
                    break;
            }
            return application;
        }
    }


    public enum ActivityTimelineRange {
        TODAY(1),
        YESTERDAY(2),
        THIS_WEEK(3),
        TWO_WEEKS(4),
        THIS_MONTH(5),
        LAST_MONTH(6),
        THIS_YEAR(7),
        ALL(8);

        private int id;

        public int getId() {
            return id;
        }

        ActivityTimelineRange(int id) {
            this.id = id;
        }

        public static ActivityTimelineRange fromValue(int id) {
            ActivityTimelineRange activityTimelineRange = TODAY;
            switch (id) {
                case 1:
                    activityTimelineRange = TODAY;
                    break;
                case 2:
                    activityTimelineRange = YESTERDAY;
                    break;
                case 3:
                    activityTimelineRange = THIS_WEEK;
                    break;
                case 4:
                    activityTimelineRange = TWO_WEEKS;
                    break;
                case 5:
                    activityTimelineRange = THIS_MONTH;
                    break;
                case 6:
                    activityTimelineRange = LAST_MONTH;
                    break;
                case 7:
                    activityTimelineRange = THIS_YEAR;
                    break;
                case 8:
                    activityTimelineRange = ALL;
                    break;
                default:
                    break;
            }
            return activityTimelineRange;
        }
    }

    public enum TrainingStatus {
        TRAINING("TRAINING", 5),
        TRAINED("TRAINED", 4),
        DEPLOYED("DEPLOYED", 3),
        DECOMMISSIONED("DECOMMISSIONED", 2),
        FAILED("FAILED", 1);

        private String key;
        private int value;

        TrainingStatus(String key, int value) {
            this.value = value;
            this.key = key;
        }

        public String getKey() {
            return key;
        }

        public int getValue() {
            return value;
        }

        public static TrainingStatus fromKey(String key) {
            TrainingStatus trainingStatus = FAILED;
            switch (key){
                case "TRAINING":
                    trainingStatus = TRAINING;
                    break;
                case "TRAINED":
                    trainingStatus = TRAINED;
                    break;
                case "DEPLOYED":
                    trainingStatus = DEPLOYED;
                    break;
                case "DECOMMISSIONED":
                    trainingStatus = DECOMMISSIONED;
                    break;
                default:
                    break;
            }
            return trainingStatus;
        }

        public static TrainingStatus fromValue(int value) {
            TrainingStatus trainingStatus = FAILED;
            switch (value){
                case 5:
                    trainingStatus = TRAINING;
                    break;
                case 4:
                    trainingStatus = TRAINED;
                    break;
                case 3:
                    trainingStatus = DEPLOYED;
                    break;
                case 2:
                    trainingStatus = DECOMMISSIONED;
                    break;
                default:
                    break;
            }
            return trainingStatus;
        }
    }

}
