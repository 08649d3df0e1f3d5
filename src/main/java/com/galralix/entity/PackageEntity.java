/*
 * Holds three write entries and two voice entries, each paired with its own status string, as
 * public fields with no logic beyond a debug string.
 */
package com.galralix.entity;

public class PackageEntity {

    public String writeone;
    public String writetwo;
    public String writethree;
    public String writeonestatus;
    public String writetwostatus;
    public String writethreestatus;
    public String voiceone;
    public String voicetwo;
    public String voiceonestatus;
    public String voicetwostatus;


    @Override
    public String toString() {
        // Content fields are wrapped in single quotes and status fields are not, so a null content
        // prints as 'null' while a null status prints as null.
        return "PackageEntity{" +
                "writeone='" + writeone + '\'' +
                ", writetwo='" + writetwo + '\'' +
                ", writethree='" + writethree + '\'' +
                ", writeonestatus=" + writeonestatus +
                ", writetwostatus=" + writetwostatus +
                ", writethreestatus=" + writethreestatus +
                ", voiceone='" + voiceone + '\'' +
                ", voicetwo='" + voicetwo + '\'' +
                ", voiceonestatus=" + voiceonestatus +
                ", voicetwostatus=" + voicetwostatus +
                '}';
    }
}
