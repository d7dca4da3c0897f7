/*
 * Forwards three game milestones to Vmp.call1: role creation, a purchase with its boolean result,
 * and a role level-up. Each milestone uses its own index, and its arguments are boxed into an
 * Object array. Nothing is returned and no state is kept here.
 */
package org.garlebex.kuaishou.log;

import org.garlebex.vmp.Vmp;

public class KuaishouLogManager {
    public static final String TAG = "KuaishouLog";

    public static void onCreateRole(String roleId) {
        Vmp.<Void>call1(493, new Object[] { roleId });
    }

    
    public static void onGamePurchase(String orderId, String serverId, boolean orderResult, String roleName) {
        Vmp.<Void>call1(494, new Object[] { orderId, serverId, orderResult, roleName });
    }

    
    public static void onUpgradeRole(int roleLevel) {
        Vmp.<Void>call1(495, new Object[] { roleLevel });
    }
}
