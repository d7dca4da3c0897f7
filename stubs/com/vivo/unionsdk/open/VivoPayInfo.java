/* Stand-in for the vivo union SDK's VivoPayInfo: a value holding what VivoSign.createPayInfo puts
 * in. */
package com.vivo.unionsdk.open;

public class VivoPayInfo {
    public String cpOrderNumber, productName, productDesc, orderAmount, notifyUrl, extInfo;
    public String balance, vip, level, party, roleId, roleName, serverName;
    public String accessToken, signature;
}
