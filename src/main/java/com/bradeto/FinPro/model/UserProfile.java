/*
 * Gson maps the profile object into thirteen string fields, each with its own getter, and nothing
 * in the class decrypts or validates them. The same class serves as the "res" of both LoginResult
 * and ProfileResponse, so a key added here is read from both replies.
 */
package com.bradeto.FinPro.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The employee's profile ("res" of login and viewProfile). The ids come plain; every other value
 * comes encrypted, and the photo is a URL.
 */
public class UserProfile {

        /**
         * The "id" key is separate from "employee_id" further down, and the two values are stored
         * independently.
         */
        @SerializedName("id")
        @Expose
        private String id;
        /**
         * Company id under "cmp_id". The requests in ApiService send a company id under "cmp_id",
         * "cid" or "cmpId", depending on the endpoint.
         */
        @SerializedName("cmp_id")
        @Expose
        private String cmpId;
        @SerializedName("firstname")
        @Expose
        private String firstName;
        @SerializedName("lastname")
        @Expose
        private String lastName;
        /**
         * "name" is a separate key from "firstname" and "lastname", and nothing here builds it
         * from them. updateProfile sends only the two parts, and this object is not changed by
         * that call.
         */
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("email")
        @Expose
        private String email;
        @SerializedName("contactno")
        @Expose
        private String contactNo;
        @SerializedName("dateofbirth")
        @Expose
        private String dateOfBirth;
        @SerializedName("gender")
        @Expose
        private String gender;
        @SerializedName("profile")
        @Expose
        private String profile;
        @SerializedName("employee_id")
        @Expose
        private String employeeId;
        @SerializedName("department_name")
        @Expose
        private String departmentName;
        @SerializedName("designation")
        @Expose
        private String designation;

        public String getFirstName() {
                return firstName;
        }

        public String getLastName() {
                return lastName;
        }
        public String getEmail() {
                return email;
        }

        public String getId() {
                return id;
        }

        public String getCmpId() {
                return cmpId;
        }

        public String getName() {
                return name;
        }

        public String getContactNo() {
                return contactNo;
        }

        public String getDateOfBirth() {
                return dateOfBirth;
        }

        public String getGender() {
                return gender;
        }

        public String getProfile() {
                return profile;
        }

        public String getEmployeeId() {
                return employeeId;
        }

        public String getDepartmentName() {
                return departmentName;
        }

        public String getDesignation() {
                return designation;
        }
}
