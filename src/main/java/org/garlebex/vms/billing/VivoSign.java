/*
 * Two static helpers for an OrderBean, both served by Vmp.call1: one returns a signature string,
 * and the other returns a VivoPayInfo built from an access token and the order.
 */
package org.garlebex.vms.billing;

import com.vivo.unionsdk.open.VivoPayInfo;

import org.garlebex.vmp.Vmp;

public class VivoSign {


    public static  String getSignature(OrderBean orderBean){
        return Vmp.call1(37, new Object[]{orderBean});
    }


    public static VivoPayInfo  createPayInfo(String accessToken, OrderBean orderBean){
        return Vmp.call1(36, new Object[]{accessToken, orderBean});
    }
}
