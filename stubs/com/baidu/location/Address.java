// Stand-in for the Baidu location SDK's Address: the address of a location fix, each part null when unknown.
package com.baidu.location;

public final class Address {
    public final String province;
    public final String city;
    public final String district;
    public final String street;
    public final String address;

    private Address(Builder b) {
        province = b.province;
        city = b.city;
        district = b.district;
        street = b.street;
        address = b.address;
    }

    public static class Builder {
        private String province, city, district, street, address;

        public Builder province(String province) {
            this.province = province;
            return this;
        }

        public Builder city(String city) {
            this.city = city;
            return this;
        }

        public Builder district(String district) {
            this.district = district;
            return this;
        }

        public Builder street(String street) {
            this.street = street;
            return this;
        }

        /** The full address line. */
        public Builder address(String address) {
            this.address = address;
            return this;
        }

        public Address build() {
            return new Address(this);
        }
    }
}
