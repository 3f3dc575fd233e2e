/*
 * Request body of twelve string fields, each set separately through setters: pic1, pic2, facepic,
 * gender, ownercerttype, vin, ownercertaddr, email, ownercontact, servnumber, ownercertid and
 * username. All start null, and the class checks none of them, so format rules and required fields
 * rest with the caller. The picture fields are strings too, so whatever goes in them must already
 * be text.
 */
package com.quarero.jmc.core.model.entity.request;

public class CertifyServiceRequest extends BaseRequest {

    private String pic1;
    private String pic2;
    private String facepic;
    private String gender;
    private String ownercerttype;
    private String vin;
    private String ownercertaddr;
    private String email;
    private String ownercontact;
    private String servnumber;
    private String ownercertid;
    private String username;

    public String getPic1() {
        return pic1;
    }

    public void setPic1(String pic1) {
        this.pic1 = pic1;
    }

    public String getPic2() {
        return pic2;
    }

    public void setPic2(String pic2) {
        this.pic2 = pic2;
    }

    public String getFacepic() {
        return facepic;
    }

    public void setFacepic(String facepic) {
        this.facepic = facepic;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getOwnercerttype() {
        return ownercerttype;
    }

    public void setOwnercerttype(String ownercerttype) {
        this.ownercerttype = ownercerttype;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getOwnercertaddr() {
        return ownercertaddr;
    }

    public void setOwnercertaddr(String ownercertaddr) {
        this.ownercertaddr = ownercertaddr;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getOwnercontact() {
        return ownercontact;
    }

    public void setOwnercontact(String ownercontact) {
        this.ownercontact = ownercontact;
    }

    public String getServnumber() {
        return servnumber;
    }

    public void setServnumber(String servnumber) {
        this.servnumber = servnumber;
    }

    public String getOwnercertid() {
        return ownercertid;
    }

    public void setOwnercertid(String ownercertid) {
        this.ownercertid = ownercertid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
