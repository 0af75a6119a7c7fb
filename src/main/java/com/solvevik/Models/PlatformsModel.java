package com.solvevik.Models;

/**
 * One platform logo. type is "1" audio, "2" CRBT or "3" video platforms; logo is a path under the
 * server.
 */
public class PlatformsModel {

    private String logo_id;
    private String type;
    private String name;
    private String logo;

    public void setLogo_id(String logo_id) {
        this.logo_id = logo_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
