/*
 * Checks, under Robolectric, how VivoSign builds a VivoPayInfo and its signature from an order, a
 * role and an access token, and that a Kuaishou purchase event is written to the log. Each test
 * calls the static helpers directly and reads the result from the returned fields or from
 * ShadowLog.
 */
package org.garlebex;

import static org.junit.Assert.*;

import com.vivo.unionsdk.open.VivoPayInfo;

import org.garlebex.kuaishou.log.KuaishouLogManager;
import org.garlebex.vms.billing.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    private final RoleInfoBean role = new RoleInfoBean("100", "3", "42", "guild", "r-7", "Hero", "s1");

    /**
     * Every field but the amount and extInfo is fixed, so two orders differ only in those two
     * values.
     */
    private OrderBean order(String amount, String extInfo) {
        return new OrderBean("cp-1", "Gems", "60 gems", amount, "https://shop.example/notify", extInfo, role);
    }

    @Test
    public void payInfoCarriesOrderRoleTokenAndSignature() {
        VivoPayInfo info = VivoSign.createPayInfo("token-9", order("600", "x"));
        // Joining seven fields with spaces checks them in one assertion; level is the role's third
        // argument, "42", and serverName its last, "s1".
        assertEquals("cp-1 600 x Hero 42 s1 token-9", String.join(" ", info.cpOrderNumber, info.orderAmount, info.extInfo,
                info.roleName, info.level, info.serverName, info.accessToken));
        assertEquals(VivoSign.getSignature(order("600", "x")), info.signature);
        assertEquals("RoleInfoBean{balance='100', vip='3', level='42', party='guild', roleId='r-7', roleName='Hero', serverName='s1'}", role.toString());
    }

    @Test
    public void signatureIsMd5OfNonEmptyFieldsInKeyOrder() {
        // md5 of "cpOrderNumber=cp-1&notifyUrl=...&orderAmount=600&productDesc=60 gems&productName=Gems"
        assertEquals("81edc751034e805037a484587e7eba31", VivoSign.getSignature(order("600", "")));
        // An empty and a null extInfo give the same signature, while changing only the amount from
        // 600 to 601 gives a different one.
        assertEquals(VivoSign.getSignature(order("600", "")), VivoSign.getSignature(order("600", null)));
        assertNotEquals(VivoSign.getSignature(order("600", "")), VivoSign.getSignature(order("601", "")));
    }

    @Test
    public void kuaishouEventReachesTheLog() {
        KuaishouLogManager.onGamePurchase("o-1", "s-2", true, "Hero");
        // Only the first entry under the tag is read, so the purchase must be the first thing
        // logged under that tag here; the pattern needs the four values in this order.
        assertTrue(ShadowLog.getLogsForTag(KuaishouLogManager.TAG).get(0).msg.matches(".*o-1.*s-2.*true.*Hero.*"));
    }
}
