/*
 * Static names of the face SDK license file and key file, and the offline license ID.
 */
package com.torlemex.zt.face;

public class FaceConfig {
    /**授权文件名*/
    public static String licenseFileName = "idl-license.face-android";

    /**密钥文件名*/
    public static String keyName = "idl-key.face-android";

    //离线激活的 license ID
    public static String licenseID = "YOUR_LICENSE_ID";
}
