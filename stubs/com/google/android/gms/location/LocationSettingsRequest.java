package com.google.android.gms.location;

/**
 * Stand-in for Google Play services (not available here): the requests whose settings are checked.
 */
public class LocationSettingsRequest {

    public static class Builder {
        /**
         * Nothing added is kept, so the settings check never sees the requests.
         */
        public Builder addLocationRequest(LocationRequest request) {
            return this;
        }

        public Builder setAlwaysShow(boolean show) {
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest();
        }
    }
}
